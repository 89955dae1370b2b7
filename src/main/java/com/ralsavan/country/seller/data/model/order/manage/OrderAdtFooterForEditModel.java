/*
 * Adapter item carrying an edit-or-delivery result; the older order details field remains but is
 * marked deprecated, so new code should read the other field.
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

public class OrderAdtFooterForEditModel extends BaseAdapterItem{
    @Deprecated
    public OrderDetailsResultModel orderResultModel;

    public OrderToEditOrDeliveryOrderResultModel orderToEditOrDeliveryOrderResultModel;

}
