/*
 * Converts AppLovin rewarded callbacks into RewardedAdListener events. A received ad is reported
 * to the rewarded manager and, once, as the first rewarded load. A failure clears the rewarded
 * flag and moves to the next provider. Declining counts as dismissed and playback start as
 * started. The four reward-validation callbacks do nothing, so completion depends only on
 * playback.
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Map;

public class AppLovinRewardedDelegate implements AppLovinAdLoadListener, AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener
{
	@Override
	public void userDeclinedToViewAd(AppLovinAd ad)
	{
		// Declining is the only callback here that reports dismissed, because no display or hide
		// callback is implemented.
		if (RewardedAdListener.events != null)
			RewardedAdListener.events.onRewardedDismissed("Applovin");
	}

	@Override
	public void userRewardVerified(AppLovinAd ad, Map response)
	{

	}

	@Override
	public void userOverQuota(AppLovinAd ad, Map response)
	{

	}

	@Override
	public void userRewardRejected(AppLovinAd ad, Map response)
	{

	}

	@Override
	public void validationRequestFailed(AppLovinAd ad, int errorCode)
	{

	}

	@Override
	public void adReceived(AppLovinAd ad)
	{
		RewardedAdListener.rewardedAdsManager.providerLoadedSuccess("Applovin");

		AdsATALog.i("#PROVIDER =APPLOVIN=(RewardedAd) AD AVAILABLE");

		if (RewardedAdListener.events != null)
		{
			// firstAdLoad is shared with AdColonyRewardedDelegate; unlike that delegate, this one
			// fires the event on the callback thread.
			if (RewardedAdListener.firstAdLoad)
			{
				RewardedAdListener.firstAdLoad = false;
				RewardedAdListener.events.onFirstRewardedLoad("Applovin");
			}
		}
	}

	@Override
	public void failedToReceiveAd(int errorCode)
	{
		AdsATALog.i("#PROVIDER =APPLOVIN=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");

		InitializationStatus.isRewardedAdAvailable = false;
		RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
	}

	@Override
	public void videoPlaybackBegan(AppLovinAd ad)
	{
		if (RewardedAdListener.events != null)
			RewardedAdListener.events.onRewardedStarted("Applovin");
	}

	/**
	 * Reported as completed only when fullyWatched. The name and amount come from
	 * RewardedAdValues.
	 */
	@Override
	public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched)
	{
		if (fullyWatched && RewardedAdListener.events != null)
			RewardedAdListener.events.onRewardedCompleted("Applovin", RewardedAdValues.name, RewardedAdValues.value);
	}
}
