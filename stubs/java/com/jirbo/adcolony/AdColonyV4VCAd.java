// Stand-in for the AdColony SDK's rewarded (V4VC) ad: show plays the zone's ad, reporting started,
// a reward to every V4VC listener, then attempt finished.
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;

public class AdColonyV4VCAd extends AdColonyAd {

    private AdColonyAdListener listener;

    public AdColonyV4VCAd(String zoneId) {
        super(zoneId);
    }

    public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdColonyV4VCAd withConfirmationDialog() {
        return this;
    }

    public AdColonyV4VCAd withResultsDialog() {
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
                    l.onAdColonyAdStarted(AdColonyV4VCAd.this);
                }
                for (AdColonyV4VCListener v4vc : AdColony.v4vcListeners()) {
                    v4vc.onAdColonyV4VCReward(new AdColonyV4VCReward(zoneId, 1));
                }
                if (l != null) {
                    l.onAdColonyAdAttemptFinished(AdColonyV4VCAd.this);
                }
            }
        });
    }
}
