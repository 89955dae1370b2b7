/*
 * Fetches the current user's asset wallet records and passes them to the view. The request runs on
 * the IO scheduler and reports on the main thread, and a loading dialog opens when the
 * subscription starts. Code 1 passes dataList to the view, and any other code shows the server
 * message instead.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle

import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.constract.TransactionRecordContract
import com.ralsavan.country.seller.data.model.TransactionRecordResultBean
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@PerActivity
class TransactionRecordPresenter @Inject constructor(
        @ActivityContext context: Context,
        view: TransactionRecordContract.View
) : BasePresenter<TransactionRecordContract.View>(context, view), TransactionRecordContract.Presenter {

    /**
     * Set by member injection, so it must be in place before getAssetWalletRecord is called.
     */
    @Inject
    lateinit var assetsDataSource: IAssetsDataSource

    override fun getAssetWalletRecord() {
        assetsDataSource.getAssetWalletRecord(UserInfo.getInstance().userInfo.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<TransactionRecordResultBean>(ctxRef.get()) {

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    // The dialog is dismissed in onNext, onComplete and onError, so it closes
                    // however the stream ends. onError adds no message of its own.
                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onNext(t: TransactionRecordResultBean) {
                        dimissLoadingDialog()
                        if (t.code == 1) {
                            view.getAssetWalletRecordSuccessful(t.dataList)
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
     * These lifecycle overrides are empty, and the presenter does work only when
     * getAssetWalletRecord is called.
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
