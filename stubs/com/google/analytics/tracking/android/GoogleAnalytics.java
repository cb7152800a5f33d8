// Stand-in for Google Analytics v2 (no registry here serves it; analytics is a service that is not
// rebuilt): hands out trackers that only log what they are given.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;

public class GoogleAnalytics {
	private static GoogleAnalytics _instance;
	private HashMap<String, Tracker> _trackers = new HashMap<String, Tracker>();

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if(null == _instance) {
			_instance = new GoogleAnalytics();
		}
		return _instance;
	}

	public synchronized Tracker getTracker(String trackingId) {
		Tracker tracker = _trackers.get(trackingId);
		if(null == tracker) {
			tracker = new Tracker(trackingId);
			_trackers.put(trackingId, tracker);
		}
		return tracker;
	}
}
