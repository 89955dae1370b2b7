/*
 * Carries the decoded module list as AppModuleConfigEntity rows, the same type stored locally;
 * anything else it holds comes from BaseResultBean.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import java.util.List;

/**
 * Result of appModuleConfig/listAllByUserId: the workbench modules a user has chosen.
 */
public class AppModuleListResultEntity extends BaseResultBean {

    /**
     * Null until set, so callers should check it before iterating.
     */
    private List<AppModuleConfigEntity> dataList;

    public List<AppModuleConfigEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<AppModuleConfigEntity> dataList) {
        this.dataList = dataList;
    }
}
