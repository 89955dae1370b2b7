/*
 * Loads the current user's withdraw info and hands it to the view of the withdraw main screen. A
 * single Rx chain fetches on the io scheduler, passes through RetryWithDelay and delivers to the
 * main thread through a BaseHttpSubscriber. The subscriber shows a loading dialog around the
 * request.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.constract.WithdrawMainContract
import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.net.RetryWithDelay
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@PerActivity
class WithdrawMainPresenter @Inject constructor(@ActivityContext context: Context, view: WithdrawMainContract.View) : BasePresenter<WithdrawMainContract.View>(context, view), WithdrawMainContract.Presenter {

    /**
     * Field-injected after construction, so getWithdrawInfo must not run before injection
     * completes.
     */
    @Inject
    lateinit var withdrawDataSource: IWithdrawDataSource

    override fun getWithdrawInfo() {
        withdrawDataSource.getWithdrawInfo(UserInfo.getInstance().userInfo.id)
                .retryWhen(RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<WithdrawInfoBean>(ctxRef.get()) {
                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    // A bean with code 1 goes to getWithdrawInfoSuccess, and any other code only
                    // toasts its message. The dialog opens in onStart and closes in onComplete or
                    // onError. onError also toasts the exception's message, which Kotlin types as
                    // nullable.
                    override fun onNext(entity: WithdrawInfoBean) {
                        if (entity.code == 1) {
                            view.getWithdrawInfoSuccess(entity)
                        } else {
                            ToastUtils.show(entity.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }
                })
    }


    /**
     * These lifecycle callbacks do nothing, and the only request starts from getWithdrawInfo.
     */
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
