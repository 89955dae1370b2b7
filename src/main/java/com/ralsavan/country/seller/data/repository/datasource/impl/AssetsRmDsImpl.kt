/*
 * Builds and sends the asset, wallet, transaction-password, login-password and recharge POST
 * requests for the mall API, each returning an RxJava Observable of the parsed result. Every
 * request method runs the same steps on the retrofitCore builder inherited from
 * BaseRemoteDataSource: reset it, point it at APIConstants.MALL_API_URL, set a slash-prefixed
 * method path, add the non-null arguments as body fields, then build the POST data and pass it to
 * the matching AssetsService call. The returned stream is composed with an
 * HttpErrorHandleTransformer. Because retrofitCore holds the request being assembled, the steps
 * from reset to build for one call must not be interleaved with another call's.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl

import com.ralsavan.country.seller.common.APIConstants
import com.ralsavan.country.seller.data.model.AssetPasswordViewResultBean
import com.ralsavan.country.seller.data.model.AssetsFunctionBean
import com.ralsavan.country.seller.data.model.OfflineRechargeBean
import com.ralsavan.country.seller.data.model.RechargeOrderInfoBean
import com.ralsavan.country.seller.data.model.RechargeSettingBean
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel
import com.ralsavan.country.seller.data.model.TransactionRecordResultBean
import com.ralsavan.country.seller.data.model.WalletInfoResultBean
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource
import com.ralsavan.country.seller.data.service.AssetsService
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.net.RetrofitCore
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer
import com.ralsavan.country.seller.framework.utils.base.UrlUtils
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implements IAssetsDataSource for AssetsService; initService at the end supplies that service
 * type from a RetrofitCore.
 */
class AssetsRmDsImpl @Inject constructor() : BaseRemoteDataSource<AssetsService>(), IAssetsDataSource {

    override fun getAssetsInfo(userId: Long?): Observable<AssetsFunctionBean> {
        // Reset comes first in every method so that body fields and paths left from an earlier
        // request, such as a password, are not carried into this one.
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("index/getAssetsInfo"))
        // A null argument leaves its key out of the body instead of sending a null value, so
        // getAssetsInfo(null) sends no userId at all. Here the Long itself is put, while
        // assetPasswordView and several others put userId.toString(), so the value's type in the
        // body depends on the endpoint.
        userId?.let { retrofitCore.putBody("userId", it) }

        // buildPostObjectData runs now, as an argument, so the body is fixed when this method
        // returns rather than when the Observable is subscribed. The anonymous
        // HttpErrorHandleTransformer overrides nothing and only fixes the result type passed to
        // compose.
        return service.getAssetsInfo(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<AssetsFunctionBean>() {

                })
    }

    override fun assetPasswordView(userId: Long?): Observable<AssetPasswordViewResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("assetPassword/view"))
        // userId goes in as a string here, unlike getAssetsInfo, which puts the raw Long.
        userId?.let { retrofitCore.putBody("userId", it.toString()) }

        return service.assetPasswordView(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<AssetPasswordViewResultBean>() {

                })
    }

    override fun assetPasswordAdd(userId: Long?, mobile: String?, password: String?): Observable<TransactionPasswordResultModel> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("assetPassword/add"))
        // userId, mobile and password are each optional on their own; calling with only password
        // non-null sends a body holding just the password key.
        userId?.let { retrofitCore.putBody("userId", it.toString()) }
        mobile?.let { retrofitCore.putBody("mobile", it) }
        password?.let { retrofitCore.putBody("password", it) }

        return service.assetPasswordAdd(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<TransactionPasswordResultModel>() {

                })
    }

    /**
     * The record is addressed by id rather than userId, and only the new password is sent with it.
     */
    override fun assetPasswordEdit(id: Long?, password: String?): Observable<TransactionPasswordResultModel> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("assetPassword/edit"))
        id?.let { retrofitCore.putBody("id", it.toString()) }
        password?.let { retrofitCore.putBody("password", it) }

        return service.assetPasswordEdit(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<TransactionPasswordResultModel>() {

                })
    }

    override fun getAssetWalletInfo(userId: Long?): Observable<WalletInfoResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("wallet/selectByUserId"))
        // Like getAssetsInfo, this puts userId as a Long rather than a string.
        userId?.let { retrofitCore.putBody("userId", it) }

        return service.getAssetWalletInfo(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<WalletInfoResultBean>() {

                })
    }

    override fun getAssetWalletRecord(userId: Long?): Observable<TransactionRecordResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("wallet/walletRecord"))
        // userId is converted to a string before it is put in the body.
        userId?.let { retrofitCore.putBody("userId", it.toString()) }

        return service.getAssetWalletRecord(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<TransactionRecordResultBean>() {

                })
    }

    override fun checkAssetPassword(userId: Long?, password: String?): Observable<TransactionPasswordResultModel> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("assetPassword/checkAssetPassword"))
        // checkAssetPassword also puts userId as a Long, while assetPasswordAdd and
        // assetPasswordView put it as a string.
        userId?.let { retrofitCore.putBody("userId", it) }
        password?.let { retrofitCore.putBody("password", it) }

        return service.checkAssetPassword(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<TransactionPasswordResultModel>() {

                })
    }

    /**
     * Changes the login password through user/updatePassword; oldPassword and password are
     * separate keys, and either one is dropped when it is null.
     */
    override fun editLoginPassword(id: Long?, oldPassword: String?, password: String?): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/updatePassword"))
        id?.let { retrofitCore.putBody("id", it.toString()) }
        oldPassword?.let { retrofitCore.putBody("oldPassword", it) }
        password?.let { retrofitCore.putBody("password", it) }

        return service.editLoginPassword(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {

                })
    }

    override fun getRechargeSettingInfo(userId: Long?): Observable<RechargeSettingBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("onlinePayInfo/getWalletRechargeSettingInfo"))
        userId?.let { retrofitCore.putBody("userId", it.toString()) }

        return service.getRechargeSettingInfo(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<RechargeSettingBean>() {

                })
    }

    /**
     * payType is a non-null Int, so it is always in the body, while userId and transAmount are
     * optional. transAmount is passed on as the caller's string without being parsed or checked.
     */
    override fun getOrderInfo(userId: Long?, payType: Int, transAmount: String?): Observable<RechargeOrderInfoBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("onlinePayInfo/add"))
        userId?.let { retrofitCore.putBody("userId", it.toString()) }
        // putBody is called with the Int itself, not a string.
        retrofitCore.putBody("payType", payType)
        transAmount?.let { retrofitCore.putBody("transAmount", it) }

        return service.getOrderInfo(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<RechargeOrderInfoBean>() {

                })
    }

    /**
     * payType is always sent; orderCode and aliPayResult are added only when non-null, and
     * aliPayResult is forwarded exactly as given.
     */
    override fun queryRechargeResult(payType: Int, orderCode: String?, aliPayResult : String?): Observable<BaseResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("pay/aliPayQuery"))
        retrofitCore.putBody("payType", payType)
        orderCode?.let { retrofitCore.putBody("orderCode", it) }
        aliPayResult?.let { retrofitCore.putBody("aliPayResult", it) }

        return service.queryRechargeResult(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {

                })
    }

    /**
     * This request carries no user id. All five fields are optional strings, so a call with every
     * argument null sends a body with only what reset leaves in the builder.
     */
    override fun getOfflineRechargeInfo(countryCode: String?, provinceName: String?, providerCompanyName: String?, rechargeAmount: String?, name: String?): Observable<OfflineRechargeBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("wallet/rechargeFromRalsavan"))
        countryCode?.let { retrofitCore.putBody("countryCode", it) }
        provinceName?.let { retrofitCore.putBody("provinceName", it) }
        providerCompanyName?.let { retrofitCore.putBody("providerCompanyName", it) }
        rechargeAmount?.let { retrofitCore.putBody("rechargeAmount", it) }
        name?.let { retrofitCore.putBody("name", it) }

        return service.getOfflineRechargeInfo(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<OfflineRechargeBean>() {

                })
    }

    /**
     * The !! makes a null retrofitCore throw a NullPointerException here instead of producing a
     * service.
     */
    override fun initService(retrofitCore: RetrofitCore?): AssetsService {
        return retrofitCore!!.createMallService(AssetsService::class.java)
    }

}
