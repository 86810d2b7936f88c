package com.galnelix.adbanner;

import android.content.Context;

/**
 * An ad network that serves banners into a BannerAdContainer.
 */
public interface BannerProvider {

	void initializeProviderSDK(Context context, BannerAdContainer bac, String... args);
}
