/*
 * Starts Chartboost for the host Activity and keeps a rewarded video cached under the location
 * "Game Over". Each showAd call shows that video and caches the next one.
 */
package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.ChartBoostRewardedDelegate;
import com.galnelix.logger.AdsATALog;
import com.chartboost.sdk.Chartboost;

import java.lang.ref.WeakReference;

public final class ProviderChartBoost implements RewardedProvider {
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(final Activity activity,
			final String... args) {
		sActivity = new WeakReference<Activity>(activity);
		try {
			sActivity.get().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					// Both args[0] and args[1] go to startWithAppId, so args needs at least two
					// entries.
					Chartboost.startWithAppId(sActivity.get(), args[0], args[1]);
					Chartboost.onStart(sActivity.get());
					Chartboost.onCreate(sActivity.get());
					Chartboost.cacheRewardedVideo("Game Over");
					AdsATALog.i("#PROVIDER =CHARTBOOST=(RewardedAd) INSTANTIATED");
					Chartboost.setDelegate(new ChartBoostRewardedDelegate());
				}
			});
		} catch (Exception ex) {
			System.out.println(ex);
		}
	}

	@Override
	public void showAd() {
		Chartboost.showRewardedVideo("Game Over");
		// Caching again right after showing keeps a video requested for the next call. The
		// location string must match the one used at setup.
		Chartboost.cacheRewardedVideo("Game Over");
	}

}
