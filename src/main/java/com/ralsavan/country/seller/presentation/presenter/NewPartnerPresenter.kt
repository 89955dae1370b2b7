/*
 * Presenter for adding, editing, deleting and batch-saving partners, and for searching device
 * contacts by name. Each write method validates input where needed and calls the injected
 * IPartnerDataSource. The request runs on the io scheduler, and its single BaseResultBean is
 * handled on the main thread, where code 1 means success and any other code shows the server's
 * tips. An image chosen by the view is held in mFiles from setHandledSelectedImage until a later
 * save or edit, which send only the first file's path. The lifecycle callbacks are empty, so
 * mFiles is the only state the presenter keeps.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.NewPartnerContract
import com.ralsavan.country.seller.data.model.PartnerBean
import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ContactsUtils
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

@PerActivity
class NewPartnerPresenter @Inject constructor(@ActivityContext context: Context, view: NewPartnerContract.View)
    : BasePresenter<NewPartnerContract.View>(context, view), NewPartnerContract.Presenter {


    /**
     * Field-injected after construction, so no request method may run before injection finishes;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var partnerDataSource: IPartnerDataSource

    /**
     * Holds the last image selection. It stays null until setHandledSelectedImage runs and is not
     * cleared after a save or edit, so a later call sends the same image again.
     */
    private var mFiles: List<File>? = null

    override fun setHandledSelectedImage(files: List<File>) {
        mFiles = files
    }

    override fun save(partner: PartnerBean) {

        // checkParam returns true when a required field is missing, so the request is skipped once
        // its toast has been shown.
        if(checkParam(partner)) return

        // Only the first selected file is sent, and a null path means no image. Reading index 0
        // requires the stored list to be non-empty.
        val filePath: String? = if(mFiles != null) mFiles!![0].absolutePath else null

        partnerDataSource.save(partner, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    // onStart runs at subscription, before the request goes out, so the loading
                    // dialog covers the whole call.
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: BaseResultBean) {
                        // The dialog is also dismissed in onComplete and onError, so it closes
                        // whichever of these callbacks arrives.
                        dimissLoadingDialog()
                        // Code 1 marks success. For example, code 0 toasts t.tips and leaves the
                        // view unchanged.
                        if(t.code == 1) {
                            ToastUtils.show("Save successful")
                            view.saveSuccessful()
                        } else {
                            ToastUtils.show(t.tips)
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

    /**
     * Sends the whole list in one request, with no checkParam validation and no image; success and
     * failure are reported the same way as in save.
     */
    override fun batchSave(partnerList: List<PartnerBean>) {

        partnerDataSource.batchSave(partnerList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: BaseResultBean) {
                        dimissLoadingDialog()
                        if(t.code == 1) {
                            ToastUtils.show("Save successful")
                            view.saveSuccessful()
                        } else {
                            ToastUtils.show(t.tips)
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

    override fun edit(partner: PartnerBean) {

        // Uses the same validation as save, so an edit cannot leave mobile, firstName or lastName
        // empty.
        if(checkParam(partner)) return

        val filePath: String? = if(mFiles != null) mFiles!![0].absolutePath else null

        partnerDataSource.edit(partner, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: BaseResultBean) {
                        dimissLoadingDialog()
                        if(t.code == 1) {
                            ToastUtils.show("Edit successful")
                            // Passes back the same partner object that was sent, so the view
                            // receives the locally entered values.
                            view.editSuccessful(partner)
                        } else {
                            ToastUtils.show(t.tips)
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

    /**
     * The id goes straight to the data source without validation, and on success it is echoed to
     * the view so the view can drop that entry.
     */
    override fun delete(partnerId: Long) {
        partnerDataSource.delete(partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: BaseResultBean) {
                        dimissLoadingDialog()
                        if(t.code == 1) {
                            ToastUtils.show("Delete successful")
                            view.deleteSuccessful(partnerId)
                        } else {
                            ToastUtils.show(t.tips)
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

    /**
     * Checks mobile, then firstName, then lastName, and toasts only the first empty one.
     * TextUtils.isEmpty treats null and "" alike, but a string of spaces passes.
     */
    private fun checkParam(partner: PartnerBean): Boolean {
        if(TextUtils.isEmpty(partner.mobile)) {
            ToastUtils.show("Input a mobile")
            return true
        }
        if(TextUtils.isEmpty(partner.firstName)) {
            ToastUtils.show("Input a firstName")
            return true
        }

        if(TextUtils.isEmpty(partner.lastName)) {
            ToastUtils.show("Input a lastName")
            return true
        }
        return false
    }

    /**
     * Matches device contacts against name. The map step runs on the io scheduler set by
     * subscribeOn, so the lookup stays off the main thread.
     */
    override fun getContactList(name: String) {
        Observable.just(name)
                .map{
                    // If ctxRef no longer holds the context, map yields null instead of querying
                    // contacts.
                    val context = ctxRef.get()
                    if(context != null)
                        ContactsUtils.getContactList(context, it)
                    else
                        null
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { resultList ->
                            view.showDataView()
                            // A null result shows the no-data state; any list, even an empty one,
                            // goes to the view.
                            if(resultList != null) {
                                view.getContactListSuccessful(resultList)
                            } else {
                                view.showErrorView(ViewStateType.STATE_NO_DATA)
                            }
                        },
                        {
                            // Any error during the lookup shows the unknown-error state and toasts
                            // the throwable's message.
                            view.showErrorView(ViewStateType.STATE_ERROE_UNKNOW)
                            ToastUtils.show(it.message)
                        }
                )
    }
}
