/*
 * A ViewPager with a switch that holds the pages still. setViewTouchMode(true) starts a fake drag
 * and stops intercepting touches so that children receive them. setViewTouchMode(false) ends the
 * fake drag and restores normal paging.
 */
package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose paging by swiping can be turned off while a child handles the swipe itself (a
 * contact row being swiped open).
 */
public class ViewPagerCompat extends ViewPager {

	private boolean viewTouchMode = false;

	public ViewPagerCompat(Context context) {
		super(context);
	}

	public ViewPagerCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * True: a child takes the touches, the pages do not move.
	 */
	public void setViewTouchMode(boolean viewTouchMode) {
		// A fake drag starts only when an adapter is set and none is already running.
		if (viewTouchMode && !isFakeDragging() && getAdapter() != null) {
			try {
				beginFakeDrag();
			} catch (Exception e) {
				// no pages to hold
			}
		} else if (!viewTouchMode && isFakeDragging()) {
			try {
				endFakeDrag();
			} catch (Exception e) {
				// the drag ended already
			}
		}
		this.viewTouchMode = viewTouchMode;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Never intercepting leaves every touch to the child under the finger.
		if (viewTouchMode) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// An IllegalArgumentException from ViewPager's own touch handling is reported as an
		// unhandled event instead of propagating.
		try {
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
