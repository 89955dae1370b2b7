/*
 * Remote data source for three paged delivery queries, sent to the deliveryList/list,
 * order/delivery/list and deliveryNotice/list endpoints. Each method resets the shared
 * retrofitCore builder and targets the mall API base URL with its own path. It then copies fields
 * out of its parameter object into the body and passes the built POST data to the matching
 * DeliveryService method. Every returned Observable goes through HttpErrorHandleTransformer. All
 * three bodies carry supplierUserId, pageNo and pageSize. They differ only in their status
 * filters: receiveStatus and takeStatus, deliveryNoticeStatus, or stockOutStatus.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListParam;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryListParam;
import com.ralsavan.country.seller.data.model.DeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryNoticesParam;
import com.ralsavan.country.seller.data.model.DeliveryNoticesResultModel;
import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.DeliveryService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeliveryRmDsImpl extends BaseRemoteDataSource<DeliveryService> implements IDeliveryDataSource {

    /**
     * Dagger calls this empty constructor; the RetrofitCore is supplied later through
     * injectDependence by the members injector.
     */
    @Inject
    public DeliveryRmDsImpl() {
    }

    /**
     * Builds the DeliveryService API interface through RetrofitCore's createMallService.
     */
    @Override
    public DeliveryService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(DeliveryService.class);
    }

    @Override
    public Observable<DeliveryListResultModel> myDeliveryList(DeliveryListParam param) {
        // Resetting first keeps the URL, method and body fields of an earlier request out of this
        // one.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("deliveryList/list"));
        // param is dereferenced here, after the reset, so a null param throws NullPointerException
        // before any request exists.
        retrofitCore.putBody("supplierUserId", param.getSupplierUserId());
        retrofitCore.putBody("receiveStatus", param.getReceiveStatus());
        retrofitCore.putBody("takeStatus", param.getTakeStatus());
        // Paging values pass through as given; for pageNo 2 and pageSize 20 the body holds exactly
        // 2 and 20, with no offset computed here.
        retrofitCore.putBody("pageNo", param.getPageNo());
        retrofitCore.putBody("pageSize", param.getPageSize());

        // Errors are handled by composing HttpErrorHandleTransformer onto the service Observable.
        return service.myDeliveryList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ArrangeDeliveryListResultModel> arrangeDelivery(ArrangeDeliveryListParam param) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/delivery/list"));
        retrofitCore.putBody("supplierUserId", param.getSupplierUserId());
        // This body filters by deliveryNoticeStatus instead of the receive and take statuses used
        // above.
        retrofitCore.putBody("deliveryNoticeStatus", param.getDeliveryNoticeStatus());
        retrofitCore.putBody("pageNo", param.getPageNo());
        retrofitCore.putBody("pageSize", param.getPageSize());


        return service.arrangeDelivery(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<DeliveryNoticesResultModel> deliveryNotice(DeliveryNoticesParam param) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("deliveryNotice/list"));
        retrofitCore.putBody("supplierUserId", param.getSupplierUserId());
        // This body filters by stockOutStatus; the rest of the build sequence matches the other
        // two methods.
        retrofitCore.putBody("stockOutStatus", param.getStockOutStatus());
        retrofitCore.putBody("pageNo", param.getPageNo());
        retrofitCore.putBody("pageSize", param.getPageSize());

        return service.deliveryNotice(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }
}
