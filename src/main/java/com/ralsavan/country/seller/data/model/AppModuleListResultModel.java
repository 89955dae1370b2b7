/*
 * Adds a list of AppModuleConfigModule entries to BaseResultBean. The list is null until set, and
 * the getter returns the stored list itself, so changes made through it show here.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * The workbench modules a user has chosen, mapped by field name from AppModuleListResultEntity.
 */
public class AppModuleListResultModel extends BaseResultBean {

    private List<AppModuleConfigModule> dataList;

    public List<AppModuleConfigModule> getDataList() {
        return dataList;
    }

    public void setDataList(List<AppModuleConfigModule> dataList) {
        this.dataList = dataList;
    }
}
