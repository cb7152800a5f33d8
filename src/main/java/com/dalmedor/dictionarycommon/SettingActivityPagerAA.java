/*
 * Builds one EngineListPage per engine list, each a titled multiple-choice ListView, and shows
 * them in an ExViewPager through SettingPagerAdapter; subclasses add pages by overriding addPages.
 * _pageList is filled in onCreate before the adapter is set, because the adapter takes its count
 * and views straight from it. onPause writes each page's checked rows back to its preference key
 * as concatenated six-digit codes. It raises MODIFIED_SEARCH_ENGINE_LIST when any list changed.
 */
package com.dalmedor.dictionarycommon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

/**
 * "Dictionaries" screen of a SEARCH_AA dictionary: one page to choose the engines of the A list.
 * The engines of the saved list come first, in their saved order and checked, then the other
 * engines of the dictionary. Leaving the screen saves the checked codes in shown order.
 */
public class SettingActivityPagerAA extends Activity {
	protected Define _define;
	/**
	 * One entry per pager page, in page order; the adapter and onPause both index it.
	 */
	private LinkedList<EngineListPage> _pageList = new LinkedList<EngineListPage>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_pager);
		// Requires the Application to have called Define.getInstance(type) already; otherwise this
		// is null and addPages throws.
		_define = Define.getInstance();

		addPages();

		ExViewPager viewPager = (ExViewPager) findViewById(R.id.settingViewPager);
		viewPager.setAdapter(new SettingPagerAdapter());
	}

	/** A 단어 목록의 페이지를 만듦. SettingActivityPagerABAZ는 B 단어 목록의 페이지를 더함. */
	protected void addPages() {
		addPage(_define.getSettings().getStringSettingTitleA(), "NEW_A_B_ENGINE_CODE_LIST",
				_define.getSettings().getABEngineCodes());
	}

	protected void addPage(String title, String preferenceKey, int[] engineCodes) {
		EngineListPage page = new EngineListPage();
		page._preferenceKey = preferenceKey;

		// Saved codes are six digits each, run together, as the search screen reads them.
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
		String savedCodes = preference.getString(preferenceKey, "");
		LinkedList<Integer> savedCodeList = new LinkedList<Integer>();
		// Reads whole six-character chunks only: "132311131311" gives [132311, 131311], and
		// trailing digits short of six are dropped. A chunk that is not a number makes
		// Integer.valueOf throw NumberFormatException.
		for(int i=0; i + 6 <= savedCodes.length(); i += 6) {
			savedCodeList.add(Integer.valueOf(savedCodes.substring(i, i + 6)));
		}
		// Saved codes come first in saved order, then every dictionary code not yet present is
		// appended. contains boxes the int, so the match is by value. A saved code that the
		// dictionary does not list is still shown. Example: with the default A list of eleven
		// codes saved, rows 0 to 10 are those codes and row 11 is 132312, the first A code not
		// saved.
		LinkedList<Integer> shownCodeList = new LinkedList<Integer>(savedCodeList);
		for(int code : engineCodes) {
			if(false == shownCodeList.contains(code)) {
				shownCodeList.add(code);
			}
		}

		LinkedList<String> longNameList = new LinkedList<String>();
		for(int code : shownCodeList) {
			SearchEngine searchEngine = new SearchEngine(code, false, _define.getSettings().getDictionaryType());
			page._engineList.add(searchEngine);
			longNameList.add(searchEngine.getLongName());
		}

		// Inflated with no parent; the adapter adds the view to the pager when the page is shown.
		page._view = getLayoutInflater().inflate(R.layout.setting_page, null);
		((TextView) page._view.findViewById(R.id.settingTitleTextView)).setText(title);
		page._listView = (ListView) page._view.findViewById(R.id.settingListView);
		page._listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		page._listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_multiple_choice, longNameList));
		// Rows 0 to savedCodeList.size()-1 are exactly the saved codes, so this checks all of them
		// and nothing else.
		for(int i=0; i<savedCodeList.size(); ++i) {
			page._listView.setItemChecked(i, true);
		}

		_pageList.add(page);
	}

	@Override
	protected void onPause() {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preference.edit();
		boolean modified = false;
		// Row i and _engineList.get(i) are the same engine, because both were built from
		// shownCodeList in the same order. A checked position therefore names that engine's code.
		for(EngineListPage page : _pageList) {
			String codes = "";
			SparseBooleanArray checked = page._listView.getCheckedItemPositions();
			for(int i=0; i<page._engineList.size(); ++i) {
				// SparseBooleanArray.get returns false for positions that were never set, so
				// unchecked rows are skipped.
				if(true == checked.get(i)) {
					codes = codes + Integer.toString(page._engineList.get(i).getCode());
				}
			}
			// 검색 화면은 목록마다 엔진이 하나 이상 있어야 하므로 빈 목록은 저장하지 않음.
			if(0 == codes.length()) {
				Toast.makeText(getApplicationContext(), _define.getSettings().getStringNoEngineChecked(),
						Toast.LENGTH_LONG).show();
			} else if(false == codes.equals(preference.getString(page._preferenceKey, ""))) {
				editor.putString(page._preferenceKey, codes);
				modified = true;
			}
		}
		if(true == modified) {
			editor.putBoolean("MODIFIED_SEARCH_ENGINE_LIST", true);
		}
		// commit writes synchronously, so the values are stored by the time onPause returns.
		editor.commit();

		super.onPause();
	}

	private static class EngineListPage {
		String _preferenceKey;
		LinkedList<SearchEngine> _engineList = new LinkedList<SearchEngine>();
		View _view;
		ListView _listView;
	}

	/**
	 * Serves the views built in addPage and never recreates them. A page's check state therefore
	 * survives being swiped away and back.
	 */
	private class SettingPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return _pageList.size();
		}

		@Override
		public Object instantiateItem(View pager, int position) {
			View view = _pageList.get(position)._view;
			((ExViewPager) pager).addView(view);
			return view;
		}

		@Override
		public void destroyItem(View pager, int position, Object view) {
			((ExViewPager) pager).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// instantiateItem returns the view itself as the key object, so an identity comparison
			// is enough.
			return view == obj;
		}
	}
}
