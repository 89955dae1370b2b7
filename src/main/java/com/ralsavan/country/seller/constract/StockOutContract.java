/*
 * Declares the contract for a stock-out screen, following the stock-in contract with added
 * delivery-notice support. The view is the refresh listener and supplies form inputs through
 * getters. The presenter submits with no arguments, queries a delivery notice by order id and
 * exposes the notice rows and the stock-out parameters it builds.
 */
package com.ralsavan.country.seller.constract;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.OrderStockOutParamModel;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.StockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.StockInGoodsAdapter;

import java.util.List;

public class StockOutContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter>, SwipeRefreshLayout.OnRefreshListener {

        void refreshDatasSuccessful(List<StockListResultBean.DataListBean> dataListBeanList);

        WarehouseListResultBean.DataListBean getCurrentWarehouse();

        List<WarehouseOrderGoodsListResult.OrderItemListBean> getBeanList();

        int getStockTypeInt();

        String getRemark();

        void onStockOutSuccess();

        List<GoodsSkuStockListResultBean.GoodsSkuBean> getBeenList();

        /**
         * Callback for a loaded DeliveryNoticeDetailBean from the delivery-notice query.
         */
        void chooseDeliveryNoticeSuccess(DeliveryNoticeDetailBean deliveryNoticeDetailBean);
    }


    public interface Presenter extends BaseStateConstract.Presenter<StockOutContract.View>{

        void loadDataList();

        void queryStockWarehouse(StockInGoodsAdapter.OnMessageCallback callback, GoodsSkuStockListResultBean.GoodsSkuBean goodsSkuBean, WarehouseOrderGoodsListResult.OrderItemListBean orderItemListBean);

        void submit();

        /**
         * Takes a boxed Integer, so null is a possible argument.
         */
        void queryDeliveryNotice(Integer orderId);

        /**
         * Delivery-notice data exposed as adapter-ready BaseAdapterItem rows.
         */
        List<BaseAdapterItem> getListDeliveryNotice();

        /**
         * Returns the OrderStockOutParamModel held by the presenter.
         */
        OrderStockOutParamModel getDeliveryParam();
    }

}
