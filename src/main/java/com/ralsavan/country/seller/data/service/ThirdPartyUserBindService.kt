/*
 * Retrofit interface to bind and unbind an account with a third party and to query the binding
 * state. Bind and unbind return the shared BaseResultBean, and the query parses into
 * UserBindResultBean.
 */
package com.ralsavan.country.seller.data.service

import com.ralsavan.country.seller.data.model.UserBindResultBean
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ThirdPartyUserBindService {
    /*账号绑定*/
    @POST("userBind/bind")
    fun bind(@Body param: Any): Observable<BaseResultBean>

    /*账号解绑*/
    @POST("userBind/unBind")
    fun unBind(@Body param: Any): Observable<BaseResultBean>

    /*查询绑定状态*/
    @POST("userBind/findBind")
    fun getBindInfo(@Body param: Any): Observable<UserBindResultBean>
}
