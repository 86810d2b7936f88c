/*
 * Starts the Chartboost SDK on the UI thread with the stored activity and registers
 * ChartBoostImageDelegate for its callbacks. It then caches one interstitial at the "Default"
 * location, which showAd later displays.
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.ChartBoostImageDelegate;
import com.galnelix.logger.AdsATALog;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;

import java.lang.ref.WeakReference;

public final class ProviderChartBoost implements InterstitialProvider
{
	private WeakReference<Activity> sActivity;

	@Override
	public void initializeProviderSDK(Activity activity, String... chartboostData)
	{
		sActivity =  new WeakReference<Activity>(activity);

		try
		{
			sActivity.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Element 0 goes in as the app id and element 1 as the app signature, so both
					// must be present.
					Chartboost.startWithAppId(sActivity.get(), chartboostData[0], chartboostData[1]);
					Chartboost.setDelegate(new ChartBoostImageDelegate());
					Chartboost.setLoggingLevel(CBLogging.Level.ALL);
					Chartboost.setFramework(Chartboost.CBFramework.CBFrameworkUnity, "5.5.3");
					Chartboost.onCreate(sActivity.get());
					Chartboost.onStart(sActivity.get());
					Chartboost.cacheInterstitial("Default");
					AdsATALog.i("#PROVIDER =CHARTBOOST=(ImageInterstitial) INSTANTIATED");
				}
			});
		}
		catch (Exception  e)
		{
			System.out.println(e);
		}
	}

	@Override
	public void showAd()
	{
		// Uses the same location name that was cached; a different name would not match the cached
		// ad.
		Chartboost.showInterstitial("Default");
	}
}
