/*
 * Binds SingleResultBean to AppVersionBean; getData and setData only pass straight through to the
 * parent's stored value.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.SingleResultBean;

public class ParseSingleAppVersionBean extends SingleResultBean<AppVersionBean> {
    @Override
    public AppVersionBean getData() {
        return super.getData();
    }

    @Override
    public void setData(AppVersionBean data) {
        super.setData(data);
    }
}
