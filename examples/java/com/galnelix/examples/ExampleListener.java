/*
 * Logs every interstitial, rewarded and banner event and shows each kind of ad through the
 * subclass's hooks as soon as its first load is reported. It counts closes, dismissals and banner
 * loads, and the fourth such event calls allShown, where both examples finish the activity.
 */
package com.galnelix.examples;

import com.galnelix.adlisteners.ATABannerListener;
import com.galnelix.adlisteners.ATAInterstitialAdListener;
import com.galnelix.adlisteners.ATARewardedAdListener;

/**
 * Prints what the SDK's listeners hear, shows each kind of ad once it is ready, and says when the
 * image, video and rewarded ads have been shown and a banner has loaded.
 */
abstract class ExampleListener implements ATAInterstitialAdListener, ATARewardedAdListener, ATABannerListener {

	/**
	 * Counts closed interstitials, dismissed rewarded ads and banner loads together.
	 */
	private int finished;

	abstract void showInterstitial(String adType);

	abstract void showRewarded();

	abstract void allShown();

	private void print(String event) {
		System.out.println("[example] " + event);
	}

	private void finishedOne() {
		// Fires only when the count reaches exactly four, and any mix counts: two banner loads,
		// one closed interstitial and one dismissal also reach four. Later events push the count
		// past four without calling allShown again.
		if (++finished == 4) {
			allShown();
		}
	}

	public void onFirstInterstitialLoad(String adType, String provider) {
		print("first " + adType + " interstitial loaded from " + provider);
		// Passes the reported adType back, so the kind shown is the one that loaded.
		showInterstitial(adType);
	}

	public void onInterstitialStarted(String adType, String provider) {
		print(adType + " interstitial started: " + provider);
	}

	public void onInterstitialClosed(String adType, String provider) {
		print(adType + " interstitial closed: " + provider);
		finishedOne();
	}

	public void onInterstitialClicked(String adType, String provider) {
		print(adType + " interstitial clicked: " + provider);
	}

	public void onFirstRewardedLoad(String provider) {
		print("first rewarded ad loaded from " + provider);
		showRewarded();
	}

	public void onRewardedStarted(String provider) {
		print("rewarded ad started: " + provider);
	}

	public void onRewardedCompleted(String provider, String currencyName, String currencyValue) {
		print("rewarded ad completed: " + provider + ", reward " + currencyValue + " " + currencyName);
	}

	public void onRewardedDismissed(String provider) {
		print("rewarded ad dismissed: " + provider);
		finishedOne();
	}

	public void onBannerLoad() {
		print("banner loaded");
		finishedOne();
	}

	public void onBannerClicked() {
		print("banner clicked");
	}
}
