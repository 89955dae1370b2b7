/*
 * Message holding a cost price as a string, null until setCostPrice is called.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessageCostPriceEvents {
    private String costPrice;

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }
}
