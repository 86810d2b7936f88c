/*
 * Creates a standard AdMob banner view with admobData[0] as its ad unit id, attaches the delegate,
 * then requests an ad.
 */
package com.galnelix.adbanner;

import android.content.Context;

import com.galnelix.adlisteners.AdmobEventsDelegate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Banner provider backed by AdMob. AdmobEventsDelegate adds the view to the container on load.
 */
public final class ProviderAdMob implements BannerProvider
{
	@Override
	public void initializeProviderSDK(Context context, BannerAdContainer atab, String... admobData)
	{
		try
		{
			AdView adView = new AdView(context);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(admobData[0]);
			adView.setAdListener(new AdmobEventsDelegate(atab, context, adView));

			adView.loadAd(new AdRequest.Builder().build());

		} catch (Exception e)
		{
			// Any failure, including an empty admobData, is printed and dropped, so no banner
			// loads and the caller is not told.
			e.printStackTrace();
		}
	}
}
