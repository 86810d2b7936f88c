/*
 * Static entry points for Unity code to drive the AdToApp SDK: initialization, interstitial and
 * rewarded display, availability checks, listener registration and banners. Show calls and
 * listener setters are posted to the UI thread of UnityPlayer.currentActivity, while availability
 * checks are answered directly. Banner calls first parse text position and size arguments, then
 * hand the work to AdToAppBannerProvider.
 */
package com.galnelix.adtoappunitywrapper;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import com.galnelix.adlisteners.ATABannerListener;
import com.galnelix.adlisteners.ATAInterstitialAdListener;
import com.galnelix.adlisteners.ATARewardedAdListener;
import com.galnelix.init.AdToApp;
import com.unity3d.player.UnityPlayer;

public class AdToAppUnity {

    /**
     * These are the public type names accepted by initialize and showInterstitialAd. NATIVE and
     * BANNER match no branch in either.
     */
    public static final String REWARDED = "rewarded";
    public static final String INTERSTITIAL = "interstitial";
    public static final String NATIVE = "native";
    public static final String BANNER = "banner";
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";

    /**
     * Always true: nothing changes it; setLogging switches SDK logging, not these wrapper
     * messages.
     */
    private static Boolean _debugLog = true;

    /**
     * "rewarded" maps to the SDK string "reward", and the other three known types pass through
     * unchanged. Unknown types, including native and banner, are only logged and initialize
     * nothing. The null check comes after the first log line, which prints "null" instead of
     * failing.
     */
    public static void initialize(final Activity activity, final String adContentType) {
        LogDebugMessage("initialize: " + adContentType);
        if (adContentType == null) throw new NullPointerException("adContentType cannot be null");
        if (adContentType.equals(REWARDED)) {
            AdToApp.initializeSDK(activity, "reward");
            LogDebugMessage("initializing REWARDED content type");
        }else if (adContentType.equals(INTERSTITIAL)) {
            AdToApp.initializeSDK(activity, "interstitial");
            LogDebugMessage("initializing INTERSTITIAL content type");
        }else if (adContentType.equals(VIDEO)) {
            AdToApp.initializeSDK(activity, "video");
            LogDebugMessage("initializing VIDEO content type");
        }else if (adContentType.equals(IMAGE)) {
            AdToApp.initializeSDK(activity, "image");
            LogDebugMessage("initializing IMAGE content type");
        }
    }

    public static void setLogging(boolean logging) {
        LogDebugMessage("setLogging: " + logging);
        AdToApp.setLogging(logging);
    }

    public static void showInterstitialAd(final String adContentType) {
        LogDebugMessage("showInterstitialAd: " + adContentType);
        if (adContentType == null) throw new NullPointerException("adContentType cannot be null");

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // At most one branch runs because the constants differ. "rewarded" is routed to
                // the rewarded call, while "interstitial" or any other value shows nothing.
                if (adContentType.equals(IMAGE)) {
                    AdToApp.showInterstitialAd(IMAGE);
                }
                if (adContentType.equals(VIDEO)) {
                    AdToApp.showInterstitialAd(VIDEO);
                }
                if (adContentType.equals(REWARDED)) {
                    AdToApp.showRewardedAd();
                }

            }
        });
    }

    public static void showInterstitialAd() {
        LogDebugMessage("showInterstitialAd");
        // runOnUiThread runs this at once when already on the UI thread and queues it otherwise,
        // so a call from Unity's thread returns before the SDK call runs.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdToApp.showInterstitialAd();
            }
        });

    }

    public static void setInterstitialAdListeners(final ATAInterstitialAdListener listener, final Activity activity) {
        LogDebugMessage("setInterstitialAdListeners");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdToApp.setInterstitialAdListener(listener, activity);
            }
        });

    }

    public static void showRewardedAd() {
        LogDebugMessage("showRewardedAd");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdToApp.showRewardedAd();
            }
        });
    }

    public static void setRewardedAdListeners(final ATARewardedAdListener listener, final Activity activity) {
        LogDebugMessage("setRewardedAdListeners");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdToApp.setRewardedAdListener(listener, activity);
            }
        });
    }

    public static String getVersion() {
        return "2.6.2";
    }

    /**
     * Returns true when either a video or an image interstitial is ready. The video check runs
     * first and short-circuits the image check.
     */
    public static boolean isInterstitialAvailable() {
        return AdToApp.isVideoInterstitialAvailable() || AdToApp.isImageInterstitialAvailable();
    }

    public static boolean isImageInterstitialAvailable() {
        return AdToApp.isImageInterstitialAvailable();
    }

    public static boolean isVideoInterstitialAvailable() {
        return AdToApp.isVideoInterstitialAvailable();
    }

    public static boolean isRewardedAvailable() {
        return AdToApp.isRewardedAvailable();
    }

    public static void showBanner(Activity activity, int x, int y) {
        AdToAppBannerProvider.showBanner(activity, x, y);
    }

    /**
     * bannerSize has the form "<width>x<height>"; for example, "320x250" gives 320 and 250, the
     * only size the provider accepts.
     */
    public static void showBanner(Activity activity, int x, int y, String bannerSize) {
        Pair<Integer, Integer> size = parseBannerSize(bannerSize);
        AdToAppBannerProvider.showBanner(activity,x,y, size.first, size.second);
    }

    public static void showBannerAtPosition(Activity activity, String bannerPosition) {
        // The pair comes back as (horizontal, vertical), while the provider's parameters read Y
        // then X. Both are ORed into one gravity, so the order has no effect.
        Pair<String, String> position = parsePosition(bannerPosition);
        AdToAppBannerProvider.showBannerAtPosition(activity, position.first, position.second);
    }

    public static void showBannerAtPosition(Activity activity, String bannerPosition, String bannerSize) {
        Pair<Integer, Integer> size = parseBannerSize(bannerSize);
        // Size is parsed first, so a malformed size string throws before the position is looked
        // at.
        Pair<String, String> position = parsePosition(bannerPosition);
        AdToAppBannerProvider.showBannerAtPosition(activity, position.first, position.second, size.first, size.second);
    }

    public static void setBannerListeners(final ATABannerListener listener) {
        AdToAppBannerProvider.setBannerListeners(listener);
    }

    public static void removeAllBanners(Activity activity) {
        AdToAppBannerProvider.removeAllBanners(activity);
    }

    /**
     * Writes to logcat at debug level under a fixed tag, gated by _debugLog.
     */
    public static void LogDebugMessage(String message) {
        if (_debugLog) {
            Log.d("AdToAppUnityWrapper", message);
        }
    }

    private static Pair<Integer, Integer> parseBannerSize(String size) {
        // There is no trimming or case handling. "320X250" does not split, so parseInt throws
        // NumberFormatException. A missing height, as in "320" or "320x", throws
        // ArrayIndexOutOfBoundsException.
        String[] sizeParts = size.split("x");
        int width = Integer.parseInt(sizeParts[0]);
        int height = Integer.parseInt(sizeParts[1]);
        return Pair.create(width, height);
    }

    // position is "<horizontal>;<vertical>", each part starting with 0, 1 or 2
    private static Pair<String, String> parsePosition(String position) {
        // Only the first character of each part is read, so "0;2" and "0top;2bottom" both give
        // LEFT and BOTTOM. Fewer than two parts throws ArrayIndexOutOfBoundsException, and an
        // empty part throws StringIndexOutOfBoundsException.
        String[] positionParts = position.split(";");
        Character verticalPosition = positionParts[1].charAt(0);
        Character horizontalPosition = positionParts[0].charAt(0);
        String positionY;
        switch (verticalPosition) {
            case '0':
                positionY = "TOP";
                break;
            case '1':
                positionY = "CENTER_VERTICAL";
                break;
            case '2':
                positionY = "BOTTOM";
                break;
            // Any character other than 0, 1 or 2 yields a pair of nulls, which parseGravityString
            // later rejects with NullPointerException.
            default:
                return Pair.create(null, null);
        }

        String positionX;
        switch (horizontalPosition) {
            case '0':
                positionX = "LEFT";
                break;
            case '1':
                positionX = "CENTER_HORIZONTAL";
                break;
            case '2':
                positionX = "RIGHT";
                break;
            default:
                return Pair.create(null, null);
        }

        // The pair is returned as (horizontal, vertical), the reverse of the order in which the
        // switches run.
        return Pair.create(positionX, positionY);
    }
}
