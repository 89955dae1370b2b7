/*
 * Declares the order calls as a Retrofit interface: each method POSTs its argument, serialized by
 * the Retrofit instance's converter, to its path relative to that instance's base URL. Each
 * returns an Observable that sends the request when subscribed and emits the parsed reply. The
 * methods keep no state, so each subscription is its own request and the calls can be made in any
 * order the screens need.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.entity.OrderCountResultBean;
import com.ralsavan.country.seller.data.entity.OrderDetailsResultEntity;
import com.ralsavan.country.seller.data.entity.OrderListResultEntity;
import com.ralsavan.country.seller.data.entity.OrderToDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.entity.OrderToEditOrDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.model.AddOrderBean;
import com.ralsavan.country.seller.data.model.DeliveryResultBean;
import com.ralsavan.country.seller.data.model.ReceivableBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the seller's orders: list and counts, detail, confirm/modify, cancel and
 * delete, delivery, and the cash-spot / appointment orders made for a customer ("billing/*").
 * Paths are the ones the data sources set as the method name; "order/edit" carries two calls that
 * differ by their body.
 */
public interface OrderService {

    @POST("order/list")
    Observable<OrderListResultEntity> listOrder(@Body Object paramsMap);

    /**
     * Parses into the same entity as listOrder, so the counts arrive in the list's result shape.
     */
    @POST("order/countOrderInfo")
    Observable<OrderListResultEntity> orderCount(@Body Object paramsMap);

    @POST("order/selectInfosCount")
    Observable<OrderCountResultBean> getAllOrderCounts(@Body Object paramsMap);

    @POST("order/detail")
    Observable<OrderDetailsResultEntity> getOrderDetail(@Body Object paramsMap);

    @POST("order/cancel")
    Observable<BaseResultBean> cancelOrder(@Body Object paramsMap);

    @POST("order/delete")
    Observable<BaseResultBean> deleteOrder(@Body Object paramsMap);

    @POST("order/confirm")
    Observable<BaseResultBean> confirmOrder(@Body Object paramsMap);

    /**
     * Shares its path with toDelivery; here the reply is read only as the base result.
     */
    @POST("order/edit")
    Observable<BaseResultBean> editOrder(@Body Object paramsMap);

    @POST("order/toEdit")
    Observable<OrderToEditOrDeliveryOrderResultEntity> toEdit(@Body Object paramsMap);

    @POST("order/edit")
    Observable<OrderToDeliveryOrderResultEntity> toDelivery(@Body Object paramsMap);

    @POST("deliveryNotice/createNotice")
    Observable<BaseResultBean> delivery(@Body Object paramsMap);

    /**
     * Posts to a different path from delivery and parses a DeliveryResultBean instead of the base
     * result.
     */
    @POST("orderDelivery/deliver")
    Observable<DeliveryResultBean> deliveryNoWarehouse(@Body Object paramsMap);

    @POST("billing/add")
    Observable<AddOrderBean> addOrder(@Body Object paramsMap);

    @POST("billing/getAccountName")
    Observable<ReceivableBean> getReceivableName(@Body Object paramsMap);
}
