/*
 * Supplies the ScrollView parts of the pull container: the edge tests use the scroll offset and
 * the height of the scroll view's single child.
 */
package com.ralsavan.country.seller.framework.view.ptr.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Pull-to-refresh around a ScrollView: pull down while scrolled to the top to refresh, pull up
 * while scrolled to the bottom to load more.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.setId(View.generateViewId());
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // Any offset above 0 means content is hidden above, so no pull down can start.
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView scrollView = getRefreshableView();
        View child = scrollView.getChildAt(0);
        if (child == null) {
            return true;
        }
        // Example: a 2000 px child in an 800 px view is at its end from scrollY 1200 on; a child
        // shorter than the view gives a negative limit and always counts as at the end.
        return scrollView.getScrollY() >= child.getHeight() - scrollView.getHeight();
    }
}
