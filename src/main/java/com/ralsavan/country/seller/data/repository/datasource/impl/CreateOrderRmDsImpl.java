/*
 * Submits a new order and looks up the name of a receiving account, both against the mall API
 * through the OrderService proxy from createMallService. Each method resets the inherited
 * retrofitCore, sets MALL_API_URL and a billing path, and copies its inputs into the request body.
 * It then posts the built object and composes HttpErrorHandleTransformer onto the returned
 * Observable. addOrder maps the fields of a CreateOrderParamPostBean one by one onto body keys,
 * and adds a fixed flag and an optional salesman pair.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.AddOrderBean;
import com.ralsavan.country.seller.data.model.CreateOrderParamPostBean;
import com.ralsavan.country.seller.data.model.ReceivableBean;
import com.ralsavan.country.seller.data.repository.datasource.ICreateOrderDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.OrderService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @title: 订单creator remoteDataSource 实现类
 */
public class CreateOrderRmDsImpl extends BaseRemoteDataSource<OrderService> implements ICreateOrderDataSource {

    @Inject
    public CreateOrderRmDsImpl() {
    }

    @Override
    public OrderService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(OrderService.class);
    }

    @Override
    public Observable<AddOrderBean> addOrder(CreateOrderParamPostBean postBean) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("billing/add"));

        // isAmp is always sent as false whatever the bean holds. Every other key up to orderTime
        // is copied from a bean getter.
        retrofitCore.putBody("isAmp", false);
        retrofitCore.putBody("isCashSpot",postBean.getIsCashSpot());
        retrofitCore.putBody("expressFee", postBean.getExpressFee());
        retrofitCore.putBody("initialPaymentAmount", postBean.getInitialPaymentAmount());
        retrofitCore.putBody("actualPaymentAmount", postBean.getActualPaymentAmount());
        retrofitCore.putBody("finalPaymentRemark", postBean.getFinalPaymentRemark());
        retrofitCore.putBody("paymentType", postBean.getPaymentType());
        retrofitCore.putBody("postscript", postBean.getPostscript());
        retrofitCore.putBody("isFaceToFaceConfirm", postBean.getIsFaceToFaceConfirm());
        retrofitCore.putBody("userId", postBean.getUserId());
        retrofitCore.putBody("salespersonId", postBean.getSalespersonId());
        retrofitCore.putBody("salespersonName", postBean.getSalespersonName());
        retrofitCore.putBody("supplierUserId", postBean.getSupplierUserId());
        retrofitCore.putBody("orderOrigin", postBean.getOrderOrigin());
        retrofitCore.putBody("orderItemJson", postBean.getOrderItemJson());
        retrofitCore.putBody("isPickup", postBean.getIsPickup());
        // The body key appointmentPickupTime is filled from getAppoIntegermentPickupTime, so the
        // key and getter names differ.
        retrofitCore.putBody("appointmentPickupTime", postBean.getAppoIntegermentPickupTime());
        retrofitCore.putBody("aId", postBean.getaId());

        retrofitCore.putBody("createTime", postBean.getCreateTime());
        retrofitCore.putBody("orderTime", postBean.getOrderTime());
        // The salesman pair is put only when getSalesmanId is non-null and not zero. The null
        // check must come first, because comparing with 0 unboxes the value and would throw a
        // NullPointerException on null. For example, an id of null or 0 leaves out both salesmanId
        // and salesmanName, while 42 sends both.
        if (postBean.getSalesmanId() != null && postBean.getSalesmanId() != 0) {
            retrofitCore.putBody("salesmanId", postBean.getSalesmanId());
            retrofitCore.putBody("salesmanName", postBean.getSalesmanName());
        }

        return service.addOrder(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }


    @Override
    public Observable<ReceivableBean> getAccountReceivableName(Long subaccountId, int paymentType) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("billing/getAccountName"));

        // Both lookup arguments go into the body unchanged. subaccountId is a boxed Long and may
        // arrive as null.
        retrofitCore.putBody("subaccountId", subaccountId);
        retrofitCore.putBody("paymentType", paymentType);

        return service.getReceivableName(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }
}
