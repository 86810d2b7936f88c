/*
 * Loads myTarget image interstitials. Setup creates the ad on the UI thread from a numeric slot id
 * and starts loading. Each show then reloads the same ad object for the next display.
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.MyTargetImageDelegate;
import com.galnelix.logger.AdsATALog;

import java.lang.ref.WeakReference;

import ru.mail.android.mytarget.ads.InterstitialAd;

public final class ProviderMyTarget implements InterstitialProvider
{
	private WeakReference<Activity> sActivity;
	private InterstitialAd interstitialAd;

	@Override
	public void initializeProviderSDK(Activity activity, String... myTargetData)
	{
		sActivity = new WeakReference<Activity>(activity);

		try
		{
			sActivity.get().runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					// Element 0 must parse as an int, since it is used as the slot id.
					interstitialAd = new InterstitialAd(Integer.parseInt(myTargetData[0]), sActivity.get());
					interstitialAd.setListener(new MyTargetImageDelegate());
					interstitialAd.load();
					AdsATALog.i("#PROVIDER =MYTARGET=(ImageInterstitial) INSTANTIATED");
				}
			});
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void showAd()
	{
		// Needs the ad object created by the initialization task.
		interstitialAd.show();
		interstitialAd.load();
	}
}
