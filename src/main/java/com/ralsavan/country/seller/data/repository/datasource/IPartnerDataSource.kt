/*
 * Declares operations on a user's partners: a list by user with an optional keyword, create, edit,
 * delete, batch save and a move between groups, each delivered as an RxJava Observable.
 */
package com.ralsavan.country.seller.data.repository.datasource

import com.ralsavan.country.seller.data.model.PartnerBean
import com.ralsavan.country.seller.data.model.PartnerListResultBean
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

interface IPartnerDataSource : IBaseDataSource {

    fun getPartnerList(userId: Long, keyword: String?): Observable<PartnerListResultBean>

    fun edit(partner: PartnerBean, filePath: String?): Observable<BaseResultBean>

    fun save(partner: PartnerBean, filePath: String?): Observable<BaseResultBean>

    fun delete(partnerId: Long): Observable<BaseResultBean>

    fun batchSave(partnerList: List<PartnerBean>): Observable<BaseResultBean>

    /**
     * Partner ids are passed as one String rather than the list that batchSave takes.
     */
    fun movePartnerToNewGroup(newGroupId: Long, partnerIds: String): Observable<BaseResultBean>

}
