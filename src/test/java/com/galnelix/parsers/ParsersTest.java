/*
 * Feeds one hand-written provider list to the interstitial and banner parsers and checks which
 * entries survive and in what order.
 */
package com.galnelix.parsers;

import static org.junit.Assert.assertEquals;

import com.galnelix.dto.AdProviderDTO;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.junit.Test;

public class ParsersTest {

	/**
	 * Entry 2 lacks credentials, entry 3 has an unknown name, and entry 5 is AppLovin without
	 * credentials.
	 */
	private static final String PROVIDERS = "{\"providers\": ["
			+ "{\"id\": \"1\", \"name\": \"UnityAds\", \"ecpm\": \"3\", \"weight\": \"1\", \"credentials\": {\"GAME_ID\": \"g\", \"zone_id\": \"z\"}},"
			+ "{\"id\": \"2\", \"name\": \"Google Admob\", \"ecpm\": \"2\", \"weight\": \"1\"},"
			+ "{\"id\": \"3\", \"name\": \"Unknown\", \"ecpm\": \"2\", \"weight\": \"1\", \"credentials\": {}},"
			+ "{\"id\": \"4\", \"name\": \"StartApp\", \"ecpm\": \"1\", \"weight\": \"1\", \"credentials\": {\"appId\": \"a\", \"developerId\": \"d\"}},"
			+ "{\"id\": \"5\", \"name\": \"Applovin\", \"ecpm\": \"1\", \"weight\": \"1\"}]}";

	@Test
	public void theInterstitialParserSkipsMalformedAndUnknownEntriesAndKeepsTheOrder() throws Exception {
		LinkedHashMap<String, AdProviderDTO> parsed = new InterstitialAdProviderParserGame()
				.runJSONParser(new JSONObject("{\"video\": " + PROVIDERS + "}"), "video");
		// Admob's missing credentials object throws and the unknown name is skipped, so three of
		// the five entries remain, in input order.
		assertEquals(Arrays.asList("UnityAds", "StartApp", "Applovin"), Arrays.asList(parsed.keySet().toArray()));
		// UnityAds's interstitial app key comes from its zone_id credential.
		assertEquals("z", parsed.get("UnityAds").getProviderInterstitialAppKey());
	}

	@Test
	public void theBannerParserReadsBannerCredentialsInOrder() throws Exception {
		LinkedHashMap<String, AdProviderDTO> parsed = new BannerAdProviderParserBase()
				.runJSONParser(new JSONObject("{\"banner\": " + PROVIDERS + "}"));
		// Banner parsing skips UnityAds and the unknown name and drops Admob for its missing
		// credentials. It keeps AppLovin, whose branch reads no credentials.
		assertEquals(Arrays.asList("StartApp", "Applovin"), Arrays.asList(parsed.keySet().toArray()));
		assertEquals("a", parsed.get("StartApp").getProviderBannerAppId());
		assertEquals("d", parsed.get("StartApp").getProviderBannerAppKey());
	}
}
