// Stand-in for the InMobi SDK's interstitial: loads report an ad, or NO_FILL while InMobi.noFill
// is set; show reports the screen shown and dismissed.
package com.inmobi.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.commons.InMobi;

public final class IMInterstitial {

    private final String propertyId;
    private IMInterstitialListener listener;
    private boolean loaded;

    public IMInterstitial(Activity activity, String propertyId) {
        this.propertyId = propertyId;
    }

    public void setIMInterstitialListener(IMInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadInterstitial() {
        final boolean fill = !InMobi.noFill;
        final IMInterstitialListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = fill;
                if (l == null) {
                    return;
                }
                if (fill) {
                    l.onInterstitialLoaded(IMInterstitial.this);
                } else {
                    l.onInterstitialFailed(IMInterstitial.this, IMErrorCode.NO_FILL);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final IMInterstitialListener l = listener;
        // No screen is shown in this stub: shown and dismissed are reported at once, while the
        // real SDK reports the dismissal only when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (l != null) {
                    l.onShowInterstitialScreen(IMInterstitial.this);
                    l.onDismissInterstitialScreen(IMInterstitial.this);
                }
            }
        });
    }
}
