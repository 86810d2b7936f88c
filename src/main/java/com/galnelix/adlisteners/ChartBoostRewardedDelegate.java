/*
 * Relays Chartboost rewarded-video callbacks to the rewarded manager and to the user listener held
 * in RewardedAdListener's static fields. A cached video is reported to the manager as a load
 * success. A load failure clears the rewarded availability flag and hands over to the next
 * provider, using the stored activity. Display, completion and dismissal reach the user only when
 * a listener is set.
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class ChartBoostRewardedDelegate extends ChartboostDelegate {
    @Override
    public boolean shouldDisplayRewardedVideo(String location) {
        // Always true, so every rewarded video Chartboost offers is allowed to show.
        return true;
    }
    @Override
    public void didCloseRewardedVideo(String location) {
    }
    @Override
    public void didClickRewardedVideo(String location) {
    }
    @Override
    public void didCompleteRewardedVideo(String location, int reward) {
        // The reward argument is unused; the name and value passed on come from RewardedAdValues.
        if (RewardedAdListener.events!=null) {
            RewardedAdListener.events.onRewardedCompleted("Chartboost", RewardedAdValues.name, RewardedAdValues.value);
        }
    }
    @Override
        public void didDisplayRewardedVideo(String location) {
        if (RewardedAdListener.events!=null) {
            RewardedAdListener.events.onRewardedStarted("Chartboost");
        }
    }

    @Override
    public void didCacheRewardedVideo(String location) {
        RewardedAdListener.rewardedAdsManager.providerLoadedSuccess("Chartboost");
        AdsATALog.i("#PROVIDER =CHARTBOOST=(RewardedAd) AD AVAILABLE");
        // firstAdLoad is shared by every rewarded delegate, and it is cleared only when a listener
        // is set, so this event fires for the first provider that loads while a listener exists.
        if (RewardedAdListener.events!=null&&RewardedAdListener.firstAdLoad) {
            RewardedAdListener.firstAdLoad = false;
            RewardedAdListener.events.onFirstRewardedLoad("Chartboost");
        }
    }

    @Override
    public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
        AdsATALog.i("#PROVIDER =CHARTBOOST=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
        InitializationStatus.isRewardedAdAvailable=false;
        RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
    }

    @Override
        public void didDismissRewardedVideo(String location) {
        if (RewardedAdListener.events!=null) {
            RewardedAdListener.events.onRewardedDismissed("Chartboost");
        }
    }


}
