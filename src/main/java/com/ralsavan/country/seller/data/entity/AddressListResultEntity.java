/*
 * Holds one decoded address-list answer: a status code and message, one default address kept in
 * its own field, and the full address list; it only stores values and checks nothing.
 */
package com.ralsavan.country.seller.data.entity;

import java.util.List;

/**
 * The buyer's delivery addresses ("address/myAddressList"), with the default one apart.
 */
public class AddressListResultEntity {

    private int code;
    private String message;
    /**
     * Kept apart from addressList; nothing here says whether the default also appears in the list.
     */
    private AddressEntity defAdress;
    private List<AddressEntity> addressList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AddressEntity getDefAdress() {
        return defAdress;
    }

    public void setDefAdress(AddressEntity defAdress) {
        this.defAdress = defAdress;
    }

    public List<AddressEntity> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressEntity> addressList) {
        this.addressList = addressList;
    }

}
