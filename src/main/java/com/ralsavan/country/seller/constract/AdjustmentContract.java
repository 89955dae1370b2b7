/*
 * Pairs a View and a Presenter for a stock adjustment screen, each typed against the other through
 * BaseStateConstract's generic View and Presenter. The Presenter's submit and loadDataList take no
 * parameters, so their inputs come from the View's getters: the item lists, the remark and the
 * current warehouse. Results return through the View's onAdjustmentSuccess and
 * refreshDatasSuccessful callbacks.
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

public class AdjustmentContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter>, SwipeRefreshLayout.OnRefreshListener {
        List<WarehouseOrderGoodsListResult.OrderItemListBean> getBeanList();
        /**
         * getBeenList returns SKU stock beans, which are distinct from the order item beans that
         * getBeanList returns.
         */
        List<GoodsSkuStockListResultBean.GoodsSkuBean> getBeenList();
        String getRemark();
        void onAdjustmentSuccess();
        void refreshDatasSuccessful(List<StockListResultBean.DataListBean> nodeList);

        WarehouseListResultBean.DataListBean getCurrentWarehouse();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void submit();
        void loadDataList();

        /**
         * Takes a StockInGoodsAdapter callback plus the two row beans, so the answer goes back to
         * that adapter callback rather than to a View method.
         */
        void queryStockWarehouse(StockInGoodsAdapter.OnMessageCallback callback, GoodsSkuStockListResultBean.GoodsSkuBean goodsSkuBean, WarehouseOrderGoodsListResult.OrderItemListBean orderItemListBean);
    }
}
