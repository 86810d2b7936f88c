/*
 * Sets up StartApp image interstitials on the UI thread and loads one. Each show displays the
 * loaded ad and then starts loading another, and StartAppImageDelegate receives every result.
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.StartAppImageDelegate;
import com.galnelix.logger.AdsATALog;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.lang.ref.WeakReference;

public final class ProviderStartApp implements InterstitialProvider
{
	private StartAppAd startAppAd;
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(Activity activity, String... startAppData)
	{
		sActivity = new WeakReference<Activity>(activity);

		try
		{
			sActivity.get().runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					startAppAd = new StartAppAd(sActivity.get());
					// The array is read in reverse order: element 1 is the first string argument
					// and element 0 the second.
					StartAppSDK.init(sActivity.get(), startAppData[1], startAppData[0]);
					AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) INSTANTIATED");
					startAppAd.loadAd(new StartAppImageDelegate());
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
		// Depends on startAppAd having been set by the initialization task.
		startAppAd.showAd(new StartAppImageDelegate());
		startAppAd.loadAd(new StartAppImageDelegate());
	}
}
