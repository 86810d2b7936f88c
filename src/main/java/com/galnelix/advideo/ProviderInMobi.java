/*
 * Initializes InMobi and loads one interstitial on the UI thread, using args[0] both as the SDK
 * key and as the interstitial id; results are reported to InMobiVideoDelegate, and showAd displays
 * the loaded ad.
 */
package com.galnelix.advideo;

import android.app.Activity;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adlisteners.InMobiVideoDelegate;
import com.galnelix.logger.AdsATALog;
import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMInterstitial;

import java.lang.ref.WeakReference;

public final class ProviderInMobi implements InterstitialProvider {

	private IMInterstitial interstitial;
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(final Activity activity, final String... args) {
		sActivity = new WeakReference<Activity>(activity);
		try {
			sActivity.get().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					InMobi.initialize(sActivity.get(), args[0]);

					interstitial = new IMInterstitial(sActivity.get(), args[0]);
					interstitial.setIMInterstitialListener(new InMobiVideoDelegate());
					interstitial.loadInterstitial();

					AdsATALog.i("#PROVIDER =INMOBI=(VideoInterstitial) INSTANTIATED");
				}

			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showAd() {
		// interstitial is assigned only inside the posted UI-thread task, so a showAd call that
		// arrives before that task runs does nothing.
		if (interstitial != null) {
			interstitial.show();
		}
	}

}
