// Stand-in for AdMob's AdView (no registry here serves it; ads are a service that is not rebuilt):
// an empty view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
	}

	/**
	 * Takes any request with no checks, unlike AdMob's loadAd, which throws when the ad size or
	 * unit id is unset.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public void destroy() {
	}
}
