/*
 * Adapter item exposing four public fields: an order details result, an order details info model,
 * an edit-or-delivery result and a nested order model of that type. None is deprecated, and the
 * class fills none of them.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderDetailsInfoModel;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 订单信息的标题 按钮信息的adapter
 */

public class OrderAdtOrderInfoModel extends BaseAdapterItem{
    public OrderDetailsResultModel orderResultModel;

    public OrderDetailsInfoModel orderDetailsInfoModel;

    public OrderToEditOrDeliveryOrderResultModel.OrderModel orderDetailsInfoModelToEdit;

    public OrderToEditOrDeliveryOrderResultModel orderToEditOrDeliveryOrderResultModel;


}
