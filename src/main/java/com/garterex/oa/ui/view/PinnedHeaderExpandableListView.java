/*
 * The header view is never a child of the list: this class measures it in onMeasure, places it in
 * onLayout and paints it last in dispatchDraw. configureHeaderView runs after each layout and on
 * every scroll, through the list's own scroll listener. It asks the adapter for the state of the
 * top row, lets the adapter fill the header, and sets headerVisible and the header's offset.
 */
package com.garterex.oa.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable list that keeps the header of the group being scrolled through pinned at its top
 * (once a header view is set): the adapter says for each position whether the pinned header shows,
 * is pushed up by the next group, or hides, and fills it in.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

	/**
	 * What the adapter tells the list about its pinned header.
	 */
	public interface HeaderAdapter {
		int PINNED_HEADER_GONE = 0;
		int PINNED_HEADER_VISIBLE = 1;
		int PINNED_HEADER_PUSHED_UP = 2;

		int getHeaderState(int groupPosition, int childPosition);

		/**
		 * The list always passes alpha 255.
		 */
		void configureHeader(View header, int groupPosition, int childPosition, int alpha);

		void setGroupClickStatus(int groupPosition, int status);

		int getGroupClickStatus(int groupPosition);
	}

	private View headerView;

	private boolean headerVisible;

	private int headerWidth;

	private int headerHeight;

	private HeaderAdapter headerAdapter;

	public PinnedHeaderExpandableListView(Context context) {
		super(context);
		// The list is its own scroll listener; setting another one through setOnScrollListener
		// stops the pinned header from following the scroll.
		setOnScrollListener(this);
	}

	public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOnScrollListener(this);
	}

	public void setHeaderView(View view) {
		headerView = view;
		if (view != null) {
			// measureChild reads the view's layout params, so a header that is not attached needs
			// them set here.
			view.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			setFadingEdgeLength(0);
		}
		requestLayout();
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// An adapter that does not implement HeaderAdapter means no pinned header.
		headerAdapter = adapter instanceof HeaderAdapter ? (HeaderAdapter) adapter : null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			headerView.layout(0, 0, headerWidth, headerHeight);
			configureHeaderView(getFirstVisiblePosition());
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible && headerView != null) {
			// Drawn after the rows, so it covers the top of the list.
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

	/**
	 * Shows, pushes up or hides the pinned header for the row at the top of the list.
	 */
	public void configureHeaderView(int firstVisiblePosition) {
		if (headerView == null || headerAdapter == null || getExpandableListAdapter() == null
				|| getExpandableListAdapter().getGroupCount() == 0) {
			headerVisible = false;
			return;
		}
		// The flat position is turned into a group and a child; for a group row the child is -1.
		long packed = getExpandableListPosition(firstVisiblePosition);
		int group = ExpandableListView.getPackedPositionGroup(packed);
		int child = ExpandableListView.getPackedPositionChild(packed);
		switch (headerAdapter.getHeaderState(group, child)) {
			case HeaderAdapter.PINNED_HEADER_GONE:
				headerVisible = false;
				break;
			case HeaderAdapter.PINNED_HEADER_VISIBLE:
				headerAdapter.configureHeader(headerView, group, child, 255);
				// Re-laid out only when it has moved, so steady scrolling does not lay it out each
				// time.
				if (headerView.getTop() != 0) {
					headerView.layout(0, 0, headerWidth, headerHeight);
				}
				headerVisible = true;
				break;
			default:
				// Any other state, including pushed up, lands here. The header's bottom follows
				// the first row's bottom once that is above the header height; for example, header
				// 60 and row bottom 40 give y = -20, so the header slides up 20 pixels. A bottom
				// of 60 or more, or no row, keeps y at 0.
				View first = getChildAt(0);
				int bottom = first == null ? headerHeight : first.getBottom();
				int y = bottom < headerHeight ? bottom - headerHeight : 0;
				headerAdapter.configureHeader(headerView, group, child, 255);
				if (headerView.getTop() != y) {
					headerView.layout(0, y, headerWidth, headerHeight + y);
				}
				headerVisible = true;
				break;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		configureHeaderView(firstVisibleItem);
	}
}
