package com.ralsavan.country.seller.common.types;

/**
 * OrderDetails activity 中viewpager item的三个显示状态
 */

public enum OrderDetailsViewStatus {
    /**
     * Three display states of the order details pager item.
     */
    VIEW_DETAILS,
    VIEW_PAYMENT,
    VIEW_DELIVERY,
}
