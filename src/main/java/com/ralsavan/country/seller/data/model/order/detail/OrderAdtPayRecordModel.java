/*
 * Base adapter item holding an order details result and one payment record; its subtypes reuse
 * both fields, and some add one more.
 */
package com.ralsavan.country.seller.data.model.order.detail;

import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderPaymentRecordModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 付款记录
 */

public class OrderAdtPayRecordModel extends BaseAdapterItem{
    public OrderDetailsResultModel orderResultModel;
    public OrderPaymentRecordModel paymentRecordModel;
}
