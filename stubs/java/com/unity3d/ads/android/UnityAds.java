// Stand-in for the Unity Ads SDK's static entry point: init fetches an ad (none while noFill is
// set); show plays it to the latest listener: shown, started, completed, hidden, then fetches the
// next one; while userSkips is set the video is reported skipped.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    /** While true, Unity Ads fetches report no ad. */
    public static boolean noFill;

    /** While true, the user skips each Unity Ads video before its end. */
    public static boolean userSkips;

    private static IUnityAdsListener listener;
    private static String zone;
    private static boolean adReady;

    private UnityAds() {
    }

    public static void init(Activity activity, String gameId, IUnityAdsListener newListener) {
        listener = newListener;
        fetch(newListener);
    }

    private static void fetch(final IUnityAdsListener newListener) {
        final boolean fill = !noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                adReady = fill;
                if (newListener == null) {
                    return;
                }
                if (fill) {
                    newListener.onFetchCompleted();
                } else {
                    newListener.onFetchFailed();
                }
            }
        });
    }

    public static void setZone(String zoneId) {
        zone = zoneId;
    }

    public static boolean canShow() {
        return adReady;
    }

    public static boolean canShowAds() {
        return adReady;
    }

    public static void show() {
        if (!adReady) {
            return;
        }
        adReady = false;
        final IUnityAdsListener l = listener;
        final String shownZone = zone;
        final boolean skipped = userSkips;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (l != null) {
                    l.onShow();
                    l.onVideoStarted();
                    l.onVideoCompleted(shownZone, skipped);
                    l.onHide();
                }
                fetch(l);
            }
        });
    }
}
