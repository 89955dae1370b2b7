/*
 * Message announcing a price type change as one of three TYPE_ codes: retail, wholesale, or both.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessagePriceTypeChanged {

    public static final int TYPE_RETAIL = 0;
    public static final int TYPE_WHOLESALE = 1;
    public static final int TYPE_RETAIL_AND_WHOLESALE = 2;

    public int priceType;

    public MessagePriceTypeChanged(int priceType) {
        this.priceType = priceType;
    }

    /**
     * Leaves priceType at 0, which equals TYPE_RETAIL.
     */
    public MessagePriceTypeChanged() {

    }

    public int getType() {
        return priceType;
    }

    public void setType(int priceType) {
        this.priceType = priceType;
    }
}
