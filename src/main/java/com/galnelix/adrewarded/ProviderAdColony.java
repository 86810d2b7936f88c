/*
 * Sets up AdColony rewarded video for a host Activity and shows one ad per showAd call.
 * initializeProviderSDK stores the zone id and then, on the UI thread, configures the SDK,
 * registers a reward listener and an availability listener, and resumes it. showAd reads that
 * stored zone id, so it must be called after initializeProviderSDK.
 */
package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.AdColonyRewardedDelegate;
import com.galnelix.logger.AdsATALog;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;

import java.lang.ref.WeakReference;

public final class ProviderAdColony implements RewardedProvider {
	private AdColonyV4VCAd v4vc_ad;
	private String mZoneId;
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(final Activity activity,
			final String... args) {
		// args must hold at least two entries: args[1] is the zone kept for showAd, and args[0]
		// goes only to configure.
		mZoneId = args[1];
		sActivity = new WeakReference<Activity>(activity);
		try {
			sActivity.get().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					String clientOptions = "version:2.1,store:google";
					AdColony.configure(sActivity.get(), clientOptions, args[0],
							mZoneId);
					AdColony.addV4VCListener(new AdColonyRewardedDelegate());

					AdColony.addAdAvailabilityListener(new AdColonyRewardedDelegate());

					AdsATALog.i("#PROVIDER =ADCOLONY=(RewardedAd) INSTANTIATED");
					AdColony.resume(sActivity.get());
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showAd() {
		// A new ad object with confirmation and results dialogs is built on every call and
		// replaces the previous one in v4vc_ad.
		v4vc_ad = new AdColonyV4VCAd(mZoneId).withListener(
				new AdColonyRewardedDelegate()).withConfirmationDialog()
				.withResultsDialog();
		v4vc_ad.show();
	}

}
