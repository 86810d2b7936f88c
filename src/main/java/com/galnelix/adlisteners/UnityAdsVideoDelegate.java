/*
 * Turns UnityAds listener callbacks into video interstitial events using InterstitialListener's
 * shared static fields. A completed fetch is reported to the interstitial manager and fires the
 * first video load event while firstAdVideoLoad is still true. A failed fetch clears the video
 * availability flag and moves the manager to the next video provider. Start and hide are forwarded
 * to the user listener when one is set.
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.unity3d.ads.android.IUnityAdsListener;

//Listeners, which used, if an InterstitialAd is available and user interact with it
public class UnityAdsVideoDelegate implements IUnityAdsListener {
    @Override public void onFetchCompleted() {
        InterstitialListener.interstitialAdsManager.videoProviderLoadedSuccess("UnityAds");
        AdsATALog.i("#PROVIDER =UNITYADS=(VideoInterstitial) AD AVAILABLE");
        if (InterstitialListener.events!=null&&InterstitialListener.firstAdVideoLoad) {
            InterstitialListener.firstAdVideoLoad = false;
            InterstitialListener.events.onFirstInterstitialLoad("video","UnityAds");
        }
    }

    @Override public void onFetchFailed() {
        AdsATALog.i("#PROVIDER =UNITYADS=(VideoInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
        InitializationStatus.isVideoInterstitialAvailable=false;
        InterstitialListener.interstitialAdsManager.nextVideoProviderToShowAd(InterstitialListener.activity);
    }

    @Override @SuppressWarnings("EmptyMethod") public void onShow() {
    }

    @Override public void onVideoStarted() {
        if (InterstitialListener.events!=null) {
            InterstitialListener.events.onInterstitialStarted("video","UnityAds");
        }
    }
    /**
     * Completion is ignored whether or not the video was skipped; only onHide marks the end for
     * the user.
     */
    @Override public void onVideoCompleted(String placementId, boolean skipped) {
    }

    @Override public void onHide() {
        if (InterstitialListener.events!=null) {
            InterstitialListener.events.onInterstitialClosed("video","UnityAds");
        }
    }
}
