/*
 * Serves as both the load listener and the display listener for StartApp image interstitials,
 * sharing state through InterstitialListener's static fields. A received ad marks image
 * interstitials available directly, without the manager. A failure clears that flag and moves the
 * manager to the next image provider. Display, click and hide are forwarded to the user listener
 * when one is set.
 */
package com.galnelix.adlisteners;

import com.galnelix.common.InitializationStatus;
import com.galnelix.logger.AdsATALog;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;

public class StartAppImageDelegate implements AdDisplayListener, AdEventListener {
    @Override public void adHidden(Ad ad) {
        if (InterstitialListener.events!=null) {
            InterstitialListener.events.onInterstitialClosed("image","StartApp");
        }
    }
    @Override public void adDisplayed(Ad ad) {
        if (InterstitialListener.events!=null) {
            InterstitialListener.events.onInterstitialStarted("image","StartApp");
        }
    }
    @Override public void adClicked(Ad ad) {
        if (InterstitialListener.events!=null) {
            InterstitialListener.events.onInterstitialClicked("image","StartApp");
        }
    }

    @Override public void onReceiveAd(Ad ad) {
        InitializationStatus.isImageInterstitialAvailable=true;
        AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) AD AVAILABLE");
        // firstAdImageLoad is shared with the MyTarget image delegate, so only the first image
        // provider to load while a listener is set fires this event.
        if (InterstitialListener.events!=null&&InterstitialListener.firstAdImageLoad) {
            InterstitialListener.firstAdImageLoad = false;
            InterstitialListener.events.onFirstInterstitialLoad("image","StartApp");
        }
    }
    @Override public void onFailedToReceiveAd(Ad ad) {
        AdsATALog.i("#PROVIDER =STARTAPP=(ImageInterstitial) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
        InitializationStatus.isImageInterstitialAvailable=false;
        InterstitialListener.interstitialAdsManager.nextImageProviderToShowAd(InterstitialListener.activity);
    }
}
