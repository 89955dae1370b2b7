/*
 * Retrofit interface for partner groups: list, add, edit and delete, each a POST with a free-form
 * body. Only the list call has its own response type; the three changes return the shared
 * BaseResultBean.
 */
package com.ralsavan.country.seller.data.service

import com.ralsavan.country.seller.data.model.PartnerGroupResultBean
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface PartnerGroupService {
    /* 获取分组 */
    @POST("partner/getGroupList")
    fun getGroupList(@Body param: Any): Observable<PartnerGroupResultBean>

    /* 添加分组 */
    @POST("partner/addGroup")
    fun addGroup(@Body param: Any): Observable<BaseResultBean>

    /* 编辑分组 */
    @POST("partner/editGroup")
    fun editGroup(@Body param: Any): Observable<BaseResultBean>

    /* 删除分组 */
    @POST("partner/deleteGroup")
    fun deleteGroup(@Body param: Any): Observable<BaseResultBean>
}
