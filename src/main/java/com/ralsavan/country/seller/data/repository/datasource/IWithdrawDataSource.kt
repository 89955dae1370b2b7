/*
 * Declares the withdrawal contract: withdrawal info, a work time list by cpId, saving and counting
 * withdrawals, adding check and bank accounts, check types, a paged withdrawal list and a
 * transaction password check, each returned as an RxJava Observable.
 */
package com.ralsavan.country.seller.data.repository.datasource

import com.ralsavan.country.seller.data.model.CheckTypeResultBean
import com.ralsavan.country.seller.data.model.SaveWithdrawBean
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel
import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.data.model.WithdrawResultBean
import com.ralsavan.country.seller.data.model.WorkListResultBean
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

interface IWithdrawDataSource : IBaseDataSource {

    fun getWithdrawInfo(userId: Long?): Observable<WithdrawInfoBean>

    fun getWorktimeList(cpId: Long?): Observable<WorkListResultBean>

    fun saveWithdraw(saveWithdrawBean: SaveWithdrawBean): Observable<BaseResultBean>

    fun countWithdraw(userId: Long?): Observable<BaseResultBean>

    /**
     * The check and bank accounts added here are nested beans of WithdrawInfoBean, the type that
     * getWithdrawInfo returns.
     */
    fun addCheckAccount(check: WithdrawInfoBean.CheckBean): Observable<BaseResultBean>

    fun getCheckTypeList(userId: Long?): Observable<CheckTypeResultBean>

    fun addCheckType(userId: Long?, name: String?): Observable<CheckTypeResultBean>

    fun addBankAccount(bank: WithdrawInfoBean.BankBean): Observable<BaseResultBean>

    fun getWithdrawList(userId: Long?, pageNo: Int): Observable<WithdrawResultBean>

    /**
     * Unlike IAssetsDataSource.checkAssetPassword, this password parameter is non-null.
     */
    fun checkAssetPassword(userId: Long?, password: String): Observable<TransactionPasswordResultModel>

}
