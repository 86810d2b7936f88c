/*
 * Listens to one MyTarget banner view and reports its outcome to the banner manager and to the
 * user's banner listener. The container, context and view are kept from construction because the
 * callbacks need them. A load starts that view, and a failure empties the container before the
 * manager tries the next provider in it.
 */
package com.galnelix.adlisteners;

import android.content.Context;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.logger.AdsATALog;

import ru.mail.android.mytarget.ads.MyTargetView;

public class MyTargetEventsDelegate implements MyTargetView.MyTargetViewListener {

    private BannerAdContainer mBac;
    private Context mContext;
    private MyTargetView adView;

    public MyTargetEventsDelegate(BannerAdContainer mBac, Context mContext, MyTargetView adView){
        this.adView = adView;
        this.mContext = mContext;
        this.mBac = mBac;
    }

    @Override
    public void onLoad(MyTargetView myTargetView) {
        BannerAdsManager.getInstance().providerLoadedSuccess("MyTarget");
        // Starts the view given to the constructor rather than the myTargetView argument.
        adView.start();
        AdsATALog.i("#PROVIDER =MYTARGET=(Banner) AD AVAILABLE");
        // Unlike the interstitial delegates there is no first-load flag, so onBannerLoad fires on
        // every successful load.
        if (BannerAdListener.events!=null) {
            BannerAdListener.events.onBannerLoad();
        }
    }

    // This method will be called if MyTarget has not ads
    @Override
    public void onNoAd(String reason, MyTargetView myTargetView) {
        InitializationStatus.isBannerAvailable=false;
        AdsATALog.i("#PROVIDER =MYTARGET=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
        mBac.removeAllViews();
        BannerAdsManager.getInstance().nextProviderToShowAd(mContext,mBac);
    }

    // This method will be called if a user has clicked ad
    @Override
    public void onClick(MyTargetView myTargetView) {
        if (BannerAdListener.events!=null) {
            BannerAdListener.events.onBannerClicked();
        }

    }
}
