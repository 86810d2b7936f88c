/*
 * Checks the network and stores strings in the app's private preferences file, both through
 * AdToAppContext's application context. setContext must have run first, or the null context makes
 * these calls throw NullPointerException.
 */
package com.galnelix.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utilities {

	private static final String PREFERENCES = "com.galnelix.ads";

	public static boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) AdToAppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// No active network gives null, which is reported as false.
		return networkInfo != null && networkInfo.isConnected();
	}

	public static void saveStringLocalData(String key, String value) {
		// apply updates the in-memory preferences at once and writes to disk in the background.
		preferences().edit().putString(key, value).apply();
	}

	/**
	 * Reads "" where nothing is stored.
	 */
	public static String readStringLocalData(String key) {
		return preferences().getString(key, "");
	}

	private static SharedPreferences preferences() {
		return AdToAppContext.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
