/*
 * Adds a list of SubAccountBean entries to BaseResultBean's result fields; dataList stays null
 * until setDataList is called and is kept as passed.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * One page of the seller's sub-accounts (zzhSubaccount/list).
 */
public class MySubAccountListBean extends BaseResultBean {

    private List<SubAccountBean> dataList;

    public List<SubAccountBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<SubAccountBean> dataList) {
        this.dataList = dataList;
    }
}
