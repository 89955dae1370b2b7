/*
 * Adapter item with no logic that carries one to-delivery order result, null until the caller sets
 * it.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 金额明细信息
 *
 *
 */

public class OrderAdtFooterForDeliveryEditModel extends BaseAdapterItem{
    public OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel;

}
