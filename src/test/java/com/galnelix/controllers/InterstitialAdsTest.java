/*
 * Checks the interstitial cascades end to end against the credentials server, and checks the
 * rotation of InterstitialAdsManager on its own. The first three tests initialize through AdToApp
 * and toggle the networks' noFill switches, then watch which network's load, start and close
 * events reach the listener. The last test feeds the example app's data to the manager, with
 * RecordingProvider in place of the networks, so each switch to the next image provider shows up
 * as an entry in initialized. It then sets the cascade's private attempt counter by reflection to
 * reach the give-up point without running many rounds.
 */
package com.galnelix.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.galnelix.AdTestBase;
import com.galnelix.adimage.InterstitialProvider;
import com.galnelix.common.InitializationStatus;
import com.galnelix.init.AdToApp;
import com.galnelix.parsers.InterstitialAdProviderParserGame;
import com.google.android.gms.ads.AdRequest;
import com.inmobi.commons.InMobi;
import com.jirbo.adcolony.AdColony;
import com.startapp.android.publish.StartAppSDK;
import com.unity3d.ads.android.UnityAds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class InterstitialAdsTest extends AdTestBase {

	@Test
	public void showsImageAndVideoAdsFromTheNetworksThatLoaded() throws Exception {
		AdToApp.setInterstitialAdListener(listener, activity);
		AdToApp.initializeSDK(activity, "interstitial");
		// With the example data, Admob is expected to fill the image cascade and InMobi the video
		// one.
		await(() -> heard.contains("first image Google Admob") && heard.contains("first video InMobi"));
		assertTrue(AdToApp.isSDKInitialized() && AdToApp.isImageInterstitialAvailable() && AdToApp.isVideoInterstitialAvailable());

		AdToApp.showInterstitialAd("image");
		await(() -> heard.contains("closed image Google Admob"));
		AdToApp.showInterstitialAd("video");
		await(() -> heard.contains("closed video InMobi"));
		assertTrue(heard.contains("started image Google Admob") && heard.contains("started video InMobi"));
	}

	@Test
	public void aNetworkWithNoAdHandsOnToTheNextOfItsKind() throws Exception {
		// With Admob out, Chartboost is the image network expected to load.
		AdRequest.noFill = true;
		AdToApp.setInterstitialAdListener(listener, activity);
		AdToApp.initializeSDK(activity, "interstitial");
		await(() -> heard.contains("first image Chartboost"));

		// The call with no kind is expected to show Chartboost's image ad.
		AdToApp.showInterstitialAd();
		await(() -> heard.contains("closed image Chartboost"));
	}

	@Test
	public void anImageAdFromANetworkOfTheVideoCascadeIsShown() throws Exception {
		// AppLovinAd.isVideoAd then answers false for AppLovin's interstitials, and every other
		// network has no ad, so AppLovin is heard as an image network.
		AppLovinSdk.imageInterstitials = true;
		AdRequest.noFill = Chartboost.noFill = InMobi.noFill = AdColony.noFill = StartAppSDK.noFill = UnityAds.noFill = true;
		ru.mail.android.mytarget.ads.InterstitialAd.noFill = true;
		AdToApp.setInterstitialAdListener(listener, activity);
		// Video only, so that no image network's "no ad" clears the image flag after AppLovin's load.
		AdToApp.initializeSDK(activity, "video");
		await(() -> heard.contains("first image Applovin"));

		AdToApp.showInterstitialAd("image");
		await(() -> heard.contains("closed image Applovin"));
		assertTrue(heard.contains("started image Applovin"));
	}

	/** Records the networks the cascade initializes, in order. */
	private final List<String> initialized = new ArrayList<String>();

	/**
	 * Initializing only records the name and showAd does nothing, so no network events arrive and
	 * the cascade moves only when the test asks for the next provider.
	 */
	private class RecordingProvider implements InterstitialProvider {
		private final String name;

		RecordingProvider(String name) {
			this.name = name;
		}

		public void initializeProviderSDK(Activity activity, String... args) {
			initialized.add(name);
		}

		public void showAd() {
		}
	}

	@Test
	public void theRotationWrapsPausesAfterAFullRoundAndGivesUp() throws Exception {
		InterstitialAdsManager manager = InterstitialAdsManager.getInstance();
		// Uses the example app's entry in image mode; populate fills only the image map, with four
		// recorders.
		manager.createProviderPriorityLists(new JSONObject(new String(java.nio.file.Files.readAllBytes(DATA))).getJSONObject("example-app-key"),
				activity, "image", new InterstitialAdProviderPopulateBase() {
					public void populate(HashMap<String, InterstitialProvider> image, HashMap<String, InterstitialProvider> video) {
						for (String name : new String[] {"Google Admob", "MyTarget", "Chartboost", "StartApp"}) {
							image.put(name, new RecordingProvider(name));
						}
					}
				}, new InterstitialAdProviderParserGame());
		for (int i = 0; i < 5; i++) {
			manager.nextImageProviderToShowAd(activity);
		}
		// The fifth switch comes after a full round and waits.
		assertEquals(Arrays.asList("Google Admob", "MyTarget", "Chartboost", "StartApp", "Google Admob"), initialized);

		Field imageCascade = InterstitialAdsManager.class.getDeclaredField("imageCascade");
		imageCascade.setAccessible(true);
		Field attempts = ProviderCascade.class.getDeclaredField("attemptNextCount");
		attempts.setAccessible(true);
		// Sets the private counter straight to 44 instead of running many rounds; the next two
		// switches then show the give-up and the restart.
		attempts.setInt(imageCascade.get(manager), 44);
		manager.nextImageProviderToShowAd(activity);
		manager.nextImageProviderToShowAd(activity);
		// After ten rounds it gives up once and starts again from the top.
		assertEquals(Arrays.asList("Google Admob", "MyTarget", "Chartboost", "StartApp", "Google Admob", "MyTarget"), initialized);
		// Giving up leaves the image flag cleared.
		assertTrue(!InitializationStatus.isImageInterstitialAvailable);
	}
}
