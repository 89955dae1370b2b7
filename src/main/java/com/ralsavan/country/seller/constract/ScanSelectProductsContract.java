/*
 * Backs a scan-and-select-products screen. The presenter loads an order list by id, goods by SKU
 * or goods id, and a delivery notice by delivery and order id, and exposes the resulting goods,
 * SKU and delivery lists. The view gets the matching success calls, switches fragments by
 * OrderStatusType and shows a category popup from the title.
 */
package com.ralsavan.country.seller.constract;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.model.CreateOrderGoodsEntity;
import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.model.GoodsListBean;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import java.util.List;

public class ScanSelectProductsContract extends BaseStateConstract {

    public interface Presenter extends BaseStateConstract.Presenter<ScanSelectProductsContract.View> {
        void loadOrderListById(Long orderId);

        List<GoodsSkuStockListResultBean.GoodsSkuBean> getGoodsSkuBeans();

        /**
         * Both ids are boxed Longs, so the type allows either to be null.
         */
        void loadGoodsBySkuOrGoodsId(Long skuId, Long goodsId);

        void loadDeliveryNoticeById(Long deliveryId, Long orderId);

        List<DeliveryNoticeListResultBean.OrderDeliveryListBean> getDeliveryListBeans();

        List<GoodsListBean> getGoods();

        List<CreateOrderGoodsEntity> getGoodsList();

        /**
         * Returns a boolean so the caller can tell whether the back press was handled here.
         */
        boolean onBackPressedIntercept();
    }

    public interface View extends BaseStateConstract.View<ScanSelectProductsContract.Presenter> {
        TextView getTvTitleText();

        PopupWindow getOrderCatPopup();

        void onTitleBack();

        void onTitleClicked();

        void showCatPop();

        void queryOrderListDataSuccess(List<WarehouseOrderGoodsListResult.ResultListBean> list);

        void showFragment(OrderStatusType orderStatusType);

        void queryGoodsSuccess();

        void chooseDeliveryNoticeSuccess();
    }
}
