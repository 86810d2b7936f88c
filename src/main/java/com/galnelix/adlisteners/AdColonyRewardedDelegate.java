/*
 * Turns AdColony callbacks into rewarded-ad events. When an ad becomes available, the provider is
 * marked loaded. When none is available, the rewarded flag is cleared and the rewarded manager
 * tries its next provider. Start, finish and reward callbacks go to RewardedAdListener.events when
 * it is set.
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

public class AdColonyRewardedDelegate implements AdColonyAdAvailabilityListener, AdColonyAdListener, AdColonyV4VCListener
{
	@Override
	public void onAdColonyAdAvailabilityChange(boolean available, String zone_id)
	{
		if (available)
		{
			RewardedAdListener.rewardedAdsManager.providerLoadedSuccess("AdColony");
			AdsATALog.i("#PROVIDER =ADCOLONY=(RewardedAd) AD AVAILABLE");

			if (RewardedAdListener.events != null)
			{
				// firstAdLoad is shared by every rewarded delegate, so only the first provider
				// that becomes available while a listener is set fires the first-load event.
				if (RewardedAdListener.firstAdLoad)
				{
					RewardedAdListener.firstAdLoad = false;

					// The first-load event is posted to the UI thread instead of running on the
					// callback thread.
					RewardedAdListener.activity.runOnUiThread(new Runnable()
					{
						public void run()
						{
							RewardedAdListener.events.onFirstRewardedLoad("AdColony");
						}
					});
				}
			}
		} else
		{
			AdsATALog.i("#PROVIDER =ADCOLONY=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");

			InitializationStatus.isRewardedAdAvailable = false;
			RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
		}
	}

	/**
	 * Only a successful reward is reported. The reported name and amount come from
	 * RewardedAdValues, not from the reward object.
	 */
	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward reward)
	{
		if (reward.success() && RewardedAdListener.events != null)
			RewardedAdListener.events.onRewardedCompleted("AdColony", RewardedAdValues.name, RewardedAdValues.value);
	}

	@Override
	public void onAdColonyAdStarted(AdColonyAd ad)
	{
		if (RewardedAdListener.events != null)
			RewardedAdListener.events.onRewardedStarted("AdColony");
	}

	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad)
	{
		// Fires for each finished attempt, whether or not the reward callback reported success.
		if (RewardedAdListener.events != null)
			RewardedAdListener.events.onRewardedDismissed("AdColony");
	}
}
