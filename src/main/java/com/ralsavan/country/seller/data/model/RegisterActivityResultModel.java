/*
 * Adds a list of RegisterActivityInfoModel entries under data to the BaseResultBean fields.
 * getData returns null until setData runs, so check it before iterating.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Registration activities for the first register step, mapped from RegisterActivityResultEntity.
 */
public class RegisterActivityResultModel extends BaseResultBean {

    private List<RegisterActivityInfoModel> data;

    public List<RegisterActivityInfoModel> getData() {
        return data;
    }

    public void setData(List<RegisterActivityInfoModel> data) {
        this.data = data;
    }
}
