/*
 * Declares the shop and store calls. Plain calls post a parameter object serialized by the
 * converter. The calls that carry pictures take a ready MultipartBody, so the caller chooses the
 * part names and the server must recognise them. Every method returns a cold Observable, so
 * nothing is sent until it is subscribed.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.entity.IsEShopCreatedResultBean;
import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.data.entity.ToAddStoresEntity;
import com.ralsavan.country.seller.data.entity.ToCreateEshopResultEntity;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.StoreEditInfoResultModel;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for the seller's online shop and physical stores, relative to the mall base
 * URL of the chosen country site.
 */
public interface EshopService {

    /**
     * Uses the same path as LoginRegisterService.hasEShop, but parses the answer into a different
     * result type.
     */
    @POST("eshop/hasCreatedEshop")
    Observable<IsEShopCreatedResultBean> isEShopCreated(@Body Object paramsMap);

    @POST("eshop/toCreateEshop")
    Observable<ToCreateEshopResultEntity> toCreateEShop(@Body Object paramsMap);

    /**
     * Multipart: the "jsonData" part carries the request, the image parts the shop pictures.
     */
    @POST("eshop/add")
    Observable<BaseResultBean> addEShop(@Body MultipartBody body);

    /**
     * Takes a plain object body, unlike the multipart shop calls around it.
     */
    @POST("eshopCreditSetting/activateCreditService")
    Observable<BaseResultBean> activateCredit(@Body Object paramsMap);

    /**
     * Also multipart; the caller decides which part holds the logo.
     */
    @POST("eshop/upload")
    Observable<BaseResultBean> updateShopLogo(@Body MultipartBody body);

    @POST("eshop/toUpdate")
    Observable<ToEshopUpdateEntity> toupdateShop(@Body Object paramsMap);

    @POST("store/toAdd")
    Observable<ToAddStoresEntity> toAddStores(@Body Object paramsMap);

    @POST("store/list")
    Observable<StoreListResultlEntity> loadStoreList(@Body Object paramsMap);

    /**
     * Shop details and the shop address are saved by separate calls, updateShopInfo and
     * updateShopAddress.
     */
    @POST("eshop/update")
    Observable<BaseResultBean> updateShopInfo(@Body Object paramsMap);

    @POST("eshop/updateAddress")
    Observable<BaseResultBean> updateShopAddress(@Body Object paramsMap);

    @POST("store/toEdit")
    Observable<StoreEditInfoResultModel> storeToEdit(@Body Object paramsMap);

    /**
     * url is the full address: store/add for a new store, store/edit for an existing one.
     */
    @POST
    Observable<BaseResultBean> addStore(@Url String url, @Body MultipartBody body);
}
