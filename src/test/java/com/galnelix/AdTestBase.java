/*
 * Gives every Robolectric test of the SDK a fresh activity, a listener that writes each event into
 * heard, and a running credentials server. startServer copies the example data into place and
 * starts the server process once per JVM. Before every test, resetState restores that data, clears
 * the SDK's static availability flags and listener state, and turns off the networks' noFill and
 * userSkips switches, so no test inherits another's setup. Asynchronous work is driven by await,
 * which runs the main thread's queued tasks until a test's condition holds.
 */
package com.galnelix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.galnelix.adlisteners.ATABannerListener;
import com.galnelix.adlisteners.ATAInterstitialAdListener;
import com.galnelix.adlisteners.ATARewardedAdListener;
import com.galnelix.adlisteners.BannerAdListener;
import com.galnelix.adlisteners.InterstitialListener;
import com.galnelix.adlisteners.RewardedAdListener;
import com.galnelix.common.InitializationStatus;
import com.google.android.gms.ads.AdRequest;
import com.inmobi.commons.InMobi;
import com.jirbo.adcolony.AdColony;
import com.startapp.android.publish.StartAppSDK;
import com.unity3d.ads.android.UnityAds;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test in an activity of the test app, whose manifest points the SDK at the credentials
 * stand-in, started once on port 18089 with a copy of its example data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {

	/**
	 * Lives under target, so tests may overwrite it; restoreData puts the example data back.
	 */
	protected static final Path DATA = Paths.get("target/test-apps.json");
	private static Process server;

	protected Activity activity;
	/** What the app's listeners heard, one line an event. */
	protected final List<String> heard = new ArrayList<String>();
	protected final Listener listener = new Listener();

	@BeforeClass
	public static void startServer() throws Exception {
		restoreData();
		// The field is static and checked for null, so the server starts once per JVM even though
		// each subclass runs this @BeforeClass method.
		if (server == null) {
			// Runs the server's source file directly with port 18089 and the data path; stderr
			// joins stdout, so the readLine below sees output from either.
			server = new ProcessBuilder("java", "stubs/server/CredentialsServer.java", "18089", DATA.toString())
					.redirectErrorStream(true).start();
			// Nothing else stops the process, so the hook destroys it when the JVM exits.
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			// Blocks until the server writes its first line of output, so tests don't send
			// requests before it has started; a server that exits silently gives null and the
			// start goes on.
			new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		}
	}

	protected static void restoreData() throws Exception {
		Files.copy(Paths.get("stubs/server/apps.json"), DATA, StandardCopyOption.REPLACE_EXISTING);
	}

	@Before
	public void resetState() throws Exception {
		restoreData();
		// These fields are static, so a flag left true by an earlier test would satisfy this
		// test's waits at once.
		InitializationStatus.isSDKInitialized = false;
		InitializationStatus.isImageInterstitialAvailable = false;
		InitializationStatus.isVideoInterstitialAvailable = false;
		InitializationStatus.isRewardedAdAvailable = false;
		InitializationStatus.isBannerAvailable = false;
		InterstitialListener.events = null;
		InterstitialListener.activity = null;
		// Set back to true so that each test hears the first-load events again.
		InterstitialListener.firstAdImageLoad = true;
		InterstitialListener.firstAdVideoLoad = true;
		RewardedAdListener.events = null;
		RewardedAdListener.activity = null;
		RewardedAdListener.firstAdLoad = true;
		BannerAdListener.events = null;
		// With all switches off, every network fills and users watch ads to the end unless a test
		// says otherwise.
		AdRequest.noFill = false;
		AppLovinSdk.noFill = false;
		AppLovinSdk.imageInterstitials = false;
		AppLovinSdk.userSkips = false;
		AdColony.userSkips = false;
		UnityAds.userSkips = false;
		Chartboost.noFill = false;
		InMobi.noFill = false;
		AdColony.noFill = false;
		ru.mail.android.mytarget.ads.InterstitialAd.noFill = false;
		StartAppSDK.noFill = false;
		UnityAds.noFill = false;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Runs the main thread's tasks until the condition holds, for at most ten seconds.
	 */
	protected static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		// The condition is checked before any task runs, so a condition that already holds returns
		// at once.
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			// Runs the tasks posted to the main looper, such as the callbacks that RequestManager
			// hands back from its thread; the sleep gives background threads time to work.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	protected class Listener implements ATAInterstitialAdListener, ATARewardedAdListener, ATABannerListener {
		public void onFirstInterstitialLoad(String adType, String provider) { heard.add("first " + adType + " " + provider); }
		public void onInterstitialStarted(String adType, String provider) { heard.add("started " + adType + " " + provider); }
		public void onInterstitialClosed(String adType, String provider) { heard.add("closed " + adType + " " + provider); }
		public void onInterstitialClicked(String adType, String provider) { heard.add("clicked " + adType + " " + provider); }
		public void onFirstRewardedLoad(String provider) { heard.add("first reward " + provider); }
		public void onRewardedStarted(String provider) { heard.add("started reward " + provider); }
		public void onRewardedCompleted(String provider, String name, String value) { heard.add("completed reward " + provider + " " + name + " " + value); }
		public void onRewardedDismissed(String provider) { heard.add("dismissed reward " + provider); }
		public void onBannerLoad() { heard.add("banner load"); }
		public void onBannerClicked() { heard.add("banner clicked"); }
	}
}
