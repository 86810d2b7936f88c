// Stand-in for the AdColony SDK's video ad: show plays the zone's ad, reporting started then
// attempt finished, then has the zone fetch its next ad; with no ad in the zone it reports nothing.
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;

public class AdColonyVideoAd extends AdColonyAd {

    private AdColonyAdListener listener;

    public AdColonyVideoAd(String zoneId) {
        super(zoneId);
    }

    public AdColonyVideoAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (!AdColony.takeAd(zoneId)) {
            return;
        }
        final AdColonyAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (l != null) {
                    l.onAdColonyAdStarted(AdColonyVideoAd.this);
                }
                reportReward();
                if (l != null) {
                    l.onAdColonyAdAttemptFinished(AdColonyVideoAd.this);
                }
                AdColony.fetch(zoneId);
            }
        });
    }

    /** Between started and attempt finished; a plain video ad has no reward. */
    void reportReward() {
    }
}
