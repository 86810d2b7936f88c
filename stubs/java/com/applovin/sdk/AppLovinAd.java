// Stand-in for the AppLovin SDK's ad: incentivized ads and, unless AppLovinSdk.imageInterstitials
// is set, interstitial-size ads are video ads; banner ads are not.
package com.applovin.sdk;

public class AppLovinAd {

    private final AppLovinAdSize size;
    private final boolean incentivized;

    public AppLovinAd(AppLovinAdSize size, boolean incentivized) {
        this.size = size;
        this.incentivized = incentivized;
    }

    public boolean isVideoAd() {
        return incentivized || (size == AppLovinAdSize.INTERSTITIAL && !AppLovinSdk.imageInterstitials);
    }
}
