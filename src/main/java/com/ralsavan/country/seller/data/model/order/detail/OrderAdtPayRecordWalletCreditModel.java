/*
 * Payment record subtype with no extra fields; its constructor only calls the parent constructor.
 */
package com.ralsavan.country.seller.data.model.order.detail;

/**
 *
 * <p>
 * 线下支付的 wallet credit
 *
 */

public class OrderAdtPayRecordWalletCreditModel extends OrderAdtPayRecordModel {


    public OrderAdtPayRecordWalletCreditModel() {
        super();
    }
}
