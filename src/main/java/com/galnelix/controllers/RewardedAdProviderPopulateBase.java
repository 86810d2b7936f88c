/*
 * Maps each rewarded network name to a fresh provider instance. RewardedAdsManager keeps only
 * parsed networks whose name is a key here, matched exactly, so a name the server spells
 * differently is dropped.
 */
package com.galnelix.controllers;

import com.galnelix.adrewarded.ProviderAdColony;
import com.galnelix.adrewarded.ProviderAppLovin;
import com.galnelix.adrewarded.ProviderChartBoost;
import com.galnelix.adrewarded.ProviderInMobi;
import com.galnelix.adrewarded.ProviderUnityAds;
import com.galnelix.adrewarded.RewardedProvider;

import java.util.HashMap;

/**
 * Registers the rewarded providers under the names the parser gives.
 */
public class RewardedAdProviderPopulateBase {

	public void populate(HashMap<String, RewardedProvider> providers) {
		providers.put("AdColony", new ProviderAdColony());
		providers.put("Applovin", new ProviderAppLovin());
		providers.put("Chartboost", new ProviderChartBoost());
		providers.put("InMobi", new ProviderInMobi());
		providers.put("UnityAds", new ProviderUnityAds());
	}
}
