/*
 * Wraps the list of registration activities on top of BaseResultBean's common result fields; data
 * stays null if never set.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Result of user/getActivitys: the activities a new account can register under.
 */
public class RegisterActivityResultEntity extends BaseResultBean {

    private List<RegisterActivityInfoEntity> data;

    public List<RegisterActivityInfoEntity> getData() {
        return data;
    }

    public void setData(List<RegisterActivityInfoEntity> data) {
        this.data = data;
    }
}
