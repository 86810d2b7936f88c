package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.galnelix.adlisteners.StartAppEventsDelegate;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

/**
 * Banner provider backed by StartApp. Its delegate doesn't add the view, so it goes into the
 * container here. As for the image interstitial, element 1 is the developer id, element 0 the app id.
 */
public final class ProviderStartApp implements BannerProvider
{
	@Override
	public void initializeProviderSDK(Context context, BannerAdContainer atab, String... startAppData)
	{
		try
		{
			StartAppSDK.init((Activity) context, startAppData[1], startAppData[0]);
			Banner banner = new Banner((Activity) context, new StartAppEventsDelegate(atab, context));
			atab.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
