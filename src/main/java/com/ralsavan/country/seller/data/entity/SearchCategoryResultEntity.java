/*
 * Wraps the list of matching SearchCategoryEntity items on top of BaseResultBean's common result
 * fields; dataList stays null until set.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Result of category/selectAllSugCategory: the level-3 categories whose path matches a keyword.
 */
public class SearchCategoryResultEntity extends BaseResultBean {

    private List<SearchCategoryEntity> dataList;

    public List<SearchCategoryEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<SearchCategoryEntity> dataList) {
        this.dataList = dataList;
    }

}
