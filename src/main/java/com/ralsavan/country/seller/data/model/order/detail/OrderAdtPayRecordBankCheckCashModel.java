/*
 * Payment record adapter item subtype adding no fields; its constructor only calls the parent's.
 */
package com.ralsavan.country.seller.data.model.order.detail;

/**
 *
 * <p>
 * 银行记录 关联到银行支票现金和网上支付的id
 *
 */

public class OrderAdtPayRecordBankCheckCashModel extends OrderAdtPayRecordModel{


    public OrderAdtPayRecordBankCheckCashModel() {
        super();
    }
}
