package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.model.CustomerServiceListModel;
import com.ralsavan.country.seller.data.model.MyContactsListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Contacts of the signed-in seller and the customer-service accounts, on the mall API.
 */
public interface CustomerService {

    /* 我的联系人（分页，可按邮箱/手机/用户名筛选） */
    @POST("contacts/getContactUsers")
    Observable<MyContactsListBean> contactsList(@Body Object body);

    /* 客服列表 */
    @POST("user/getCustomServiceList")
    Observable<CustomerServiceListModel> customerServiceList(@Body Object body);
}
