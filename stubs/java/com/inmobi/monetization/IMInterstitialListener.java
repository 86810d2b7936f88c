// Stand-in for the InMobi SDK's interstitial listener: load, show, dismiss and interaction events.
package com.inmobi.monetization;

import java.util.Map;

public interface IMInterstitialListener {

    void onInterstitialLoaded(IMInterstitial ad);

    void onInterstitialFailed(IMInterstitial ad, IMErrorCode error);

    void onShowInterstitialScreen(IMInterstitial ad);

    void onDismissInterstitialScreen(IMInterstitial ad);

    void onInterstitialInteraction(IMInterstitial ad, Map<String, String> params);

    void onLeaveApplication(IMInterstitial ad);
}
