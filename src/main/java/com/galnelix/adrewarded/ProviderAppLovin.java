/*
 * Prepares an AppLovin incentivized interstitial on the UI thread and shows it on request. showAd
 * does nothing until the posted Runnable has created and preloaded the interstitial.
 */
package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.AppLovinRewardedDelegate;
import com.galnelix.logger.AdsATALog;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;

public final class ProviderAppLovin implements RewardedProvider {
	private WeakReference<Activity> sActivity;
	private AppLovinIncentivizedInterstitial incentivizedInterstitial;

	@Override
	public void initializeProviderSDK(final Activity activity,
			final String... args) {
		sActivity = new WeakReference<Activity>(activity);
		try {
			sActivity.get().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					AppLovinSdk.initializeSdk(sActivity.get());
					incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(sActivity.get());
					// Preloading is started once here, and showAd does not preload again.
					incentivizedInterstitial.preload(new AppLovinRewardedDelegate());
					AdsATALog.i("#PROVIDER =APPLOVIN=(RewardedAd) INSTANTIATED");
				}
			});
		} catch (Exception ex) {
			System.out.println(ex);
		}
	}

	@Override
	public void showAd() {
		// The interstitial stays null until the UI-thread Runnable has run, so an earlier call is
		// silently skipped.
		if (incentivizedInterstitial != null){
			incentivizedInterstitial.show(sActivity.get(), new AppLovinRewardedDelegate(), new AppLovinRewardedDelegate());
		}
	}

}
