/*
 * Remote data source for the contacts list and the customer-service list. Each request method uses
 * the inherited retrofitCore as a step-by-step builder: it resets the builder, points it at the
 * mall API base URL, sets an endpoint path, and adds body fields. The built POST data is then
 * passed to the matching CustomerService method, and the resulting Observable is wrapped with
 * HttpErrorHandleTransformer. Because the builder state lives in one shared field between these
 * calls, two requests built at the same time on one instance would interleave their steps on the
 * same object.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.CustomerServiceListModel;
import com.ralsavan.country.seller.data.model.MyContactsListBean;
import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.CustomerService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CustomerRmDsImpl extends BaseRemoteDataSource<CustomerService> implements ICustomerDataSource {

    /**
     * Dagger calls this empty constructor; the RetrofitCore arrives afterwards through
     * injectDependence, called by the members injector.
     */
    @Inject
    public CustomerRmDsImpl() {
    }

    /**
     * Builds the CustomerService API interface through RetrofitCore's createMallService.
     */
    @Override
    public CustomerService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(CustomerService.class);
    }

    @Override
    public Observable<MyContactsListBean> getContactsList(String nameOrNumber, String contactsEmail, String contactsMobile, String contactsUserName, long userId, int pageNo, int pageSize) {
        // reset comes before every other setting, so this request does not start from the previous
        // call's URL, method or body.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("contacts/getContactUsers"));
        // All seven arguments go into the body unchanged, null strings included; no defaults or
        // filtering are applied here.
        retrofitCore.putBody("nameOrNumber", nameOrNumber);
        retrofitCore.putBody("contactsEmail", contactsEmail);
        retrofitCore.putBody("contactsMobile", contactsMobile);
        retrofitCore.putBody("contactsUserName", contactsUserName);
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);


        // The HTTP error handling is applied by composing the transformer onto the service
        // Observable before it is returned.
        return service.contactsList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<CustomerServiceListModel> getCustomerServiceList(long userId) {
        // Same build sequence as above, with userId as the only body field.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/getCustomServiceList"));
        retrofitCore.putBody("userId", userId);

        return service.customerServiceList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

}
