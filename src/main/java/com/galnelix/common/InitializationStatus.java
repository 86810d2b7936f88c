package com.galnelix.common;

/**
 * What has been initialized and which kinds of ad are ready, shared by the managers and delegates.
 */
public class InitializationStatus {

	public static boolean isSDKInitialized = false;
	public static boolean isImageInterstitialAvailable = false;
	public static boolean isVideoInterstitialAvailable = false;
	public static boolean isRewardedAdAvailable = false;
	public static boolean isBannerAvailable = false;
	public static boolean isBannerTypeInitialized = false;
}
