/*
 * Retrofit interface for partners: listing, creating, editing, deleting, moving partners to
 * another group, and saving a batch. Listing parses into PartnerListResultBean, and every other
 * call returns the shared BaseResultBean.
 */
package com.ralsavan.country.seller.data.service

import com.ralsavan.country.seller.data.model.PartnerListResultBean
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * save and edit take a MultipartBody, which Retrofit sends as given, with its own multipart
 * content type and boundary, instead of passing it through the converter. The caller must
 * therefore build every part itself. The other calls pass Any through the converter.
 */
interface PartnerService {
    /* 获取伙伴 */
    @POST("partner/partnerList")
    fun getPartnerList(@Body param: Any): Observable<PartnerListResultBean>

    /* 新增伙伴 */
    @POST("partner/save")
    fun save(@Body param: MultipartBody): Observable<BaseResultBean>

    /* 编辑伙伴 */
    @POST("partner/editPartner")
    fun edit(@Body param: MultipartBody): Observable<BaseResultBean>

    /* 删除伙伴 */
    @POST("partner/deletePartner")
    fun delete(@Body param: Any): Observable<BaseResultBean>

    /*添加伙伴到新分组中*/
    @POST("partner/movePartnerToNewGroup")
    fun movePartnerToNewGroup(@Body param: Any): Observable<BaseResultBean>

    /*批量保存伙伴*/
    @POST("partner/addPartnerList")
    fun batchSave(@Body param: Any): Observable<BaseResultBean>
}
