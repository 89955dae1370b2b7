/*
 * Adds two nested parts to the shared result fields: the user and that user's company, each taken
 * from the answer as it is.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Answer of user/login: code 1 with the user (data) and company; 2 = a third-party login needs binding;
 * anything else = refused, with the reason in message.
 */
public class UserLoginResultEntity extends BaseResultBean {

    /**
     * Null unless the answer carries a user, so callers should check the code, and this field,
     * before reading it.
     */
    private UserInfoEntity data;
    private UserCompanyInfoEntity company;

    public UserLoginResultEntity() {
    }

    public UserInfoEntity getData() {
        return data;
    }

    public void setData(UserInfoEntity data) {
        this.data = data;
    }

    public UserCompanyInfoEntity getCompany() {
        return company;
    }

    public void setCompany(UserCompanyInfoEntity company) {
        this.company = company;
    }

}
