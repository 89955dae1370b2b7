/*
 * Loads the seller's partner list, optionally filtered by a keyword, and moves selected partners
 * into another group, passing results to the contract view. Both requests run on the io scheduler
 * and report on the Android main thread through BaseHttpSubscriber callbacks, and a response
 * counts as successful only when its code is 1. The list load uses the view's own loading state
 * and switches the view between its data and error states. The move uses the presenter's loading
 * dialog and reports failures only by toast.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.PartnerListContract
import com.ralsavan.country.seller.data.model.PartnerListResultBean
import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@PerActivity
class PartnerListPresenter @Inject constructor(@ActivityContext context: Context, view: PartnerListContract.View) :
    BasePresenter<PartnerListContract.View>(context, view), PartnerListContract.Presenter {

    /**
     * This is field-injected, so it must be set before either request method is called; a lateinit
     * read before that throws.
     */
    @Inject
    lateinit var partnerDataSource: IPartnerDataSource

    /**
     * The keyword is passed through as given, null included. A non-1 code toasts the tips and
     * shows the server-error state. A thrown error shows the unknown-error state instead, so the
     * two failure kinds look different to the view.
     */
    override fun getPartnerList(keyword: String?) {
        partnerDataSource.getPartnerList(UserInfo.getInstance().userInfo.id, keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseHttpSubscriber<PartnerListResultBean>(ctxRef.get()) {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onNext(t: PartnerListResultBean) {
                    dimissLoadingDialog()
                    if (t.code != 1) {
                        ToastUtils.show(t.tips)
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER)
                        return
                    }
                    // The view enters its data state before the list arrives; t.resultList is
                    // passed on as received.
                    view.showDataView()
                    view.getPartnerListSuccessful(t.resultList)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW)
                }

                // All result handling happens in onNext and onError, so completion needs no work.
                override fun onComplete() {

                }
            })
    }

    /**
     * partnerIds is a single string handed unchanged to the data source, so its format is defined
     * there. A non-1 code toasts the tips, and on success only movePartnerToNewGroupSuccessful is
     * called, with no ids.
     */
    override fun movePartnerToNewGroup(newGroupId: Long, partnerIds: String) {
        partnerDataSource.movePartnerToNewGroup(newGroupId, partnerIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                override fun onStart() {
                    super.onStart()
                    showLoadingDialog()
                }

                override fun onNext(t: BaseResultBean) {
                    dimissLoadingDialog()
                    if (t.code != 1) {
                        ToastUtils.show(t.tips)
                        return
                    }
                    view.movePartnerToNewGroupSuccessful()

                }

                override fun onComplete() {
                    dimissLoadingDialog()
                }

                // The dialog is closed before the exception's message is toasted.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dimissLoadingDialog()
                    ToastUtils.show(e.message)
                }
            })

    }

    /**
     * None of these contract lifecycle hooks does anything.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
    }

    override fun onResume() {
    }

    override fun onStop() {
    }

    override fun onStart() {
    }

    override fun onDestroy() {
    }

}
