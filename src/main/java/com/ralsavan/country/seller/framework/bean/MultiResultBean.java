/*
 * Backend result that carries a list of rows plus the PageInfo that says which page they are and
 * how many rows exist in total.
 */
package com.ralsavan.country.seller.framework.bean;

import java.util.List;

/**
 * A result that carries a list of items and the paging block it came with.
 */
public class MultiResultBean<T> extends BaseResultBean {

    /**
     * Stays null when the answer had no list; callers check before iterating.
     */
    private List<T> dataList;
    private PageInfo pageInfo;

    public MultiResultBean() {
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
