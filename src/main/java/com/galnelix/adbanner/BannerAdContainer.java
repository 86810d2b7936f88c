package com.galnelix.adbanner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galnelix.common.AdToAppContext;
import com.galnelix.init.AdTypeInitializerBase;
import com.galnelix.requests.RequestManager;

/**
 * The layout an app puts banners in. Made in an activity, it starts the banner module for itself.
 */
public class BannerAdContainer extends LinearLayout {

	public BannerAdContainer(Context context) {
		super(context);
		initializeBanners(context);
	}

	public BannerAdContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeBanners(context);
	}

	private void initializeBanners(Context context) {
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			AdToAppContext.setContext(activity);
			AdTypeInitializerBase.initializeSDK(activity, RequestManager.readSetting(activity, RequestManager.APP_KEY), this);
		}
	}
}
