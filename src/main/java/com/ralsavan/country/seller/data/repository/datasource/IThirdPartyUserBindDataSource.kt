/*
 * Declares binding and unbinding of a third-party account and fetching a user's bind info, each
 * through an RxJava Observable.
 */
package com.ralsavan.country.seller.data.repository.datasource

import com.ralsavan.country.seller.data.model.UserBindBean
import com.ralsavan.country.seller.data.model.UserBindResultBean
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

interface IThirdPartyUserBindDataSource : IBaseDataSource {

    fun bind(userBind: UserBindBean): Observable<BaseResultBean>

    /**
     * Unbinding takes the same UserBindBean as bind.
     */
    fun unBind(userBind: UserBindBean): Observable<BaseResultBean>

    fun getBindInfo(userId: Long): Observable<UserBindResultBean>

}
