/*
 * Plain holder for one address-list answer: a numeric code and a message, one AddressModel kept
 * apart, and a list of further AddressModel entries. Each field is reached only through its own
 * getter and setter pair. No field is checked, so any of them can be null or 0 until it is set.
 */
package com.ralsavan.country.seller.data.model;

import java.util.List;

/**
 * The buyer's delivery addresses ("address/myAddressList"): the default one and the others.
 */
public class AddressListResultModel {

    private int code;
    private String message;
    /**
     * Held apart from addressList. Nothing here keeps it out of that list or keeps it equal to an
     * entry in it.
     */
    private AddressModel defAdress;
    /**
     * Null until set. The getter returns the stored list itself, so changes made through it show
     * in this object.
     */
    private List<AddressModel> addressList;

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

    public AddressModel getDefAdress() {
        return defAdress;
    }

    public void setDefAdress(AddressModel defAdress) {
        this.defAdress = defAdress;
    }

    public List<AddressModel> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressModel> addressList) {
        this.addressList = addressList;
    }
}
