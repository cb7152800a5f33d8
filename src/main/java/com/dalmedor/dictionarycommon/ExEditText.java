/*
 * An EditText with no behaviour of its own; the three constructors pass straight to EditText, so
 * the box can be built in code or inflated from XML with or without a default style.
 */
package com.dalmedor.dictionarycommon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search box, an EditText that can be inflated from the search screen's layout.
 */
public class ExEditText extends EditText {
	public ExEditText(Context context) {
		super(context);
	}

	public ExEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
