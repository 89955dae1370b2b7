/*
 * Extends BaseResultBean with a list of Category entries. Each entry holds an id, an English name
 * and a path string, all reached through getter and setter pairs with no checks.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.ArrayList;

/**
 * Result of category/selectCategoryInfoList: the categories a product name points to, best first.
 */
public class CategoryByKeywordModel extends BaseResultBean {

    /**
     * Declared as ArrayList rather than List, so the setter takes only an ArrayList or a subclass.
     * Null until set. The getter returns the stored list itself.
     */
    private ArrayList<Category> dataList;

    public ArrayList<Category> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<Category> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested, so it can be created without an outer instance. id is a boxed Long and stays
     * null until set.
     */
    public static class Category {

        private Long id;
        private String categoryNameEn;
        private String categoryPath;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getCategoryNameEn() {
            return categoryNameEn;
        }

        public void setCategoryNameEn(String categoryNameEn) {
            this.categoryNameEn = categoryNameEn;
        }

        public String getCategoryPath() {
            return categoryPath;
        }

        public void setCategoryPath(String categoryPath) {
            this.categoryPath = categoryPath;
        }

    }
}
