/*
 * A vertical LinearLayout that places a header TextView above its list child and takes over
 * downward drags that begin with the list at its top. onInterceptTouchEvent remembers where such a
 * touch started and takes the gesture once it moves more than a quarter of pullDistance.
 * onTouchEvent then shows the header, and on release beyond pullDistance it sets refreshing and
 * calls the listener. The refreshing flag blocks new pulls until finishRefreshing is called.
 */
package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

/**
 * A pull-to-refresh container around a list: pulling the list down while it is at its top shows a
 * "release to refresh" line and, once released far enough, calls the listener; finishRefreshing()
 * hides the line again. The id given with the listener names the list it refreshes.
 */
public class RefreshableView extends LinearLayout {

	public interface PullToRefreshListener {
		void onRefresh();
	}

	/**
	 * Added as the first child in the constructor, so it sits above any child inflated from
	 * layout.
	 */
	private final TextView header;

	/**
	 * 60 dp in pixels. The header padding and the intercept threshold are both quarters of it.
	 */
	private final int pullDistance;

	private PullToRefreshListener listener;

	private String id;

	private float downY = -1;

	private boolean refreshing;

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		pullDistance = PxUtil.dip2px(context, 60);
		header = new TextView(context);
		header.setGravity(android.view.Gravity.CENTER);
		header.setPadding(0, pullDistance / 4, 0, pullDistance / 4);
		header.setText(R.string.pull_to_refresh);
		header.setVisibility(GONE);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setOnRefreshListener(PullToRefreshListener listener, String id) {
		this.listener = listener;
		this.id = id;
	}

	/**
	 * The refresh is over: the line hides.
	 */
	public void finishRefreshing() {
		refreshing = false;
		header.setVisibility(GONE);
	}

	/**
	 * Only the first AbsListView child is checked; with no such child, the view counts as being at
	 * the top.
	 */
	private boolean listAtTop() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child instanceof AbsListView) {
				AbsListView list = (AbsListView) child;
				return list.getFirstVisiblePosition() == 0
						&& (list.getChildCount() == 0 || list.getChildAt(0).getTop() >= list.getPaddingTop());
			}
		}
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Returning false leaves the down event with the list, so taps and ordinary
				// scrolling still reach it.
				downY = listAtTop() ? ev.getY() : -1;
				return false;
			case MotionEvent.ACTION_MOVE:
				// For example, on a screen where 60 dp is 180 px, the gesture is taken once the
				// finger is more than 45 px below its start.
				return downY >= 0 && !refreshing && ev.getY() - downY > pullDistance / 4;
			default:
				return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				if (downY >= 0) {
					header.setVisibility(VISIBLE);
					// The text switches once the drag passes the full distance, showing that a
					// release will now refresh.
					header.setText(ev.getY() - downY > pullDistance ? R.string.release_to_refresh : R.string.pull_to_refresh);
				}
				return true;
			case MotionEvent.ACTION_UP:
			// A cancel is handled like a release, so a pull that reached far enough still
			// refreshes when it is cancelled.
			case MotionEvent.ACTION_CANCEL:
				if (downY >= 0 && ev.getY() - downY > pullDistance && listener != null && !refreshing) {
					refreshing = true;
					header.setText(R.string.refreshing);
					listener.onRefresh();
				} else if (!refreshing) {
					header.setVisibility(GONE);
				}
				downY = -1;
				return true;
			default:
				return true;
		}
	}
}
