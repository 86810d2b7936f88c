// Stand-in for the AppLovin SDK's entry point: one shared instance holding the settings and the
// ad service; noFill is the switch that makes every AppLovin load answer "no ad",
// imageInterstitials the one that makes its interstitials image ads, and userSkips the one that
// makes the user skip each rewarded video.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {

    /** While true, AppLovin loads report no ad. */
    public static boolean noFill;

    /** While true, AppLovin interstitials are image ads, not video ads. */
    public static boolean imageInterstitials;

    /** While true, the user skips each AppLovin rewarded video before its end. */
    public static boolean userSkips;

    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk() {
    }

    public static void initializeSdk(Context context) {
        getInstance(context);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
