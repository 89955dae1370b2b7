/*
 * Adds a list of ContactsBean entries to BaseResultBean's result fields; contacts is null until
 * setContacts is called, so callers check before iterating.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * One page of the seller's contacts (contacts/getContactUsers).
 */
public class MyContactsListBean extends BaseResultBean {

    private List<ContactsBean> contacts;

    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsBean> contacts) {
        this.contacts = contacts;
    }
}
