/*
 * Adapter item with no logic that only carries one order details result to its row.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * <p>
 * 货物卖家买家信息
 *
 *
 */

public class OrderAdtBuyerSupplierInfoForOrderDetailModel extends BaseAdapterItem{

    public OrderDetailsResultModel orderDetailsResultModel;
}
