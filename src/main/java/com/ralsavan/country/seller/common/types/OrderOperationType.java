/*
 * Names three operations on an order: confirm it, modify it, or arrange its delivery.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 确认订单/修改订单/安排订单
 */

public enum OrderOperationType {
    CONFIRM,
    MODIFY,
    DELIVERY,
}
