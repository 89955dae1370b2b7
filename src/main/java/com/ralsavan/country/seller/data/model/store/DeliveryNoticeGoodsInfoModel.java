/*
 * Holds one goods row of a delivery notice as a BaseAdapterItem. It carries the shared stock-out
 * parameter model, the item entry for that model and the matching notice item bean, each with a
 * getter and setter. Nothing here links the three, so a caller must set them together to keep them
 * consistent.
 */
package com.ralsavan.country.seller.data.model.store;

import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.OrderStockOutParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class DeliveryNoticeGoodsInfoModel extends BaseAdapterItem {

    private OrderStockOutParamModel paramModel;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or assign it
     * without the accessors.
     */
    OrderStockOutParamModel.ItemsJsonArrayModel itemsJsonArrayModel;
    private DeliveryNoticeDetailBean.DeliveryNoticeItemBean deliveryNoticeItemBean;

    public OrderStockOutParamModel getParamModel() {
        return paramModel;
    }

    public OrderStockOutParamModel.ItemsJsonArrayModel getItemsJsonArrayModel() {
        return itemsJsonArrayModel;
    }

    public void setItemsJsonArrayModel(OrderStockOutParamModel.ItemsJsonArrayModel itemsJsonArrayModel) {
        this.itemsJsonArrayModel = itemsJsonArrayModel;
    }

    public void setParamModel(OrderStockOutParamModel paramModel) {
        this.paramModel = paramModel;
    }

    public DeliveryNoticeDetailBean.DeliveryNoticeItemBean getDeliveryNoticeItemBean() {
        return deliveryNoticeItemBean;
    }

    public void setDeliveryNoticeItemBean(DeliveryNoticeDetailBean.DeliveryNoticeItemBean deliveryNoticeItemBean) {
        this.deliveryNoticeItemBean = deliveryNoticeItemBean;
    }
}
