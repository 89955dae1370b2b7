/*
 * Payment record subtype adding no fields; the constructor just delegates to the parent.
 */
package com.ralsavan.country.seller.data.model.order.detail;

/**
 *
 * <p>
 * 网上付款凭证
 *
 */

public class OrderAdtPayRecordOnlineModel extends OrderAdtPayRecordModel {


    public OrderAdtPayRecordOnlineModel() {
        super();
    }
}
