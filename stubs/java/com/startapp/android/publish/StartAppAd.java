// Stand-in for the StartApp SDK's interstitial: loads report an ad, or no ad while
// StartAppSDK.noFill is set; showAd reports displayed then hidden.
package com.startapp.android.publish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd extends Ad {

    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void loadAd(final AdEventListener listener) {
        final boolean fill = !StartAppSDK.noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onReceiveAd(StartAppAd.this);
                } else {
                    listener.onFailedToReceiveAd(StartAppAd.this);
                }
            }
        });
    }

    public void showAd(final AdDisplayListener listener) {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Nothing is displayed here: displayed and hidden come back to back, while the real SDK
        // reports hidden only after the user closes the ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.adDisplayed(StartAppAd.this);
                    listener.adHidden(StartAppAd.this);
                }
            }
        });
    }
}
