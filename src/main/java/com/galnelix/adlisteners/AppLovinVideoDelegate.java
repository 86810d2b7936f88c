/*
 * Handles AppLovin interstitials of either kind. Each callback checks isVideoAd to tag events
 * "video" or "image". A received ad is reported to the matching video or image success method of
 * the interstitial manager.
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinVideoDelegate implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener
{
	@Override
	public void failedToReceiveAd(int errorCode)
	{
		AdsATALog.i("#PROVIDER =APPLOVIN=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");

		// A failure carries no ad to inspect, so it is always handled as a video failure: the
		// video flag is cleared and the next video provider is tried.
		InitializationStatus.isVideoInterstitialAvailable = false;
		InterstitialListener.interstitialAdsManager.nextVideoProviderToShowAd(InterstitialListener.activity);
	}

	@Override
	public void adReceived(AppLovinAd ad)
	{
		if (ad.isVideoAd())
		{
			InterstitialListener.interstitialAdsManager.videoProviderLoadedSuccess("Applovin");
			AdsATALog.i("#PROVIDER =APPLOVIN=(VideoInterstitial) AD AVAILABLE");
		} else
		{
			InterstitialListener.interstitialAdsManager.imageProviderLoadedSuccess("Applovin");
			AdsATALog.i("#PROVIDER =APPLOVIN=(ImageInterstitial) AD AVAILABLE");
		}

		if (InterstitialListener.events != null)
		{
			// Only firstAdVideoLoad is checked, even for image ads, so an image ad that arrives
			// first uses up the flag and is reported with kind "image".
			if (InterstitialListener.firstAdVideoLoad)
			{
				InterstitialListener.firstAdVideoLoad = false;
				InterstitialListener.events.onFirstInterstitialLoad((ad.isVideoAd() ? "video" : "image"), "Applovin");
			}
		}
	}

	@Override
	public void adDisplayed(AppLovinAd ad)
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialStarted((ad.isVideoAd() ? "video" : "image"), "Applovin");
	}

	@Override
	public void adHidden(AppLovinAd appLovinAd)
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialClosed((appLovinAd.isVideoAd() ? "video" : "image"), "Applovin");
	}

	@Override
	public void adClicked(AppLovinAd ad)
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialClicked((ad.isVideoAd() ? "video" : "image"), "Applovin");
	}
}
