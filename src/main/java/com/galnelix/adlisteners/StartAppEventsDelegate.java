/*
 * Reports the result of a StartApp banner request to the banner manager and to the user's banner
 * listener. The container and context are stored because the failure path needs both: it clears
 * the container's views and asks the manager to fill it with the next provider.
 */
package com.galnelix.adlisteners;

import android.content.Context;
import android.view.View;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.logger.AdsATALog;
import com.startapp.android.publish.banner.BannerListener;

public class StartAppEventsDelegate implements BannerListener {
    private BannerAdContainer mBac;
    private Context mContext;

    public StartAppEventsDelegate(BannerAdContainer mBac, Context mContext){
        this.mContext = mContext;
        this.mBac = mBac;
    }

    @Override
    public void onReceiveAd(View view) {
        BannerAdsManager.getInstance().providerLoadedSuccess("StartApp");
        AdsATALog.i("#PROVIDER =STARTAPP=(Banner) AD AVAILABLE");
        if (BannerAdListener.events!=null) {
            BannerAdListener.events.onBannerLoad();
        }
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        // The flag is cleared before the old views are removed and the manager is asked for the
        // next provider, so it reads false during that hand-over.
        InitializationStatus.isBannerAvailable=false;
        AdsATALog.i("#PROVIDER =STARTAPP=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");
        mBac.removeAllViews();
        BannerAdsManager.getInstance().nextProviderToShowAd(mContext,mBac);
    }

    @Override
    public void onClick(View view) {
        if (BannerAdListener.events!=null) {
            BannerAdListener.events.onBannerClicked();
        }
    }
}
