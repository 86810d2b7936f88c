package com.galnelix.controllers;

import com.galnelix.adbanner.BannerProvider;

import java.util.HashMap;

/**
 * Fills BannerAdsManager's providers by the names the banner parser gives.
 */
public interface BannerAdProviderPopulateAdapter {

	void populate(HashMap<String, BannerProvider> providers);
}
