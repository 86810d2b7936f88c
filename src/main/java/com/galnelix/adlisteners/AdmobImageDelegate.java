/*
 * Forwards AdMob image interstitial callbacks. A load is reported to the interstitial manager and,
 * once, as the first image load. A failure clears the image flag and moves the manager to its next
 * image provider. Open, leave-app and close become started, clicked and closed events tagged
 * "image".
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.google.android.gms.ads.AdListener;

public class AdmobImageDelegate extends AdListener
{
	@Override
	public void onAdLoaded()
	{
		InterstitialListener.interstitialAdsManager.imageProviderLoadedSuccess("Google Admob");

		AdsATALog.i("#PROVIDER =ADMOB=(ImageInterstitial) AD AVAILABLE");

		if (InterstitialListener.events != null)
		{
			// firstAdImageLoad is shared with ChartBoostImageDelegate. Here the event is called on
			// the callback thread, not posted to the UI thread.
			if (InterstitialListener.firstAdImageLoad)
			{
				InterstitialListener.firstAdImageLoad = false;
				InterstitialListener.events.onFirstInterstitialLoad("image", "Google Admob");
			}
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		AdsATALog.i("#PROVIDER =ADMOB=(ImageInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");

		InitializationStatus.isImageInterstitialAvailable = false;
		InterstitialListener.interstitialAdsManager.nextImageProviderToShowAd(InterstitialListener.activity);
	}

	@Override
	public void onAdOpened()
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialStarted("image", "Google Admob");
	}

	@Override
	public void onAdLeftApplication()
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialClicked("image", "Google Admob");
	}

	@Override
	public void onAdClosed()
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialClosed("image", "Google Admob");
	}
}
