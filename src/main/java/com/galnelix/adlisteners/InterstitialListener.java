/*
 * Holds static state shared by the interstitial delegates: the user listener, the activity passed
 * when switching providers, per-format first-load flags and the manager.
 */
package com.galnelix.adlisteners;

import android.app.Activity;

import com.galnelix.controllers.InterstitialAdsManager;

public class InterstitialListener {

    public static ATAInterstitialAdListener events = null;
    public static Activity activity = null;
    public static boolean firstAdVideoLoad =true;
    public static boolean firstAdImageLoad =true;

    public static InterstitialAdsManager interstitialAdsManager = InterstitialAdsManager.getInstance();
}
