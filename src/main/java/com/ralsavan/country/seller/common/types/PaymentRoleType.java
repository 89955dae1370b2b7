/*
 * Two plain constants without data, compared directly.
 */
package com.ralsavan.country.seller.common.types;

/**
 * Which side a payment screen works for: the seller recording a payment received, or the buyer
 * paying.
 */
public enum PaymentRoleType {
    PAYMENT_SELLER_RECEIVE,
    PAYMENT_BUYER_PAY
}
