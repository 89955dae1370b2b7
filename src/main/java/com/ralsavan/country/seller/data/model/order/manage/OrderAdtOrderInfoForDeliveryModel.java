/*
 * Adapter item with no logic that carries one to-delivery order result, left null until assigned.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 订单信息的标题 按钮信息的adapter
 */

public class OrderAdtOrderInfoForDeliveryModel extends BaseAdapterItem {

    public OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel;

}
