/*
 * Loads the current user's asset-wallet information and hands it to the view, showing an empty
 * state when the server returns no data. The request runs on the io scheduler and is delivered on
 * the main thread, with a loading dialog from onStart until onNext, onComplete or onError.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle

import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.WalletContract
import com.ralsavan.country.seller.data.model.WalletInfoResultBean
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerFragment
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@PerFragment
class WalletPresenter @Inject constructor(@ActivityContext context: Context, view: WalletContract.View) : BasePresenter<WalletContract.View>(context,view), WalletContract.Presenter {


    /**
     * Field-injected; calling getAssetWalletInfo before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var assetsDataSource: IAssetsDataSource


    override fun getAssetWalletInfo() {
        // userInfo!! throws a NullPointerException when no user info is loaded, so a logged-in
        // user is required.
        assetsDataSource.getAssetWalletInfo(UserInfo.getInstance().userInfo!!.id)!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :BaseHttpSubscriber<WalletInfoResultBean>(ctxRef.get()){
            override fun onStart() {
                super.onStart()
                this@WalletPresenter.showLoadingDialog()
            }

            override fun onNext(model: WalletInfoResultBean) {
                this@WalletPresenter.dimissLoadingDialog()

                // Three outcomes: code 1 with data fills the view, code 1 without data shows the
                // no-data state, and any other code shows only the server message.
                if (model.code == 1) {
                    if (model.data != null) {
                        //successful
                        view.getAssetWalletRecordSuccessful(model.data)
                    } else {
                        // STATE_NO_DATA is used only for a successful reply with null data, not
                        // for request errors.
                        view.showErrorView(ViewStateType.STATE_NO_DATA)
                    }
                } else {

                    // The view is not switched to an error state here, so it keeps whatever it
                    // last displayed.
                    ToastUtils.show(model.message)

                }

            }

            override fun onComplete() {
                this@WalletPresenter.dimissLoadingDialog()
            }

            // Base error handling runs first, then the dialog is hidden so it does not stay on
            // screen after a failure.
            override fun onError(e: Throwable) {
                super.onError(e)
                this@WalletPresenter.dimissLoadingDialog()
            }
        })
    }

    /**
     * The lifecycle hooks required by the contract are empty; loading happens only when
     * getAssetWalletInfo is called.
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
