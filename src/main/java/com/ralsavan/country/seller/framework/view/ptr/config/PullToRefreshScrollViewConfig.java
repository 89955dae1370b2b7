package com.ralsavan.country.seller.framework.view.ptr.config;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.bean.PageInfo;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshBase;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wires a PullToRefreshScrollView found under R.id.ptr_scrollView to a caller that fetches data
 * when the user pulls. initPtr must run first; it enables pulling both ways and registers this
 * object as the refresh listener. A pull-down switches to refresh mode and page 1, and a pull-up
 * switches to load mode and the next page. Each stamps the last-updated label and passes the mode
 * to the OnPtrUpateListener.
 */
public class PullToRefreshScrollViewConfig implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    private PullToRefreshScrollView ptrScrollView;
    private ScrollView originScrollView;

    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD = 1;
    public static final int MODE_DISABLE = 2 ;//禁用该功能

    /**
     * Starts at 0 until the first pull-down sets it to 1; each pull-up adds 1.
     */
    public int pageIndex = 0;
    public int pageSize = 20;
    public PageInfo currentPageInfo;

    public List<Object> listViewData = new ArrayList<Object>();

    private int mode = MODE_REFRESH;

    private OnPtrUpateListener ptrListener;

    public interface OnPtrUpateListener {
        /**
         * Receives MODE_REFRESH or MODE_LOAD, so the implementer can replace or append without
         * querying this object.
         */
        void obtainUpdateData(int mode);
    }

    public PullToRefreshScrollView initPtr(View convertView, LayoutInflater inflater, OnPtrUpateListener ptrUpLis) {

        this.ptrListener = ptrUpLis;

        ptrScrollView = (PullToRefreshScrollView) convertView.findViewById(R.id.ptr_scrollView);

        originScrollView = ptrScrollView.getRefreshableView();
        ptrScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrScrollView.setScrollingWhileRefreshingEnabled(true);
        // No empty view is set here, unlike in the list and grid variants.
        ptrScrollView.setOnRefreshListener(this);

        return ptrScrollView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        mode = MODE_REFRESH;
        resetPageIndex();
        updateDateTime();

        if (this.ptrListener != null) {
            this.ptrListener.obtainUpdateData(mode);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
        mode = MODE_LOAD;
        addPageIndex();

        updateDateTime();

        if (this.ptrListener != null) {
            this.ptrListener.obtainUpdateData(mode);
        }
    }

    public void resetPageIndex() {
        pageIndex = 1;
    }

    public void addPageIndex() {
        pageIndex++;
    }

    private void updateDateTime() {
        // Abbreviated current date and time, set as the last-updated label on the loading layouts.
        String label = DateUtils.formatDateTime(UIUtils.getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        ptrScrollView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     * Returns the given list unchanged and leaves mode, page info, stored rows and refresh state
     * untouched; the caller ends the refresh on the view returned by initPtr.
     */
    public List<Object> processObtainUpdtaData(List listViewData, PageInfo pageInfo) {
        return listViewData;
    }
}
