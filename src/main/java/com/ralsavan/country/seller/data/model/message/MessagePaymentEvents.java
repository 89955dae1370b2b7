/*
 * Message for a payment-flow action, either going back or checking my orders, held as an OPT_TYPE_
 * code in optType; the two factories build one of each.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessagePaymentEvents {

    /**
     * 操作类型之 ： 返回按钮
     */
    public static final int OPT_TYPE_BACK = 0;

    /**
     * 操作类型之 ： 查看我的订单
     */
    public static final int OPT_TYPE_CHECK_MY_ORDERS = 1;

    /**
     * 操作类型
     */
    public int optType = OPT_TYPE_BACK;

    /**
     * Assigns whatever int is given, so the OPT_TYPE_BACK initializer never survives construction.
     */
    public MessagePaymentEvents(int optType) {
        this.optType = optType;
    }

    /**
     * 返回按钮事件
     *
     * @return
     */
    public static MessagePaymentEvents newInstanceForBack() {
        return new MessagePaymentEvents(OPT_TYPE_BACK);
    }

    /**
     * 查看订单list事件
     *
     * @return
     */
    public static MessagePaymentEvents newInstanceForCheckOrders() {
        return new MessagePaymentEvents(OPT_TYPE_CHECK_MY_ORDERS);
    }
}
