/*
 * Sends POST requests to the mall API that look up, create and remove a user's third-party
 * binding. Every public method follows the same order on the inherited, shared retrofitCore: reset
 * it, set the full URL and method path, add body fields, build the POST data, pass it to the
 * matching service call, and apply HttpErrorHandleTransformer. Because the builder is shared, each
 * request must be fully assembled before the next method resets it.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl

import com.ralsavan.country.seller.common.APIConstants
import com.ralsavan.country.seller.data.model.UserBindBean
import com.ralsavan.country.seller.data.model.UserBindResultBean
import com.ralsavan.country.seller.data.repository.datasource.IThirdPartyUserBindDataSource
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource
import com.ralsavan.country.seller.data.service.ThirdPartyUserBindService
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.net.RetrofitCore
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer
import com.ralsavan.country.seller.framework.utils.base.UrlUtils
import io.reactivex.Observable
import javax.inject.Inject

class ThirdPartyUserBindRmDsImpl @Inject constructor() :
        BaseRemoteDataSource<ThirdPartyUserBindService>(), IThirdPartyUserBindDataSource {

    override fun getBindInfo(userId: Long): Observable<UserBindResultBean> {
        // Reset comes first so fields left over from an earlier request on this shared builder are
        // not sent again.
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("userBind/findBind"))
        retrofitCore.putBody("userId", userId)
        retrofitCore.putBody("appInfo", 2)
        // The body is built only after every putBody call, so it holds both userId and appInfo.
        return service.getBindInfo(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<UserBindResultBean>() {})
    }

    override fun bind(userBind: UserBindBean): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("userBind/bind"))
        // The whole UserBindBean goes under one key, unlike getBindInfo's separate flat fields.
        retrofitCore.putBody("userBind", userBind)
        return service.bind(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    /**
     * Same steps as bind, but the request goes to the unBind path.
     */
    override fun unBind(userBind: UserBindBean): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("userBind/unBind"))
        retrofitCore.putBody("userBind", userBind)
        return service.unBind(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    override fun initService(retrofitCore: RetrofitCore?): ThirdPartyUserBindService {
        // The !! throws a NullPointerException if initService receives a null retrofitCore.
        return retrofitCore!!.createMallService(ThirdPartyUserBindService::class.java)
    }
}
