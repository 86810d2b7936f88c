/*
 * Fetches provider configuration from the server for an ad type and hands it to the matching ads
 * manager. Each successful response is cached locally as a string. On a request error the cached
 * copy is parsed and used in its place. Interstitial and rewarded types go through
 * initAdTypeModules. Banners go through the three-argument initializeSDK, which prefers an
 * AdTypeInitializer class found by reflection and otherwise falls back to initializeSDKBase with
 * its own cache key.
 */
package com.galnelix.init;

import android.app.Activity;

import com.galnelix.adbanner.BannerAdContainer;
import com.galnelix.adlisteners.InterstitialListener;
import com.galnelix.adlisteners.RewardedAdListener;
import com.galnelix.common.Utilities;
import com.galnelix.controllers.BannerAdProviderPopulateBase;
import com.galnelix.controllers.BannerAdsManager;
import com.galnelix.controllers.InterstitialAdProviderPopulateBase;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.controllers.RewardedAdProviderPopulateBase;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;
import com.galnelix.parsers.BannerAdProviderParserBase;
import com.galnelix.parsers.InterstitialAdProviderParserGame;
import com.galnelix.requests.RequestManager;
import com.galnelix.requests.ServerRequestCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTypeInitializerBase {

    /**
     * Runs initializing an Advertising Type
     *
     * @param activity Target Activity
     */
    public static void initializeSDK(final Activity activity, final String adType) {
        // The result arrives through the callback, so initialization completes inside onTaskDone
        // or onTaskError, not on return from this method.
        RequestManager.getCredentials(activity, adType, new ServerRequestCallback() {

            @Override
            public void onTaskDone(JSONObject result) {
                // The cache key has the type appended, so "image" and "reward" keep separate
                // entries, for example "providerParamsimage". The response is saved before the
                // modules are built, so a later failed request can replay it.
                Utilities.saveStringLocalData("providerParams" + adType, result.toString());
                AdTypeInitializerBase.initAdTypeModules(activity, result, adType);
            }

            @Override
            public void onTaskError(String errorResult) {
                AdsATALog.i("WARNING: No connection to the service. Reading params from cache.");
                String credentials;
                try {
                    // If the cached text cannot be parsed as JSON, the JSONException is caught and
                    // no module is initialized for this type.
                    credentials = Utilities.readStringLocalData("providerParams" + adType);
                    JSONObject params = new JSONObject(credentials);
                    AdTypeInitializerBase.initAdTypeModules(activity, params, adType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private static void initializeSDKBase(final Activity activity, String appKey, final BannerAdContainer bac) {

        // Banner settings are cached under plain "providerParams", a different entry from the
        // "providerParamsbanner" key the per-type path would use.
        RequestManager.getCredentials(activity, "banner", new ServerRequestCallback() {

            @Override
            public void onTaskDone(JSONObject result) {
                Utilities.saveStringLocalData("providerParams", result.toString());
                AdsATALog.i("");
                // A new populator and a new parser are created for each call and passed into the
                // banner manager.
                BannerAdsManager.getInstance().createProviderPriorityLists(result, activity, bac, new BannerAdProviderPopulateBase(), new BannerAdProviderParserBase());
            }

            @Override
            public void onTaskError(String errorResult) {
                AdsATALog.i("WARNING: No connection to the service. Reading params from cache.");
                String credentials;
                try {
                    credentials = Utilities.readStringLocalData("providerParams");
                    JSONObject params = new JSONObject(credentials);
                    // The cached fallback takes the same path as a fresh response, so a banner
                    // container can be filled with no connection.
                    BannerAdsManager.getInstance().createProviderPriorityLists(params, activity, bac, new BannerAdProviderPopulateBase(), new BannerAdProviderParserBase());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

	public static void initializeSDK(Activity activity, String appKey, BannerAdContainer bac) {
        try {
        	// Any reflective failure falls back to initializeSDKBase. With
        	// InvocationTargetException the target method has already run and thrown, and the base
        	// request starts after it.
        	Class<?> clazz = Class.forName("com.galnelix.init.AdTypeInitializer");
        	Method method = clazz.getDeclaredMethod("initializeSDK", Activity.class, String.class, BannerAdContainer.class);
        	method.invoke(null, activity, appKey, bac);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			initializeSDKBase(activity, appKey, bac);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			initializeSDKBase(activity, appKey, bac);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			initializeSDKBase(activity, appKey, bac);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			initializeSDKBase(activity, appKey, bac);
		}
    }

    private static void initAdTypeModules(Activity activity, JSONObject params, String adType) {

        // "interstitial", "video" and "image" all share the interstitial manager and the game
        // parser, which adds more provider names than the base parser.
        if (adType.equals("interstitial") || adType.equals("video") || adType.equals("image")) {
            InterstitialListener.activity = activity;
            // The type is recorded on the manager before its priority lists are built from these
            // parameters.
            InterstitialAdsManager.getInstance().setAdType(adType);
            InterstitialAdsManager.getInstance().createProviderPriorityLists(params, activity, adType, new InterstitialAdProviderPopulateBase(),  new InterstitialAdProviderParserGame());
        }

        if (adType.equals("reward")) {
            // The listener gets the activity before the rewarded manager starts building its
            // lists.
            RewardedAdListener.activity = activity;
            RewardedAdsManager.getInstance().createProviderPriorityLists(params, activity, new RewardedAdProviderPopulateBase());
            
        }
        // For "native" and "banner" this method initializes nothing.
        if (adType.equals("native")) {
            
        }
        if (adType.equals("banner")) {
        	
        }
    }
}
