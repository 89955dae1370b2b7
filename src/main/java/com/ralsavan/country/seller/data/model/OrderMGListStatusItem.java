/*
 * Adapter status row that carries its order through one public field.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class OrderMGListStatusItem extends BaseAdapterItem {
    public OrderListOrderModel orderListOrderModel;
}
