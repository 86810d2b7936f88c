/*
 * Runs a singleton that starts one banner provider at a time and rotates through them until one
 * loads. createProviderPriorityLists parses settings from JSON, lets the adapter fill the
 * name-to-provider map and starts the provider at the current index. nextProviderToShowAd advances
 * the index with wraparound and starts the next provider, waiting after each full round and giving
 * up after too many; providerLoadedSuccess sets the banner-available flag, which halts switching.
 * These fields are shared with the scheduler thread that runs delayed switches.
 */
package com.galnelix.controllers;

import android.app.Activity;
import android.content.Context;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.adbanner.BannerProvider;
import com.galnelix.common.InitializationStatus;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;
import com.galnelix.parsers.BannerAdProviderParserBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all requests to run, initiate, switch between BannerProviders
 */
public final class BannerAdsManager {

	private static volatile BannerAdsManager instance;

	public static BannerAdsManager getInstance() {
		if (instance == null) {
			synchronized (BannerAdsManager.class) {
				if (instance == null) {
					instance = new BannerAdsManager();
				}
			}
		}

		return instance;
	}


	private HashMap<String, AdProviderDTO> adProviderEntitiesList;
	/**
	 * Order in which providers are tried; it is filled from the values of the parsed map, so it
	 * follows that map's iteration order.
	 */
	private ArrayList<AdProviderDTO> adProviderPriorityList;
	private HashMap<String, BannerProvider> adProvidersList = new HashMap<String, BannerProvider>();

	private static final int ATTEMPT_COUNT = 10;
	private static final int TIMEOUT_SEC = 30;

	/**
	 * Switch attempts since the last successful load; reset by providerLoadedSuccess and on giving
	 * up.
	 */
	private int attemptNextCount;
	private String providerNameToDisplayAd = "";
	private int adProviderIndex;
	private String lastLoadedProvider = null;


	public void initializeProvider(Context context, HashMap<String, AdProviderDTO> adProviderEntitiesList, BannerAdContainer bac) {
		try {
			AdProviderDTO bannerProvider = adProviderEntitiesList.get(providerNameToDisplayAd);
			// If either map lacks the current name, the resulting NullPointerException is caught
			// and only logged.
			adProvidersList.get(providerNameToDisplayAd).initializeProviderSDK(context, bac, bannerProvider.getProviderBannerAppId(),
					bannerProvider.getProviderBannerAppKey());
		} catch (NullPointerException e) {
			AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Banner AdProvider for further initialization.");
		}
	}

	public void nextProviderToShowAd(final Context context, final BannerAdContainer bac) {
		lastLoadedProvider = null;
		if (adProviderPriorityList.size() > 0) {
			adProviderIndex++;
			// Wraps around: with 3 providers, index 2 advances to 3 and becomes 0.
			if (adProviderPriorityList.size() <= adProviderIndex) {
				adProviderIndex = 0;
			}
			Runnable switchProvider = new Runnable() {
				public void run() {
					// Checked when the task runs, not when it is built, so a load that succeeds
					// during the delay cancels the switch.
					if (!InitializationStatus.isBannerAvailable) {
						providerNameToDisplayAd = adProviderPriorityList.get(adProviderIndex).getProviderName();
						AdsATALog.i("#ADSMANAGER-BANNER NOTIFICATION: SWITCHED TO THE PROVIDER: "
								+ providerNameToDisplayAd + " attempt " + attemptNextCount);
						initializeProvider(context, adProviderEntitiesList, bac);
						attemptNextCount++;
					}
				}
			};
			// Integer division counts finished rounds: with 3 providers, counts up to 32 give at
			// most 10 and keep going, while 33 gives 11 and stops retrying.
			if (attemptNextCount / adProviderPriorityList.size() > ATTEMPT_COUNT) {
				attemptNextCount = 0;
				adProviderIndex = 0;
				AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Banner AdProvider for further initialization.");
			} else {
				// After each full round through the providers, wait before retrying
				if (attemptNextCount > 0 && (attemptNextCount % adProviderPriorityList.size() == 0)) {
					// After each full round (counts 3, 6, 9 with 3 providers), the next try waits
					// 30 seconds and then runs on the scheduler thread, not the caller's; the
					// thread ends once that try has run.
					ScheduledExecutorService worker =
							Executors.newSingleThreadScheduledExecutor();
					worker.schedule(switchProvider, TIMEOUT_SEC, TimeUnit.SECONDS);
					worker.shutdown();
				} else {
					switchProvider.run();
				}
			}
		} else {
			AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: There is no available Banner AdProvider for further initialization.");
		}
	}

	/**
	 * Called when a provider loads; the availability flag makes any pending or later switch task
	 * skip its work.
	 */
	public void providerLoadedSuccess(String provider) {
		InitializationStatus.isBannerAvailable = true;
		lastLoadedProvider = provider;
		attemptNextCount = 0;
	}

	public void createProviderPriorityLists(JSONObject json, Activity activity, BannerAdContainer bac,
											BannerAdProviderPopulateAdapter populateAdapter, BannerAdProviderParserBase jp) {
		AdsATALog.i("AdToAppSDK: Banner module initialization started.");
		try {
			adProviderEntitiesList = jp.runJSONParser(json);

			adProviderPriorityList = new ArrayList<AdProviderDTO>();
			adProviderPriorityList.addAll(adProviderEntitiesList.values());
			adProvidersList = new HashMap<String, BannerProvider>();

			populateAdapter.populate(adProvidersList);

			// On a repeat setup the rotation restarts from the first provider; on the first setup
			// adProviderIndex keeps its current value.
			if (InitializationStatus.isBannerTypeInitialized) {
				adProviderIndex = 0;
			}

			if (adProviderPriorityList.size() != 0) {
				providerNameToDisplayAd = adProviderPriorityList.get(adProviderIndex).getProviderName();

				initializeProvider(activity, adProviderEntitiesList, bac);

				InitializationStatus.isBannerTypeInitialized = true;

				AdsATALog.i("==========\nAdToAppSDK: Instantiating BannerProvider with the highest eCPM...");
			}
		} catch (JSONException e) {
			// Parse errors and null values are printed, not rethrown.
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
}
