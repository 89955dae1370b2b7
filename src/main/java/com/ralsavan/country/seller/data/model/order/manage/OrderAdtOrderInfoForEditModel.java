/*
 * Adapter item for the edit flow that keeps two deprecated order details fields beside the current
 * edit-or-delivery result and its nested order model.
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

public class OrderAdtOrderInfoForEditModel extends BaseAdapterItem{
    @Deprecated
    public OrderDetailsResultModel orderResultModel;

    @Deprecated
    public OrderDetailsInfoModel orderDetailsInfoModel;

    /**
     * Nested order model of the edit-or-delivery result type, set independently of the result
     * field below.
     */
    public OrderToEditOrDeliveryOrderResultModel.OrderModel orderDetailsInfoModelToEdit;


    public OrderToEditOrDeliveryOrderResultModel orderToEditOrDeliveryOrderResultModel;



}
