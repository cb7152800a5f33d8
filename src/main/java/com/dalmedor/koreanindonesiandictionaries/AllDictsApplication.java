/*
 * Prepares the Korean–Indonesian dictionary when the process starts. It selects the dictionary
 * type on Define, and if the VERSION_1660 flag is missing from the default shared preferences, it
 * writes default engine code lists and option switches together with the flag, so later launches
 * skip that step.
 */
package com.dalmedor.koreanindonesiandictionaries;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalmedor.dictionarycommon.Define;

public class AllDictsApplication extends Application {
	private static final String VERSION_1660 = "VERSION_1660";
	
	@Override
	public void onCreate() {
		super.onCreate();

		Define.getInstance(Define.DICTIONARY_TYPE.DICTIONARY_KOREAN_INDONESIAN);

		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preference.edit();
		
		// Initialization after update or install
		if( false == preference.getBoolean(VERSION_1660, false) ) {
			{
				// Codes are joined with no separator and each has six digits, so these eleven make
				// a 66-character string that splits every six characters.
				String list = new String();
				// put default
				list = list + Integer.toString(132311);
				list = list + Integer.toString(132315);
				list = list + Integer.toString(101015);
				list = list + Integer.toString(132313);
				list = list + Integer.toString(131311);
				list = list + Integer.toString(131312);
				list = list + Integer.toString(101012);
				list = list + Integer.toString(101014);
				list = list + Integer.toString(101016);
				list = list + Integer.toString(101013);
				list = list + Integer.toString(101011);
				editor.putString( "NEW_A_B_ENGINE_CODE_LIST", list );
			}
			{
				// Same layout: seven codes give 42 characters.
				String list = new String();
				// put default
				list = list + Integer.toString(231311);
				list = list + Integer.toString(231315);
				list = list + Integer.toString(231313);
				list = list + Integer.toString(232311);
				list = list + Integer.toString(232314);
				list = list + Integer.toString(232316);
				list = list + Integer.toString(232315);
				editor.putString( "NEW_B_A_ENGINE_CODE_LIST", list );
			}
			// Options
			editor.putBoolean( "AUTODELETE_WORD", true );
			editor.putBoolean( "AUTOPLAY_PRONUNCIATION", true );
			editor.putBoolean( "VIBRATE_ON_CLICK", true );
			editor.putBoolean( "USING_PAGING", true );
			
			// The flag is in the same edit as the defaults, so one commit stores them all.
			editor.putBoolean(VERSION_1660, true);
			editor.commit();
		}		
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
