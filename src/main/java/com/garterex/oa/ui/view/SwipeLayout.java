/*
 * The row slides by scrolling itself horizontally between 0 (closed) and the button child's width
 * (open), and open records which end it rests at. onInterceptTouchEvent watches from the down and
 * takes the gesture once it turns horizontal. onTouchEvent then follows the finger and, on release
 * or cancel, snaps open or closed through setOpen, the only place the listener is told of changes.
 */
package com.garterex.oa.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garterex.oa.im.imwedgit.ViewPagerCompat;

/**
 * A list row whose action buttons sit to the right of its content: swiping the row left (or
 * changeStatus()) slides them in, swiping back (or recoveryInitStatus()) hides them. The first child
 * is the content, as wide as the row; the second holds the buttons. While a row is being swiped the
 * tab pager and the list leave the touches to it, and the listener hears when a row opens or closes,
 * so only one row stays open.
 */
public class SwipeLayout extends LinearLayout {

	/**
	 * Told when a row has opened or closed.
	 */
	public interface MoveLayoutLister {
		void moveLayout(SwipeLayout swipeLayout, boolean isOpen);
	}

	private ViewPagerCompat viewPager;

	private ListView listView;

	private MoveLayoutLister moveLayoutLister;

	private boolean open;

	private float downX;

	private float downY;

	/**
	 * The scroll offset at touch down; moves count from it, so an open row can be dragged shut.
	 */
	private int startScroll;

	private boolean swiping;

	private final int touchSlop;

	public SwipeLayout(Context context) {
		this(context, null);
	}

	public SwipeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setSwipeLayoutLister(ViewPagerCompat viewPager, ListView listView) {
		this.viewPager = viewPager;
		this.listView = listView;
	}

	public void setMoveLayout(MoveLayoutLister moveLayoutLister) {
		this.moveLayoutLister = moveLayoutLister;
	}

	public boolean isOpen() {
		return open;
	}

	/**
	 * Opens a closed row, closes an open one.
	 */
	public void changeStatus() {
		setOpen(!open);
	}

	/**
	 * Closes the row.
	 */
	public void recoveryInitStatus() {
		setOpen(false);
	}

	private int menuWidth() {
		View menu = getChildCount() > 1 ? getChildAt(1) : null;
		// Zero without a second child, so opening then does not move the row.
		return menu == null ? 0 : menu.getWidth();
	}

	private void setOpen(boolean value) {
		boolean changed = open != value;
		open = value;
		scrollTo(value ? menuWidth() : 0, 0);
		// Only real changes are reported; closing a row that is already closed rescrolls it to 0
		// with no callback.
		if (changed && moveLayoutLister != null) {
			moveLayoutLister.moveLayout(this, value);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// the content fills the row; the buttons lie beyond its right edge
		if (getChildCount() > 0) {
			View content = getChildAt(0);
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Forces the row's full width while keeping the height from the pass above.
			content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int x = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		// Reapplied after each layout, so an open row stays fully open if the buttons change
		// width.
		scrollTo(open ? menuWidth() : 0, 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				startScroll = getScrollX();
				swiping = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// For example, with a slop of 16, moving 20 across and 5 down starts a swipe,
				// while 20 across and 30 down stays with the list.
				if (Math.abs(ev.getX() - downX) > touchSlop && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
					startSwipe();
					return true;
				}
				break;
			default:
				break;
		}
		// Otherwise touches go on to the children, so taps on the content and the buttons still
		// work.
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				startScroll = getScrollX();
				return true;
			case MotionEvent.ACTION_MOVE:
				startSwipe();
				int x = (int) (startScroll + downX - ev.getX());
				// The scroll is the start scroll plus the finger's leftward travel, kept between 0
				// and the button width. For example, with width 200, start 0 and a down at 300: at
				// 180 it is 120, and at 50 it stays 200.
				scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				endSwipe();
				// More than half revealed opens: 120 of 200 opens, 90 closes.
				setOpen(getScrollX() > menuWidth() / 2);
				return true;
			default:
				return super.onTouchEvent(ev);
		}
	}

	private void startSwipe() {
		if (swiping) return;
		swiping = true;
		if (viewPager != null) viewPager.setViewTouchMode(true);
		if (listView != null) listView.requestDisallowInterceptTouchEvent(true);
		getParent().requestDisallowInterceptTouchEvent(true);
	}

	private void endSwipe() {
		swiping = false;
		if (viewPager != null) viewPager.setViewTouchMode(false);
	}
}
