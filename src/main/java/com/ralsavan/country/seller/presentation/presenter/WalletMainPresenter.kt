/*
 * Checks, for the wallet's main screen, whether the current user already has a transaction
 * password and sends the view to the activation fragment when none exists. The request runs on the
 * io scheduler and is delivered on the main thread, with a loading dialog covering it.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle

import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.constract.WalletMainContract
import com.ralsavan.country.seller.data.model.AssetPasswordViewResultBean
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
class WalletMainPresenter @Inject constructor(@ActivityContext context: Context,view: WalletMainContract.View):BasePresenter<WalletMainContract.View>(context,view),WalletMainContract.Presenter{
    /**
     * Field-injected; assetPasswordView fails with UninitializedPropertyAccessException if it is
     * called before injection.
     */
    @Inject
    lateinit var assetsDataSource: IAssetsDataSource



    /**
     * userInfo!! throws a NullPointerException when no user info is loaded.
     */
    override fun assetPasswordView() {
        assetsDataSource.assetPasswordView(UserInfo.getInstance().userInfo!!.id)!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribe(object : BaseHttpSubscriber<AssetPasswordViewResultBean>(ctxRef.get()){
            override fun onStart() {
                super.onStart()
                this@WalletMainPresenter.showLoadingDialog()
            }

            override fun onNext(model: AssetPasswordViewResultBean) {
                this@WalletMainPresenter.dimissLoadingDialog()

                if (model.code == 1) {

                    // Unlike WalletActivatePresenter, this caches nothing; a complete record
                    // simply leaves the main screen as it is.
                    if (model.assetPassword != null&&model.user!=null) {
                        //successful
                    } else {
                        // A code 1 reply that lacks assetPassword or user means activation is
                        // still needed.
                        view.toWalletActivateFragment()

                    }
                } else {
                    // A non-1 code only shows the message and does not navigate.
                    ToastUtils.show(model.message)
                }
            }

            override fun onComplete() {
                this@WalletMainPresenter.dimissLoadingDialog()
            }

            // Base error handling runs first, then the dialog is hidden so a failed request does
            // not leave it showing.
            override fun onError(e: Throwable) {
                super.onError(e)
                this@WalletMainPresenter.dimissLoadingDialog()
            }
        })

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
