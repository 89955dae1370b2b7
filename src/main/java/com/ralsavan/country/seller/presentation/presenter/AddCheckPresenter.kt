/*
 * Collects a cheque withdrawal destination and submits it, first creating a new cheque type on the
 * server when a type name was given. The view fills the shared bean from getCheck and may call
 * setName. addCheckType then validates and either posts the bean directly or chains a type
 * creation, storing the returned id in the bean before the account post. getCheckTypeList loads
 * the existing types for the view. Each request runs on an IO thread and delivers results on the
 * main thread.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.constract.AddCheckContract
import com.ralsavan.country.seller.data.model.CheckTypeResultBean
import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.net.RetryWithDelay
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@PerActivity
class AddCheckPresenter @Inject constructor(@ActivityContext context: Context, view: AddCheckContract.View)
    : BasePresenter<AddCheckContract.View>(context, view), AddCheckContract.Presenter{

    @Inject
    lateinit var withdrawDataSource: IWithdrawDataSource

    /**
     * getCheck returns this instance, so the view writes its fields directly; checkTypeId is
     * either already set or filled from the type-creation response.
     */
    private val mCheck = WithdrawInfoBean.CheckBean()
    /**
     * Name for a new cheque type. While it is null or empty, the existing checkTypeId is used
     * instead.
     */
    private var name: String? = null

    /**
     * The user identity is copied once at construction.
     */
    init {
        mCheck.userName = UserInfo.getInstance().userInfo.userName
        mCheck.userId = UserInfo.getInstance().userInfo.id
    }

    override fun getCheck(): WithdrawInfoBean.CheckBean{
        return mCheck
    }

    /**
     * Only stores the value; nothing is sent until addCheckType runs.
     */
    override fun setName(name: String) {
        this.name = name
    }


    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun onResume() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
    }

    /**
     * Submits the cheque account and creates the type first only when a name was given.
     */
    override fun addCheckType() {
        if (isEmpty()){
            return
        }
        // With no name, isEmpty has already required a non-null checkTypeId, so the type step is
        // skipped. For example, checkTypeId 5 with name null posts the account directly.
        if (TextUtils.isEmpty(name)){
            addCheckAccount()
            return
        }
        // For example, name "Payroll" with checkTypeId null runs this call, writes the returned
        // type id into mCheck, then posts the account with that id.
        withdrawDataSource.addCheckType(UserInfo.getInstance().userInfo.id, name)
                .retryWhen(RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<CheckTypeResultBean>(ctxRef.get()) {

                    override fun onNext(entity: CheckTypeResultBean) {
                        if (entity.code == 1) {
                            // The id must be stored before addCheckAccount, because that call
                            // sends mCheck exactly as it stands.
                            mCheck.checkTypeId = entity.checkType.id
                            addCheckAccount()
                        } else {
                            // onComplete is empty in this subscriber, so the dialog must be closed
                            // here on a failed code.
                            dimissLoadingDialog()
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

                    // the loading dialog stays open for the chained addCheckAccount call
                    override fun onComplete() {
                    }
                })
    }

    override fun getCheckTypeList() {

        // No validation runs before the list request; a code of 1 hands the list to the view.
        withdrawDataSource.getCheckTypeList(UserInfo.getInstance().userInfo.id)
                .retryWhen(RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<CheckTypeResultBean>(ctxRef.get()) {

                    override fun onNext(entity: CheckTypeResultBean) {
                        if (entity.code == 1) {
                            view.getCheckTypeListSuccess(entity.checkTypeList)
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

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }
                })
    }

    /**
     * This subscriber does not override onStart, so it opens no dialog of its own. On the chained
     * path it closes the dialog that the type request left open. On the direct path no dialog was
     * shown.
     */
    override fun addCheckAccount() {
        withdrawDataSource.addCheckAccount(mCheck)
                .retryWhen(RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    override fun onNext(entity: BaseResultBean) {
                        if (entity.code == 1) {
                            view.addCheckAccountSuccess()
                        } else {
                            ToastUtils.show(entity.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }
                })
    }

    /**
     * Stops at the first missing field and shows one toast. The type check passes when either a
     * type id is set or a new name was typed, so both paths in addCheckType have a type to use.
     */
    private fun isEmpty(): Boolean{
        if(mCheck.checkTypeId == null && TextUtils.isEmpty(name)){
            ToastUtils.show("Type of Check is null")
            return true
        }
        if(TextUtils.isEmpty(mCheck.accountName)){
            ToastUtils.show("Account Name is null")
            return true
        }
        if(TextUtils.isEmpty(mCheck.bankName)){
            ToastUtils.show("Bank Name is null")
            return true
        }
        if(TextUtils.isEmpty(mCheck.checkTitle)){
            ToastUtils.show("Cheque payable to is null")
            return true
        }
        if(TextUtils.isEmpty(mCheck.contactName)){
            ToastUtils.show("Contact Name is null")
            return true
        }
        if(TextUtils.isEmpty(mCheck.contactMobile)){
            ToastUtils.show("Contact Mobile is null")
            return true
        }
        return false
    }
}
