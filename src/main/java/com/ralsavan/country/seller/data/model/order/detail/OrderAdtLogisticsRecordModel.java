/*
 * Adapter item that pairs an order details result with one delivery record; both are public fields
 * set by the caller.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.OrderDeliveryRecordModel;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 物流记录
 *
 */

public class OrderAdtLogisticsRecordModel extends BaseAdapterItem{
    public OrderDetailsResultModel orderResultModel;
    public OrderDeliveryRecordModel orderDeliveryRecordModel;

}
