/*
 * Fills the two registries InterstitialAdsManager uses to sort parsed networks. A network whose
 * name is a key in the image map joins the image cascade, and one in the video map joins the video
 * cascade. Names are matched exactly, so a name the server spells differently joins neither.
 */
package com.galnelix.controllers;

import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.adimage.ProviderAdMob;
import com.galnelix.adimage.ProviderChartBoost;
import com.galnelix.adimage.ProviderMyTarget;
import com.galnelix.adimage.ProviderStartApp;
import com.galnelix.advideo.ProviderAdColony;
import com.galnelix.advideo.ProviderAppLovin;
import com.galnelix.advideo.ProviderInMobi;
import com.galnelix.advideo.ProviderUnityAds;

import java.util.HashMap;

/**
 * Registers the interstitial providers under the names the parsers give.
 */
public class InterstitialAdProviderPopulateBase {

	public void populate(HashMap<String, InterstitialProvider> imageProviders, HashMap<String, InterstitialProvider> videoProviders) {
		imageProviders.put("Google Admob", new ProviderAdMob());
		imageProviders.put("Chartboost", new ProviderChartBoost());
		imageProviders.put("MyTarget", new ProviderMyTarget());
		imageProviders.put("StartApp", new ProviderStartApp());
		// Video names must differ from image names, because the manager merges both maps and a
		// duplicate name would resolve to the video provider.
		videoProviders.put("AdColony", new ProviderAdColony());
		videoProviders.put("Applovin", new ProviderAppLovin());
		videoProviders.put("InMobi", new ProviderInMobi());
		videoProviders.put("UnityAds", new ProviderUnityAds());
	}
}
