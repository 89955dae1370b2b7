/*
 * Wraps the list of registration origins on top of BaseResultBean's common result fields; data is
 * null until set.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Result of user/getRegOrigin: the registration origins to choose from.
 */
public class RegisterOriginResultEntity extends BaseResultBean {

    private List<RegisterOriginInfoEntity> data;

    public List<RegisterOriginInfoEntity> getData() {
        return data;
    }

    public void setData(List<RegisterOriginInfoEntity> data) {
        this.data = data;
    }
}
