// Stand-in for the AppLovin SDK's settings: only records the banner refresh interval.
package com.applovin.sdk;

public final class AppLovinSdkSettings {

    private long bannerAdRefreshSeconds;

    public void setBannerAdRefreshSeconds(long seconds) {
        this.bannerAdRefreshSeconds = seconds;
    }
}
