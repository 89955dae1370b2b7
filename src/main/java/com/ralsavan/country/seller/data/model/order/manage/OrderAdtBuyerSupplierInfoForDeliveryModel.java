/*
 * Adapter item with no logic that carries one to-delivery order result for its row, null until
 * assigned.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * <p>
 * 货物卖家买家信息
 *
 */

public class OrderAdtBuyerSupplierInfoForDeliveryModel extends BaseAdapterItem {
    public OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel;

}
