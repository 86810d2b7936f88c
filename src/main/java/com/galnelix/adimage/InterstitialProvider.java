package com.galnelix.adimage;

import android.app.Activity;

/**
 * An ad network that serves image or video interstitials.
 */
public interface InterstitialProvider {

	void initializeProviderSDK(Activity activity, String... args);

	void showAd();
}
