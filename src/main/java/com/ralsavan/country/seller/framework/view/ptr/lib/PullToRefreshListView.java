/*
 * Supplies the ListView parts of the pull container: the list itself, the edge tests that gate
 * pulls, and setters that pass the adapter, item clicks and the empty view through to the list.
 * The list counts as at its top when row 0 is visible with its top at or below the top padding. It
 * counts as at its end when the last row's bottom is within the bottom padding. With no rows, both
 * tests are true.
 */
package com.ralsavan.country.seller.framework.view.ptr.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView: pull down at the first row to refresh, pull up at the last row
 * to load more. The empty view is shown in place of the list while the adapter has no rows.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // Built without the container's attributes, so XML set on the container does not reach the
        // list; configure it through getRefreshableView().
        ListView listView = new ListView(context);
        // Gives the list the platform id android.R.id.list, so lookups by that id find it.
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        if (list.getCount() == 0) {
            return true;
        }
        // Before the first layout there is no child, and that counts as being at the top.
        View first = list.getChildAt(0);
        return list.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= list.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int count = list.getCount();
        if (count == 0) {
            return true;
        }
        // The last attached child is the lowest row on screen; with rows but none laid out,
        // getChildAt(-1) returns null, which counts as ready.
        View last = list.getChildAt(list.getChildCount() - 1);
        return list.getLastVisiblePosition() >= count - 1
                && (last == null || last.getBottom() <= list.getHeight() - list.getPaddingBottom());
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /**
     * Puts the view in the list's frame and lets the ListView show it while it has no rows.
     */
    public void setEmptyView(View emptyView) {
        FrameLayout wrapper = getRefreshableViewWrapper();
        if (emptyView != null) {
            ViewGroup parent = (ViewGroup) emptyView.getParent();
            // The view is detached from any other parent because addView refuses a view that
            // already has one; a view already inside the frame is left alone.
            if (parent != null && parent != wrapper) {
                parent.removeView(emptyView);
            }
            if (emptyView.getParent() == null) {
                wrapper.addView(emptyView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }
        // The ListView then switches between itself and the empty view as the adapter's row count
        // goes to zero and back.
        getRefreshableView().setEmptyView(emptyView);
    }
}
