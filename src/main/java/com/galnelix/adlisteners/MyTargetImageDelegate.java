package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;

import ru.mail.android.mytarget.ads.InterstitialAd;

/**
 * MyTarget image-interstitial delegate; failures move along the image chain, not the video one.
 */
public class MyTargetImageDelegate implements InterstitialAd.InterstitialAdListener {
    @Override
    public void onLoad(InterstitialAd interstitialAd) {
        InterstitialListener.interstitialAdsManager.imageProviderLoadedSuccess("MyTarget");
        AdsATALog.i("#PROVIDER =MYTARGET=(ImageInterstitial) AD AVAILABLE");
        // firstAdImageLoad is cleared only with a listener present, so a first load without one is
        // reported on a later load.
        if (InterstitialListener.events!=null&&InterstitialListener.firstAdImageLoad) {
            InterstitialListener.firstAdImageLoad = false;
            InterstitialListener.events.onFirstInterstitialLoad("image","MyTarget");
        }
    }

    // This method will be called if MyTarget has not ads
    @Override
    public void onNoAd(String reason, InterstitialAd interstitialAd) {
        AdsATALog.i("#PROVIDER =MYTARGET=(ImageInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
        // Marked unavailable before the next image provider is tried.
        InitializationStatus.isImageInterstitialAvailable=false;
        InterstitialListener.interstitialAdsManager.nextImageProviderToShowAd(InterstitialListener.activity);
    }

    // This method will be called if a user has clicked ad
    @Override
    public void onClick(InterstitialAd ad) {
        if (InterstitialListener.events!=null) {
            InterstitialListener.events.onInterstitialClicked("image", "MyTarget");
        }
    }

    // This method will be called when the ad has been dismissed
    @Override
    public void onDismissDialog(InterstitialAd interstitialAd) {
        if (InterstitialListener.events!=null) {
            InterstitialListener.events.onInterstitialClosed("image","MyTarget");
        }

    }


}
