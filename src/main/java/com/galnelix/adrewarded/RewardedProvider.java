package com.galnelix.adrewarded;

import android.app.Activity;

/**
 * An ad network that serves rewarded ads.
 */
public interface RewardedProvider {

	void initializeProviderSDK(Activity activity, String... args);

	void showAd();
}
