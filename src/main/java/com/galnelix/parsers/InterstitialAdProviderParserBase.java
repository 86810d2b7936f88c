/*
 * Turns the server's provider configuration into a map from provider name to AdProviderDTO, kept
 * in the order the providers appear. runJSONParser finds the providers array under the given ad
 * type and passes each entry to parse. parse matches the entry's name and copies its id, name,
 * eCPM, weight and any credential fields into a DTO. Subclasses override parse and call super to
 * add more names. The tag constants are protected static so that subclasses read the same keys.
 */
package com.galnelix.parsers;

import com.galnelix.dto.AdProviderDTO;
import com.galnelix.logger.AdsATALog;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class parses the received JSONObject and creates LinkedHashMaps
 * from it in order to be executed in "cascade" and to provide the parameters for those providers
 * Use parse() function to create List with required parameters
 */

public class InterstitialAdProviderParserBase {

	protected  static String TAG_CREDENTIALS = "credentials";
	protected  static String TAG_PROVIDERS = "providers";
	protected  static String TAG_ID = "id";
	protected  static String TAG_WEIGHT = "weight";
	protected  static String TAG_ECPM = "ecpm";
	protected  static String TAG_NAME = "name";

	/**
	 * Created on the first getInstance call and reused afterwards. getInstance always returns this
	 * base class, never a subclass.
	 */
	protected static InterstitialAdProviderParserBase jsonProviderParser;

	public static InterstitialAdProviderParserBase getInstance() {
		if (jsonProviderParser == null) {
			jsonProviderParser = new InterstitialAdProviderParserBase();
		}
		return jsonProviderParser;
	}

	/**
	 * This method runs AdProviderParser
	 *
	 * @param jObject - JSONObject of the providers
	 * @param adType  - type of the Ad
	 */
	public LinkedHashMap<String, AdProviderDTO> runJSONParser(JSONObject jObject, String adType) throws JSONException {
		// Insertion order follows the array, so the cascade order is the server's order. A
		// repeated name replaces the earlier value but keeps the earlier position in the map.
		LinkedHashMap<String, AdProviderDTO> adProviderParamsList = new LinkedHashMap<String, AdProviderDTO>();
		// A missing adType object or providers array throws out of this method, because this
		// lookup sits outside the per-entry try.
		JSONArray jArray = jObject.getJSONObject(adType).getJSONArray(TAG_PROVIDERS);
		AdsATALog.i("----------\n#Structuring the received INTERSTITIAL data...");
		for (int i = 0; i < jArray.length(); i++) {
			// The try is per entry, so one malformed provider is logged and skipped while the rest
			// still load.
			try {
				JSONObject oneObject = jArray.getJSONObject(i);
				String name = oneObject.getString(TAG_NAME);

				parse(name, oneObject, adProviderParamsList);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return adProviderParamsList;
	}

	/**
	 * This method creates JSON parser for AdColony, Google Admob, Applovin, InMobi, MyTarget
	 * providers
	 *
	 * @param name - provider name
	 * @param oneObject - JSONObject from received JSON
	 * @param list - is list this JSONArray is parsed in
	 */
	protected void parse(String name, JSONObject oneObject, LinkedHashMap<String, AdProviderDTO> list) throws JSONException {
			// Names are compared exactly and are case-sensitive. A name matching none of the five
			// here adds nothing.
			if (name.equals("AdColony")) {
				AdProviderDTO adColony = new AdProviderDTO();
				adColony.setProviderId(oneObject.getString(TAG_ID));
				adColony.setProviderName(oneObject.getString(TAG_NAME));
				// Each branch puts its DTO only after every read has succeeded, so an entry
				// missing a field throws before it can reach the map.
				adColony.setProviderInterstitialAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("appId"));
				adColony.setProviderInterstitialAppKey(oneObject.getJSONObject(TAG_CREDENTIALS).getString("zoneId"));
				// eCPM and weight are stored as strings and not parsed to numbers here.
				adColony.setProviderECPM(oneObject.getString(TAG_ECPM));
				adColony.setProviderWeight(oneObject.getString(TAG_WEIGHT));
				list.put(oneObject.getString(TAG_NAME), adColony);
				// The log prints eCPM then weight, so an entry with ecpm "2.0" and weight "10"
				// logs "Params: 2.0: 10".
				AdsATALog.i("===========\nPROVIDER: AdColony\nParams: " + oneObject.getString(TAG_ECPM) + ": " + oneObject.getString(TAG_WEIGHT));
			}
			if (name.equals("Google Admob")) {
				AdProviderDTO adMob = new AdProviderDTO();
				adMob.setProviderId(oneObject.getString(TAG_ID));
				adMob.setProviderName(oneObject.getString(TAG_NAME));
				// Only an app id is read from credentials; the app key is never set for this
				// provider.
				adMob.setProviderInterstitialAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("placementId"));
				adMob.setProviderECPM(oneObject.getString(TAG_ECPM));
				adMob.setProviderWeight(oneObject.getString(TAG_WEIGHT));
				list.put(oneObject.getString(TAG_NAME), adMob);
				AdsATALog.i("===========\nPROVIDER: Google Admob\nParams: " + oneObject.getString(TAG_ECPM) + ": " + oneObject.getString(TAG_WEIGHT));
			}	
			if (name.equals("Applovin")) {
				// No credentials object is read, so this entry parses even without one.
				AdProviderDTO appLovin = new AdProviderDTO();
				appLovin.setProviderId(oneObject.getString(TAG_ID));
				appLovin.setProviderName(oneObject.getString(TAG_NAME));
				appLovin.setProviderECPM(oneObject.getString(TAG_ECPM));
				appLovin.setProviderWeight(oneObject.getString(TAG_WEIGHT));
				list.put(oneObject.getString(TAG_NAME), appLovin);
				AdsATALog.i("===========\nPROVIDER: Applovin\nParams: " + oneObject.getString(TAG_ECPM) + ": " + oneObject.getString(TAG_WEIGHT));
			}	
			if (name.equals("InMobi")) {
				AdProviderDTO inmobi = new AdProviderDTO();
				inmobi.setProviderId(oneObject.getString(TAG_ID));
				inmobi.setProviderName(oneObject.getString(TAG_NAME));
				// The credential key contains a space and must match exactly.
				inmobi.setProviderInterstitialAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("property ID"));
				inmobi.setProviderECPM(oneObject.getString(TAG_ECPM));
				inmobi.setProviderWeight(oneObject.getString(TAG_WEIGHT));
				list.put(oneObject.getString(TAG_NAME), inmobi);
				AdsATALog.i("===========\nPROVIDER: InMobi\nParams: " + oneObject.getString(TAG_ECPM) + ": " + oneObject.getString(TAG_WEIGHT));
			}	
			if (name.equals("MyTarget")) {
				AdProviderDTO myTarget = new AdProviderDTO();
				myTarget.setProviderId(oneObject.getString(TAG_ID));
				myTarget.setProviderName(oneObject.getString(TAG_NAME));
				// The upper-case key must match the JSON exactly.
				myTarget.setProviderInterstitialAppId(oneObject.getJSONObject(TAG_CREDENTIALS).getString("SLOT_ID"));
				myTarget.setProviderECPM(oneObject.getString(TAG_ECPM));
				myTarget.setProviderWeight(oneObject.getString(TAG_WEIGHT));
				list.put(oneObject.getString(TAG_NAME), myTarget);
				AdsATALog.i("===========\nPROVIDER: MyTarget\nParams: " + oneObject.getString(TAG_ECPM) + ": " + oneObject.getString(TAG_WEIGHT));
			}	
	}
}
