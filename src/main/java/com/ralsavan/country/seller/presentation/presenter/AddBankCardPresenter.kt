/*
 * Collects a bank-account withdrawal destination and submits it to the server. The view takes the
 * shared bean from getBank, fills its fields, then calls addBankAccount. That call checks the
 * required fields in a fixed order, sends the bean through the injected data source on an IO
 * thread, and handles the result on the main thread with a loading dialog open.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.constract.AddBankCardContract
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

/**
 * The data source is field-injected after the constructor runs, so the init block cannot use it.
 */
@PerActivity
class AddBankCardPresenter @Inject constructor(@ActivityContext context: Context, view: AddBankCardContract.View)
    : BasePresenter<AddBankCardContract.View>(context, view), AddBankCardContract.Presenter{

    @Inject
    lateinit var withdrawDataSource: IWithdrawDataSource

    /**
     * getBank returns this same instance for the presenter's lifetime, so the fields the view
     * writes are the ones addBankAccount validates and sends.
     */
    private val mBank = WithdrawInfoBean.BankBean()

    /**
     * The user name and id are copied once at construction, so a later change in UserInfo does not
     * reach the bean.
     */
    init {
        mBank.userName = UserInfo.getInstance().userInfo.userName
        mBank.userId = UserInfo.getInstance().userInfo.id
    }

    override fun getBank(): WithdrawInfoBean.BankBean{
        return mBank
    }

    /**
     * The lifecycle overrides are required and do nothing in this presenter.
     */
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
     * A validation failure returns before any request, so no dialog opens and the only feedback is
     * the toast from isEmpty.
     */
    override fun addBankAccount() {
        if (isEmpty()){
            return
        }
        // retryWhen resubscribes according to RetryWithDelay before an error reaches onError.
        withdrawDataSource.addBankAccount(mBank)
                .retryWhen(RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    override fun onNext(entity: BaseResultBean) {
                        // Only code 1 counts as success; any other code shows the server message,
                        // and onComplete closes the dialog when the stream finishes.
                        if (entity.code == 1) {
                            view.addBankAccountSuccess()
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
     * Returns true at the first blank field and shows one toast; later fields are not checked. For
     * example, a form with a bank name but no swift code shows only the swift code toast.
     * TextUtils.isEmpty treats null and "" as blank, but a value of spaces passes.
     */
    private fun isEmpty(): Boolean{
        if(TextUtils.isEmpty(mBank.accountName)){
            ToastUtils.show("Account Name is null")
            return true
        }
        if(TextUtils.isEmpty(mBank.bankName)){
            ToastUtils.show("Bank Name is null")
            return true
        }
        if(TextUtils.isEmpty(mBank.swiftCode)){
            ToastUtils.show("Swift Code is null")
            return true
        }
        if(TextUtils.isEmpty(mBank.bankAddress)){
            ToastUtils.show("Bank Address is null")
            return true
        }
        if(TextUtils.isEmpty(mBank.accountNumber)){
            ToastUtils.show("Bank Account is null")
            return true
        }
        if(TextUtils.isEmpty(mBank.realName)){
            ToastUtils.show("Bank Account Name is null")
            return true
        }
        if(TextUtils.isEmpty(mBank.contactName)){
            ToastUtils.show("Contact Name is null")
            return true
        }
        if(TextUtils.isEmpty(mBank.contactMobile)){
            ToastUtils.show("Contact Mobile is null")
            return true
        }
        return false
    }
}
