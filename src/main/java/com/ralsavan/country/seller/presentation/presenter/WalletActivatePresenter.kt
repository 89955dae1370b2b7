/*
 * Runs the screen that sets or resets the asset-wallet transaction password after an SMS code
 * check. assetPasswordView loads and caches the user's existing password record. sendSMSCheckCode
 * stores the captcha key that the server returns. checkSMSCheckCode validates the form, verifies
 * the code against that key and then calls assetPasswordAdd or assetPasswordEdit according to
 * view.getType(). Every request runs on the io scheduler and is delivered on the main thread, with
 * a loading dialog shown from onStart until onNext, onComplete or onError. Because mCaptchaKey and
 * the cached record are shared between calls, a send must succeed before a check, and an edit
 * needs an earlier successful load.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.constract.WalletActivateContract
import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean
import com.ralsavan.country.seller.data.model.AssetPasswordViewResultBean
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerFragment
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import com.ralsavan.country.seller.framework.utils.base.UIUtils
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity
import com.ralsavan.country.seller.presentation.view.activity.WalletMainActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@PerFragment
class WalletActivatePresenter @Inject constructor(@ActivityContext context: Context, view:WalletActivateContract.View) : BasePresenter<WalletActivateContract.View>(context,view), WalletActivateContract.Presenter {

    /**
     * Field-injected after construction; as lateinit properties, using either repository before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var smsRemoteReposity: ISMSRemoteReposity
    @Inject
    lateinit var assetsDataSource: IAssetsDataSource


    /**
     * Key from the last successful sendSMSCheckCode; it stays null until then, a new send
     * overwrites it, and checkSMSCheckCode stops while it is empty.
     */
    private var mCaptchaKey: String? = null
    /**
     * 资产钱包是否已经激活model
     */
    private var mAssetPasswordViewResultBean: AssetPasswordViewResultBean? = null

    /**
     * userInfo!! throws a NullPointerException if no user info is loaded, so this needs a
     * logged-in user before it is called.
     */
    override fun assetPasswordView() {
        assetsDataSource.assetPasswordView(UserInfo.getInstance().userInfo!!.id)!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribe(object : BaseHttpSubscriber<AssetPasswordViewResultBean>(ctxRef.get()){
            override fun onStart() {
                super.onStart()
                this@WalletActivatePresenter.showLoadingDialog()
            }

            override fun onNext(model: AssetPasswordViewResultBean) {
                this@WalletActivatePresenter.dimissLoadingDialog()

                // Code 1 with both assetPassword and user present caches the record for
                // assetPasswordEdit; code 1 with either missing means no password exists yet.
                if (model.code == 1) {

                    if (model.assetPassword != null&&model.user!=null) {
                        //successful
                        mAssetPasswordViewResultBean = model
                    } else {
                        // Type 0 makes a later successful checkSMSCheckCode call assetPasswordAdd
                        // instead of assetPasswordEdit.
                        view.setType(0)
                        ToastUtils.show("Please set transaction password first.")
                    }
                } else {
                    ToastUtils.show(model.message)
                    // A non-1 code leaves this screen for the wallet main screen; the null check
                    // skips navigation when the context is no longer available.
                    val context = ctxRef.get()
                    if (context != null) {
                        // The context is cast to AssetCenterActivity before finish, so hosting
                        // this in any other activity throws ClassCastException here.
                        context.startActivity(WalletMainActivity.newStartIntentActivate(context))
                        (context as AssetCenterActivity).finish()
                    }
                }
            }

            // Dismissing here as well hides the dialog even when the stream completes without
            // emitting an item.
            override fun onComplete() {
                this@WalletActivatePresenter.dimissLoadingDialog()
            }

            // Base error handling runs first, then the dialog is hidden so it does not stay on
            // screen after a failure.
            override fun onError(e: Throwable) {
                super.onError(e)
                this@WalletActivatePresenter.dimissLoadingDialog()
            }
        })

    }

    override fun sendSMSCheckCode() {
        // Sends the code to the number the view currently shows; the returned captchaKey ties the
        // later check to this send.
        smsRemoteReposity.sendSMSCheckCode(view.getMobile())!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :BaseHttpSubscriber<SMSCheckCodeResultBean>(ctxRef.get()){
            override fun onStart() {
                super.onStart()
                this@WalletActivatePresenter.showLoadingDialog()
            }

            override fun onNext(model: SMSCheckCodeResultBean) {
                this@WalletActivatePresenter.dimissLoadingDialog()
                if (model.code == 1) {
                    // Only a code 1 result replaces the key, so a failed resend keeps the previous
                    // key.
                    mCaptchaKey = model.captchaKey
                    ToastUtils.show("Successfully")
                } else {
                    ToastUtils.show(model.message)
                }
            }

            override fun onComplete() {
                this@WalletActivatePresenter.dimissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                this@WalletActivatePresenter.dimissLoadingDialog()
            }
        })
    }

    /**
     * Checks run in order and the first failure shows a toast and returns without a request; for
     * example password "1234" with confirm "1243" passes the two emptiness checks and stops at the
     * mismatch check.
     */
    override fun checkSMSCheckCode(captchaValue: String) {

        if (view.getTransactionPassword().length == 0) {
            ToastUtils.show("Please enter transaction password")
            return
        }

        if (view.getConfirmPassword().length == 0) {
            ToastUtils.show("Please enter confirm password")
            return
        }

        if (view.getTransactionPassword() != view.getConfirmPassword()) {
            ToastUtils.show("Confirm password is not correct")
            return
        }

        // TextUtils.isEmpty is true for both null and "", so this blocks verification until a send
        // has succeeded.
        if (TextUtils.isEmpty(mCaptchaKey)) {
            ToastUtils.show(UIUtils.getString(R.string.get_verification_code))
            return
        }
        if (TextUtils.isEmpty(captchaValue)) {
            ToastUtils.show("Please enter verification code")
            return
        }

        smsRemoteReposity.checkSMSCheckCode(mCaptchaKey,captchaValue)!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :BaseHttpSubscriber<BaseResultBean>(ctxRef.get()){
            override fun onStart() {
                super.onStart()
                this@WalletActivatePresenter.showLoadingDialog()
            }

            override fun onNext(model: BaseResultBean) {
                this@WalletActivatePresenter.dimissLoadingDialog()
                if (model.code == 1) {
                    // Only types 0 and 1 are handled; any other type makes a verified code do
                    // nothing further.
                    when (view.getType()) {
                        0 ->{
                            // The confirm password is sent, which equals the transaction password
                            // because of the earlier equality check.
                            assetPasswordAdd(view.getMobile(), view.getConfirmPassword())
                        }
                    1->{
                            //重置密码
                            assetPasswordEdit(view.getConfirmPassword())

                        }
                    }
                } else {
                    ToastUtils.show(model.message)
                }
            }

            override fun onComplete() {
                this@WalletActivatePresenter.dimissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                this@WalletActivatePresenter.dimissLoadingDialog()
            }
        })
    }

    /**
     * type = 0
     */
    fun assetPasswordAdd(mobile: String, password: String) {
        // Creates the password for the current user id and mobile; code 1 tells the view the
        // submit succeeded, otherwise the server message is shown.
        assetsDataSource.assetPasswordAdd (UserInfo.getInstance().userInfo!!.id,mobile, password)!!.subscribeOn(Schedulers.io ())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :BaseHttpSubscriber<TransactionPasswordResultModel>(ctxRef.get()){
            override fun onStart() {
                super.onStart()
                this@WalletActivatePresenter.showLoadingDialog()
            }

            override fun onNext(model: TransactionPasswordResultModel) {
                this@WalletActivatePresenter.dimissLoadingDialog()
                if (model.code == 1) {
                    view.onSubmitSuccess()
                } else {
                    ToastUtils.show(model.message)
                }
            }

            override fun onComplete() {
                this@WalletActivatePresenter.dimissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                this@WalletActivatePresenter.dimissLoadingDialog()
            }
        })
    }

    fun assetPasswordEdit(password: String) {
        // The id comes from the record cached by assetPasswordView; if that load never succeeded,
        // the safe calls pass null as the id.
        assetsDataSource.assetPasswordEdit (mAssetPasswordViewResultBean?.assetPassword?.id, password)!!.subscribeOn(Schedulers.io ())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :BaseHttpSubscriber<TransactionPasswordResultModel>(ctxRef.get()){
            override fun onStart() {
                super.onStart()
                this@WalletActivatePresenter.showLoadingDialog()
            }

            override fun onNext(model: TransactionPasswordResultModel) {
                this@WalletActivatePresenter.dimissLoadingDialog()
                if (model.code == 1) {
                    view.onSubmitSuccess()
                } else {
                    ToastUtils.show(model.message)
                }
            }

            override fun onComplete() {
                this@WalletActivatePresenter.dimissLoadingDialog()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                this@WalletActivatePresenter.dimissLoadingDialog()
            }
        })
    }

    /**
     * The lifecycle hooks required by the contract hold no work; the presenter keeps its state
     * only in the two fields above.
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
