/*
 * Builds and sends the seller-side order requests to the mall API: counting and listing orders,
 * cancelling, deleting, confirming and editing them, loading edit and delivery data, and
 * submitting deliveries. Every request method follows one sequence on the retrofitCore inherited
 * from BaseRemoteDataSource: reset it, set the full URL to APIConstants.MALL_API_URL, set the
 * path, put the body fields, then pass buildPostObjectData to the matching OrderService call. All
 * methods share that one builder object, and each runs its whole setup inside a single call before
 * returning the Observable. Each reply goes through HttpErrorHandleTransformer typed to its
 * response.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.OrderCountResultBean;
import com.ralsavan.country.seller.data.entity.OrderDetailsResultEntity;
import com.ralsavan.country.seller.data.entity.OrderEditInfoParamEntity;
import com.ralsavan.country.seller.data.entity.OrderListResultEntity;
import com.ralsavan.country.seller.data.entity.OrderToDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.entity.OrderToEditOrDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.model.DeliveryResultBean;
import com.ralsavan.country.seller.data.model.OrderDeliveryParamModel;
import com.ralsavan.country.seller.data.model.OrderListParamsModel;
import com.ralsavan.country.seller.data.repository.datasource.IOrderMGDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.OrderService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderMGRmDsImpl extends BaseRemoteDataSource<OrderService> implements IOrderMGDataSource {

    /**
     * The constructor does nothing; a RetrofitCore arrives later through injectDependence, which
     * OrderMGRmDsImpl_MembersInjector calls once OrderMGRmDsImpl_Factory has built the instance.
     */
    @Inject
    public OrderMGRmDsImpl(){
    }

    /**
     * Sends the same userId, roleType and order fields as getOrderList, but without pageNo and
     * pageSize, and parses the reply as OrderListResultEntity too.
     */
    @Override
    public Observable<OrderListResultEntity> getOrderCount(OrderListParamsModel orderListParamsModel) {
        // Every method here calls reset before anything else, because the one retrofitCore
        // instance is reused for each request this class builds.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        // Paths are written without a leading slash and passed through UrlUtils.startWithSlash
        // before setMethod.
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/countOrderInfo"));

        retrofitCore.putBody("userId", orderListParamsModel.getUserId());
        retrofitCore.putBody("roleType", orderListParamsModel.getRoleType());
        retrofitCore.putBody("order", orderListParamsModel.getOrder());

        // buildPostObjectData runs during this call, so the body holds the fields put above even
        // if the returned Observable is subscribed later.
        return service.orderCount(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<OrderListResultEntity>());
    }

    @Override
    public Observable<OrderListResultEntity> getOrderList(OrderListParamsModel orderListParamsModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/list"));

        retrofitCore.putBody("userId", orderListParamsModel.getUserId());
        retrofitCore.putBody("roleType", orderListParamsModel.getRoleType());
        retrofitCore.putBody("pageNo", orderListParamsModel.getPageNo());
        retrofitCore.putBody("pageSize", orderListParamsModel.getPageSize());
        retrofitCore.putBody("order", orderListParamsModel.getOrder());

        return service.listOrder(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<OrderListResultEntity>());
    }

    /**
     * The order id goes under the body key id, while deleteOrder, getOrderDetail and toEdit send
     * theirs under orderId.
     */
    @Override
    public Observable<BaseResultBean> cancelOrder(Long id) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/cancel"));

        retrofitCore.putBody("id", id);

        return service.cancelOrder(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    @Override
    public Observable<BaseResultBean> deleteOrder(Long orderId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/delete"));

        retrofitCore.putBody("orderId", orderId);
        return service.deleteOrder(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    @Override
    public Observable<OrderDetailsResultEntity> getOrderDetail(Long orderId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/detail"));

        retrofitCore.putBody("orderId", orderId);
        return service.getOrderDetail(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<OrderDetailsResultEntity>());
    }

    /**
     * Posts id, orderItemsJsonArray, goodsTotalAmount, orderOrigin and expressFee to
     * order/confirm. editOrder sends exactly these five fields and differs only in its path and
     * service method, so changing the field list in one leaves the other unchanged.
     */
    @Override
    public Observable<BaseResultBean> confirmOrder(OrderEditInfoParamEntity orderEditInfoParamEntity) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/confirm"));

        retrofitCore.putBody("id", orderEditInfoParamEntity.getId());
        retrofitCore.putBody("orderItemsJsonArray", orderEditInfoParamEntity.getOrderItemsJsonArray());
        retrofitCore.putBody("goodsTotalAmount", orderEditInfoParamEntity.getGoodsTotalAmount());
        retrofitCore.putBody("orderOrigin", orderEditInfoParamEntity.getOrderOrigin());
        retrofitCore.putBody("expressFee", orderEditInfoParamEntity.getExpressFee());
        return service.confirmOrder(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    @Override
    public Observable<BaseResultBean> editOrder(OrderEditInfoParamEntity orderEditInfoParamEntity) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/edit"));

        retrofitCore.putBody("id", orderEditInfoParamEntity.getId());
        retrofitCore.putBody("orderItemsJsonArray", orderEditInfoParamEntity.getOrderItemsJsonArray());
        retrofitCore.putBody("goodsTotalAmount", orderEditInfoParamEntity.getGoodsTotalAmount());
        retrofitCore.putBody("orderOrigin", orderEditInfoParamEntity.getOrderOrigin());
        retrofitCore.putBody("expressFee", orderEditInfoParamEntity.getExpressFee());
        return service.editOrder(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * This request uses the "order/toEdit" path, not editOrder's "order/edit", and here the body
     * carries only orderId.
     */
    @Override
    public Observable<OrderToEditOrDeliveryOrderResultEntity> toEdit(Long orderId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/toEdit"));

        retrofitCore.putBody("orderId", orderId);
        return service.toEdit(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<OrderToEditOrDeliveryOrderResultEntity>());
    }

    /**
     * Posts both orderId and userId and parses the reply as OrderToDeliveryOrderResultEntity.
     */
    @Override
    public Observable<OrderToDeliveryOrderResultEntity> toDelivery(Long orderId, Long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/edit"));

        retrofitCore.putBody("orderId", orderId);
        retrofitCore.putBody("userId", userId);
        return service.toDelivery(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<OrderToDeliveryOrderResultEntity>());
    }

    /**
     * Posts to deliveryNotice/createNotice and is the delivery request that sends the model's
     * isWarehouseEnabled flag.
     */
    @Override
    public Observable<BaseResultBean> delivery(OrderDeliveryParamModel orderDeliveryParamModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("deliveryNotice/createNotice"));

        // Only the first element of getDeliveryList is sent, under the key deliveryList. The list
        // must hold at least one entry: get(0) on an empty list throws IndexOutOfBoundsException,
        // and a null list throws NullPointerException.
        retrofitCore.putBody("deliveryList", orderDeliveryParamModel.getDeliveryList().get(0));
        retrofitCore.putBody("itemsJsonArray", orderDeliveryParamModel.getItemsJsonArray());
        retrofitCore.putBody("isWarehouseEnabled", orderDeliveryParamModel.isIsWarehouseEnabled());
        retrofitCore.putBody("userId", orderDeliveryParamModel.getUserId());
        return service.delivery(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }

    /**
     * Posts to orderDelivery/deliver with sendDate, sendDays and orderCode in place of the
     * deliveryList entry and the isWarehouseEnabled flag that delivery sends. itemsJsonArray and
     * userId go in both requests, and this reply is parsed as DeliveryResultBean.
     */
    @Override
    public Observable<DeliveryResultBean> deliveryNoWarehouse(OrderDeliveryParamModel orderDeliveryParamModel) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("orderDelivery/deliver"));

        retrofitCore.putBody("sendDate", orderDeliveryParamModel.getSendDate());
        retrofitCore.putBody("sendDays", orderDeliveryParamModel.getSendDays());
        retrofitCore.putBody("orderCode", orderDeliveryParamModel.getOrderCode());
        retrofitCore.putBody("itemsJsonArray", orderDeliveryParamModel.getItemsJsonArray());
        retrofitCore.putBody("userId", orderDeliveryParamModel.getUserId());
        return service.deliveryNoWarehouse(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<DeliveryResultBean>());
    }

    /**
     * This posts to "order/selectInfosCount" with userId and isSeller set to true, and parses the
     * reply as order counts.
     */
    @Override
    public Observable<OrderCountResultBean> getAllOrderCounts(Long userId) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/selectInfosCount"));

        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("isSeller", true);
        return service.getAllOrderCounts(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<OrderCountResultBean>());
    }

    /**
     * Creates the OrderService through createMallService on the given RetrofitCore.
     */
    @Override
    public OrderService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(OrderService.class);
    }
}
