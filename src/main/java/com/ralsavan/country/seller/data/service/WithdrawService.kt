/*
 * Retrofit interface for withdrawals: listing and adding check types, adding check or bank
 * accounts, a withdrawal reminder count, saving and reading the withdrawal configuration, working
 * days, the withdrawal list, and asset-password verification. Each method is a POST whose body of
 * any type is serialized by the configured converter. Each returns an RxJava 2 Observable that
 * sends its request on subscription.
 */
package com.ralsavan.country.seller.data.service

import com.ralsavan.country.seller.data.model.CheckTypeResultBean
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel
import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.data.model.WithdrawResultBean
import com.ralsavan.country.seller.data.model.WorkListResultBean
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * addCheckType answers with the same CheckTypeResultBean as getCheckTypeList, while
 * addCheckAccount and addBankAccount return only BaseResultBean. checkAssetPassword repeats the
 * path and response type of AssetsService, so both reach one endpoint.
 */
interface WithdrawService {

    /* 获取支票类型列表 */
    @POST("account/getCheckTypeList")
    fun getCheckTypeList(@Body param: Any): Observable<CheckTypeResultBean>

    /* 添加支票类型 */
    @POST("account/addCheckType")
    fun addCheckType(@Body param: Any): Observable<CheckTypeResultBean>

    /* 添加支票账号 */
    @POST("account/addCheckAccount")
    fun addCheckAccount(@Body param: Any): Observable<BaseResultBean>

    /* 添加银行账户 */
    @POST("account/addBankAccount")
    fun addBankAccount(@Body param: Any): Observable<BaseResultBean>

    /* 提现提醒 */
    @POST("withdraw/countWithdraw")
    fun countWithdraw(@Body param: Any): Observable<BaseResultBean>

    /* 添加提现配置 */
    @POST("withdraw/saveWithdraw")
    fun saveWithdraw(@Body param: Any): Observable<BaseResultBean>

    /* 提现配置信息 */
    @POST("withdraw/getWithdrawInfo")
    fun getWithdrawInfo(@Body param: Any): Observable<WithdrawInfoBean>

    //提现工作日
    @POST("withdraw/getWorktimeList")
    fun getWorktimeList(@Body param: Any): Observable<WorkListResultBean>

    //提现列表
    @POST("withdraw/withdrawCashList")
    fun getWithdrawList(@Body param: Any): Observable<WithdrawResultBean>

    //验证资产密码
    @POST("assetPassword/checkAssetPassword")
    fun checkAssetPassword(@Body param: Any): Observable<TransactionPasswordResultModel>
}
