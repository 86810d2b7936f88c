/*
 * Static entry point for apps using the ad SDK. Initialization and show calls go ahead only while
 * Utilities reports a network connection. Availability checks read shared flags in
 * InitializationStatus. Listener setters store the app's callback, and the activity for
 * interstitial and rewarded, in static fields of the listener classes. The version is read by
 * reflection from AdToApp when it can be, so a build that has that class reports its value in
 * place of this class's.
 */
package com.galnelix.init;

import android.app.Activity;

import com.galnelix.adlisteners.ATABannerListener;
import com.galnelix.adlisteners.ATAInterstitialAdListener;
import com.galnelix.adlisteners.ATARewardedAdListener;
import com.galnelix.adlisteners.BannerAdListener;
import com.galnelix.adlisteners.InterstitialListener;
import com.galnelix.adlisteners.RewardedAdListener;
import com.galnelix.adtest.InterstitialAdTest;
import com.galnelix.common.AdToAppContext;
import com.galnelix.common.InitializationStatus;
import com.galnelix.common.Utilities;
import com.galnelix.controllers.InterstitialAdsManager;
import com.galnelix.controllers.RewardedAdsManager;
import com.galnelix.logger.AdsATALog;

import java.lang.reflect.Field;

public class AdToAppBase implements AdType {
	/**
	 * Fallback returned by getVersion when the reflective lookup fails.
	 */
	private static final String VERSION = "2.4";
    
    /**
     * Returns VERSION from com.galnelix.init.AdToApp when that class and field can be read by
     * reflection. Otherwise it falls back to this class's "2.4".
     */
    public static String getVersion() {
        try {
        	// Any of the three caught exceptions prints a stack trace and falls through to the
        	// local fallback value.
        	Class<?> clazz = Class.forName("com.galnelix.init.AdToApp");
        	Field field = clazz.getDeclaredField("VERSION");
        	// get(null) is used because the looked-up field is read as a static field, with no
        	// instance.
        	return (String) field.get(null);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return VERSION;
    }

    /**
     * Public static method for initializing the SDK.
     *
     * @param activity Target Activity
     * @param adType   Advertising type to initialize
     *                 <p/>
     *                 Metode statik publik untuk menginisialisasi SDK.
     **/
    public static void initializeSDK(Activity activity, String adType) {
    	// The context is stored before the network check, so it is recorded even when offline and
    	// initialization is skipped.
    	AdToAppContext.setContext(activity);
        if (Utilities.isNetworkConnected()) {
            // When offline nothing is requested, and nothing shown here retries later.
            AdTypeInitializerBase.initializeSDK(activity, adType);
        }
    }

    public static void setLogging(boolean isEnabled) {
    	// Sets the static flag that isLoggingEnabled reads back, so the setting applies to every
    	// later caller.
    	AdsATALog.logEnabled = isEnabled;
    }

    public static boolean isSDKInitialized() {
        return InitializationStatus.isSDKInitialized;
    }

    public static boolean isLoggingEnabled() {
        return AdsATALog.logEnabled;
    }

    public static void showInterstitialAd(String adType) {
    	if (Utilities.isNetworkConnected()) {
    		// Offline, the call returns without showing anything and without notifying any
    		// listener.
    		InterstitialAdsManager.getInstance().showInterstitial(adType);
    	}
	}
    
    public static void showInterstitialAd() {
    	if (Utilities.isNetworkConnected()) {
    		InterstitialAdsManager.getInstance().showInterstitial();
    	}
	}

    public static void showRewardedAd() {
        if (Utilities.isNetworkConnected()) {
        	RewardedAdsManager.getInstance().showRewarded();
        }
    }

    public static boolean isInterstitialAvailable() {
        // True if either the image or the video flag is set, so callers cannot tell from this
        // which kind is ready.
        return isImageInterstitialAvailable() || isVideoInterstitialAvailable();
    }

    public static boolean isImageInterstitialAvailable() {
        return InitializationStatus.isImageInterstitialAvailable;
    }

    public static boolean isVideoInterstitialAvailable() {
        return InitializationStatus.isVideoInterstitialAvailable;
    }

    public static boolean isRewardedAvailable() {
        return InitializationStatus.isRewardedAdAvailable;
    }

    public static boolean isBannerAvailable() {
        return InitializationStatus.isBannerAvailable;
    }
 
    public static void setInterstitialAdListener(ATAInterstitialAdListener eventListener, Activity activity){
        // A single static slot per listener class, so a later call replaces the earlier listener
        // and activity.
        InterstitialListener.events = eventListener;
        InterstitialListener.activity = activity;
    }
    
    public static void setRewardedAdListener(ATARewardedAdListener eventListener, Activity activity) {
        RewardedAdListener.events = eventListener;
        RewardedAdListener.activity = activity;
    }

    public static void setBannerAdListener(ATABannerListener eventListener){
        // Unlike the interstitial and rewarded setters, no activity is stored for banners.
        BannerAdListener.events = eventListener;
    }

    public static void displayTestAd(Activity act, String adType){
        // The three checks are exact, case-sensitive matches on distinct strings, so at most one
        // test ad is displayed and any other value does nothing; a null adType throws
        // NullPointerException here.
        if(adType.equals("image")){
            InterstitialAdTest.displayTestImage(act);
        }
        if(adType.equals("video")){
            InterstitialAdTest.displayTestVideo(act);
        }
        if(adType.equals("reward")){
            InterstitialAdTest.displayTestRewarded(act);
        }
    }
}
