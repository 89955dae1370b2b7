/*
 * Declares three server calls on the user's workbench modules (list, add and delete), each under
 * two methods that post the same body to the same path. Keep each pair's path in step. The Call
 * form must be run with execute() off the main thread, or with enqueue().
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.entity.AppModuleListResultEntity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The workbench modules a user has chosen, kept on the server per user. Each call has an Rx form
 * and a plain Call form for synchronous use.
 */
public interface AppModuleService {

    @POST("appModuleConfig/add")
    Observable<BaseResultBean> addModule(@Body Object paramsMap);

    @POST("appModuleConfig/add")
    Call<BaseResultBean> addModuleCall(@Body Object paramsMap);

    @POST("appModuleConfig/delete")
    Observable<BaseResultBean> deleteModule(@Body Object paramsMap);

    @POST("appModuleConfig/delete")
    Call<BaseResultBean> deleteModuleCall(@Body Object paramsMap);

    @POST("appModuleConfig/listAllByUserId")
    Observable<AppModuleListResultEntity> listAll(@Body Object paramsMap);

    @POST("appModuleConfig/listAllByUserId")
    Call<AppModuleListResultEntity> listAllCall(@Body Object paramsMap);
}
