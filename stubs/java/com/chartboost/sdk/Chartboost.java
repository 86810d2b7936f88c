// Stand-in for the Chartboost SDK's static entry point: caches and shows interstitials and
// rewarded videos by location, reporting to the delegate set when each report runs. Once an
// interstitial has been shown, it caches the location's next one by itself.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {

    /** While true, Chartboost loads report no ad. */
    public static boolean noFill;

    public enum CBFramework {
        CBFrameworkUnity
    }

    private static ChartboostDelegate delegate;
    private static final Set<String> cachedInterstitials = new HashSet<String>();
    private static final Set<String> cachedRewardedVideos = new HashSet<String>();

    private Chartboost() {
    }

    /**
     * Does nothing in this stub, so the app ID and signature are ignored; the real SDK starts its
     * session here.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void setDelegate(ChartboostDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setFramework(CBFramework framework, String version) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void cacheInterstitial(final String location) {
        final boolean fill = !noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (fill) {
                    cachedInterstitials.add(location);
                }
                ChartboostDelegate d = delegate;
                if (d == null) {
                    return;
                }
                if (fill) {
                    d.didCacheInterstitial(location);
                } else {
                    d.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
                }
            }
        });
    }

    public static void showInterstitial(final String location) {
        if (!cachedInterstitials.remove(location)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ChartboostDelegate d = delegate;
                if (d != null) {
                    // Display and close are reported back to back and nothing appears on screen;
                    // the real SDK reports the close only when the user dismisses the ad.
                    d.didDisplayInterstitial(location);
                    d.didCloseInterstitial(location);
                }
                cacheInterstitial(location);
            }
        });
    }

    public static void cacheRewardedVideo(final String location) {
        final boolean fill = !noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (fill) {
                    cachedRewardedVideos.add(location);
                }
                ChartboostDelegate d = delegate;
                if (d == null) {
                    return;
                }
                if (fill) {
                    d.didCacheRewardedVideo(location);
                } else {
                    d.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
                }
            }
        });
    }

    public static void showRewardedVideo(final String location) {
        if (!cachedRewardedVideos.remove(location)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ChartboostDelegate d = delegate;
                if (d != null && d.shouldDisplayRewardedVideo(location)) {
                    d.didDisplayRewardedVideo(location);
                    // The reward is a fixed 10 here; the real SDK passes the amount configured for
                    // the app.
                    d.didCompleteRewardedVideo(location, 10);
                    d.didDismissRewardedVideo(location);
                    d.didCloseRewardedVideo(location);
                }
            }
        });
    }
}
