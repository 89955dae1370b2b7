/*
 * Overrides only isFocused to answer true. TextView starts its marquee only for a view that
 * reports focus or selection, so the marquee runs without the view actually holding focus.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that always reports itself focused, so a single-line text set to marquee keeps
 * scrolling in a list row without the row taking focus.
 */
public class FocusedTextView extends AppCompatTextView {

    public FocusedTextView(Context context) {
        super(context);
    }

    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        // Only this answer changes; requestFocus and the rest of focus handling are untouched.
        return true;
    }
}
