/*
 * Initializes Unity Ads with a reward delegate and the zone taken from args[1]. showAd then plays
 * a video in that zone, but only when the SDK reports that one can be shown.
 */
package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.UnityAdsRewardedDelegate;
import com.galnelix.logger.AdsATALog;
import com.unity3d.ads.android.UnityAds;

import java.lang.ref.WeakReference;

public final class ProviderUnityAds implements RewardedProvider {
	private WeakReference<Activity> sActivity;

	private String zone;

	@Override
	public void initializeProviderSDK(final Activity activity,
			final String... args) {
		sActivity = new WeakReference<Activity>(activity);
		zone = args[1];
		try {
			sActivity.get().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					UnityAds.init(sActivity.get(), args[0], new UnityAdsRewardedDelegate());
					UnityAds.setZone(zone);
					AdsATALog.i("#PROVIDER =UNITYADS=(RewardedAd) INSTANTIATED");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void showAd() {
		if (UnityAds.canShow() && UnityAds.canShowAds()) {
			// The zone is set again before each show, so showAd targets the zone stored at setup.
			// If either check fails, the call does nothing.
			UnityAds.setZone(zone);
			UnityAds.show();
		}
	}

}
