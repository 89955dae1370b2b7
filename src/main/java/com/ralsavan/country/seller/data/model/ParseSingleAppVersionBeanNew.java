/*
 * Binds SingleResultBean to AppVersionBeanNew; getData and setData only pass straight through to
 * the parent's stored value.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.SingleResultBean;

public class ParseSingleAppVersionBeanNew extends SingleResultBean<AppVersionBeanNew> {
    @Override
    public AppVersionBeanNew getData() {
        return super.getData();
    }

    @Override
    public void setData(AppVersionBeanNew data) {
        super.setData(data);
    }
}
