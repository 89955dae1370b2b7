/*
 * Typed result wrapper binding MultiResultBean to MailContactBoxListItemBean; both overrides only
 * delegate to the parent's data list getter and setter.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.MultiResultBean;

import java.util.List;

public class ParseMultiMailContactBoxListItemBean extends MultiResultBean<MailContactBoxListItemBean> {
    @Override
    public List<MailContactBoxListItemBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public void setDataList(List<MailContactBoxListItemBean> dataList) {
        super.setDataList(dataList);
    }
}
