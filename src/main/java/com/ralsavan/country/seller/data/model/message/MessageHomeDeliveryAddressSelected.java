/*
 * Message holding a selected delivery address, plus static helpers that test for and cast to this
 * type.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.entity.AddressEntity;

public class MessageHomeDeliveryAddressSelected {

    public AddressEntity addressBean;

    /*
     * ----- About Delivery Address -----
     * */
    public static boolean isCurrentType(Object obj) {
        return obj instanceof MessageHomeDeliveryAddressSelected;
    }

    /**
     * Unchecked cast: null passes through, and any other type throws ClassCastException, so test
     * with isCurrentType first.
     */
    public static MessageHomeDeliveryAddressSelected transformToCurrentType(Object obj) {
        return (MessageHomeDeliveryAddressSelected) obj;
    }

}
