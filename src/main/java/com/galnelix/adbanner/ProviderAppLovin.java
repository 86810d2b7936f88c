/*
 * Starts the AppLovin SDK and builds one banner view, then hands its load results to
 * AppLovinEventsDelegate; the view reaches the container only through that delegate when an ad
 * arrives.
 */
package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;

import com.galnelix.adlisteners.AppLovinEventsDelegate;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class ProviderAppLovin implements BannerProvider
{
	private BannerAdContainer mBac;
	private Context mContext;

	@Override
	public void initializeProviderSDK(Context context, BannerAdContainer atab, String... appLovinData)
	{
		mBac = atab;
		mContext = context;

		try
		{
			AppLovinSdk.initializeSdk(context);
			AppLovinSdk sdk = AppLovinSdk.getInstance(context);
			// Set on the same SDK instance the view is built from, so the banner asks for a new ad
			// every 10 seconds.
			sdk.getSettings().setBannerAdRefreshSeconds(10L);

			// The cast needs an Activity; any other Context throws here and lands in the catch
			// below.
			AppLovinAdView adView = new AppLovinAdView(sdk, AppLovinAdSize.BANNER, (Activity) context);
			adView.setAdLoadListener(new AppLovinEventsDelegate(mBac, mContext, adView));

			adView.loadNextAd();

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
