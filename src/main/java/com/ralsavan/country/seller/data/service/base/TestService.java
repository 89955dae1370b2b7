/*
 * Declares one Retrofit POST, to order/findPickupPlaceList, which serializes the given body and
 * emits the reply as a generic ResultEntity.
 */
package com.ralsavan.country.seller.data.service.base;

import com.ralsavan.country.seller.data.entity.ResultEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TestService {

    @POST("order/findPickupPlaceList")
    Observable<ResultEntity> findPickupPlaceList(@Body Object param);
}
