/*
 * Receives Chartboost interstitial callbacks and forwards them. A cached interstitial is reported
 * to the interstitial manager and, once, as the first image load. A load failure clears the image
 * flag and moves the manager to its next image provider. Display, click and close become started,
 * clicked and closed events tagged "image".
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class ChartBoostImageDelegate extends ChartboostDelegate
{
	@Override
	public void didCacheInterstitial(String location)
	{
		// The location argument is ignored, so a cache at any location counts as a successful
		// image load.
		InterstitialListener.interstitialAdsManager.imageProviderLoadedSuccess("Chartboost");

		AdsATALog.i("#PROVIDER =CHARTBOOST=(ImageInterstitial) AD AVAILABLE");

		if (InterstitialListener.events != null)
		{
			// Shares firstAdImageLoad with AdmobImageDelegate, so whichever image provider caches
			// first while a listener is set reports the first load.
			if (InterstitialListener.firstAdImageLoad)
			{
				InterstitialListener.firstAdImageLoad = false;
				InterstitialListener.events.onFirstInterstitialLoad("image", "Chartboost");
			}
		}
	}

	@Override
	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error)
	{
		AdsATALog.i("#PROVIDER =CHARTBOOST=(ImageInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");

		InitializationStatus.isImageInterstitialAvailable = false;
		InterstitialListener.interstitialAdsManager.nextImageProviderToShowAd(InterstitialListener.activity);
	}

	@Override
	public void didCloseInterstitial(String location)
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialClosed("image", "Chartboost");
	}

	@Override
	public void didClickInterstitial(String location)
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialClicked("image", "Chartboost");
	}

	@Override
	public void didDisplayInterstitial(String location)
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialStarted("image", "Chartboost");
	}
}
