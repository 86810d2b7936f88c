package com.galnelix.controllers;

import android.app.Activity;

import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One cascade of ad networks of one kind, rotated under BannerAdsManager's rules. The interstitial
 * manager keeps one for image and one for video ads, the rewarded manager one.
 */
abstract class ProviderCascade<P> {

	private static final int ATTEMPT_COUNT = 10;
	private static final int TIMEOUT_SEC = 30;

	private final String kind;
	private HashMap<String, AdProviderDTO> adProviderEntitiesList = new HashMap<String, AdProviderDTO>();
	private ArrayList<AdProviderDTO> adProviderPriorityList = new ArrayList<AdProviderDTO>();
	private HashMap<String, P> adProvidersList = new HashMap<String, P>();

	private int attemptNextCount;
	private String providerNameToDisplayAd = "";
	private int adProviderIndex;
	private String lastLoadedProvider = null;

	ProviderCascade(String kind) {
		this.kind = kind;
	}

	/** The InitializationStatus flag that this kind's delegates set. */
	abstract boolean isAvailable();

	abstract void setAvailable();

	abstract void initializeProviderSDK(P provider, Activity activity, AdProviderDTO params);

	abstract void showAd(P provider);

	/**
	 * Rebuilds the cascade in the entries' order and initializes its first network.
	 */
	void build(LinkedHashMap<String, AdProviderDTO> entries, HashMap<String, P> providers, Activity activity) {
		adProviderEntitiesList = entries;
		adProviderPriorityList = new ArrayList<AdProviderDTO>(entries.values());
		adProvidersList = providers;
		adProviderIndex = 0;
		attemptNextCount = 0;
		lastLoadedProvider = null;
		if (adProviderPriorityList.size() != 0) {
			providerNameToDisplayAd = adProviderPriorityList.get(0).getProviderName();
			initializeProvider(activity);
		}
	}

	private void initializeProvider(Activity activity) {
		try {
			initializeProviderSDK(adProvidersList.get(providerNameToDisplayAd), activity,
					adProviderEntitiesList.get(providerNameToDisplayAd));
		} catch (NullPointerException e) {
			AdsATALog.i("#ADSMANAGER-" + kind + " NOTIFICATION: There is no available AdProvider for further initialization.");
		}
	}

	void next(final Activity activity) {
		lastLoadedProvider = null;
		if (adProviderPriorityList.size() > 0) {
			adProviderIndex++;
			if (adProviderPriorityList.size() <= adProviderIndex) {
				adProviderIndex = 0;
			}
			Runnable switchProvider = new Runnable() {
				public void run() {
					if (!isAvailable()) {
						providerNameToDisplayAd = adProviderPriorityList.get(adProviderIndex).getProviderName();
						AdsATALog.i("#ADSMANAGER-" + kind + " NOTIFICATION: SWITCHED TO THE PROVIDER: "
								+ providerNameToDisplayAd + " attempt " + attemptNextCount);
						initializeProvider(activity);
						attemptNextCount++;
					}
				}
			};
			if (attemptNextCount / adProviderPriorityList.size() > ATTEMPT_COUNT) {
				attemptNextCount = 0;
				adProviderIndex = 0;
				AdsATALog.i("#ADSMANAGER-" + kind + " NOTIFICATION: There is no available AdProvider for further initialization.");
			} else if (attemptNextCount > 0 && (attemptNextCount % adProviderPriorityList.size() == 0)) {
				// After each full round through the networks, wait before trying again; the thread
				// ends once that try has run.
				ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
				worker.schedule(switchProvider, TIMEOUT_SEC, TimeUnit.SECONDS);
				worker.shutdown();
			} else {
				switchProvider.run();
			}
		} else {
			AdsATALog.i("#ADSMANAGER-" + kind + " NOTIFICATION: There is no available AdProvider for further initialization.");
		}
	}

	void loadedSuccess(String provider) {
		setAvailable();
		lastLoadedProvider = provider;
		attemptNextCount = 0;
	}

	/**
	 * The network holding the ad shows it. A delegate that only sets the flag leaves the network
	 * the cascade is on as the holder.
	 */
	void show() {
		P provider = adProvidersList.get(lastLoadedProvider != null ? lastLoadedProvider : providerNameToDisplayAd);
		if (isAvailable() && provider != null) {
			showAd(provider);
		} else {
			AdsATALog.i("#ADSMANAGER-" + kind + " NOTIFICATION: No ad is available to show.");
		}
	}
}
