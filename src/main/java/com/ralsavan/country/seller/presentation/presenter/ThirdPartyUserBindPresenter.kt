/*
 * Links and unlinks the signed-in user's Facebook and Twitter accounts, and loads the user's
 * current links for the view. Each network call goes through the injected data source, runs on the
 * IO scheduler and reports on the main thread, where a BaseHttpSubscriber treats code 1 as success
 * and shows any other code's server message. Binding has two stages: ShareSDK first fetches the
 * third-party profile through a PlatformActionListener, and only its user-info callback builds the
 * UserBindBean and sends the bind request. Bind and unbind share one numeric type mapping, 1 for
 * Facebook and 2 for Twitter, and unbind also clears the local ShareSDK account.
 */
package com.ralsavan.country.seller.presentation.presenter

import android.content.Context
import android.os.Bundle

import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter

import com.ralsavan.country.seller.common.UserInfo
import com.ralsavan.country.seller.common.types.ViewStateType
import com.ralsavan.country.seller.constract.ThirdPartyUserBindContract
import com.ralsavan.country.seller.data.model.UserBindBean
import com.ralsavan.country.seller.data.model.UserBindResultBean
import com.ralsavan.country.seller.data.repository.datasource.IThirdPartyUserBindDataSource
import com.ralsavan.country.seller.di.scope.base.ActivityContext
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.bean.BaseResultBean
import com.ralsavan.country.seller.framework.presenter.BasePresenter
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber
import com.ralsavan.country.seller.framework.utils.base.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

@PerActivity
class ThirdPartyUserBindPresenter @Inject constructor(
        @ActivityContext context: Context,
        view: ThirdPartyUserBindContract.View
) : BasePresenter<ThirdPartyUserBindContract.View>(context, view), ThirdPartyUserBindContract.Presenter {

    /**
     * Set by member injection after the constructor runs, so it must be in place before the view
     * calls any contract method; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var thirdPartyUserBindDataSource: IThirdPartyUserBindDataSource

    /**
     * Loads the bind list for the current user id, using page-level loading and error states
     * rather than the dialog that bind and unbind use.
     */
    override fun getBindInfo() {
        thirdPartyUserBindDataSource.getBindInfo(UserInfo.getInstance().userInfo.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<UserBindResultBean>(ctxRef.get()) {
                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }

                    override fun onNext(t: UserBindResultBean) {
                        // Any code other than 1 shows the server message and puts the view into
                        // the server-error state instead of showing data.
                        if (t.code == 1) {
                            view.showDataView()
                            view.getBindInfoSuccess(t.userBindList)
                        } else {
                            ToastUtils.show(t.message)
                            view.showErrorView(ViewStateType.STATE_ERROR_SERVER)
                        }

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(e.message)
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER)
                    }

                    override fun onComplete() {}

                })
    }

    /**
     * Writes the current user's id and name onto the caller's bean before sending, so
     * unBindSuccess later receives this same modified object.
     */
    override fun unBind(userBind: UserBindBean) {
        userBind.userId = UserInfo.getInstance().userInfo.id
        userBind.userName = UserInfo.getInstance().userInfo.userName

        thirdPartyUserBindDataSource.unBind(userBind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onNext(t: BaseResultBean) {
                        dimissLoadingDialog()
                        if (t.code == 1) {
                            // After the server unlinks, the matching ShareSDK login is dropped as
                            // well: 1 is Facebook and 2 is Twitter, the values bind assigns. Any
                            // other type skips this step.
                            when (userBind.outUserType) {
                                1 -> {
                                    ShareSDK.getPlatform(Facebook.NAME).removeAccount(true)
                                }
                                2 -> {
                                    ShareSDK.getPlatform(Twitter.NAME).removeAccount(true)
                                }
                            }
                            ToastUtils.show("Unbind success")
                            view.unBindSuccess(userBind)
                        } else {
                            ToastUtils.show(t.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(e.message)
                    }

                    override fun onComplete() {}

                })
    }

    /**
     * outUserType is a ShareSDK platform name such as Facebook.NAME. It selects the platform here
     * and later decides the numeric type.
     */
    override fun bind(outUserType: String) {
        showLoadingDialog()
        ShareSDK.getPlatform(outUserType).let {
            it.SSOSetting(false)
            it.setPlatformActionListener(object : PlatformActionListener {
                // Only the user-info action is handled. It arrives after showUser returns the
                // third-party profile, and the profile's id and name are read from platform.db.
                override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                    when (i) {
                        Platform.ACTION_USER_INFOR -> {
                            val db = platform.db
                            val bean = UserBindBean()
                            bean.userId = UserInfo.getInstance().userInfo.id
                            bean.userName = UserInfo.getInstance().userInfo.userName

                            // For example, Twitter.NAME gives type 2, and a name that matches
                            // neither constant leaves the bean's default type.
                            if (outUserType == Facebook.NAME) {
                                bean.outUserType = 1
                            }

                            if (outUserType == Twitter.NAME) {
                                bean.outUserType = 2
                            }

                            bean.outUserId = db.userId
                            bean.outUserName = db.userName

                            // This request is nested inside the ShareSDK callback so that it runs
                            // only once the third-party id is known.
                            thirdPartyUserBindDataSource.bind(bean)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : BaseHttpSubscriber<BaseResultBean>(ctxRef.get()) {

                                        override fun onStart() {
                                            super.onStart()
                                            showLoadingDialog()
                                        }


                                        override fun onNext(t: BaseResultBean) {
                                            dimissLoadingDialog()
                                            if (t.code == 1) {
                                                ToastUtils.show("Bind success")
                                                view.bindSuccess(bean)
                                            } else {
                                                ToastUtils.show(t.message)
                                            }
                                        }

                                        override fun onError(e: Throwable) {
                                            super.onError(e)
                                            ToastUtils.show(e.message)
                                        }

                                        override fun onComplete() {}

                                    })

                        }
                    }
                }

                // A cancelled or failed third-party login closes the dialog opened at the start of
                // bind and never contacts the server.
                override fun onCancel(platform: Platform, i: Int) {
                    dimissLoadingDialog()
                }

                override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                    dimissLoadingDialog()
                }

            })
            // Starts the ShareSDK user-info request. Its result comes back through the listener
            // registered just above, so that listener has to be set first.
            it.showUser(null)
        }
    }

    /**
     * These lifecycle overrides do nothing, so work starts only when the view calls a contract
     * method.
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
