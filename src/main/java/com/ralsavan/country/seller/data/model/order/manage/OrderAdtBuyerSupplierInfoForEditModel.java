/*
 * Adapter item exposing two independent result fields, an order details result and an
 * edit-or-delivery result; the class neither fills nor checks them.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * <p>
 * 货物卖家买家信息
 *
 *
 */

public class OrderAdtBuyerSupplierInfoForEditModel extends BaseAdapterItem {
    public OrderDetailsResultModel orderResultModel;

    public OrderToEditOrDeliveryOrderResultModel orderToEditOrDeliveryOrderResultModel;


}
