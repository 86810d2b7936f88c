/*
 * Checks banner placement through BannerAdContainer and the Unity wrapper. The first network in
 * the banner cascade that fills becomes the container's only child. Networks with no ad are
 * removed and the cascade hands on, a refresh doesn't stack views, and each MyTarget container
 * cascades on its own. Network behaviour is steered with the static noFill switches that
 * AdTestBase resets.
 */
package com.galnelix.adbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinSdk;
import com.galnelix.AdTestBase;
import com.galnelix.adtoappunitywrapper.AdToAppUnity;
import com.galnelix.init.AdToApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.banner.Banner;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;

public class BannerTest extends AdTestBase {

	@Test
	public void aContainerInAnActivityShowsTheFirstNetworksBanner() throws Exception {
		AdToApp.setBannerAdListener(listener);
		BannerAdContainer container = new BannerAdContainer(activity);
		activity.setContentView(container);
		await(() -> heard.contains("banner load"));
		assertTrue(AdToApp.isBannerAvailable());
		// The assertion expects Google Admob's AdView, the first network to fill with the example
		// data, as the only child.
		assertEquals(1, container.getChildCount());
		assertTrue(container.getChildAt(0) instanceof AdView);
	}

	@Test
	public void aNetworkWithNoAdEmptiesTheContainerAndHandsOn() throws Exception {
		// Admob, AppLovin and MyTarget are told to have no ad, leaving StartApp.
		AdRequest.noFill = true;
		AppLovinSdk.noFill = true;
		ru.mail.android.mytarget.ads.InterstitialAd.noFill = true;
		AdToApp.setBannerAdListener(listener);
		BannerAdContainer container = new BannerAdContainer(activity);
		activity.setContentView(container);
		await(() -> heard.contains("banner load"));
		// MyTarget's view went in before it answered "no ad"; only StartApp's is left.
		assertEquals(1, container.getChildCount());
		assertTrue(container.getChildAt(0) instanceof Banner);
	}

	@Test
	public void aRefreshedAppLovinBannerStaysTheContainersOnlyView() throws Exception {
		// Only Admob fails, so AppLovin's view is the one loaded, as the cast below requires.
		AdRequest.noFill = true;
		AdToApp.setBannerAdListener(listener);
		BannerAdContainer container = new BannerAdContainer(activity);
		activity.setContentView(container);
		await(() -> heard.contains("banner load"));
		// AppLovin's view loads its next ad in place on each refresh.
		((AppLovinAdView) container.getChildAt(0)).loadNextAd();
		// Two "banner load" events are expected: the first load and the refreshed one.
		await(() -> heard.size() == 2);
		assertEquals(1, container.getChildCount());
	}

	@Test
	public void eachMyTargetBannerHandsOnWithItsOwnContainer() throws Exception {
		AdToApp.setBannerAdListener(listener);
		// The banner cascade loads once through a container in the activity before the MyTarget
		// providers are driven directly.
		activity.setContentView(new BannerAdContainer(activity));
		await(() -> heard.contains("banner load"));
		ru.mail.android.mytarget.ads.InterstitialAd.noFill = true;
		// Neither container is attached to a view; only their children are checked.
		BannerAdContainer first = new BannerAdContainer(activity.getApplication());
		BannerAdContainer second = new BannerAdContainer(activity.getApplication());
		new ProviderMyTarget().initializeProviderSDK(activity, first, "1");
		new ProviderMyTarget().initializeProviderSDK(activity, second, "2");
		// The first container hands on to AppLovin, the second to MyTarget again, then StartApp.
		await(() -> heard.size() == 3);
		assertEquals(1, first.getChildCount());
		assertTrue(first.getChildAt(0) instanceof AppLovinAdView);
		assertEquals(1, second.getChildCount());
		assertTrue(second.getChildAt(0) instanceof Banner);
	}

	@Test
	public void theUnityWrapperPlacesOnlyWhatItsChecksAllowAndRemovesIt() throws Exception {
		UnityPlayer.currentActivity = activity;
		View decor = activity.getWindow().getDecorView();
		// The assertion below expects none of these three calls to place a view.
		AdToAppUnity.showBanner(activity, 0, 0, "300x50");
		AdToAppUnity.showBanner(activity, -1, 0);
		AdToAppUnity.showBanner(activity, 100000, 0, "320x250");
		await(() -> true);
		assertNull(decor.findViewWithTag("adToApp:banner"));

		AdToAppUnity.setBannerListeners(listener);
		AdToAppUnity.showBannerAtPosition(activity, "1;2");
		await(() -> heard.contains("banner load"));
		// The wrapper's container carries the tag "adToApp:banner", which is how the test finds it
		// in the window's decor view.
		assertTrue(decor.findViewWithTag("adToApp:banner") instanceof BannerAdContainer);

		// Removing all banners is expected to leave no tagged view.
		AdToAppUnity.removeAllBanners(activity);
		await(() -> true);
		assertNull(decor.findViewWithTag("adToApp:banner"));
	}
}
