/*
 * Supplies the grid-specific parts of the pull container: the grid it wraps and the edge tests
 * that decide when a pull may start. A pull from the start needs the first row fully in view below
 * the top padding. A pull from the end needs the last row to end above the bottom padding. An
 * empty grid allows both. setEmptyView moves the empty view into the frame around the grid.
 */
package com.ralsavan.country.seller.framework.view.ptr.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.ralsavan.country.seller.framework.view.GridViewWithHeaderAndFooter;

/**
 * Pull-to-refresh around a {@link GridViewWithHeaderAndFooter}: pull down at the first row to
 * refresh, pull up at the last row to load more. The empty view is shown in place of the grid
 * while the adapter has no items.
 */
public class PullToRefreshHeaderFooterGridView extends PullToRefreshBase<GridViewWithHeaderAndFooter> {

    public PullToRefreshHeaderFooterGridView(Context context) {
        super(context);
    }

    public PullToRefreshHeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridViewWithHeaderAndFooter createRefreshableView(Context context, AttributeSet attrs) {
        // The container's XML attributes also go to the grid, so grid attributes written on the
        // container take effect; that includes android:id, hence the new id, so the two views do
        // not share one.
        GridViewWithHeaderAndFooter grid = new GridViewWithHeaderAndFooter(context, attrs);
        grid.setId(View.generateViewId());
        return grid;
    }

    @Override
    protected boolean isReadyForPullStart() {
        GridView grid = getRefreshableView();
        if (grid.getCount() == 0) {
            return true;
        }
        // A grid with items but no laid-out children yet has no first child, and that case counts
        // as being at the top.
        View first = grid.getChildAt(0);
        // Example: with a top padding of 10, a first row whose top is at 10 is ready; one whose
        // top is at 4 has been scrolled 6 px and is not.
        return grid.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= grid.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        GridView grid = getRefreshableView();
        int count = grid.getCount();
        if (count == 0) {
            return true;
        }
        View last = grid.getChildAt(grid.getChildCount() - 1);
        // Example: with height 800 and no bottom padding, a last child ending at 800 is ready,
        // while one ending at 812 still has 12 px hidden.
        return grid.getLastVisiblePosition() >= count - 1
                && (last == null || last.getBottom() <= grid.getHeight() - grid.getPaddingBottom());
    }

    /** Puts the view in the grid's frame and lets the grid show it while it has no items. */
    public void setEmptyView(View emptyView) {
        FrameLayout wrapper = getRefreshableViewWrapper();
        if (emptyView != null) {
            ViewGroup parent = (ViewGroup) emptyView.getParent();
            // A view can have only one parent and addView fails on a view that already has one, so
            // it is detached first; a view already in the frame is left in place.
            if (parent != null && parent != wrapper) {
                parent.removeView(emptyView);
            }
            if (emptyView.getParent() == null) {
                wrapper.addView(emptyView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }
        // A null view is passed to the grid as well.
        getRefreshableView().setEmptyView(emptyView);
    }
}
