/*
 * Adapter item with no logic that carries one order details result; the field starts null and is
 * set by the caller.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * <p>
 * 未发货时候的状态 物流状态 ： 运输物流信息如流程样式   配送物流信息、查询按钮无数据样式 配送信息只有 司机和电话在一起
 *
 *
 */

public class OrderAdtDetailLogisticsNoRecordModel extends BaseAdapterItem{
    public OrderDetailsResultModel orderDetailsResultModel;
}
