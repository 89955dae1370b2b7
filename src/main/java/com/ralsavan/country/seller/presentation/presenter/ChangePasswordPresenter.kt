/*
 * Drives the change-password screen for both the asset (transaction) password and the login
 * password, sending each request through assetsDataSource as an Rx stream. Asset flow order:
 * assetPasswordView must first load and keep the existing asset password record,
 * checkAssetPassword then verifies the old password, and on success it calls assetPasswordEdit,
 * which submits the new one against the stored record's id. editLoginPassword is independent: on
 * success it also rewrites the cached user info and the local login record before notifying the
 * view. Every request shows a loading dialog on start and dismisses it on any outcome.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle

import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.constract.ChangePasswordContract
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao
import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity
import com.ralsavan.country.seller.data.model.AssetPasswordViewResultBean
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.GsonUtils
import com.ralsavan.country.seller.framework.utils.base.MD5Util
import com.ralsavan.country.seller.framework.utils.base.ToastUtils
import com.ralsavan.country.seller.presentation.view.activity.ChangePasswordActivity
import com.ralsavan.country.seller.presentation.view.activity.WalletMainActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@PerActivity
class ChangePasswordPresenter @Inject constructor(
        @ActivityContext context: Context,
        view: ChangePasswordContract.View
)
    : BasePresenter<ChangePasswordContract.View>(context, view), ChangePasswordContract.Presenter{

    /**
     * Field-injected after construction, so it cannot be used inside the constructor; it supplies
     * the stream for every request in this presenter.
     */
    @Inject
    lateinit var assetsDataSource: IAssetsDataSource

    /**
     * Receives the refreshed login record that editLoginPassword writes after a successful change.
     */
    @Inject
    lateinit var userLoginRecordDao: IUserLoginRecordDao

    /**
     * Read only to stamp the current country code onto that login record.
     */
    @Inject
    lateinit var countrySiteInfoDao: ICountrySiteInfoDao

    /**
     * Set only by assetPasswordView when the response carries both an asset password and a user;
     * assetPasswordEdit takes its asset password id from here, so without a prior successful
     * lookup the edit is sent with a null id.
     */
    private var mAssetPasswordViewResultBean: AssetPasswordViewResultBean? = null

    /**
     * 查询是否存在资产密码
     */
    override fun assetPasswordView() {
        // Work runs on the IO scheduler and results arrive on the main thread, because the
        // callbacks touch dialogs, toasts and activities.
        assetsDataSource.assetPasswordView(userId = UserInfo.getInstance().userInfo.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<AssetPasswordViewResultBean>(ctxRef.get()) {

                    override fun onStart() {
                        super.onStart()
                        // The dialog opened here is closed in onNext, onError and onComplete, so
                        // success, failure and completion all dismiss it.
                        showLoadingDialog()
                    }

                    override fun onNext(t: AssetPasswordViewResultBean) {
                        dimissLoadingDialog()
                        t.let {
                            // A code of 1 means success; any other code only shows the server's
                            // message and leaves the screen as is.
                            if (it.code == 1) {
                                if (it.assetPassword != null && it.user != null) {
                                    mAssetPasswordViewResultBean = it
                                } else {
                                    // Reached when a successful response lacks the asset password
                                    // or the user: the screen opens WalletMainActivity and
                                    // finishes itself; if ctxRef.get() returns null, nothing
                                    // happens.
                                    val context = ctxRef.get()
                                    context?.apply {
                                        startActivity(WalletMainActivity.newStartIntentActivate(context))
                                        (context as ChangePasswordActivity).finish()
                                    }

                                }
                            } else {
                                ToastUtils.show(it.message)
                            }

                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }
                })
    }

    /**
     * Verifies the old password from the view; only a code of 1 leads on to assetPasswordEdit, so
     * the new password is submitted only after the old one is accepted.
     */
    override fun checkAssetPassword() {
        assetsDataSource.checkAssetPassword(UserInfo.getInstance().userInfo.id, view.getOldPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<TransactionPasswordResultModel>(ctxRef.get()) {

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: TransactionPasswordResultModel) {
                        dimissLoadingDialog()
                        t.let {
                            if (it.code == 1) {
                                assetPasswordEdit()
                            } else {
                                ToastUtils.show(it.message)
                            }

                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }
                })

    }

    /**
     * Submits the view's new password for the asset password record kept in
     * mAssetPasswordViewResultBean and tells the view onSubmitSuccess on a code of 1.
     */
    override fun assetPasswordEdit() {
        assetsDataSource.assetPasswordEdit(assetPasswordId = mAssetPasswordViewResultBean?.assetPassword?.id, password = view.getNewPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<TransactionPasswordResultModel>(ctxRef.get()) {

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: TransactionPasswordResultModel) {
                        dimissLoadingDialog()
                        t.let {
                            if (it.code == 1) {
                                (view as ChangePasswordContract.View).onSubmitSuccess()
                            } else {
                                ToastUtils.show(it.message)
                            }

                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }
                })

    }

    /**
     * Changes the login password using the current user id and the old and new passwords read from
     * the view.
     */
    override fun editLoginPassword() {
        assetsDataSource.editLoginPassword(UserInfo.getInstance().userInfo.id, view.getOldPassword(), view.getNewPassword())
                .doOnNext {
                    it?.apply {
                        // Local state is updated only for a successful response; a failed change
                        // leaves the cached user and the stored login record untouched.
                        if (code == 1) {
                            val userLoginRecordEntity = UserLoginRecordEntity()
                            userLoginRecordEntity.countryCode = countrySiteInfoDao.getCurrentCountry().getCountryCode()
                            userLoginRecordEntity.isLogin = true
                            userLoginRecordEntity.userId = UserInfo.getInstance().userInfo.id
                            val userInfo = UserInfo.getInstance().userInfo
                            // The shared UserInfo gets the MD5 of the new password, and the user
                            // JSON serialized on the next line carries that updated value.
                            userInfo.password = MD5Util.MD5(view.getNewPassword())
                            userLoginRecordEntity.userInfoJson = GsonUtils.fromJsonObjectToJsonString(UserInfo.getInstance().userInfo)
                            userLoginRecordEntity.companyInfoJson = GsonUtils.fromJsonObjectToJsonString(UserInfo.getInstance().companyInfo)
                            // The record is saved as logged in for the current country with fresh
                            // user and company JSON.
                            userLoginRecordDao.insertOrUpdate(userLoginRecordEntity)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: BaseResultBean) {
                        dimissLoadingDialog()
                        t.let {
                            if (it.code == 1) {
                                (view as ChangePasswordContract.View).onSubmitSuccess()
                            } else {
                                ToastUtils.show(it.message)
                            }

                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dimissLoadingDialog()
                    }

                    override fun onComplete() {
                        dimissLoadingDialog()
                    }
                })
    }

    /**
     * Lifecycle callbacks do nothing; all work starts from the view's explicit calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {}

    override fun onResume() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onSaveInstanceState(outState: Bundle?) {}
}
