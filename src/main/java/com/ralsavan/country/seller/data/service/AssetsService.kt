/*
 * Declares the asset-related HTTP calls as a Retrofit interface: the asset centre summary, wallet
 * details and records, adding, editing, viewing and checking the asset password, offline recharge
 * info, changing the login password, and online recharge settings, order creation and a result
 * query. Every method is a POST with a single body argument typed Any, so the caller chooses the
 * request shape and the configured converter serializes it. Each call returns an RxJava 2
 * Observable; with Retrofit's RxJava 2 adapter nothing is sent until subscription, and each
 * subscription sends a fresh request.
 */
package com.ralsavan.country.seller.data.service

import com.ralsavan.country.seller.data.model.AssetPasswordViewResultBean
import com.ralsavan.country.seller.data.model.AssetsFunctionBean
import com.ralsavan.country.seller.data.model.OfflineRechargeBean
import com.ralsavan.country.seller.data.model.RechargeOrderInfoBean
import com.ralsavan.country.seller.data.model.RechargeSettingBean
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel
import com.ralsavan.country.seller.data.model.TransactionRecordResultBean
import com.ralsavan.country.seller.data.model.WalletInfoResultBean
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL of the Retrofit
 * instance that creates this interface. Retrofit requires that base URL to end in a slash.
 */
interface AssetsService {
    /* 资产中心 */
    @POST("index/getAssetsInfo")
    fun getAssetsInfo(@Body param: Any): Observable<AssetsFunctionBean>

    /* 获取钱包信息 */
    @POST("wallet/selectByUserId")
    fun getAssetWalletInfo(@Body param: Any): Observable<WalletInfoResultBean>

    /* 获取钱包记录 */
    @POST("wallet/walletRecord")
    fun getAssetWalletRecord(@Body param: Any): Observable<TransactionRecordResultBean>

    /* 交易密码 */
    /* 添加资产密码 */
    @POST("assetPassword/add")
    fun assetPasswordAdd(@Body param: Any): Observable<TransactionPasswordResultModel>

    /* 修改资产密码 */
    @POST("assetPassword/edit")
    fun assetPasswordEdit(@Body param: Any): Observable<TransactionPasswordResultModel>


    /* 查看资产密码 */
    @POST("assetPassword/view")
    fun assetPasswordView(@Body param: Any): Observable<AssetPasswordViewResultBean>

    /**
     * This uses the same path and response type as WithdrawService.checkAssetPassword, so both
     * interfaces reach one endpoint. TransactionPasswordResultModel is also the response type of
     * add and edit here.
     */
    @POST("assetPassword/checkAssetPassword")
    fun checkAssetPassword(@Body param: Any): Observable<TransactionPasswordResultModel>

    //线下充值
    @POST("wallet/rechargeFromRalsavan")
    fun getOfflineRechargeInfo(@Body param: Any): Observable<OfflineRechargeBean>


    /* 修改登录密码 */
    @POST("user/updatePassword")
    fun editLoginPassword(@Body param: Any): Observable<BaseResultBean>


    /* 线上充值 */
    /**
     * 支持支付模块
     */
    @POST("onlinePayInfo/getWalletRechargeSettingInfo")
    fun getRechargeSettingInfo(@Body param: Any): Observable<RechargeSettingBean>

    /**
     * 生成充值记录
     */
    @POST("onlinePayInfo/add")
    fun getOrderInfo(@Body param: Any): Observable<RechargeOrderInfoBean>

    /**
     * The response is read only as the shared BaseResultBean, so the caller gets the common result
     * fields and no query-specific payload. One subscription makes one query, so repeated status
     * checks need a new subscription each time.
     */
    @POST("pay/aliPayQuery")
    fun queryRechargeResult(@Body param: Any): Observable<BaseResultBean>
}
