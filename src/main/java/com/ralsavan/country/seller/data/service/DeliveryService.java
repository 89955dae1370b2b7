/*
 * Each call posts its parameter object and emits one parsed list model. The three lists use
 * different paths and separate result types, so they cannot share a parser.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.model.ArrangeDeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryNoticesResultModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the delivery lists: orders to arrange, delivery notices and delivery
 * lists, each one page at a time.
 */
public interface DeliveryService {

    /**
     * This list is posted under order/, unlike the other two.
     */
    @POST("order/delivery/list")
    Observable<ArrangeDeliveryListResultModel> arrangeDelivery(@Body Object param);

    @POST("deliveryNotice/list")
    Observable<DeliveryNoticesResultModel> deliveryNotice(@Body Object param);

    @POST("deliveryList/list")
    Observable<DeliveryListResultModel> myDeliveryList(@Body Object param);
}
