/*
 * Payment record adapter item subtype that adds one payment-to-seller record beside the inherited
 * fields.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.PaymentToSellerRecordModel;

/**
 *
 * <p>
 * client到 seller的现金支付
 *
 */

public class OrderAdtPayRecordCashModel extends OrderAdtPayRecordModel {

    public PaymentToSellerRecordModel paymentToSellerRecordModel;

}
