/*
 * Adapter item with no logic; it holds one order details result for its row, null until assigned.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * <p>
 * 未付款，无付款凭证
 *
 */

public class OrderAdtDetailPaymentNoRecordModel extends BaseAdapterItem{
    public OrderDetailsResultModel orderDetailsResultModel;
}
