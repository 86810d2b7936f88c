package com.galnelix.requests;

import org.json.JSONObject;

/**
 * Answer of a credentials request, delivered on the UI thread.
 */
public interface ServerRequestCallback {

	void onTaskDone(JSONObject result);

	void onTaskError(String errorResult);
}
