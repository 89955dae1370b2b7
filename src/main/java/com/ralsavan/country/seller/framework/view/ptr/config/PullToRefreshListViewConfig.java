package com.ralsavan.country.seller.framework.view.ptr.config;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.bean.PageInfo;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshBase;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the same paging flow as the grid variant, for a PullToRefreshListView found under
 * R.id.ptr_listView, with pageIndex starting at 1. processObtainUpdtaData always leaves both pull
 * directions enabled. Instead, it tracks empty load results and pulls the page index back when
 * loads keep returning nothing. getMode tells the fetching code whether the pending result is a
 * refresh or a load.
 */
public class PullToRefreshListViewConfig implements PullToRefreshBase.OnRefreshListener2<ListView>{

    private PullToRefreshListView ptrListView ;
    private ListView originListView;

    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD = 1;

    public int pageIndex = 1;
    public int pageSize = 20;
    public PageInfo currentPageInfo;

    public List<Object> listViewData = new ArrayList<Object>();

    private int mode = MODE_REFRESH;

    private OnPtrUpateListener ptrListener;

    /**
     * Set by the first empty load result; from then on, each empty load lowers the page index by
     * one.
     */
    private boolean isNoMoreData = false;

    public int getMode(){
        return mode;
    }

    public interface OnPtrUpateListener{
        void obtainUpdateData();
    }

    public PullToRefreshListView initPtr(View convertView, LayoutInflater inflater, OnPtrUpateListener ptrUpLis){

        this.ptrListener = ptrUpLis;

        ptrListView = (PullToRefreshListView) convertView.findViewById(R.id.ptr_listView);

        originListView = ptrListView.getRefreshableView();
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListView.setScrollingWhileRefreshingEnabled(true);
        ptrListView.setOnRefreshListener(this);

        LinearLayout emptyView = (LinearLayout) inflater.inflate(R.layout.ptr_empty_text, null, false);
        ptrListView.setEmptyView(emptyView);

        return ptrListView;
    }

    public void addHeaderView(View view){
        originListView.addHeaderView(view);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        mode = MODE_REFRESH;
        resetPageIndex();
        updateDateTime();

        if (this.ptrListener != null){
            this.ptrListener.obtainUpdateData();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        mode = MODE_LOAD;
        addPageIndex();

        updateDateTime();

        if (this.ptrListener != null){
            this.ptrListener.obtainUpdateData();
        }
    }

    public void resetPageIndex(){
        pageIndex = 1;
    }

    public void addPageIndex(){
        pageIndex ++;
    }

    /**
     * Never goes below 1, so repeated calls on page 1 leave it at 1.
     */
    public void decreasePageIndex(){
        pageIndex --;
        if (pageIndex < 1){
            pageIndex = 1 ;
        }
    }

    private void updateDateTime(){
        String label = DateUtils.formatDateTime(UIUtils.getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    public List processObtainUpdtaData(List listViewData, PageInfo pageInfo){
        currentPageInfo = pageInfo;

        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The refresh animation ends before any merging, so it stops even when the result is
        // empty.
        ptrListView.onRefreshComplete();

        boolean isHasData = false ;
        if (listViewData != null){
            if (listViewData.size() > 0) {
                isHasData = true ;
            }
        }

        // Example: pages up to 3 are loaded, then a pull-up asks for page 4 and gets nothing, so
        // the flag is set and the index stays 4. The next pull-up asks for page 5, also gets
        // nothing, and the index drops back to 4.
        if (mode == MODE_LOAD && !isHasData){
            if (isNoMoreData) {
                decreasePageIndex();
            }
            isNoMoreData = true;
        }

        // A refresh replaces the held rows and a load appends to them; a null list adds nothing.
        if (mode == MODE_REFRESH){
            this.listViewData.clear();
        }
        if (listViewData != null){
            this.listViewData.addAll(listViewData);
        }

        return this.listViewData;
    }

    /**
     * Null-safe, so the caller can stop the refresh animation without passing data, even before
     * initPtr has run.
     */
    public void onRefreshComplete(){
        if (this.ptrListView != null)
            ptrListView.onRefreshComplete();
    }
}
