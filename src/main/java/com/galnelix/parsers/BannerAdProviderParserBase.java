package com.galnelix.parsers;

import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.galnelix.parsers.InterstitialAdProviderParserBase.*;

/**
 * Parses the "banner" section's providers, in cascade order, with the same credential keys per
 * network as the interstitial parsers, into the banner app id and key.
 */
public class BannerAdProviderParserBase {

	public LinkedHashMap<String, AdProviderDTO> runJSONParser(JSONObject jObject) throws JSONException {
		LinkedHashMap<String, AdProviderDTO> adProviderParamsList = new LinkedHashMap<String, AdProviderDTO>();
		JSONArray jArray = jObject.getJSONObject("banner").getJSONArray(TAG_PROVIDERS);
		AdsATALog.i("----------\n#Structuring the received BANNER data...");
		for (int i = 0; i < jArray.length(); i++) {
			// A malformed entry or an unknown name is skipped; the other entries are still parsed.
			try {
				JSONObject oneObject = jArray.getJSONObject(i);
				String name = oneObject.getString(TAG_NAME);
				AdProviderDTO banner = new AdProviderDTO();
				if (name.equals("Google Admob")) {
					banner.setProviderBannerAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("placementId"));
				} else if (name.equals("MyTarget")) {
					banner.setProviderBannerAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("SLOT_ID"));
				} else if (name.equals("StartApp")) {
					banner.setProviderBannerAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appId"));
					banner.setProviderBannerAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("developerId"));
				} else if (!name.equals("Applovin")) {
					continue;
				}
				banner.setProviderId(oneObject.getString(TAG_ID));
				banner.setProviderName(name);
				banner.setProviderECPM(oneObject.getString(TAG_ECPM));
				banner.setProviderWeight(oneObject.getString(TAG_WEIGHT));
				adProviderParamsList.put(name, banner);
				AdsATALog.i("===========\nPROVIDER: " + name + " (Banner)\nParams: " + oneObject.getString(TAG_ECPM) + ": " + oneObject.getString(TAG_WEIGHT));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return adProviderParamsList;
	}
}
