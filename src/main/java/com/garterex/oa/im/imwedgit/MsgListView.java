/*
 * A ListView that listens to its own scrolling. onScroll records whether the first row sits fully
 * at the top and forwards the first visible index. onTouchEvent measures a downward drag that
 * began at the top; when the finger lifts more than PULL_DISTANCE below its start,
 * RequestListViewData.onRefresh is called. Touches are then passed on to ListView as usual.
 */
package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The chat's message list: pulling down while at its top asks for older messages
 * (RequestListViewData.onRefresh), and scrolling tells the date label which message is at the top
 * (FloatageTimeChange).
 */
public class MsgListView extends ListView implements AbsListView.OnScrollListener {

	/** How far (px) the list must be pulled down at its top to load older messages. */
	private static final int PULL_DISTANCE = 60;

	public interface RequestListViewData {
		void onRefresh();
	}

	public interface FloatageTimeChange {
		void onChange(int firstVisibleItem);
	}

	private RequestListViewData requestListViewData;

	private FloatageTimeChange floatageTimeChange;

	/**
	 * The Y of the touch that began a possible pull, or -1 when the gesture did not begin at the
	 * top.
	 */
	private float downY = -1;

	/**
	 * Starts as true so a pull works before the first scroll callback arrives.
	 */
	private boolean atTop = true;

	public MsgListView(Context context) {
		super(context);
		setOnScrollListener(this);
	}

	public MsgListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public MsgListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnScrollListener(this);
	}

	public void setRequestListViewData(RequestListViewData requestListViewData) {
		this.requestListViewData = requestListViewData;
	}

	public void setFloatageTimeChange(FloatageTimeChange floatageTimeChange) {
		this.floatageTimeChange = floatageTimeChange;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// A touch that begins while the list is scrolled down never counts as a pull.
				downY = atTop ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				// If the list reaches the top partway through a drag, the pull is measured from
				// that point.
				if (downY < 0 && atTop) {
					downY = ev.getY();
				}
				break;
			case MotionEvent.ACTION_UP:
				// For example, a start at y 100 and a lift at 170 gives 70 > 60, which loads older
				// messages. A lift at 150 gives 50, which does not.
				if (downY >= 0 && atTop && ev.getY() - downY > PULL_DISTANCE && requestListViewData != null) {
					requestListViewData.onRefresh();
				}
				// Reset after every lift so the next gesture starts fresh.
				downY = -1;
				break;
			default:
				break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (floatageTimeChange != null && scrollState == SCROLL_STATE_IDLE) {
			// When scrolling settles, the label is updated once more with the final top row.
			floatageTimeChange.onChange(getFirstVisiblePosition());
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// The first row must also be unclipped, meaning its top is at or below the list's top
		// padding.
		atTop = firstVisibleItem == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
		if (floatageTimeChange != null) {
			floatageTimeChange.onChange(firstVisibleItem);
		}
	}
}
