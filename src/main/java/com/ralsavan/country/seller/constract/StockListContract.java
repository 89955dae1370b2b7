/*
 * Declares the contract for a paged, filterable stock list with a warehouse list. The view is the
 * SwipeRefreshLayout listener and exposes filter values through getters. The presenter loads the
 * first page, more pages and warehouses, and resets paging.
 */
package com.ralsavan.country.seller.constract;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class StockListContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter>, SwipeRefreshLayout.OnRefreshListener {

        /**
         * First-page and next-page results have separate callbacks so the list can be replaced or
         * extended.
         */
        void refreshDatasSuccessful(List<GoodsSkuStockListResultBean.GoodsSkuBean> beanList);

        void loadMoreSuccessful(List<GoodsSkuStockListResultBean.GoodsSkuBean> beanList);

        RecyclerView getRvStockItems();

        void warehouseListSuccessful(List<WarehouseListResultBean.DataListBean> dataListBeanList);

        RefreshLoadMoreAdapter getLoadmoreAdapter();

        /**
         * Filter values come from the view as strings and an int; min and max are strings, so any
         * numeric parsing is left to the implementation.
         */
        String getModel();

        int getSort();

        String getMin();

        String getMax();

    }

    public interface Presenter extends BaseStateConstract.Presenter<StockListContract.View>{

        void loadDataList();

        void loadmore();

        /**
         * Search input is passed in directly as a String and an int rather than read from the view
         * getters.
         */
        void searchDone(String name, int model);

        void warehouseList();

        /**
         * The parameter is named pageSize although the method resets the page number.
         */
        void resetPageNum(int pageSize);
    }

}
