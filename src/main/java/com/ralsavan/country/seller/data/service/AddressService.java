/*
 * Declares the address calls for a Retrofit instance to implement. Each method posts its body
 * object, serialized by the configured converter, to a path relative to the base URL and emits the
 * parsed result through an Rx Observable. Delivery addresses are listed, added, edited, made
 * default or deleted here, and pickup places come from an order path.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.entity.AddressListResultEntity;
import com.ralsavan.country.seller.data.model.AddressToEditResultBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the buyer's delivery addresses and the supplier's pickup places.
 */
public interface AddressService {

    @POST("address/myAddressList")
    Observable<AddressListResultEntity> listAddress(@Body Object paramsMap);

    @POST("address/setIsDefault")
    Observable<BaseResultBean> setDefaultAddress(@Body Object paramsMap);

    @POST("address/delAddress")
    Observable<BaseResultBean> deleteAddress(@Body Object paramsMap);

    @POST("address/addAddress")
    Observable<BaseResultBean> addNewAddressData(@Body Object paramsMap);

    @POST("address/edit")
    Observable<BaseResultBean> editAddress(@Body Object paramsMap);

    /**
     * This is the only call here under order/ rather than address/.
     */
    @POST("order/findPickupPlaceList")
    Observable<PickupAddressListResultBean> getSelfPickAddress(@Body Object paramsMap);

    @POST("address/toEdit")
    Observable<AddressToEditResultBean> toEditaddress(@Body Object paramsMap);
}
