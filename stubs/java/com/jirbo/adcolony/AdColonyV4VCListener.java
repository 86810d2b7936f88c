// Stand-in for the AdColony SDK's V4VC listener: told of each reward earned.
package com.jirbo.adcolony;

public interface AdColonyV4VCListener {

    void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
