/*
 * Adapts InMobi interstitial callbacks for use as a rewarded ad, reporting through
 * RewardedAdListener's shared static fields. A load marks the rewarded ad available directly
 * instead of going through the manager. A failure clears that flag and asks the manager for the
 * next provider. Showing, interaction and dismissal are forwarded to the user listener, when one
 * is set, tagged "InMobi".
 */
package com.galnelix.adlisteners;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.Map;

//Listeners, which used, if an RewardedAd is available and user interact with it
public class InMobiRewardedDelegate implements IMInterstitialListener {
    @SuppressWarnings("EmptyMethod")
    public void onLeaveApplication(IMInterstitial ad) {
    }
    @Override
    public void onShowInterstitialScreen(IMInterstitial ad) {
       if (RewardedAdListener.events!=null) {
           RewardedAdListener.events.onRewardedStarted("InMobi");
       }
    }
    public void onInterstitialFailed(IMInterstitial ad, IMErrorCode error) {
        AdsATALog.i("#PROVIDER =INMOBI=(RewardedAd) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
        InitializationStatus.isRewardedAdAvailable=false;
        RewardedAdListener.rewardedAdsManager.nextProviderToShowAd(RewardedAdListener.activity);
    }
    /**
     * Any interaction with the ad is passed on as a completion, so the user listener is told the
     * reward was earned, with the name and value from RewardedAdValues.
     */
    public void onInterstitialInteraction(IMInterstitial ad, Map<String, String> args) {
        if (RewardedAdListener.events!=null) {
            RewardedAdListener.events.onRewardedCompleted("InMobi", RewardedAdValues.name, RewardedAdValues.value);
        }
    }
    public void onDismissInterstitialScreen(IMInterstitial ad) {
        if (RewardedAdListener.events!=null) {
            RewardedAdListener.events.onRewardedDismissed("InMobi");
        }
    }
    public void onInterstitialLoaded(IMInterstitial ad) {
        InitializationStatus.isRewardedAdAvailable=true;
        AdsATALog.i("#PROVIDER =INMOBI=(RewardedAd) AD AVAILABLE");
        if (RewardedAdListener.events!=null&&RewardedAdListener.firstAdLoad) {
            RewardedAdListener.firstAdLoad = false;
            RewardedAdListener.events.onFirstRewardedLoad("InMobi");
        }
    }
}
