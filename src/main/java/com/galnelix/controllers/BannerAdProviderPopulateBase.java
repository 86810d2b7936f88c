/*
 * Puts a fresh provider under each network name the banner parser gives. Lookup is by exact
 * string, and calling this on a map that already holds a name replaces that name's provider.
 */
package com.galnelix.controllers;

import com.galnelix.adbanner.BannerProvider;
import com.galnelix.adbanner.ProviderAdMob;
import com.galnelix.adbanner.ProviderAppLovin;
import com.galnelix.adbanner.ProviderMyTarget;
import com.galnelix.adbanner.ProviderStartApp;

import java.util.HashMap;

/**
 * Registers the banner providers under the names the banner parser gives.
 */
public class BannerAdProviderPopulateBase implements BannerAdProviderPopulateAdapter {

	@Override
	public void populate(HashMap<String, BannerProvider> providers) {
		providers.put("Google Admob", new ProviderAdMob());
		providers.put("Applovin", new ProviderAppLovin());
		providers.put("MyTarget", new ProviderMyTarget());
		providers.put("StartApp", new ProviderStartApp());
	}
}
