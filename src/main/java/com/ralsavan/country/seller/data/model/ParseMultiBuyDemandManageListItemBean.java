/*
 * Typed result wrapper binding MultiResultBean to BuyDemandManageListItemBean; both overrides only
 * delegate to the parent's data list getter and setter.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.MultiResultBean;

import java.util.List;

public class ParseMultiBuyDemandManageListItemBean extends MultiResultBean<BuyDemandManageListItemBean> {
    @Override
    public List<BuyDemandManageListItemBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public void setDataList(List<BuyDemandManageListItemBean> dataList) {
        super.setDataList(dataList);
    }
}
