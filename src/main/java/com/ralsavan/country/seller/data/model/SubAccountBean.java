/*
 * Holds one sub-account as a boxed Long id and a name; both stay null until set, and nothing here
 * checks them.
 */
package com.ralsavan.country.seller.data.model;

/**
 * One of the seller's sub-accounts (a salesman).
 */
public class SubAccountBean {

    private Long id;
    private String subaccountName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSubaccountName() {
        return subaccountName;
    }

    public void setSubaccountName(String subaccountName) {
        this.subaccountName = subaccountName;
    }

}
