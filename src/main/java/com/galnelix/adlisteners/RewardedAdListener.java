package com.galnelix.adlisteners;

import android.app.Activity;

import com.galnelix.controllers.RewardedAdsManager;

public class RewardedAdListener {
    //Set instance of the RewardedAdsManager to it, to be able to switch provider
    public static RewardedAdsManager rewardedAdsManager = RewardedAdsManager.getInstance();
    //Set user listener (see in rewarded dir) (example if user wants to know about apperience of the rewarded ad )
    public static ATARewardedAdListener events = null;
    /**
     * Activity handed to the manager whenever a rewarded delegate switches provider; null until
     * set.
     */
    public static Activity activity = null;
    /**
     * Cleared by the first load reported to a listener.
     */
    public static boolean firstAdLoad =true;}
