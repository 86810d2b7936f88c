/*
 * Initializes Unity Ads with app id args[0] and zone args[1] on the UI thread, reporting events to
 * UnityAdsVideoDelegate; showAd plays a video only when the SDK reports that it can show ads.
 */
package com.galnelix.advideo;

import android.app.Activity;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adlisteners.UnityAdsVideoDelegate;
import com.galnelix.logger.AdsATALog;
import com.unity3d.ads.android.UnityAds;

import java.lang.ref.WeakReference;

public final class ProviderUnityAds implements InterstitialProvider {

	private String zone;
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(final Activity activity, final String... args) {
		sActivity = new WeakReference<Activity>(activity);
		this.zone = args[1];
		try {
			sActivity.get().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					UnityAds.init(sActivity.get(), args[0], new UnityAdsVideoDelegate());
					UnityAds.setZone(zone);

					AdsATALog.i("#PROVIDER =UNITYADS=(VideoInterstitial) INSTANTIATED");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showAd() {

		// Both checks must pass; otherwise the call returns silently without handing off to
		// another provider.
		if (UnityAds.canShow() && UnityAds.canShowAds()) {
			UnityAds.setZone(zone);
			UnityAds.show();
		}
	}
}
