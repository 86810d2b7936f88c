// Stand-in for the AppLovin SDK's ad service: loadNextAd reports an ad, or no ad (204) while
// AppLovinSdk.noFill is set, and keeps the loaded ad and its listener for AppLovinInterstitialAd,
// which finds the ad preloaded again after each show.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinAdService {

    private AppLovinAd preloadedAd;
    private AppLovinAdLoadListener preloadListener;

    AppLovinAdService() {
    }

    public void loadNextAd(final AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        final boolean fill = !AppLovinSdk.noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (fill) {
                    AppLovinAd ad = new AppLovinAd(size, false);
                    preloadedAd = ad;
                    preloadListener = listener;
                    if (listener != null) {
                        listener.adReceived(ad);
                    }
                } else if (listener != null) {
                    listener.failedToReceiveAd(204);
                }
            }
        });
    }

    /**
     * Stand-in hook for AppLovinInterstitialAd.show: reports adDisplayed then adHidden to the
     * preloaded ad's load listener when that is also a display listener. The ad stays preloaded for
     * the next show, unless noFill is set: then it is used up and the listener told of no ad (204).
     */
    public void showPreloadedAd() {
        final AppLovinAd ad = preloadedAd;
        final AppLovinAdLoadListener listener = preloadListener;
        if (ad == null) {
            return;
        }
        final boolean fill = !AppLovinSdk.noFill;
        if (!fill) {
            preloadedAd = null;
            preloadListener = null;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener instanceof AppLovinAdDisplayListener) {
                    AppLovinAdDisplayListener display = (AppLovinAdDisplayListener) listener;
                    display.adDisplayed(ad);
                    display.adHidden(ad);
                }
                if (!fill && listener != null) {
                    listener.failedToReceiveAd(204);
                }
            }
        });
    }
}
