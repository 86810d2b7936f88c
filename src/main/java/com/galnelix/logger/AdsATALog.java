package com.galnelix.logger;

import android.util.Log;

/**
 * The SDK's log: messages go to android.util.Log only while logging is on.
 */
public class AdsATALog {

	public static boolean logEnabled = false;

	public static void i(String message) {
		if (logEnabled) {
			Log.i("AdsATALog", message);
		}
	}
}
