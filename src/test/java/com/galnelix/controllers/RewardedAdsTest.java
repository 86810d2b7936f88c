/*
 * Checks the rewarded cascade through AdToApp. A network that fills plays its ad with the reward
 * the server configured, and a network with no ad hands on to the next. A skipped video reports
 * its start and dismissal but no completion. The expectations compare whole event lists, so they
 * also pin the order of the callbacks.
 */
package com.galnelix.controllers;

import static org.junit.Assert.assertEquals;

import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.galnelix.AdTestBase;
import com.galnelix.init.AdToApp;
import com.inmobi.commons.InMobi;
import com.jirbo.adcolony.AdColony;
import com.unity3d.ads.android.UnityAds;

import java.util.Arrays;

import org.junit.Test;

public class RewardedAdsTest extends AdTestBase {

	@Test
	public void showsARewardedAdWithTheServersReward() throws Exception {
		AdToApp.setRewardedAdListener(listener, activity);
		AdToApp.initializeSDK(activity, "reward");
		await(() -> AdToApp.isRewardedAvailable());

		AdToApp.showRewardedAd();
		await(() -> heard.contains("dismissed reward AdColony"));
		AdToApp.showRewardedAd();
		// Seven events are expected: one first load, then started, completed and dismissed for
		// each of the two shows; "Coins 10" is the reward from the server's data.
		await(() -> heard.size() == 7);
		assertEquals(Arrays.asList("first reward AdColony", "started reward AdColony", "completed reward AdColony Coins 10",
				"dismissed reward AdColony", "started reward AdColony", "completed reward AdColony Coins 10",
				"dismissed reward AdColony"), heard);
	}

	@Test
	public void aNetworkWithNoAdHandsOnToTheNext() throws Exception {
		// AdColony has no ad, so Chartboost is expected to load first.
		AdColony.noFill = true;
		AdToApp.setRewardedAdListener(listener, activity);
		AdToApp.initializeSDK(activity, "reward");
		await(() -> heard.contains("first reward Chartboost"));

		AdToApp.showRewardedAd();
		await(() -> heard.contains("dismissed reward Chartboost"));
	}

	@Test
	public void aSkippedVideoEarnsNoReward() throws Exception {
		AdColony.userSkips = true;
		UnityAds.userSkips = true;
		AppLovinSdk.userSkips = true;
		AdToApp.setRewardedAdListener(listener, activity);
		AdToApp.initializeSDK(activity, "reward");
		await(() -> AdToApp.isRewardedAvailable());
		// After each skipped video that network has no next ad, so the cascade goes on to the next.
		AdColony.noFill = true;
		Chartboost.noFill = true;
		AdToApp.showRewardedAd();
		await(() -> heard.contains("dismissed reward AdColony"));
		// UnityAds and InMobi are cut off too, so the third show reaches AppLovin.
		UnityAds.noFill = true;
		InMobi.noFill = true;
		AdToApp.showRewardedAd();
		await(() -> heard.contains("dismissed reward UnityAds"));
		AdToApp.showRewardedAd();
		await(() -> heard.contains("started reward Applovin"));
		// No "completed reward" line appears, since each video was skipped.
		assertEquals(Arrays.asList("first reward AdColony", "started reward AdColony", "dismissed reward AdColony",
				"started reward UnityAds", "dismissed reward UnityAds", "started reward Applovin"), heard);
	}
}
