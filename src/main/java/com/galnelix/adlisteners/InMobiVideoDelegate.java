/*
 * Handles InMobi interstitial callbacks for the video interstitial slot, sharing state through
 * InterstitialListener's static fields. A successful load is reported to the interstitial manager
 * and, through the shared firstAdVideoLoad flag, at most once as a first load to the user
 * listener. A failure clears the video availability flag and moves the manager on to the next
 * video provider with the stored activity.
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.Map;

//Listeners, which used, if an InterstitialAd is available and user interact with it
public class InMobiVideoDelegate implements IMInterstitialListener {
    @SuppressWarnings("EmptyMethod")
    public void onLeaveApplication(IMInterstitial ad) {
    }
    @Override
    public void onShowInterstitialScreen(IMInterstitial ad) {
       if (InterstitialListener.events!=null) {
           InterstitialListener.events.onInterstitialStarted("video","InMobi");
       }
    }
    public void onInterstitialFailed(IMInterstitial ad, IMErrorCode error) {
        AdsATALog.i("#PROVIDER =INMOBI=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
        InitializationStatus.isVideoInterstitialAvailable =false;
        InterstitialListener.interstitialAdsManager.nextVideoProviderToShowAd(InterstitialListener.activity);
    }
    /**
     * Interactions are not reported, so InMobi video produces no click event.
     */
    public void onInterstitialInteraction(IMInterstitial ad, Map<String, String> args) {
    }

    @Override
    public void onDismissInterstitialScreen(IMInterstitial ad) {
        if (InterstitialListener.events!=null) {
            InterstitialListener.events.onInterstitialClosed("video","InMobi");
        }
    }

    public void onInterstitialLoaded(IMInterstitial ad) {
        InterstitialListener.interstitialAdsManager.videoProviderLoadedSuccess("InMobi");
        AdsATALog.i("#PROVIDER =INMOBI=(VideoInterstitial) AD AVAILABLE");
        // firstAdVideoLoad is also used by the UnityAds video delegate, so whichever video
        // provider loads first while a listener is set fires this event, and later loads do not.
        if (InterstitialListener.events!=null&&InterstitialListener.firstAdVideoLoad) {
            InterstitialListener.firstAdVideoLoad = false;
            InterstitialListener.events.onFirstInterstitialLoad("video","InMobi");
        }
    }
}
