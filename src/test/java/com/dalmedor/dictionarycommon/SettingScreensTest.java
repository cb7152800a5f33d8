/*
 * Robolectric tests that open the dictionaries and preferences screens from the search screen,
 * change them and come back. openFromMenuButton and openStarted take the intent the search screen
 * started, pause and stop the search screen, and build the target activity from that intent.
 * goBack presses back, tears the other activity down and restarts the search screen, in that
 * order. The other activity's onPause saves therefore always happen before the search screen
 * starts again.
 */
package com.dalmedor.dictionarycommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
	/** Opens the screen behind the menu button's popup item at the given index. */
	private static <T extends Activity> ActivityController<T> openFromMenuButton(SearchScreen screen, int item, Class<T> expected) {
		screen.view(R.id.menuButton).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
		return openStarted(screen, expected);
	}

	private static <T extends Activity> ActivityController<T> openStarted(SearchScreen screen, Class<T> expected) {
		Intent intent = shadowOf(screen.activity).getNextStartedActivity();
		// Fails the test when the started activity is not of the expected class.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		screen.leave();
		return Robolectric.buildActivity(expected, intent).setup();
	}

	private static void goBack(SearchScreen screen, ActivityController<? extends Activity> other) {
		other.get().onBackPressed();
		// Pausing the settings activity is what saves its lists; this happens before comeBack
		// restarts the search screen.
		other.pause().stop().destroy();
		screen.comeBack();
	}

	private static void click(ListView list, int position) {
		// A null view still makes the ListView toggle that row's check in CHOICE_MODE_MULTIPLE, as
		// a tap does.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
	}

	private static ListView engineList(ActivityController<SettingActivityPagerABAZ> settings, int page) {
		ExViewPager pager = settings.get().findViewById(R.id.settingViewPager);
		pager.setCurrentItem(page);
		SearchScreen.idle();
		for(int i=0; i<pager.getChildCount(); ++i) {
			ListView list = pager.getChildAt(i).findViewById(R.id.settingListView);
			// The pager's children are not in page order, so pages are told apart by row count: 17
			// on the A page and 11 on the B page, from Define's code arrays.
			if(list.getCount() == (0 == page ? 17 : 11)) {
				return list;
			}
		}
		throw new AssertionError("no page " + page);
	}

	@Test
	public void chosenEnginesMakeUpTheListsInSavedOrder() {
		SearchScreen screen = new SearchScreen();
		ActivityController<SettingActivityPagerABAZ> settings = openFromMenuButton(screen, 0, SettingActivityPagerABAZ.class);
		ListView aList = engineList(settings, 0);
		// Rows 0 to 10 hold the eleven default codes and are checked. Row 11 is 132312, the first
		// A code that was not saved, so it is unchecked.
		assertEquals("네이버 인도네시아어사전", aList.getItemAtPosition(0));
		assertEquals("네이버 인도네시아어사전 표제어", aList.getItemAtPosition(11));
		assertTrue(aList.isItemChecked(10));
		assertTrue(false == aList.isItemChecked(11));
		// Unchecks rows 0 (132311) and 2 (101015) and checks row 11 (132312). The saved A list
		// becomes the other nine defaults in order, followed by 132312.
		click(aList, 0);
		click(aList, 2);
		click(aList, 11);
		ListView bList = engineList(settings, 1);
		// Row 7 of the B page is 231312, the first B code not in the default list; checking it
		// makes an eight-code B list ending with it.
		click(bList, 7);
		goBack(screen, settings);

		screen.search("사랑");
		assertEquals(Arrays.asList("다음", "네이버 예문", "국어사전", "다음 국어", "위키백과", "구글 뉴스", "구글 도서", "구글", "위키낱말", "네이버 표제어"),
				screen.barLabels());
		// Page 0 now belongs to 132315, the first engine left in the A list.
		assertEquals("http://dic.daum.net/search.do?q=사랑&dic=id", screen.pageUrl(0));
		screen.search("makan");
		assertEquals(8, screen.barLabels().size());
		assertEquals("네이버 표제어", screen.barLabels().get(7));
	}

	@Test
	public void leavingWithoutChangesKeepsTheSearchScreenAsItWas() {
		SearchScreen screen = new SearchScreen();
		screen.search("사랑");
		screen.barButton(3).performClick();
		goBack(screen, openFromMenuButton(screen, 0, SettingActivityPagerABAZ.class));
		// No list changed, so the pager page and the bar survive the return.
		assertEquals(3, screen.pager().getCurrentItem());
		assertEquals(11, screen.barLabels().size());
	}

	@Test
	public void aPageWithNothingCheckedKeepsItsList() {
		SearchScreen screen = new SearchScreen();
		String savedB = PreferenceManager.getDefaultSharedPreferences(screen.activity).getString("NEW_B_A_ENGINE_CODE_LIST", null);
		ActivityController<SettingActivityPagerABAZ> settings = openFromMenuButton(screen, 0, SettingActivityPagerABAZ.class);
		ListView bList = engineList(settings, 1);
		// Unchecks all seven default B rows, leaving the B page empty. Row 0 on the A page is also
		// unchecked, so the A list does change.
		for(int i=0; i<7; ++i) {
			click(bList, i);
		}
		click(engineList(settings, 0), 0);
		goBack(screen, settings);

		assertEquals("사전을 하나 이상 선택해야 합니다. 이 목록은 바뀌지 않았습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(savedB, PreferenceManager.getDefaultSharedPreferences(screen.activity).getString("NEW_B_A_ENGINE_CODE_LIST", null));
		screen.search("makan");
		assertEquals(7, screen.barLabels().size());
		screen.search("사랑");
		assertEquals(10, screen.barLabels().size());
	}

	@Test
	public void preferencesScreenChangesTheSearchScreensOptions() {
		SearchScreen screen = new SearchScreen();
		// The menu key: the options menu, then its second item.
		RoboMenu menu = new RoboMenu(screen.activity);
		screen.activity.onCreateOptionsMenu(menu);
		assertEquals("설정", menu.getItem(1).getTitle());
		screen.activity.onOptionsItemSelected(menu.getItem(1));
		ActivityController<MainPreferenceActivity> preferences = openStarted(screen, MainPreferenceActivity.class);
		MainPreferenceActivity activity = preferences.get();
		// All four options start checked.
		for(String key : new String[] { "AUTODELETE_WORD", "AUTOPLAY_PRONUNCIATION", "VIBRATE_ON_CLICK", "USING_PAGING" }) {
			assertTrue(key, ((CheckBoxPreference) activity.findPreference(key)).isChecked());
		}
		// Unchecks "auto-delete" (first row) and "paging" (last row).
		click(activity.getListView(), 0);
		click(activity.getListView(), 3);
		goBack(screen, preferences);

		screen.search("사랑");
		screen.touchBox();
		// With auto-delete off, tapping the box after a search keeps the word.
		assertEquals("사랑", screen.box().getText().toString());
		screen.swipeLeft();
		// With paging off, the swipe does nothing, but a favicon tap still changes the page.
		assertEquals(0, screen.pager().getCurrentItem());
		screen.barButton(2).performClick();
		assertEquals(2, screen.pager().getCurrentItem());
	}
}
