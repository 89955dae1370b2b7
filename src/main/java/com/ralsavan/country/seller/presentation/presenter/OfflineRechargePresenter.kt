/*
 * Presenter that fetches offline recharge info for the current country site and passes its
 * collecting places to the view. The request is keyed only by the country code from the UserInfo
 * singleton, with null for its other four arguments. It is retried through RetryWithDelay and runs
 * on the io scheduler, with results on the main thread. Code 1 forwards collectingPlaces; any
 * other code toasts the message.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.constract.OfflineRechargeContract
import com.ralsavan.country.seller.data.model.OfflineRechargeBean
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource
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
class OfflineRechargePresenter @Inject constructor(@ActivityContext context: Context, view: OfflineRechargeContract.View)
    : BasePresenter<OfflineRechargeContract.View>(context, view), OfflineRechargeContract.Presenter {

    /**
     * Field-injected; it must be set before getOfflineRechargeInfo runs.
     */
    @Inject lateinit var assetsDataSource: IAssetsDataSource

    override fun getOfflineRechargeInfo() {
        assetsDataSource.getOfflineRechargeInfo(UserInfo.getInstance().currentCountrySite.countryCode, null, null, null, null)
                .retryWhen(object : RetryWithDelay(3, 3000){})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<OfflineRechargeBean>(ctxRef.get()){
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: OfflineRechargeBean) {
                        dimissLoadingDialog()
                        if(t.code == 1){
                            view.getOfflineRechargeInfoSuccess(t.collectingPlaces)
                        }else{
                            // Failure shows the bean's message field, whereas the partner calls
                            // toast tips.
                            ToastUtils.show(t.message)
                        }
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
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
