/*
 * Lets the search screen turn finger paging off: while _usingPaging is false, both touch hooks
 * return false, so the pager neither claims nor scrolls on a gesture.
 */
package com.dalmedor.dictionarycommon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping between pages can be switched off (the paging option). setCurrentItem
 * works either way.
 */
public class ExViewPager extends ViewPager {
	/**
	 * True by default, so a pager that is never configured swipes normally.
	 */
	private boolean _usingPaging = true;

	public ExViewPager(Context context) {
		super(context);
	}

	public ExViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUsingPaging(boolean usingPaging) {
		_usingPaging = usingPaging;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false leaves the gesture to the child page instead of taking it as a swipe.
		if(false == _usingPaging) {
			return false;
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(false == _usingPaging) {
			return false;
		}
		return super.onTouchEvent(event);
	}
}
