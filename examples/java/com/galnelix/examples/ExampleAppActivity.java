/*
 * Builds a vertical layout holding a BannerAdContainer, whose constructor starts the banner
 * module, then gives one ExampleListener to all three listener setters and initializes the
 * interstitial and rewarded modules. The listener shows each ad when it first loads and finishes
 * the activity after four closes, dismissals or banner loads.
 */
package com.galnelix.examples;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.init.AdToApp;

/**
 * An app using the SDK: a banner in its layout, interstitial and rewarded ads shown once ready.
 */
public class ExampleAppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(new BannerAdContainer(this));
		setContentView(layout);

		ExampleListener listener = new ExampleListener() {
			void showInterstitial(String adType) {
				AdToApp.showInterstitialAd(adType);
			}

			void showRewarded() {
				AdToApp.showRewardedAd();
			}

			void allShown() {
				finish();
			}
		};
		AdToApp.setInterstitialAdListener(listener, this);
		AdToApp.setRewardedAdListener(listener, this);
		AdToApp.setBannerAdListener(listener);
		AdToApp.initializeSDK(this, "interstitial");
		AdToApp.initializeSDK(this, "reward");
	}
}
