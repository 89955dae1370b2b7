/*
 * Runs a withdrawal form. The view edits a SaveWithdrawBean obtained through getSaveWithdrawBean,
 * and submission follows a fixed chain. countWithdraw asks the server first; on code 1 the bean is
 * validated locally, a password dialog opens, the asset password is checked, and saveWithdraw runs
 * only when the password is accepted and the account is not locked. Each request subscribes on the
 * io scheduler, delivers on the main thread, and shows a loading dialog while it is in flight.
 * getWorktimeList is a separate request that hands work-time entries to the view, and setAgreement
 * stores the disclaimer flag that validation requires.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.WithdrawType
import com.ralsavan.country.seller.constract.WithdrawContract
import com.ralsavan.country.seller.data.model.SaveWithdrawBean
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel
import com.ralsavan.country.seller.data.model.WorkListResultBean
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerFragment
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.net.RetryWithDelay
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import com.ralsavan.country.seller.framework.view.PasswordDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@PerFragment
class WithdrawPresenter @Inject constructor(
        @ActivityContext context: Context,
        view: WithdrawContract.View) : BasePresenter<WithdrawContract.View>(context,view), WithdrawContract.Presenter {

    /**
     * Field-injected, so it is only set after the constructor and init block have run; the init
     * block must not touch it.
     */
    @Inject
    lateinit var withdrawDataSource:IWithdrawDataSource

    /**
     * The one bean for this presenter's lifetime: the view fills it, isEmpty checks it and
     * saveWithdraw sends it.
     */
    private val saveWithdrawBean = SaveWithdrawBean()
    /**
     * Set only through setAgreement; isEmpty refuses submission while it is false.
     */
    private var isAgreement = false

    override fun onCreate(savedInstanceState: Bundle?) {
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the
     * saveWithdrawBean declaration. It pre-fills the identity fields that isEmpty later requires
     * to be non-empty.
     */
    init{
        saveWithdrawBean.userName = UserInfo.getInstance().userInfo.userName
        saveWithdrawBean.withdrawUserId = UserInfo.getInstance().userInfo.id
        saveWithdrawBean.mobile = UserInfo.getInstance().userInfo.mobile
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onSaveInstanceState(outState: Bundle?) {
    }

    /**
     * Entry point of the submit chain. Only a code-1 reply leads to validation and the password
     * dialog; any other code just shows the server message.
     */
    override fun countWithdraw() {
        withdrawDataSource.countWithdraw(UserInfo.getInstance().userInfo.id)
                .retryWhen(RetryWithDelay(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onNext(entity: BaseResultBean) {
                        if (entity.code == 1){
                            checkAssetPassword()
                        }else{
                            ToastUtils.show(entity.message)
                        }
                    }

                    // In RxJava onError ends the stream without onComplete, so the loading dialog
                    // has to be dismissed here as well.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }
                })
    }

    override fun getWorktimeList(cpId: Long?) {
        withdrawDataSource.getWorktimeList(cpId)
                .retryWhen(RetryWithDelay(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<WorkListResultBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onNext(entity: WorkListResultBean) {
                        if (entity.code == 1) {
                            // A code-1 reply with a null workTimeList produces no view callback
                            // and no toast.
                            entity.workTimeList?.let { view.getWorktimeListSuccess(it) }
                        } else {
                            ToastUtils.show(entity.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }
                })
    }

    /**
     * Called only from the password check after a successful, unlocked result. Unlike the other
     * requests it has no retryWhen, so one failure goes straight to onError.
     */
    override fun saveWithdraw() {
        withdrawDataSource.saveWithdraw(saveWithdrawBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }

                    override fun onNext(entity: BaseResultBean) {
                        if (entity.code == 1) {
                            view.saveWithdrawSuccess()
                        } else {
                            ToastUtils.show(entity.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                        ToastUtils.show(e.message)
                    }
                })
    }

    /**
     * Returns the field itself, so edits made by the view land directly in what saveWithdraw
     * sends.
     */
    override fun getSaveWithdrawBean(): SaveWithdrawBean {
        return saveWithdrawBean
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun setAgreement(agreement: Boolean) {
        isAgreement = agreement
    }

    /**
     * Validation runs before the dialog is built, so an invalid form only shows a toast and no
     * password prompt appears.
     */
    private fun checkAssetPassword() {
        if (isEmpty()) return
        PasswordDialog(ctxRef.get()!!).apply {
            // The dialog hands back its password input field
            setOnClickListener { clickedView ->
                val passwortText = (clickedView as EditText).text.toString()
                // Each click sends a new check with whatever the field holds at that moment.
                withdrawDataSource.checkAssetPassword(UserInfo.getInstance().userInfo.id, passwortText)
                        .retryWhen(RetryWithDelay(3,3000))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseHttpSubscriber<TransactionPasswordResultModel>(ctxRef.get()) {
                            override fun onStart() {
                                super.onStart()
                                showLoadingDialog()
                            }

                            override fun onComplete() {
                                dimissLoadingDialog()
                            }

                            override fun onNext(entity: TransactionPasswordResultModel) {
                                // Submission needs all three: code 1, isSuccess true and lockFlag
                                // 0. A correct password on a locked account still shows the
                                // lockout message.
                                if (entity.code == 1){
                                    if (entity.isSuccess){
                                        if (entity.lockFlag ==0){
                                            saveWithdraw()
                                        }else{
                                            ToastUtils.show("You have left 0 second chance！Please try again tomorrow!")
                                        }
                                    }else{
                                        val lockFlag = entity.lockFlag
                                        val errorCount = entity.errorCount
                                        if (lockFlag == 0){
                                            // Remaining tries are computed as 5 minus errorCount;
                                            // for example errorCount 2 shows "You have left 3
                                            // second chance!".
                                            ToastUtils.show("Password is not correct, please try again! You have left "+(5 - errorCount)+
                                                    " second chance!")
                                        }else{
                                            ToastUtils.show("You have left 0 second chance！Please try again tomorrow!")
                                        }
                                    }
                                }else{
                                    ToastUtils.show(entity.message)
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                dimissLoadingDialog()
                                ToastUtils.show(e.message)
                            }
                        })
            }
        }.show()
    }

    /**
     * Returns true when any check fails, after toasting only the first failing field; false means
     * the bean may be submitted. The order of checks decides which message the user sees.
     */
    private fun isEmpty():Boolean {
        if (TextUtils.isEmpty(saveWithdrawBean.withdrawAmount)) {
            ToastUtils.show("Withdrawal Amount is null")
            return true
        }

        // toIntOrNull() gives null for a decimal or non-numeric amount such as "10.5".
        // Only whole numbers pass this point.
        val intValue = saveWithdrawBean.withdrawAmount!!.toIntOrNull()
        val item = view.getItem()
        // The view's item supplies the bounds as text. With minAmount "100" and maxAmount "5000",
        // an amount of "50" fails because 50 < 100 and shows "Withdrawal Amount 100 to 5000". An
        // amount of "100" passes because the bounds are inclusive.
        if (intValue == null || intValue < item.minAmount!!.toInt() || intValue > item.maxAmount!!.toInt()) {
            ToastUtils.show("Withdrawal Amount " + item.minAmount + " to " + item.maxAmount)
            return true
        }

        // M_PESA, BANK and CHECK need a receipt account, while CASH needs both an address and an
        // appointment time. Any other type skips these checks.
        when (view.getWithdrawType()) {
            WithdrawType.M_PESA, WithdrawType.BANK, WithdrawType.CHECK -> {
                if (TextUtils.isEmpty(saveWithdrawBean.receiptAccount)) {
                    ToastUtils.show("Receipt account is null")
                    return true
                }
            }
            WithdrawType.CASH -> {
                if (TextUtils.isEmpty(saveWithdrawBean.address)) {
                    ToastUtils.show("Reservation withdrawal address is null")
                    return true
                }
                if (TextUtils.isEmpty(saveWithdrawBean.appointmentTime)) {
                    ToastUtils.show("Reserve withdrawal time is null")
                    return true
                }
            }
            else -> {
            }
        }


        if (TextUtils.isEmpty(saveWithdrawBean.userName)) {
            ToastUtils.show("Withdrawal of people is null")
            return true
        }

        if (TextUtils.isEmpty(saveWithdrawBean.mobile)) {
            ToastUtils.show("Phone Number is null")
            return true
        }

        // Checked last, so field errors are reported before the disclaimer reminder.
        if (!isAgreement) {
            ToastUtils.show("Read Brightmart withdrawal disclaimer")
            return true
        }

        return false
    }

}
