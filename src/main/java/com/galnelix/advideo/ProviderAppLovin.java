/*
 * Starts the AppLovin SDK on the UI thread, preloads an interstitial whose load result goes to
 * AppLovinVideoDelegate, and later shows it on the stored activity; the args passed to
 * initialization are not read.
 */
package com.galnelix.advideo;

import android.app.Activity;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adlisteners.AppLovinVideoDelegate;
import com.galnelix.logger.AdsATALog;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;

public final class ProviderAppLovin implements InterstitialProvider {

	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(final Activity activity, final String... args) {
		sActivity = new WeakReference<Activity>(activity);
		try {
			sActivity.get().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					AppLovinSdk.initializeSdk(sActivity.get());
					AppLovinSdk sdk = AppLovinSdk.getInstance(sActivity.get());
					AppLovinAdService adService = sdk.getAdService();

					AdsATALog.i("#PROVIDER =APPLOVIN=(VideoInterstitial) INSTANTIATED");

					adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinVideoDelegate());
				}

			});
		} catch (Exception ex) {
			System.out.println(ex);
		}
	}

	@Override
	public void showAd() {
		// Relies on sActivity, which only initializeProviderSDK sets; the activity is held weakly,
		// so get() may return null once it has been collected.
		AppLovinInterstitialAd.show(sActivity.get());
	}
}
