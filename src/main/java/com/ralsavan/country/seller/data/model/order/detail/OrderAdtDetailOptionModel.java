/*
 * Adapter item that carries an order details result together with an order details view status
 * value, both public and null until assigned.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.common.types.OrderDetailsViewStatus;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 订单详情 操作按钮adapter的模型
 *
 */

public class OrderAdtDetailOptionModel extends BaseAdapterItem {
    public OrderDetailsResultModel orderDetailsResultModel;
    public OrderDetailsViewStatus orderDetailsViewStatus;
}
