/*
 * Wraps one user record beside the shared result fields; nothing else is added.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Result of a user lookup or registration: code 1 with the user in data, or code 0 when there is none.
 */
public class UserQueryInfoResultEntity extends BaseResultBean {

    /**
     * Read it only after checking the code, since it can be null.
     */
    private UserQueryInfoEntity data;

    public UserQueryInfoEntity getData() {
        return data;
    }

    public void setData(UserQueryInfoEntity data) {
        this.data = data;
    }
}
