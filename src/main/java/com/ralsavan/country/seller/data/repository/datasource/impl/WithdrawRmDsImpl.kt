/*
 * Builds and sends POST requests to the mall API for withdrawal info, withdrawal counts, work
 * times, asset-password checks, bank and check accounts, check types and withdrawal history. Every
 * method uses the retrofitCore builder inherited from BaseRemoteDataSource in the same order:
 * reset, set the full base URL, set the endpoint path, add body fields, build the POST object, and
 * pass that object to the matching WithdrawService method. Because every method configures the
 * same builder instance, those steps run together inside one call. Each returned Observable is
 * composed with an anonymous HttpErrorHandleTransformer subclass, so all calls share one
 * error-handling stage.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl

import com.ralsavan.country.seller.common.APIConstants
import com.ralsavan.country.seller.data.model.CheckTypeResultBean
import com.ralsavan.country.seller.data.model.SaveWithdrawBean
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel
import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.data.model.WithdrawResultBean
import com.ralsavan.country.seller.data.model.WorkListResultBean
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource
import com.ralsavan.country.seller.data.service.WithdrawService
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.net.RetrofitCore
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer
import com.ralsavan.country.seller.framework.utils.base.UrlUtils
import io.reactivex.Observable
import javax.inject.Inject

/**
 * An injectable remote data source for IWithdrawDataSource. It relies on the base class for the
 * service and retrofitCore fields, and supplies the concrete service through initService.
 */
class WithdrawRmDsImpl @Inject constructor() : BaseRemoteDataSource<WithdrawService>(), IWithdrawDataSource {
    /**
     * Creates the WithdrawService through createMallService. The non-null assertion throws
     * NullPointerException if a null RetrofitCore is passed in.
     */
    override fun initService(retrofitCore: RetrofitCore?): WithdrawService {
        return retrofitCore!!.createMallService(WithdrawService::class.java)
    }

    /**
     * A null userId leaves the key out of the body entirely instead of sending it as null. The
     * same rule applies to every optional id in this class.
     */
    override fun getWithdrawInfo(userId: Long?): Observable<WithdrawInfoBean> {
        retrofitCore.reset()

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("withdraw/getWithdrawInfo"))
        userId?.let { retrofitCore.putBody("userId", userId) }

        // buildPostObjectData is called only after all putBody calls, so the built object holds
        // every field added above.
        return service.getWithdrawInfo(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<WithdrawInfoBean>() {})
    }

    /**
     * Uses the same request shape as getWithdrawInfo but targets withdraw/countWithdraw and
     * returns a plain BaseResultBean.
     */
    override fun countWithdraw(userId: Long?): Observable<BaseResultBean> {
        retrofitCore.reset()

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("withdraw/countWithdraw"))
        userId?.let { retrofitCore.putBody("userId", userId) }

        return service.countWithdraw(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    /**
     * Takes cpId rather than userId and sends it under the key cpId.
     */
    override fun getWorktimeList(cpId: Long?): Observable<WorkListResultBean> {
        retrofitCore.reset()

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("withdraw/getWorktimeList"))
        cpId?.let { retrofitCore.putBody("cpId", cpId) }

        return service.getWorktimeList(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<WorkListResultBean>() {})
    }

    /**
     * userId is optional, but password is a non-null String and is always put into the body, even
     * when it is empty.
     */
    override fun checkAssetPassword(userId: Long?, password: String): Observable<TransactionPasswordResultModel> {
        retrofitCore.reset()

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("assetPassword/checkAssetPassword"))
        userId?.let { retrofitCore.putBody("userId", userId) }
        retrofitCore.putBody("password", password)

        return service.checkAssetPassword(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<TransactionPasswordResultModel>() {})
    }

    /**
     * Copies each non-null field of the bean into the body under the same key name. For example, a
     * bean with only accountId and withdrawAmount set produces a body with just those two keys.
     */
    override fun saveWithdraw(saveWithdrawBean: SaveWithdrawBean): Observable<BaseResultBean> {
        retrofitCore.reset()

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("withdraw/saveWithdraw"))
        saveWithdrawBean.accountId?.let { retrofitCore.putBody("accountId", it) }
        saveWithdrawBean.withdrawAmount?.let { retrofitCore.putBody("withdrawAmount", it) }
        saveWithdrawBean.withdrawType?.let { retrofitCore.putBody("withdrawType", it) }
        saveWithdrawBean.appointmentTime?.let { retrofitCore.putBody("appointmentTime", it) }
        saveWithdrawBean.receiptAccount?.let { retrofitCore.putBody("receiptAccount", it) }
        saveWithdrawBean.withdrawUserId?.let { retrofitCore.putBody("withdrawUserId", it) }
        saveWithdrawBean.address?.let { retrofitCore.putBody("address", it) }
        saveWithdrawBean.userName?.let { retrofitCore.putBody("userName", it) }
        saveWithdrawBean.mobile?.let { retrofitCore.putBody("mobile", it) }

        return service.saveWithdraw(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    /**
     * Sends the non-null fields of BankBean under their own property names, thirteen possible keys
     * in all. Any of them may be missing when the bean leaves it null.
     */
    override fun addBankAccount(bank: WithdrawInfoBean.BankBean): Observable<BaseResultBean> {
        retrofitCore.reset()

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("account/addBankAccount"))
        bank.accountName?.let { retrofitCore.putBody("accountName", it) }
        bank.accountNumber?.let { retrofitCore.putBody("accountNumber", it) }
        bank.bankAddress?.let { retrofitCore.putBody("bankAddress", it) }
        bank.bankName?.let { retrofitCore.putBody("bankName", it) }
        bank.contactEmail?.let { retrofitCore.putBody("contactEmail", it) }
        bank.contactMobile?.let { retrofitCore.putBody("contactMobile", it) }
        bank.contactMobilePrefix?.let { retrofitCore.putBody("contactMobilePrefix", it) }
        bank.contactName?.let { retrofitCore.putBody("contactName", it) }
        bank.realName?.let { retrofitCore.putBody("realName", it) }
        bank.remark?.let { retrofitCore.putBody("remark", it) }
        bank.swiftCode?.let { retrofitCore.putBody("swiftCode", it) }
        bank.userId?.let { retrofitCore.putBody("userId", it) }
        bank.userName?.let { retrofitCore.putBody("userName", it) }

        return service.addBankAccount(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>() {})
    }

    /**
     * Both arguments are optional, so a call with userId and name both null still sends a request,
     * with no body fields added.
     */
    override fun addCheckType(userId: Long?, name: String?): Observable<CheckTypeResultBean> {
        retrofitCore.reset()

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("account/addCheckType"))
        userId?.let { retrofitCore.putBody("userId", userId) }
        name?.let { retrofitCore.putBody("name", name) }

        return service.addCheckType(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<CheckTypeResultBean>() {})
    }

    /**
     * Returns the same CheckTypeResultBean type as addCheckType and takes only the optional
     * userId.
     */
    override fun getCheckTypeList(userId: Long?): Observable<CheckTypeResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("account/getCheckTypeList"))
        userId?.let { retrofitCore.putBody("userId", userId) }

        return service.getCheckTypeList(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<CheckTypeResultBean>(){})

    }

    /**
     * Mirrors addBankAccount for CheckBean. Each of its eleven non-null properties is sent under
     * its own name, and null ones are skipped.
     */
    override fun addCheckAccount(check: WithdrawInfoBean.CheckBean): Observable<BaseResultBean> {
        retrofitCore.reset()

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        retrofitCore.setMethod(UrlUtils.startWithSlash("account/addCheckAccount"))

        check.accountName?.let { retrofitCore.putBody("accountName", it) }
        check.bankName?.let { retrofitCore.putBody("bankName", it) }
        check.checkTitle?.let { retrofitCore.putBody("checkTitle", it) }
        check.checkTypeId?.let { retrofitCore.putBody("checkTypeId", it) }
        check.contactEmail?.let { retrofitCore.putBody("contactEmail", it) }
        check.contactMobile?.let { retrofitCore.putBody("contactMobile", it) }
        check.contactMobilePrefix?.let { retrofitCore.putBody("contactMobilePrefix", it) }
        check.contactName?.let { retrofitCore.putBody("contactName", it) }
        check.remark?.let { retrofitCore.putBody("remark", it) }
        check.userId?.let { retrofitCore.putBody("userId", it) }
        check.userName?.let { retrofitCore.putBody("userName", it) }

        return service.addCheckAccount(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<BaseResultBean>(){})

    }

    /**
     * Pagination fields are always sent: pageNo comes from the caller and pageSize is fixed at 15.
     * For example, pageNo 2 sends pageNo=2 and pageSize=15; how those values map to rows is
     * decided by the server.
     */
    override fun getWithdrawList(userId: Long?, pageNo: Int): Observable<WithdrawResultBean> {
        retrofitCore.reset()
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL)
        // The endpoint path is withdraw/withdrawCashList, not a path matching the method name.
        retrofitCore.setMethod(UrlUtils.startWithSlash("withdraw/withdrawCashList"))
        userId?.let { retrofitCore.putBody("userId", userId) }
        retrofitCore.putBody("pageNo", pageNo)
        retrofitCore.putBody("pageSize", 15)

        return service.getWithdrawList(retrofitCore.buildPostObjectData())
                .compose(object : HttpErrorHandleTransformer<WithdrawResultBean>(){})
    }
}
