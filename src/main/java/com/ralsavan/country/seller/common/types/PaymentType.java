/*
 * Defines the payment methods. Each one pairs a numeric id with a lowercase code string and a
 * label for display.
 */
package com.ralsavan.country.seller.common.types;

/**
 * "pay_id": 0,
 * "pay_code": "online",
 * "pay_name": "e-pesa",
 */

public enum PaymentType {
    PAYMENT_ONLINE(0, "online", "E-pesa"),
    PAYMENT_BANK(1, "bank", "Bank"),
    PAYMENT_CASH(2, "cash", "Cash"),
    PAYMENT_CHECK(3, "check", "Check"),
    PAYMENT_CREDIT(4, "credit", "Credit"),
    PAYMENT_WALLET(5, "wallet", "Wallet");

    private int type;
    /**
     * getName() returns this code, such as "online". It differs from Enum.name(), which returns
     * "PAYMENT_ONLINE".
     */
    private String name;
    private String displayName;

    PaymentType(int type, String name, String displayName) {
        this.type = type;
        this.name = name;
        this.displayName = displayName;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The display name is left out of this output.
     */
    @Override
    public String toString() {
        return "PaymentType{" +
                "type=" + type +
                ", name='" + name + '\'' +
                '}';
    }
}
