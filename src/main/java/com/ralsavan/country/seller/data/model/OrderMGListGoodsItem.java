/*
 * Adapter row pairing an order with one of its line items.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class OrderMGListGoodsItem extends BaseAdapterItem {
    public OrderListOrderModel orderListOrderModel;
    public OrderListOrderLItemModel orderListOrderLItemModel;
}
