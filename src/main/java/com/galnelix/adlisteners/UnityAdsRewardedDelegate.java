/*
 * Turns UnityAds listener callbacks into rewarded-ad events using RewardedAdListener's shared
 * static fields. A completed fetch is reported to the rewarded manager and fires the first-load
 * event while firstAdLoad is still true. A failed fetch clears the rewarded availability flag and
 * moves the manager on to the next provider. Playback callbacks go to the user listener when one
 * is set.
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.unity3d.ads.android.IUnityAdsListener;

//Listeners, which used, if an RewardedAd is available and user interact with it
public class UnityAdsRewardedDelegate implements IUnityAdsListener {
    @Override public void onFetchCompleted() {
        RewardedAdListener.rewardedAdsManager.providerLoadedSuccess("UnityAds");
        AdsATALog.i("#PROVIDER =UNITYADS=(RewardedAd) AD AVAILABLE");
        if (RewardedAdListener.events!=null&&RewardedAdListener.firstAdLoad) {
            RewardedAdListener.firstAdLoad = false;
            RewardedAdListener.events.onFirstRewardedLoad("UnityAds");
        }
    }

    @Override public void onFetchFailed() {
        AdsATALog.i("#PROVIDER =UNITYADS=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
        InitializationStatus.isRewardedAdAvailable=false;
        RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
    }

    /**
     * Nothing is reported here; the start event comes from onVideoStarted.
     */
    @Override @SuppressWarnings("EmptyMethod") public void onShow() {
    }

    @Override public void onVideoStarted() {
        if (RewardedAdListener.events!=null) {
            RewardedAdListener.events.onRewardedStarted("UnityAds");
        }
    }

    @Override
    public void onVideoCompleted(String placementId, boolean skipped) {
        // A skipped video grants nothing: when skipped is true no completion event is sent, though
        // onHide still reports the dismissal.
        if (!skipped&&RewardedAdListener.events!=null) {
            RewardedAdListener.events.onRewardedCompleted("UnityAds", RewardedAdValues.name, RewardedAdValues.value);
        }
    }

    @Override public void onHide() {
        if (RewardedAdListener.events!=null) {
            RewardedAdListener.events.onRewardedDismissed("UnityAds");
        }
    }
}
