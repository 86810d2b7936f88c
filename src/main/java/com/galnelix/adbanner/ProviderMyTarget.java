package com.galnelix.adbanner;

import android.content.Context;
import android.widget.LinearLayout;

import com.galnelix.adlisteners.MyTargetEventsDelegate;

import ru.mail.android.mytarget.ads.MyTargetView;

/**
 * Banner provider backed by MyTarget. Its delegate doesn't add the view, so it goes into the
 * container here.
 */
public final class ProviderMyTarget implements BannerProvider
{
	@Override
	public void initializeProviderSDK(Context context, BannerAdContainer atab, String... myTargetData)
	{
		try
		{
			MyTargetView adView = new MyTargetView(context);
			adView.init(Integer.parseInt(myTargetData[0]));
			adView.setListener(new MyTargetEventsDelegate(atab, context, adView));
			atab.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

			adView.load();

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
