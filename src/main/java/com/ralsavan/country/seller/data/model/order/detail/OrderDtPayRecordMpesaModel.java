/*
 * Payment record adapter item that adds one payment info model to the inherited fields.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.MpesaPaymentInfoModel;

public class OrderDtPayRecordMpesaModel extends OrderAdtPayRecordModel {

    public MpesaPaymentInfoModel mpesaPaymentInfoModel;

}
