/*
 * Adapter item with two public result fields, an order details result and an edit-or-delivery
 * result, neither deprecated here and neither set by the class.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 金额明细信息
 *
 *
 */

public class OrderAdtFooterModel extends BaseAdapterItem{
    public OrderDetailsResultModel orderResultModel;

    public OrderToEditOrDeliveryOrderResultModel orderToEditOrDeliveryOrderResultModel;

}
