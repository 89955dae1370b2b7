/*
 * Declares the contract for a stock-in screen. The view is itself the SwipeRefreshLayout refresh
 * listener and exposes the form inputs: current warehouse, two item lists, stock type and remark.
 * The presenter's submit takes no arguments, so it reads these through the view getters. A
 * per-item warehouse query reports back through an adapter callback.
 */
package com.ralsavan.country.seller.constract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.StockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.StockInGoodsAdapter;

import java.util.List;

public class StockInContract extends BaseStateConstract {
    /**
     * Extending SwipeRefreshLayout.OnRefreshListener means the view receives pull-to-refresh
     * events itself.
     */
    public interface View extends BaseStateConstract.View<Presenter>, SwipeRefreshLayout.OnRefreshListener {

        void refreshDatasSuccessful(List<StockListResultBean.DataListBean> dataListBeanList);

        WarehouseListResultBean.DataListBean getCurrentWarehouse();

        List<WarehouseOrderGoodsListResult.OrderItemListBean> getBeanList();

        /**
         * A plain int stock type with no constants declared in this contract.
         */
        int getStockTypeInt();

        String getRemark();

        void onStockInSuccess();

        /**
         * Returns GoodsSkuBean items, a different type from the OrderItemListBean list returned by
         * getBeanList.
         */
        List<GoodsSkuStockListResultBean.GoodsSkuBean> getBeenList();
    }


    public interface Presenter extends BaseStateConstract.Presenter<StockInContract.View>{

        void loadDataList();

        /**
         * Results go to the passed StockInGoodsAdapter.OnMessageCallback rather than to a view
         * method; both a SKU bean and an order item bean are supplied.
         */
        void queryStockWarehouse(StockInGoodsAdapter.OnMessageCallback callback, GoodsSkuStockListResultBean.GoodsSkuBean goodsSkuBean, WarehouseOrderGoodsListResult.OrderItemListBean orderItemListBean);

        void submit();
    }

}
