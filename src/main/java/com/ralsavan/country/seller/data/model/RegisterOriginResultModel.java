/*
 * Adds a list of RegisterOriginInfoModel entries under data to the BaseResultBean fields. The list
 * stays null until setData is called.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Registration origins for the first register step, mapped from RegisterOriginResultEntity.
 */
public class RegisterOriginResultModel extends BaseResultBean {

    private List<RegisterOriginInfoModel> data;

    public List<RegisterOriginInfoModel> getData() {
        return data;
    }

    public void setData(List<RegisterOriginInfoModel> data) {
        this.data = data;
    }
}
