package com.galnelix.common;

import android.app.Activity;
import android.content.Context;

/**
 * The application context the SDK works with, taken from the activity that started it.
 */
public class AdToAppContext {

	private static Context context;

	public static void setContext(Activity activity) {
		context = activity.getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
