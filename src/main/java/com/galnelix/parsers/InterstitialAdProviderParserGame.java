/*
 * Extends the base interstitial parser with three more provider names. The overridden parse first
 * lets the base class handle its own names, then checks the new ones. Each branch copies id, name,
 * eCPM, weight and two credential fields into a DTO, which is put into the shared ordered map.
 */
package com.galnelix.parsers;

import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialAdProviderParserGame extends InterstitialAdProviderParserBase {

	/**
     * This method creates JSON parser for Chartboost, StartApp, UnityAds providers
     *
     * @param name - provider name
     * @param oneObject - JSONObject from received JSON
     * @param list - is list this JSONArray is parsed in
     */
	@Override
	protected void parse(String name, JSONObject oneObject, LinkedHashMap<String, AdProviderDTO> list) throws JSONException {
		// The base names run first. Because all the names are distinct, at most one branch in
		// either class adds an entry for a given provider.
		super.parse(name, oneObject, list);
		if (name.equals("Chartboost")) {
			AdProviderDTO chartBoost = new AdProviderDTO();
			chartBoost.setProviderId(oneObject.getString(TAG_ID));
			chartBoost.setProviderName(oneObject.getString(TAG_NAME));
			// In each new branch the first credential becomes the app id and the second becomes
			// the app key.
			chartBoost.setProviderInterstitialAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appId"));
			chartBoost.setProviderInterstitialAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appSignature"));
			chartBoost.setProviderECPM(oneObject.getString(TAG_ECPM));
			chartBoost.setProviderWeight(oneObject.getString(TAG_WEIGHT));
			// Put happens after every read, so a missing credential throws before the entry is
			// added and the caller skips it.
			list.put(oneObject.getString(TAG_NAME), chartBoost);
			AdsATALog.i("===========\nPROVIDER: Chartboost\nParams: " + oneObject.getString(TAG_ECPM) + ": " + oneObject.getString(TAG_WEIGHT));
		}
		if (name.equals("StartApp")) {
			AdProviderDTO startApp = new AdProviderDTO();
			startApp.setProviderId(oneObject.getString(TAG_ID));
			startApp.setProviderName(oneObject.getString(TAG_NAME));
			startApp.setProviderInterstitialAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appId"));
			startApp.setProviderInterstitialAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("developerId"));
			startApp.setProviderECPM(oneObject.getString(TAG_ECPM));
			startApp.setProviderWeight(oneObject.getString(TAG_WEIGHT));
			list.put(oneObject.getString(TAG_NAME), startApp);
			AdsATALog.i("===========\nPROVIDER: StartApp\nParams: " + oneObject.getString(TAG_ECPM) + ": " + oneObject.getString(TAG_WEIGHT));
		}
		if (name.equals("UnityAds")) {
			AdProviderDTO unityAds = new AdProviderDTO();
			unityAds.setProviderId(oneObject.getString(TAG_ID));
			unityAds.setProviderName(oneObject.getString(TAG_NAME));
			// The keys mix cases ("GAME_ID", "zone_id") and must match the JSON exactly.
			unityAds.setProviderInterstitialAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("GAME_ID"));
			unityAds.setProviderInterstitialAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("zone_id"));
			unityAds.setProviderECPM(oneObject.getString(TAG_ECPM));
			unityAds.setProviderWeight(oneObject.getString(TAG_WEIGHT));
			list.put(oneObject.getString(TAG_NAME), unityAds);
			// The log line has the same "eCPM: weight" format as the base parser's branches.
			AdsATALog.i("===========\nPROVIDER: UnityAds\nParams: " + oneObject.getString(TAG_ECPM) + ": " + oneObject.getString(TAG_WEIGHT));
		}  
	}
}
