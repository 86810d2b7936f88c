package com.galnelix.controllers;

import static org.junit.Assert.assertEquals;

import com.galnelix.AdTestBase;
import com.galnelix.init.AdToApp;
import com.jirbo.adcolony.AdColony;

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
		await(() -> heard.size() == 7);
		assertEquals(Arrays.asList("first reward AdColony", "started reward AdColony", "completed reward AdColony Coins 10",
				"dismissed reward AdColony", "started reward AdColony", "completed reward AdColony Coins 10",
				"dismissed reward AdColony"), heard);
	}

	@Test
	public void aNetworkWithNoAdHandsOnToTheNext() throws Exception {
		AdColony.noFill = true;
		AdToApp.setRewardedAdListener(listener, activity);
		AdToApp.initializeSDK(activity, "reward");
		await(() -> heard.contains("first reward Chartboost"));

		AdToApp.showRewardedAd();
		await(() -> heard.contains("dismissed reward Chartboost"));
	}
}
