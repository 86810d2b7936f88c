// Stand-in for the AppLovin SDK's load listener: told of a received ad or a failed load.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
