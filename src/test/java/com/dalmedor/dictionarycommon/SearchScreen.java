/*
 * Test helper that builds the search activity with Robolectric, drives it with key, touch and
 * click events, then runs the main looper so queued work finishes before a test asserts. Web views
 * are pooled, so webView(page) reaches the activity's _webViewList by reflection and takes page
 * modulo the pool size. comeBack and leave run the lifecycle steps the activity sees when another
 * screen opens over it and then closes.
 */
package com.dalmedor.dictionarycommon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/** Drives the search screen the way a user does, for the tests. */
class SearchScreen {
	final ActivityController<DictionaryActivityPagerAAAB> controller;
	final DictionaryActivityPagerAAAB activity;

	SearchScreen() {
		// setup() runs create, start and resume, as a launch does.
		controller = Robolectric.buildActivity(DictionaryActivityPagerAAAB.class).setup();
		activity = controller.get();
	}

	@SuppressWarnings("unchecked")
	<T extends View> T view(int id) {
		return (T) activity.findViewById(id);
	}

	ExEditText box() {
		return view(R.id.searchEditText);
	}

	ExViewPager pager() {
		return view(R.id.viewPager);
	}

	/** Types the word and presses Enter. */
	void search(String word) {
		box().setText(word);
		box().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		idle();
	}

	void touchBox() {
		long now = SystemClock.uptimeMillis();
		// A down/up pair 50 ms apart at the same point, which the box takes as a tap rather than a
		// drag.
		box().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		box().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		idle();
	}

	/** A slow drag from right to left across most of the pager: the next page when paging is on. */
	void swipeLeft() {
		ExViewPager pager = pager();
		int width = pager.getWidth();
		long down = SystemClock.uptimeMillis();
		// Starts at 90% of the width and moves 10% left every 100 ms for eight steps, ending at
		// 10%: about 80% of the width over one second.
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.9f, 100, 0));
		for(int step = 1; step <= 8; ++step) {
			pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 100, MotionEvent.ACTION_MOVE, width * (0.9f - step * 0.1f), 100, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, width * 0.1f, 100, 0));
		// The frames that would be drawn while the page settles.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
		// After the clock jump, these calls let the scroller reach its final position so the
		// current item is settled before the test reads it.
		pager.computeScroll();
		pager.computeScroll();
		idle();
	}

	List<String> barLabels() {
		LinearLayout bar = view(R.id.bottomLinearLayout);
		List<String> labels = new LinkedList<String>();
		for(int i=0; i<bar.getChildCount(); ++i) {
			// trim() keeps spaces around a label out of the comparisons.
			labels.add(((Button) bar.getChildAt(i)).getText().toString().trim());
		}
		return labels;
	}

	Button barButton(int index) {
		return (Button) ((LinearLayout) view(R.id.bottomLinearLayout)).getChildAt(index);
	}

	/** The pooled web view that shows the given page. */
	@SuppressWarnings("unchecked")
	SearchWebView webView(int page) {
		try {
			Field field = DictionaryActivityPagerAAAB.class.getDeclaredField("_webViewList");
			field.setAccessible(true);
			List<SearchWebView> pool = (List<SearchWebView>) field.get(activity);
			// With a pool of n views, pages p and p+n share one view.
			return pool.get(page % pool.size());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	String pageUrl(int page) {
		// Returns the last URL loaded into that view, so for pages sharing a view only the latest
		// load is visible.
		return shadowOf(webView(page)).getLastLoadedUrl();
	}

	/** Back from another screen of the app: the search screen starts again. */
	void comeBack() {
		// restart() runs stop, restart and start; resume() then brings the activity to the
		// foreground, as on returning from another screen.
		controller.restart().resume();
		idle();
	}

	void leave() {
		controller.pause().stop();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
