/*
 * Sets up the AdColony video SDK for one zone and shows video interstitials from it.
 * initializeProviderSDK posts configuration to the UI thread and must run before showAd, which
 * reads the zone id and activity that it stores. When the zone's status is "off", showAd gives up
 * on this provider, clears the shared video-availability flag and hands control to
 * InterstitialAdsManager to try the next video provider.
 */
package com.galnelix.advideo;

import android.app.Activity;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adlisteners.AdColonyVideoDelegate;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.logger.AdsATALog;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.lang.ref.WeakReference;

public final class ProviderAdColony implements InterstitialProvider {

	private String mZoneId;
	private AdColonyVideoAd ad;
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(final Activity activity, final String... args) {
		// args[0] is passed as the app id and args[1] as the zone, so at least two entries are
		// required.
		this.mZoneId = args[1];
		sActivity = new WeakReference<Activity>(activity);
		try {
			sActivity.get().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					String clientOptions = "version:2.1,store:google";

					// Configure AdColony
					AdColony.configure(sActivity.get(), clientOptions, args[0], mZoneId);

					AdColony.addAdAvailabilityListener(new AdColonyVideoDelegate());
					AdsATALog.i("#PROVIDER =ADCOLONY=(VideoInterstitial) INSTANTIATED");

					AdColony.resume(sActivity.get());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showAd() {
		if (!AdColony.statusForZone(mZoneId).equals("off")) {
			ad = new AdColonyVideoAd(mZoneId).withListener(new AdColonyVideoDelegate());
			ad.show();
		} else {
			AdsATALog.i("#PROVIDER =ADCOLONY=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
			InitializationStatus.isVideoInterstitialAvailable = false;
			InterstitialAdsManager.getInstance().nextVideoProviderToShowAd(sActivity.get());
		}
	}
}
