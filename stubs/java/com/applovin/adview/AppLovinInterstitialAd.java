// Stand-in for the AppLovin SDK's interstitial: show displays the ad the ad service preloaded,
// reporting adDisplayed then adHidden to the listener that loaded it.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {

    private AppLovinInterstitialAd() {
    }

    public static void show(Activity activity) {
        AppLovinSdk.getInstance(activity).getAdService().showPreloadedAd();
    }
}
