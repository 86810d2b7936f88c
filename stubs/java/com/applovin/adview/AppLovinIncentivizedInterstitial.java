// Stand-in for the AppLovin SDK's rewarded interstitial: preload reports an ad, or no ad (204)
// while AppLovinSdk.noFill is set; show plays it, verifies the reward and ends playback, half
// watched while AppLovinSdk.userSkips is set.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinIncentivizedInterstitial {

    private AppLovinAd loadedAd;

    private AppLovinIncentivizedInterstitial() {
    }

    /**
     * The context is ignored here; AppLovin's create binds the ad to the SDK instance for that
     * context.
     */
    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(final AppLovinAdLoadListener listener) {
        final boolean fill = !AppLovinSdk.noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (fill) {
                    AppLovinAd ad = new AppLovinAd(AppLovinAdSize.INTERSTITIAL, true);
                    loadedAd = ad;
                    if (listener != null) {
                        listener.adReceived(ad);
                    }
                } else if (listener != null) {
                    listener.failedToReceiveAd(204);
                }
            }
        });
    }

    public void show(Activity activity, final AppLovinAdRewardListener rewardListener,
            final AppLovinAdVideoPlaybackListener playbackListener) {
        final AppLovinAd ad = loadedAd;
        if (ad == null) {
            return;
        }
        loadedAd = null;
        final boolean skipped = AppLovinSdk.userSkips;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (playbackListener != null) {
                    playbackListener.videoPlaybackBegan(ad);
                }
                if (rewardListener != null) {
                    Map<String, String> response = new HashMap<String, String>();
                    // This stub passes a fixed amount of 1 and no currency, where AppLovin passes
                    // the reward the server set for the zone.
                    response.put("amount", "1");
                    rewardListener.userRewardVerified(ad, response);
                }
                if (playbackListener != null) {
                    playbackListener.videoPlaybackEnded(ad, skipped ? 50 : 100, !skipped);
                }
            }
        });
    }
}
