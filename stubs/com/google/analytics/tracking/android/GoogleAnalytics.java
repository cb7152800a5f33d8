// Stand-in for Google Analytics v2 (no registry here serves it; analytics is a service that is not
// rebuilt): hands out trackers that only log what they are given.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics _instance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if(null == _instance) {
			_instance = new GoogleAnalytics();
		}
		return _instance;
	}

	public Tracker getTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}
