/*
 * Declares the data-source contract for a user's assets. It covers asset and wallet info,
 * transaction records, login and transaction passwords, online recharge orders with result
 * queries, and offline recharge details. Every method returns an RxJava Observable of a result
 * bean, so callers subscribe for the value or the error instead of blocking. Nearly all parameters
 * are nullable, so any checks for missing values are left to the implementation.
 */
package com.ralsavan.country.seller.data.repository.datasource

import com.ralsavan.country.seller.data.model.AssetPasswordViewResultBean
import com.ralsavan.country.seller.data.model.AssetsFunctionBean
import com.ralsavan.country.seller.data.model.OfflineRechargeBean
import com.ralsavan.country.seller.data.model.RechargeOrderInfoBean
import com.ralsavan.country.seller.data.model.RechargeSettingBean
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel
import com.ralsavan.country.seller.data.model.TransactionRecordResultBean
import com.ralsavan.country.seller.data.model.WalletInfoResultBean
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource
import com.ralsavan.country.seller.framework.bean.BaseResultBean

import io.reactivex.Observable

interface IAssetsDataSource : IBaseDataSource {

    fun getAssetsInfo(userId: Long?): Observable<AssetsFunctionBean>

    fun getAssetWalletInfo(userId: Long?): Observable<WalletInfoResultBean>

    fun getAssetWalletRecord(userId: Long?): Observable<TransactionRecordResultBean>

    /**
     * This call takes an id rather than a userId and yields only the base result, not a
     * password-specific model.
     */
    fun editLoginPassword(id: Long?, oldPassword: String?, password: String?): Observable<BaseResultBean>

    fun assetPasswordView(userId: Long?): Observable<AssetPasswordViewResultBean>

    /**
     * Editing is keyed by the asset password id, while adding needs the userId and mobile; edit,
     * add and check all share TransactionPasswordResultModel.
     */
    fun assetPasswordEdit(assetPasswordId: Long?, password: String?): Observable<TransactionPasswordResultModel>

    fun assetPasswordAdd(userId: Long?, mobile: String?, password: String?): Observable<TransactionPasswordResultModel>

    fun checkAssetPassword(userId: Long?, password: String?): Observable<TransactionPasswordResultModel>


    fun getRechargeSettingInfo(userId: Long?): Observable<RechargeSettingBean>

    /**
     * The pay type is a non-null Int, while the amount travels as a nullable String.
     */
    fun getOrderInfo(userId: Long?, payType: Int, transAmount: String?): Observable<RechargeOrderInfoBean>

    fun queryRechargeResult(payType: Int, orderCode: String?, aliPayResult: String?): Observable<BaseResultBean>


    fun getOfflineRechargeInfo(countryCode: String?,
                               provinceName: String?,
                               providerCompanyName: String?,
                               rechargeAmount: String?,
                               name: String?): Observable<OfflineRechargeBean>

}
