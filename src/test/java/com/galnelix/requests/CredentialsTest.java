/*
 * Checks that initializeSDK builds an ad type from the server's answer. It also checks that
 * initializeSDK falls back to an earlier good answer when the app's entry is empty.
 */
package com.galnelix.requests;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnelix.AdTestBase;
import com.galnelix.common.InitializationStatus;
import com.galnelix.init.AdToApp;

import java.nio.file.Files;

import org.junit.Test;

public class CredentialsTest extends AdTestBase {

	@Test
	public void initializeSDKBuildsTheModuleFromTheServersAnswer() throws Exception {
		AdToApp.initializeSDK(activity, "video");
		await(() -> AdToApp.isSDKInitialized() && AdToApp.isVideoInterstitialAvailable());
	}

	@Test
	public void anErrorAnswerReplaysTheCopyCachedByAnEarlierGoodAnswer() throws Exception {
		// The app's entry in the data is emptied.
		Files.write(DATA, "{\"example-app-key\": {}}".getBytes("UTF-8"));
		AdToApp.initializeSDK(activity, "image");
		// Nothing cached yet: the type stays uninitialized.
		Thread.sleep(1500);
		await(() -> true);
		assertFalse(AdToApp.isSDKInitialized());

		// With the data restored, this good answer is the one expected to be cached.
		restoreData();
		AdToApp.initializeSDK(activity, "image");
		await(() -> AdToApp.isImageInterstitialAvailable());

		// The flags are cleared by hand, so the final wait can only pass if the cached answer sets
		// them again.
		InitializationStatus.isSDKInitialized = false;
		InitializationStatus.isImageInterstitialAvailable = false;
		Files.write(DATA, "{\"example-app-key\": {}}".getBytes("UTF-8"));
		AdToApp.initializeSDK(activity, "image");
		await(() -> AdToApp.isSDKInitialized() && AdToApp.isImageInterstitialAvailable());
		assertTrue(AdToApp.isImageInterstitialAvailable());
	}
}
