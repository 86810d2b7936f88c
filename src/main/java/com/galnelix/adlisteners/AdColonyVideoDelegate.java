/*
 * Maps AdColony availability and playback callbacks onto the video interstitial flow. Availability
 * reports success to the interstitial manager. Unavailability clears the video flag and asks the
 * manager for its next video provider. Start and finish become started and closed events tagged
 * "video".
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;

public class AdColonyVideoDelegate implements AdColonyAdAvailabilityListener, AdColonyAdListener
{
	@Override
	public void onAdColonyAdAvailabilityChange(boolean available, String zone_id)
	{
		if (available)
		{
			InterstitialListener.interstitialAdsManager.videoProviderLoadedSuccess("AdColony");
			AdsATALog.i("#PROVIDER =ADCOLONY=(VideoInterstitial) AD AVAILABLE");

			if (InterstitialListener.events != null)
			{
				// firstAdVideoLoad is a static flag that AppLovinVideoDelegate also consumes, so
				// the first-load event fires once across both delegates.
				if (InterstitialListener.firstAdVideoLoad)
				{
					InterstitialListener.firstAdVideoLoad = false;
					// Posted to the UI thread of the activity held by InterstitialListener.
					InterstitialListener.activity.runOnUiThread(new Runnable()
					{
						public void run()
						{
							InterstitialListener.events.onFirstInterstitialLoad("video", "AdColony");
						}
					});
				}
			}
		} else
		{
			AdsATALog.i("#PROVIDER =ADCOLONY=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");

			InitializationStatus.isVideoInterstitialAvailable = false;
			InterstitialListener.interstitialAdsManager.nextVideoProviderToShowAd(InterstitialListener.activity);
		}
	}

	@Override
	public void onAdColonyAdStarted(AdColonyAd ad)
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialStarted("video", "AdColony");
	}

	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad)
	{
		if (InterstitialListener.events != null)
			InterstitialListener.events.onInterstitialClosed("video", "AdColony");
	}
}
