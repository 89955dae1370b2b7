/*
 * Wraps the single found user in data beside the BaseResultBean fields; data is null until set, so
 * check it before reading the user.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * A user lookup or registration result, mapped by field name from UserQueryInfoResultEntity.
 */
public class UserQueryInfoResultModel extends BaseResultBean {

    private UserQueryInfoModel data;

    public UserQueryInfoModel getData() {
        return data;
    }

    public void setData(UserQueryInfoModel data) {
        this.data = data;
    }
}
