/*
 * Carries a login answer: on top of the fields inherited from BaseResultBean it holds the user's
 * info in data and the company info in company, each null until its setter is called.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

/**
 * Model of UserLoginResultEntity.
 */
public class UserLoginResultModel extends BaseResultBean {

    private UserInfoModel data;
    private UserCompanyInfoModel company;

    public UserLoginResultModel() {
    }

    public UserInfoModel getData() {
        return data;
    }

    public void setData(UserInfoModel data) {
        this.data = data;
    }

    public UserCompanyInfoModel getCompany() {
        return company;
    }

    public void setCompany(UserCompanyInfoModel company) {
        this.company = company;
    }

}
