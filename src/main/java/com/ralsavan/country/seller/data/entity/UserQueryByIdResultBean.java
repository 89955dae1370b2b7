/*
 * Carries one found user id beside the shared result fields.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Result of user/selectUserByUserNameOrMobile: code 1 with the found user's id in data.
 */
public class UserQueryByIdResultBean extends BaseResultBean {

    /**
     * A boxed Long, so it is null when no id comes back.
     */
    private Long data;

    public Long getData() {
        return data;
    }

    public void setData(Long data) {
        this.data = data;
    }
}
