/*
 * Declares two Retrofit POST calls for user data: user/edit sends a body serialized by the
 * converter, and user/upload sends a prebuilt multipart body unchanged; both emit a
 * BaseResultBean.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserEditService {
    @POST("user/edit")
    Observable<BaseResultBean> post(@Body Object paramsMap);

    @POST("user/upload")
    Observable<BaseResultBean> postAvatar(@Body MultipartBody body);
}
