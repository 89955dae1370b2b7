/*
 * Adapter item that pairs one goods entry with an order details result; both are public fields set
 * by the caller.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.OrderDetailsGoodsModel;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * <p>
 * 商品信息列表item
 *
 */

public class OrderAdtDetailGoodItemModel extends BaseAdapterItem {
    public OrderDetailsGoodsModel orderDetailsGoodsModel;
    public OrderDetailsResultModel orderDetailsResultModel;
}
