/*
 * Drives a wallet top-up screen by loading the current user's recharge settings, asking the server
 * for a payment order, running the Alipay SDK payment and then asking the server to confirm the
 * result. Each request is an Rx chain that works on the io scheduler and delivers to the main
 * thread through a BaseHttpSubscriber. getOrderInfo leads to aliPay, which on success calls
 * queryRechargeResult. The loading dialog opened by getOrderInfo stays up until that query
 * finishes, or until an error reaches getOrderInfo's onError.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.constract.WalletRechargeContract
import com.ralsavan.country.seller.data.model.RechargeOrderInfoBean
import com.ralsavan.country.seller.data.model.RechargeSettingBean
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.exception.ServerException
import com.ralsavan.country.seller.framework.net.RetryWithDelay
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.AliPayResult
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Per-activity presenter for the recharge screen; ctxRef, view and the dialog helpers used below
 * come from BasePresenter.
 */
@PerActivity
class WalletRechargePresenter @Inject constructor(@ActivityContext context: Context, view: WalletRechargeContract.View)
    : BasePresenter<WalletRechargeContract.View>(context, view), WalletRechargeContract.Presenter {

    /**
     * Set by field injection after construction, so no request method may run before injection is
     * done, or the lateinit access throws.
     */
    @Inject
    lateinit var assetsDataSource: IAssetsDataSource
    private var orderCode: String? = null

    override fun getRechargeSettingInfo() {
        assetsDataSource.getRechargeSettingInfo(UserInfo.getInstance().userInfo.id)
                .retryWhen(object : RetryWithDelay(3, 3000) {})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<RechargeSettingBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    // A response counts as success only when code equals 1, and then the settings
                    // go to the view; otherwise its message is toasted. The dialog is dismissed in
                    // onNext, onComplete and onError, so it closes on every outcome.
                    override fun onNext(t: RechargeSettingBean) {
                        dimissLoadingDialog()
                        if (t.code == 1) {
                            view.getRechargeSettingInfoSuccess(t)
                        } else {
                            ToastUtils.show(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                    }
                })
    }

    /**
     * @param payType 1: alipay
     */
    override fun getOrderInfo(payType: Int, transAmount: String) {
        assetsDataSource.getOrderInfo(UserInfo.getInstance().userInfo.id, payType, transAmount)
                .retryWhen(object : RetryWithDelay(3, 3000) {})
                .doOnNext {
                    if (it == null) {
                        throw ServerException("RechargeOrderInfo is null")
                    }
                    if (it.code != 1) {
                        throw ServerException(it.message)
                    }
                    if (payType == 1) {
                        aliPay(it.orderInfo, payType, it.orderCode)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<RechargeOrderInfoBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                    }

                    // Nothing happens here, because the payment and its follow-up query already
                    // ran inside doOnNext.
                    override fun onNext(t: RechargeOrderInfoBean) {
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                    }
                })
    }

    override fun queryWeChatRechargeResult() {
        TODO("not implemented")
    }

    /**
     * Confirms a payment with the server, using the order code and the raw Alipay result string.
     * There is no onStart override, so no new dialog opens; the one from getOrderInfo closes in
     * onComplete or onServerError. Code 1 means success and calls view.rechargeSuccess.
     */
    private fun queryRechargeResult(payType: Int, orderCode: String, aliPayResult: String) {
        assetsDataSource.queryRechargeResult(payType, orderCode, aliPayResult)
                .retryWhen(RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onNext(baseResultBean: BaseResultBean) {
                        if (baseResultBean.code == 1) {
                            ToastUtils.show("Pay Success")
                            view.rechargeSuccess()
                        } else {
                            ToastUtils.show("Pay Failed - ${baseResultBean.message}")
                        }
                    }

                    override fun onServerError(e: Throwable) {
                        super.onServerError(e)
                        dimissLoadingDialog()
                    }
                })
    }

    private fun aliPay(orderInfo: String, payType: Int, orderCode: String) {
        // The activity context must be an AppCompatActivity or this cast throws. payV2 blocks
        // until the Alipay flow returns its result map.
        val payTask = PayTask(ctxRef.get() as AppCompatActivity)
        val payResultMap = payTask.payV2(orderInfo, true)
        val aliPayResult = AliPayResult(payResultMap)
        // Only status "9000" goes on to the server check. Any other status throws, which ends
        // getOrderInfo's chain in onError.
        if (TextUtils.equals(aliPayResult.resultStatus, "9000")) {
            queryRechargeResult(payType, orderCode, aliPayResult.result)
        } else {
            throw ServerException("Pay Failed ${aliPayResult.resultStatus}")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
    }
}
