// Stand-in for the AdColony SDK's V4VC reward: the zone it was earned in and the amount.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {

    private final String zoneId;
    private final int amount;

    public AdColonyV4VCReward(String zoneId, int amount) {
        this.zoneId = zoneId;
        this.amount = amount;
    }
}
