/*
 * Adapter header row holding its order through a public field.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class OrderMGListHeader extends BaseAdapterItem {
    public OrderListOrderModel orderListOrderModel;
}
