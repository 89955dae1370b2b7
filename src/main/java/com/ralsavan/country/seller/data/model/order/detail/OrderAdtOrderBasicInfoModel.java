/*
 * Adapter item with no logic; it only carries one order details result, null until the caller sets
 * it.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * <p>
 * 订单编号 等基本信息
 *
 */

public class OrderAdtOrderBasicInfoModel extends BaseAdapterItem{
    public OrderDetailsResultModel orderDetailsResultModel;
}
