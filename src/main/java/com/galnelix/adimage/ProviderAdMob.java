/*
 * Loads Google AdMob image interstitials. Setup stores the activity and ad unit id and loads a
 * first ad on the UI thread. Each show replaces the ad with a new object that starts loading at
 * once. Load results go to AdmobImageDelegate.
 */
package com.galnelix.adimage;

import android.app.Activity;

import com.galnelix.adlisteners.AdmobImageDelegate;
import com.galnelix.logger.AdsATALog;
import com.google.android.gms.ads.AdRequest;

import java.lang.ref.WeakReference;

public final class ProviderAdMob implements InterstitialProvider
{
	private com.google.android.gms.ads.InterstitialAd interstitial;
	private AdRequest adRequest;
	private WeakReference<Activity> sActivity;
	private String mAdUnitId;

	@Override
	public void initializeProviderSDK(Activity activity, String... admobData)
	{
		sActivity = new WeakReference<Activity>(activity);
		// Only the first element is read: it is the ad unit id used for the first load and for
		// every reload.
		mAdUnitId = admobData[0];

		try
		{
			sActivity.get().runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					interstitial = new com.google.android.gms.ads.InterstitialAd(sActivity.get());
					interstitial.setAdUnitId(mAdUnitId);
					interstitial.setAdListener(new AdmobImageDelegate());

					adRequest = new AdRequest.Builder().build();
					interstitial.loadAd(adRequest);

					AdsATALog.i("#PROVIDER =ADMOB=(ImageInterstitial) INSTANTIATED");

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
		// Needs the interstitial created by the initialization task. After showing, a fresh object
		// replaces the shown one and starts loading the next ad.
		interstitial.show();
		interstitial = new com.google.android.gms.ads.InterstitialAd(sActivity.get());
		interstitial.setAdUnitId(mAdUnitId);
		interstitial.setAdListener(new AdmobImageDelegate());
		adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
}
