package com.galnelix.requests;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the mediation server for the credentials of one ad type. The server's address and the
 * app's key are the host app's settings, in the meta-data of its AndroidManifest.xml.
 */
public class RequestManager {

	public static final String SERVER_URL = "com.galnelix.SERVER_URL";
	public static final String APP_KEY = "com.galnelix.APP_KEY";

	/**
	 * Requests GET <server>?key=<app key>&type=<adType> off the UI thread and answers on the UI
	 * thread: onTaskDone with the JSON object, or onTaskError with the reason.
	 */
	public static void getCredentials(final Activity activity, final String adType, final ServerRequestCallback callback) {
		final Handler uiThread = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final JSONObject result = request(activity, adType);
					uiThread.post(new Runnable() {
						@Override
						public void run() {
							callback.onTaskDone(result);
						}
					});
				} catch (final IOException | JSONException e) {
					uiThread.post(new Runnable() {
						@Override
						public void run() {
							callback.onTaskError(e.toString());
						}
					});
				}
			}
		}).start();
	}

	/**
	 * Reads one of the host app's meta-data settings, or null when it has none.
	 */
	public static String readSetting(Context context, String name) {
		try {
			Bundle metaData = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return metaData == null ? null : metaData.getString(name);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	private static JSONObject request(Activity activity, String adType) throws IOException, JSONException {
		String server = readSetting(activity, SERVER_URL);
		String appKey = readSetting(activity, APP_KEY);
		if (server == null || appKey == null) {
			throw new IOException("The app's manifest has no " + SERVER_URL + " or " + APP_KEY + " meta-data");
		}
		URL url = new URL(server + "?key=" + URLEncoder.encode(appKey, "UTF-8") + "&type=" + URLEncoder.encode(adType, "UTF-8"));
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("The server answered " + status);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
			return new JSONObject(body.toString("UTF-8"));
		} finally {
			connection.disconnect();
		}
	}
}
