// Stand-in for Google Analytics v2's Tracker: logs each view and event it is given, sends nothing.
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	private static final String TAG = "GAStandIn";
	private String _trackingId;
	private String _appId;
	private String _appName;

	Tracker(String trackingId) {
		_trackingId = trackingId;
	}

	public void setAppId(String appId) {
		_appId = appId;
	}

	public void setAppName(String appName) {
		_appName = appName;
	}

	public void sendView(String screen) {
		Log.d(TAG, _trackingId + " " + _appId + " (" + _appName + ") view: " + screen);
	}

	public void sendEvent(String category, String action, String label, Long value) {
		Log.d(TAG, _trackingId + " " + _appId + " (" + _appName + ") event: " + category + " / " + action + " / " + label + " / " + value);
	}
}
