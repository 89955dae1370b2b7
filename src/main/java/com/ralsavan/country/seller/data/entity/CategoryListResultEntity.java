/*
 * Carries the decoded child categories as CategoryEntity objects, the same type cached locally;
 * any other fields come from BaseResultBean.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Result of category/categorysByParentId: the categories under the asked parent.
 */
public class CategoryListResultEntity extends BaseResultBean {

    /**
     * Null until set, so callers should check it before iterating.
     */
    private List<CategoryEntity> categoryList;

    public List<CategoryEntity> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryEntity> categoryList) {
        this.categoryList = categoryList;
    }

}
