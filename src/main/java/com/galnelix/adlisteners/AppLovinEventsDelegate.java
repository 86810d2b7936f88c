/*
 * Reacts to AppLovin banner loads and clicks for the view that ProviderAppLovin builds. Each
 * received ad puts that view into the container and reports success to the BannerAdsManager
 * singleton. A failure empties the container and passes it, with the stored context, to the
 * manager's next provider.
 */
package com.galnelix.adlisteners;

import android.content.Context;
import android.widget.LinearLayout;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.logger.AdsATALog;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Each instance keeps the view, context and container it was constructed with.
 */
public class AppLovinEventsDelegate implements AppLovinAdClickListener, AppLovinAdLoadListener
{
	private AppLovinAdView adView;
	private Context mContext;
	private BannerAdContainer mBac;

	public AppLovinEventsDelegate(BannerAdContainer atab, Context context, AppLovinAdView alAdView)
	{
		adView = alAdView;
		mContext = context;
		mBac = atab;
	}

	@Override
	public void failedToReceiveAd(int errorCode)
	{
		// Marked unavailable before switching; the manager receives the context and container
		// stored at construction.
		InitializationStatus.isBannerAvailable = false;
		AdsATALog.i("#PROVIDER =APPLOVIN=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");

		mBac.removeAllViews();
		BannerAdsManager.getInstance().nextProviderToShowAd(mContext, mBac);
	}

	@Override
	public void adReceived(AppLovinAd ad)
	{
		// Success is reported before the view is attached, the reverse of the order in
		// AdmobEventsDelegate.
		BannerAdsManager.getInstance().providerLoadedSuccess("Applovin");

		AdsATALog.i("#PROVIDER =APPLOVIN=(Banner) AD AVAILABLE");

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		// Clearing first keeps a single banner in the container when the view refreshes.
		mBac.removeAllViews();
		mBac.addView(adView, params);

		if (BannerAdListener.events != null)
		{
			BannerAdListener.events.onBannerLoad();
		}

	}

	@Override
	public void adClicked(AppLovinAd ad)
	{
		if (BannerAdListener.events != null)
			BannerAdListener.events.onBannerClicked();
	}
}
