/*
 * Three fixed to-do kinds, each with a key string and an English label.
 */
package com.ralsavan.country.seller.common.types;

/**
 * 待办事项
 * The to-do entries of the workbench: the name identifies an entry (it keys the local to-do
 * table), the display name is what the list shows.
 */
public enum AppToDoCode {

    // 待确认订单
    PENDING_CONFIRMING("pendingConfirming", "Pending Confirmation"),
    // 待付款订单
    PENDING_PAYMENT("pendingPayment", "Pending Payment"),
    // 待发货订单
    PENDING_DELIVERY("pendingDelivery", "Pending Delivery"),
    /**
     * The lone semicolon ends the constant list so the fields can follow.
     */
    ;

    /**
     * This shadows Enum.name(): PENDING_PAYMENT.getName() is pendingPayment, while name() is
     * PENDING_PAYMENT.
     */
    private String name;

    private String displayName;

    AppToDoCode(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }
}
