/*
 * Robolectric tests of the search screen with the Korean-Indonesian settings. They cover
 * first-start defaults, routing of a searched word to the A or B engine list, the favicon bar and
 * pager, page controls, the ad button, auto-clearing of the box and the exit dialog. Each test
 * builds a fresh SearchScreen, so only the run's shared preferences carry state between steps.
 */
package com.dalmedor.dictionarycommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
	/**
	 * Concatenated six-digit codes: eleven for the A list and seven for the B list.
	 */
	private static final String DEFAULT_A_LIST = "132311132315101015132313131311131312101012101014101016101013101011";
	private static final String DEFAULT_B_LIST = "231311231315231313232311232314232316232315";

	@Test
	public void firstStartWritesDefaultsOnceAndShowsTheBList() {
		SearchScreen screen = new SearchScreen();
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(screen.activity);
		// The defaults are written on the first start, under the keys the settings screen reads
		// and writes.
		assertEquals(DEFAULT_A_LIST, preference.getString("NEW_A_B_ENGINE_CODE_LIST", null));
		assertEquals(DEFAULT_B_LIST, preference.getString("NEW_B_A_ENGINE_CODE_LIST", null));
		// Before any search the bar shows the B list, labelled by short names in saved order.
		assertEquals(Arrays.asList("네이버", "다음", "네이버 예문", "Kateglo", "Alkitab", "Kamus BI", "KBBI"), screen.barLabels());
		assertEquals("한국어 또는 인도네시아어 단어", screen.box().getHint().toString());
		// Index 0 of getCompoundDrawables is the left drawable, so the favicon sits left of the
		// label.
		assertNotNull(screen.barButton(0).getCompoundDrawables()[0]);

		// A later start keeps what the user changed.
		preference.edit().putString("NEW_A_B_ENGINE_CODE_LIST", "132311").putBoolean("USING_PAGING", false).commit();
		// Running the Application's onCreate again must not overwrite values already stored.
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals("132311", preference.getString("NEW_A_B_ENGINE_CODE_LIST", null));
		assertFalse(preference.getBoolean("USING_PAGING", true));
	}

	@Test
	public void enterSearchesTheWordInItsListAndAnEmptyBoxChangesNothing() {
		SearchScreen screen = new SearchScreen();
		// "makan" is Latin text, below the U+3131 boundary, so it is searched in the seven-engine
		// B list, and the speaker button stays invisible.
		screen.search("makan");
		assertEquals(7, screen.barLabels().size());
		assertEquals("http://m.iddic.naver.com/#/search?query=makan", screen.pageUrl(0));
		assertEquals("http://dic.daum.net/search.do?q=makan&dic=id", screen.pageUrl(1));
		assertEquals(View.INVISIBLE, screen.view(R.id.speakerButton).getVisibility());

		// A Hangul word is at or above the boundary, so the eleven-engine A list replaces the bar
		// and the speaker button shows.
		screen.search("사랑");
		assertEquals(11, screen.barLabels().size());
		assertEquals("위키낱말", screen.barLabels().get(10));
		assertEquals("http://m.iddic.naver.com/#/search?query=사랑", screen.pageUrl(0));
		assertEquals("http://dic.daum.net/search.do?q=사랑&dic=id", screen.pageUrl(1));
		assertEquals(View.VISIBLE, screen.view(R.id.speakerButton).getVisibility());

		// An empty search keeps the previous list and speaker state.
		screen.search("");
		assertEquals(11, screen.barLabels().size());
		assertEquals(View.VISIBLE, screen.view(R.id.speakerButton).getVisibility());
	}

	@Test
	public void faviconTapAndSwipeChooseThePage() {
		SearchScreen screen = new SearchScreen();
		screen.search("사랑");
		// Button index and page index match: tapping button 3 moves the pager to page 3 and loads
		// that engine's search for the word.
		screen.barButton(3).performClick();
		assertEquals(3, screen.pager().getCurrentItem());
		assertEquals("http://m.iddic.naver.com/kr/#search/example/사랑", screen.pageUrl(3));
		// The current page's button is drawn opaque black and the others translucent grey.
		assertEquals(0xFF000000, screen.barButton(3).getCurrentTextColor());
		assertEquals(0xAA555555, screen.barButton(0).getCurrentTextColor());

		// Page 7 shares its web view with page 2 and loads its own engine there.
		screen.barButton(7).performClick();
		assertEquals(7, screen.pager().getCurrentItem());
		assertEquals("http://www.google.com/m/search?tbm=nws&hl=ko&gl=ko&q=사랑", screen.pageUrl(7));

		// Returns to page 0 first, so one swipe to the left lands on page 1.
		screen.barButton(0).performClick();
		screen.swipeLeft();
		assertEquals(1, screen.pager().getCurrentItem());
		assertEquals(0xFF000000, screen.barButton(1).getCurrentTextColor());
	}

	@Test
	public void pageControlsActOnTheCurrentPage() {
		SearchScreen screen = new SearchScreen();
		screen.search("사랑");
		screen.barButton(1).performClick();
		SearchWebView page = screen.webView(1);
		// The user followed a link on the page.
		shadowOf(page).pushEntryToHistory(screen.pageUrl(1));
		shadowOf(page).pushEntryToHistory("http://dic.daum.net/word/view.do?wordid=1");

		screen.view(R.id.backButton).performClick();
		assertEquals(1, shadowOf(page).getGoBackInvocations());
		assertEquals(0, shadowOf(screen.webView(0)).getGoBackInvocations());
		screen.view(R.id.forwardButton).performClick();
		assertEquals(1, shadowOf(page).getGoForwardInvocations());
		screen.view(R.id.upButton).performClick();
		page.performLongClick();

		// hideTopButton toggles the upper bar between GONE and VISIBLE.
		screen.view(R.id.hideTopButton).performClick();
		assertEquals(View.GONE, screen.view(R.id.upperLinearLayout).getVisibility());
		screen.view(R.id.hideTopButton).performClick();
		assertEquals(View.VISIBLE, screen.view(R.id.upperLinearLayout).getVisibility());
	}

	@Test
	public void adButtonOpensTheNoticePage() {
		SearchScreen screen = new SearchScreen();
		screen.view(R.id.adButton).performClick();
		Intent intent = shadowOf(screen.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://blog.example/notice", intent.getDataString());
	}

	@Test
	public void firstTouchAfterASearchClearsTheBoxOnce() {
		SearchScreen screen = new SearchScreen();
		screen.search("사랑");
		// The first tap after a search empties the box; once the user has typed again, a tap keeps
		// the text.
		screen.touchBox();
		assertEquals("", screen.box().getText().toString());
		screen.box().setText("사");
		screen.touchBox();
		assertEquals("사", screen.box().getText().toString());
	}

	@Test
	public void backAsksToExitAndYesFinishes() {
		SearchScreen screen = new SearchScreen();
		// Back does not finish the activity at once; it opens a confirmation dialog that uses the
		// Define strings.
		screen.activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("사전을 종료하시겠습니까?", shadowOf(dialog).getMessage().toString());
		assertEquals("아니오", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets queued work run before isFinishing is checked.
		SearchScreen.idle();
		assertTrue(screen.activity.isFinishing());
	}
}
