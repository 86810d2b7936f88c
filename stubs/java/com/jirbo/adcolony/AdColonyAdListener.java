// Stand-in for the AdColony SDK's ad listener: told when an ad starts and when the attempt ends.
package com.jirbo.adcolony;

public interface AdColonyAdListener {

    void onAdColonyAdStarted(AdColonyAd ad);

    void onAdColonyAdAttemptFinished(AdColonyAd ad);
}
