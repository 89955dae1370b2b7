/*
 * Declares a paged contacts query, filterable by type, mobile, email and company, and a customer
 * service list query for a user.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.CustomerServiceListModel;
import com.ralsavan.country.seller.data.model.MyContactsListBean;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface ICustomerDataSource extends IBaseDataSource {

    /**
     * 获取联系人列表
     * @param type
     * @param userId
     * @return
     */
    Observable<MyContactsListBean> getContactsList(String type, String mobile, String email, String company, long userId, int page, int pageSize);

    /**
     * Takes only the user id and has no paging, unlike getContactsList.
     */
    Observable<CustomerServiceListModel> getCustomerServiceList(long userId);
}
