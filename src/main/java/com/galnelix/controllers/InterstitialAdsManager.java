/*
 * Turns the server's interstitial section into two ProviderCascades, one for image and one for
 * video networks, and routes delegate reports and show requests to them.
 * createProviderPriorityLists must run first: it parses the JSON, splits the parsed networks by
 * which registry names them and builds both cascades, each of which initializes its first network.
 * Delegates then report loads through the LoadedSuccess methods and failures through the next
 * methods, and showInterstitial picks a cascade by kind. Whether a cascade has an ad lives in the
 * shared InitializationStatus flags.
 */
package com.galnelix.controllers;

import android.app.Activity;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.common.InitializationStatus;
import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;
import com.galnelix.parsers.InterstitialAdProviderParserBase;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all requests to run, initiate, switch between InterstitialProviders, with one cascade
 * for image and one for video interstitials.
 */
public final class InterstitialAdsManager {

	/**
	 * Lazy singleton: volatile together with the second null check inside the lock means only one
	 * instance is created and other threads see it fully built.
	 */
	private static volatile InterstitialAdsManager instance;

	public static InterstitialAdsManager getInstance() {
		if (instance == null) {
			synchronized (InterstitialAdsManager.class) {
				if (instance == null) {
					instance = new InterstitialAdsManager();
				}
			}
		}

		return instance;
	}

	/**
	 * Kind used by the no-argument showInterstitial. It stays "interstitial", meaning whichever
	 * kind is ready, unless setAdType changes it. It is separate from the adType passed to
	 * createProviderPriorityLists, which goes only to the parser.
	 */
	private String adType = "interstitial";

	/**
	 * Each anonymous subclass binds its cascade to its own InitializationStatus flag, which is how
	 * the cascade knows an ad of its kind has loaded.
	 */
	private final ProviderCascade<InterstitialProvider> imageCascade = new InterstitialCascade("IMAGE-INTERSTITIAL") {
		boolean isAvailable() {
			return InitializationStatus.isImageInterstitialAvailable;
		}

		void setAvailable() {
			InitializationStatus.isImageInterstitialAvailable = true;
		}
	};

	private final ProviderCascade<InterstitialProvider> videoCascade = new InterstitialCascade("VIDEO-INTERSTITIAL") {
		boolean isAvailable() {
			return InitializationStatus.isVideoInterstitialAvailable;
		}

		void setAvailable() {
			InitializationStatus.isVideoInterstitialAvailable = true;
		}
	};

	public void setAdType(String adType) {
		this.adType = adType;
	}

	/**
	 * Networks whose provider is an image one go into the image cascade, video ones into the
	 * video cascade, each in the parsed order. Both cascades look the network holding an ad up
	 * among all the providers, since a delegate may report an ad of the other kind.
	 */
	public void createProviderPriorityLists(JSONObject json, Activity activity, String adType,
											InterstitialAdProviderPopulateBase populateBase, InterstitialAdProviderParserBase jp) {
		AdsATALog.i("AdToAppSDK: Interstitial module initialization started.");
		try {
			LinkedHashMap<String, AdProviderDTO> adProviderEntitiesList = jp.runJSONParser(json, adType);
			HashMap<String, InterstitialProvider> imageProviders = new HashMap<String, InterstitialProvider>();
			HashMap<String, InterstitialProvider> videoProviders = new HashMap<String, InterstitialProvider>();
			populateBase.populate(imageProviders, videoProviders);

			// The copies keep the parsed order, and retainAll on a key set removes entries from
			// its map, so a network named in neither registry is dropped from both. Example:
			// parsed UnityAds, Google Admob, Chartboost gives image [Google Admob, Chartboost] and
			// video [UnityAds].
			LinkedHashMap<String, AdProviderDTO> imageEntities = new LinkedHashMap<String, AdProviderDTO>(adProviderEntitiesList);
			imageEntities.keySet().retainAll(imageProviders.keySet());
			LinkedHashMap<String, AdProviderDTO> videoEntities = new LinkedHashMap<String, AdProviderDTO>(adProviderEntitiesList);
			videoEntities.keySet().retainAll(videoProviders.keySet());

			// Merged lookup table for both cascades; if a name were registered in both registries,
			// putAll would leave the video provider under it.
			HashMap<String, InterstitialProvider> allProviders = new HashMap<String, InterstitialProvider>(imageProviders);
			allProviders.putAll(videoProviders);
			imageCascade.build(imageEntities, allProviders, activity);
			videoCascade.build(videoEntities, allProviders, activity);
			// Set only if both builds return; a JSONException leaves both cascades as they were
			// and this flag unchanged.
			InitializationStatus.isSDKInitialized = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void imageProviderLoadedSuccess(String provider) {
		imageCascade.loadedSuccess(provider);
	}

	public void videoProviderLoadedSuccess(String provider) {
		videoCascade.loadedSuccess(provider);
	}

	public void nextImageProviderToShowAd(Activity activity) {
		imageCascade.next(activity);
	}

	public void nextVideoProviderToShowAd(Activity activity) {
		videoCascade.next(activity);
	}

	/**
	 * Shows by the type that was initialized.
	 */
	public void showInterstitial() {
		showInterstitial(adType);
	}

	/**
	 * "image" or "video" shows that kind; "interstitial" shows whichever kind is ready.
	 */
	public void showInterstitial(String kind) {
		// Example: with kind "interstitial" and the image flag false, the video cascade shows, and
		// it logs if it has no ad either. Any other string, such as "banner", is only logged.
		if (kind.equals("image") || (kind.equals("interstitial") && imageCascade.isAvailable())) {
			imageCascade.show();
		} else if (kind.equals("video") || kind.equals("interstitial")) {
			videoCascade.show();
		} else {
			AdsATALog.i("#ADSMANAGER-INTERSTITIAL NOTIFICATION: Unknown interstitial type " + kind);
		}
	}

	private abstract static class InterstitialCascade extends ProviderCascade<InterstitialProvider> {

		InterstitialCascade(String kind) {
			super(kind);
		}

		void initializeProviderSDK(InterstitialProvider provider, Activity activity, AdProviderDTO params) {
			// Providers get the interstitial app id as args[0] and the key as args[1]; the banner
			// credentials are not used here.
			provider.initializeProviderSDK(activity, params.getProviderInterstitialAppId(), params.getProviderInterstitialAppKey());
		}

		void showAd(InterstitialProvider provider) {
			provider.showAd();
		}
	}
}
