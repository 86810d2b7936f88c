// Stand-in for the AdColony SDK's rewarded (V4VC) ad: show plays the zone's ad, reporting started,
// a reward to every V4VC listener (unsuccessful while AdColony.userSkips is set), then attempt
// finished.
package com.jirbo.adcolony;

public class AdColonyV4VCAd extends AdColonyVideoAd {

    public AdColonyV4VCAd(String zoneId) {
        super(zoneId);
    }

    @Override
    public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
        super.withListener(listener);
        return this;
    }

    public AdColonyV4VCAd withConfirmationDialog() {
        return this;
    }

    public AdColonyV4VCAd withResultsDialog() {
        return this;
    }

    @Override
    void reportReward() {
        for (AdColonyV4VCListener v4vc : AdColony.v4vcListeners()) {
            v4vc.onAdColonyV4VCReward(new AdColonyV4VCReward(!AdColony.userSkips, zoneId, 1));
        }
    }
}
