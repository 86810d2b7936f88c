/*
 * Runs the same flow as the app example but through AdToAppUnity, after setting
 * UnityPlayer.currentActivity as the engine would. It also requests a banner at position "1;2" and
 * removes all banners before finishing.
 */
package com.galnelix.examples;

import android.app.Activity;
import android.os.Bundle;

import com.galnelix.adtoappunitywrapper.AdToAppUnity;
import com.unity3d.player.UnityPlayer;

/**
 * A Unity game's part: the engine sets UnityPlayer.currentActivity, and the game's script calls
 * AdToAppUnity.
 */
public class ExampleGameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
		// Captured so the anonymous listener can pass the activity, since inside it this is the
		// listener.
		final Activity activity = this;

		ExampleListener listener = new ExampleListener() {
			void showInterstitial(String adType) {
				AdToAppUnity.showInterstitialAd(adType);
			}

			void showRewarded() {
				AdToAppUnity.showRewardedAd();
			}

			void allShown() {
				AdToAppUnity.removeAllBanners(activity);
				finish();
			}
		};
		AdToAppUnity.setInterstitialAdListeners(listener, this);
		AdToAppUnity.setRewardedAdListeners(listener, this);
		AdToAppUnity.setBannerListeners(listener);
		AdToAppUnity.initialize(this, AdToAppUnity.INTERSTITIAL);
		AdToAppUnity.initialize(this, AdToAppUnity.REWARDED);
		AdToAppUnity.showBannerAtPosition(this, "1;2");
	}
}
