/*
 * Handles AdMob banner events. A loaded ad replaces whatever the container holds and is reported
 * to the BannerAdsManager singleton. A failed load empties the container and hands it to the
 * manager's next provider. Leaving the app counts as a banner click.
 */
package com.galnelix.adlisteners;

import android.content.Context;
import android.widget.LinearLayout;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.common.InitializationStatus;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.logger.AdsATALog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Each instance acts on the view, context and container it was constructed with.
 */
public class AdmobEventsDelegate extends AdListener
{
	private AdView adView;
	private Context mContext;
	private BannerAdContainer mBac;

	public AdmobEventsDelegate(BannerAdContainer atab, Context context, AdView adview)
	{
		adView = adview;
		mContext = context;
		mBac = atab;
	}

	@Override
	public void onAdLoaded()
	{
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Clearing first leaves exactly this one view in the container, even after earlier banners
		// or repeated loads.
		mBac.removeAllViews();
		mBac.addView(adView, params);

		BannerAdsManager.getInstance().providerLoadedSuccess("Google Admob");

		AdsATALog.i("#PROVIDER =ADMOB=(Banner) AD AVAILABLE");

		if (BannerAdListener.events != null)
		{
			BannerAdListener.events.onBannerLoad();
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		// Cleared before switching, so the banner counts as unavailable while the next provider
		// loads.
		InitializationStatus.isBannerAvailable = false;
		AdsATALog.i("#PROVIDER =ADMOB=(Banner) AD UNAVAILABLE. SWITCHING TO THE NEXT PROVIDER...");

		mBac.removeAllViews();
		BannerAdsManager.getInstance().nextProviderToShowAd(mContext, mBac);
	}

	@Override
	public void onAdOpened()
	{

	}

	@Override
	public void onAdLeftApplication()
	{
		if (BannerAdListener.events != null)
			BannerAdListener.events.onBannerClicked();
	}

	@Override
	public void onAdClosed()
	{

	}
}
