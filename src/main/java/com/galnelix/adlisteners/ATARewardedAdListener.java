package com.galnelix.adlisteners;

/**
 * Implemented by the app to hear rewarded ad events.
 */
public interface ATARewardedAdListener {

	void onFirstRewardedLoad(String provider);

	void onRewardedStarted(String provider);

	void onRewardedCompleted(String provider, String currencyName, String currencyValue);

	void onRewardedDismissed(String provider);
}
