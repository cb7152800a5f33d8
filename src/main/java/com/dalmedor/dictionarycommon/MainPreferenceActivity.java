/*
 * Builds the whole screen from R.xml.preferences; each check box stores its state under its key in
 * the default shared preferences.
 */
package com.dalmedor.dictionarycommon;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Options of the search screen, one check box each; the search screen reads them in onStart.
 */
public class MainPreferenceActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
