/*
 * Sends partner-group requests to the mall API. Each of the four operations follows the same path:
 * it resets the inherited retrofitCore builder, points it at APIConstants.MALL_API_URL with a
 * partner/ path, and adds its arguments as body fields. It then passes the built POST data to the
 * matching PartnerGroupService method and composes the result with an HttpErrorHandleTransformer.
 * One retrofitCore instance serves every call, so the reset has to come before any URL, method or
 * body setter.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl

import com.ralsavan.country.seller.common.APIConstants
import com.ralsavan.country.seller.data.model.PartnerGroupResultBean
import com.ralsavan.country.seller.data.repository.datasource.IPartnerGroupDataSource
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource
import com.ralsavan.country.seller.data.service.PartnerGroupService
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.net.RetrofitCore
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer
import com.ralsavan.country.seller.framework.utils.base.UrlUtils

import io.reactivex.Observable

import javax.inject.Inject

class PartnerGroupRmDsImpl @Inject constructor() : BaseRemoteDataSource<PartnerGroupService>(), IPartnerGroupDataSource {
    override fun getGroupList(userId: Long): Observable<PartnerGroupResultBean> {
        // The builder is shared by every method here, so it is reset first so that body fields
        // from a previous request, such as another call's userId or groupId, are not built into
        // this one.
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/getGroupList"))

        retrofitCore.putBody("userId", userId)

        // The body is built right away, in this same call, before the Observable is returned, so
        // later use of the shared builder cannot change this request.
        return service.getGroupList(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<PartnerGroupResultBean>() {})
    }

    override fun addGroup(userId: Long, newGroupName: String): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/addGroup"))

        retrofitCore.putBody("userId", userId)
        retrofitCore.putBody("newGroupName", newGroupName)

        return service.addGroup(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    override fun editGroup(userId: Long, groupId: Long, newGroupName: String): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/editGroup"))

        retrofitCore.putBody("userId", userId)
        retrofitCore.putBody("groupId", groupId)
        retrofitCore.putBody("newGroupName", newGroupName)

        return service.editGroup(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    /**
     * Only groupId is put in the body, unlike the other group calls, which all send userId.
     */
    override fun deleteGroup(groupId: Long): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("partner/deleteGroup"))

        retrofitCore.putBody("groupId", groupId)

        return service.deleteGroup(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    /**
     * Creates the service through createMallService. The !! throws a NullPointerException when no
     * RetrofitCore is given.
     */
    override fun initService(retrofitCore: RetrofitCore?): PartnerGroupService {
        return retrofitCore!!.createMallService(PartnerGroupService::class.java)
    }

}
