// Stand-in for the AdColony SDK's V4VC reward: whether the video was watched to its end, the zone
// it was earned in and the amount.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {

    private final boolean success;
    private final String zoneId;
    private final int amount;

    public AdColonyV4VCReward(boolean success, String zoneId, int amount) {
        this.success = success;
        this.zoneId = zoneId;
        this.amount = amount;
    }

    public boolean success() {
        return success;
    }
}
