/*
 * Declares the contract for a user's partner groups (list, add, rename and delete), each delivered
 * through an RxJava Observable.
 */
package com.ralsavan.country.seller.data.repository.datasource

import com.ralsavan.country.seller.data.model.PartnerGroupResultBean
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

interface IPartnerGroupDataSource : IBaseDataSource {

    fun getGroupList(userId: Long): Observable<PartnerGroupResultBean>

    fun addGroup(userId: Long, newGroupName: String): Observable<BaseResultBean>

    fun editGroup(userId: Long, groupId: Long, newGroupName: String): Observable<BaseResultBean>

    /**
     * Deletion needs only the group id, while editGroup also takes the userId.
     */
    fun deleteGroup(groupId: Long): Observable<BaseResultBean>

}
