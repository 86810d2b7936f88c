/*
 * Initializes InMobi on the UI thread, creates one interstitial with a reward delegate as its
 * listener, loads it, and shows it when asked. The same args[0] is passed to both the SDK init and
 * the interstitial.
 */
package com.galnelix.adrewarded;

import android.app.Activity;

import com.galnelix.adlisteners.InMobiRewardedDelegate;
import com.galnelix.logger.AdsATALog;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMInterstitial;

import java.lang.ref.WeakReference;

public final class ProviderInMobi implements RewardedProvider {
	private WeakReference<Activity> sActivity;

	private IMInterstitial interstitial;

	@Override
	public void initializeProviderSDK(final Activity activity,
			final String... args) {
		sActivity = new WeakReference<Activity>(activity);
		try {
			// If the caller is already on the UI thread, runOnUiThread runs the Runnable at once
			// and this catch also sees its exceptions; otherwise the Runnable runs later, outside
			// the try.
			sActivity.get().runOnUiThread(new Runnable() {

				@Override
				public void run() {

					InMobi.initialize(sActivity.get(), args[0]);
						interstitial = new IMInterstitial(sActivity.get(), args[0]);
						interstitial
								.setIMInterstitialListener(new InMobiRewardedDelegate());
						interstitial.loadInterstitial();
						AdsATALog
								.i("#PROVIDER =INMOBI=(RewardedAd) INSTANTIATED");

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void showAd() {
		// The interstitial is null until the posted Runnable runs. No reload happens here, so the
		// ad loaded at setup is the one shown.
		if (interstitial != null) {
			interstitial.show();
		}
	}

}
