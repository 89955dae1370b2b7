/*
 * Connects a pull-to-refresh header/footer grid to a paged data source and keeps the rows loaded
 * so far. initPtr must run first: it finds the grid under R.id.ptr_gridView, enables pulling both
 * ways and registers this object as the refresh listener. A pull-down selects refresh mode and
 * page 1, and a pull-up selects load mode and the next page; both stamp the last-updated label and
 * ask the OnPtrUpateListener to fetch. The caller then passes the fetched rows and PageInfo to
 * processObtainUpdtaData, which ends the refresh, decides whether more pages can be pulled and
 * merges the rows.
 */
package com.ralsavan.country.seller.framework.view.ptr.config;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.bean.PageInfo;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.GridViewWithHeaderAndFooter;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshBase;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshHeaderFooterGridView;

import java.util.ArrayList;
import java.util.List;

public class PullToRefreshGridViewConfig implements PullToRefreshBase.OnRefreshListener2<GridViewWithHeaderAndFooter>{

    private PullToRefreshHeaderFooterGridView ptrGridView ;
    private GridViewWithHeaderAndFooter originGridView ;

    public static final int MODE_REFRESH = 0;
    public static final int MODE_LOAD = 1;

    /**
     * Starts at 0; a pull-down sets it to 1 and each pull-up adds 1. It is public so the fetching
     * code can read which page to request.
     */
    public int pageIndex = 0;
    public int pageSize = 20;
    public PageInfo currentPageInfo;

    public List<Object> listViewData = new ArrayList<Object>();

    /**
     * Set by the last pull gesture and read when results arrive, to choose between replacing and
     * appending.
     */
    private int mode = MODE_REFRESH;

    private OnPtrUpateListener ptrListener;

    public interface OnPtrUpateListener{
        void obtainUpdateData();
    }

    public PullToRefreshHeaderFooterGridView initPtr(View convertView, LayoutInflater inflater, OnPtrUpateListener ptrUpLis){

        this.ptrListener = ptrUpLis;

        ptrGridView = (PullToRefreshHeaderFooterGridView) convertView.findViewById(R.id.ptr_gridView);

        originGridView = ptrGridView.getRefreshableView();
        ptrGridView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrGridView.setScrollingWhileRefreshingEnabled(true);
        ptrGridView.setOnRefreshListener(this);

        // Inflated without a parent, then handed to the grid, which shows it when there are no
        // items.
        LinearLayout emptyView = (LinearLayout) inflater.inflate(R.layout.ptr_empty_text, null, false);
        ptrGridView.setEmptyView(emptyView);

        return ptrGridView;
    }

    public void addHeaderView(View view){
        originGridView.addHeaderView(view);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> pullToRefreshBase) {
        mode = MODE_REFRESH;
        resetPageIndex();
        updateDateTime();

        if (this.ptrListener != null){
            this.ptrListener.obtainUpdateData();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridViewWithHeaderAndFooter> pullToRefreshBase) {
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

    private void updateDateTime(){
        String label = DateUtils.formatDateTime(UIUtils.getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        ptrGridView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    public List<Object> processObtainUpdtaData(List listViewData, PageInfo pageInfo){
        currentPageInfo = pageInfo;
        if (currentPageInfo != null){
            if (pageInfo != null){
                // All pages are loaded once pageNo × pageSize reaches totalCount, so only
                // pull-down stays enabled. For example, page 3 of size 20 with 55 items gives 60 ≥
                // 55, while page 2 gives 40 < 55 and keeps both directions.
                if (currentPageInfo.getPageNo() * currentPageInfo.getPageSize() >= currentPageInfo.getTotalCount()){
                    ptrGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    ptrGridView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        } else {
            // Without page info the grid cannot tell where the data ends, so both directions stay
            // enabled.
            ptrGridView.setMode(PullToRefreshBase.Mode.BOTH);
        }
        ptrGridView.onRefreshComplete();
        int dataSize = 0;
        if (listViewData != null){
            dataSize = listViewData.size();
        }
        // A refresh replaces the accumulated rows, and a load keeps them and appends. A null list
        // adds nothing, but the rows are still cleared on a refresh.
        if (mode == MODE_REFRESH){
            this.listViewData.clear();
        }
        if (listViewData != null){
            this.listViewData.addAll(listViewData);
        }

        return this.listViewData;
    }
}
