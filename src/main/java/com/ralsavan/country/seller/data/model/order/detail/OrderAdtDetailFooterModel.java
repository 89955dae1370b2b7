/*
 * Adapter item with no logic; its single public field stays null until the caller assigns it.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 历史操作记录，以及操作按钮底部显，示订单金额等信息
 */

public class OrderAdtDetailFooterModel extends BaseAdapterItem{

    public OrderDetailsResultModel orderDetailsResultModel;

}
