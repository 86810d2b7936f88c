/*
 * Builds the single rewarded cascade from the server's "reward" section and forwards delegate
 * reports and show requests to it. Setup stores the reward's name and amount in RewardedAdValues,
 * parses the networks, keeps those with a registered provider and builds the cascade, which
 * initializes its first one. Whether an ad is ready is the shared isRewardedAdAvailable flag.
 */
package com.galnelix.controllers;

import android.app.Activity;

import com.galnelix.adrewarded.RewardedAdValues;
import com.galnelix.adrewarded.RewardedProvider;
import com.galnelix.common.InitializationStatus;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;
import com.galnelix.parsers.InterstitialAdProviderParserGame;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all requests to run, initiate, switch between RewardedProviders
 */
public final class RewardedAdsManager {

	private static volatile RewardedAdsManager instance;

	public static RewardedAdsManager getInstance() {
		if (instance == null) {
			synchronized (RewardedAdsManager.class) {
				if (instance == null) {
					instance = new RewardedAdsManager();
				}
			}
		}

		return instance;
	}

	private final ProviderCascade<RewardedProvider> cascade = new ProviderCascade<RewardedProvider>("REWARDED") {
		boolean isAvailable() {
			return InitializationStatus.isRewardedAdAvailable;
		}

		void setAvailable() {
			InitializationStatus.isRewardedAdAvailable = true;
		}

		void initializeProviderSDK(RewardedProvider provider, Activity activity, AdProviderDTO params) {
			// Rewarded providers get the interstitial app id and key as args 0 and 1.
			provider.initializeProviderSDK(activity, params.getProviderInterstitialAppId(), params.getProviderInterstitialAppKey());
		}

		void showAd(RewardedProvider provider) {
			provider.showAd();
		}
	};

	/**
	 * Reads the "reward" section: the reward's name and amount, and the cascade in parsed order
	 * from the networks that the populate class registers.
	 */
	public void createProviderPriorityLists(JSONObject json, Activity activity, RewardedAdProviderPopulateBase populateBase) {
		AdsATALog.i("AdToAppSDK: Rewarded module initialization started.");
		try {
			// getJSONObject and getString throw JSONException when a key is missing, which skips
			// the cascade build. The name and amount are stored before parsing, so they stay set
			// even if the parser then throws.
			JSONObject section = json.getJSONObject("reward");
			RewardedAdValues.name = section.getString("rewardName");
			RewardedAdValues.value = section.getString("rewardAmount");

			LinkedHashMap<String, AdProviderDTO> adProviderEntitiesList = new InterstitialAdProviderParserGame().runJSONParser(json, "reward");
			HashMap<String, RewardedProvider> providers = new HashMap<String, RewardedProvider>();
			populateBase.populate(providers);
			// Drops parsed networks without a registered rewarded provider and keeps the order;
			// for example, a parsed Google Admob entry is removed.
			adProviderEntitiesList.keySet().retainAll(providers.keySet());

			cascade.build(adProviderEntitiesList, providers, activity);
			InitializationStatus.isSDKInitialized = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void providerLoadedSuccess(String provider) {
		cascade.loadedSuccess(provider);
	}

	public void nextProviderToShowAd(Activity activity) {
		cascade.next(activity);
	}

	/**
	 * Shows through the network that last reported a load, or else the one the cascade is on; it
	 * only logs while the flag is unset.
	 */
	public void showRewarded() {
		cascade.show();
	}
}
