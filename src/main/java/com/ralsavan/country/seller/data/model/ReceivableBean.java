/*
 * Response holder that adds a single account name to the common BaseResultBean fields. The name is
 * null until set.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Answer of "billing/getAccountName": the account that receives the payment of a sub-account.
 */
public class ReceivableBean extends BaseResultBean {

    private String accountName;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

}
