/*
 * Entry screen that, once the base activity reports the needed permission as granted, reads the
 * stored login state, logs in again with the saved credentials, and then hands control to the
 * presenter's checkForLoginState whether that login worked or failed. From there the screen leaves
 * through one of three exits. toLoginActivity opens the login screen for a result,
 * toSelectCountrySiteActivity opens the site picker and closes this screen, and enterHome opens
 * HomeActivity and closes this screen. A login result other than success closes every activity,
 * and the permission warning dialog also ends this screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.WelcomeContract;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginResultModel;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.component.WelcomeComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.StatusBarUtil;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.presenter.WelcomePresenter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The presenter field used throughout is typed as WelcomeContract.Presenter and is filled by
 * setPresenter during injection, so it must be set before executeTaskAfterPermissionPermited or
 * any callback touches it.
 */
public class WelcomeActivity extends BaseActivity<WelcomeContract.Presenter, WelcomeComponent>
        implements WelcomeContract.View {
    /**
     * 权限请求标记
     */
    public final int REQUEST_PERMISSION_WRITE_STORAGE = 0x01;


    WelcomePresenter welcomePresenter;

    /**
     * Builds an explicit intent with no extras or flags; the caller decides how to start it.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        return intent;
    }

    @Override
    public WelcomeComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // The applicationComponent argument is not used; the application component is fetched
        // again through getApplicationComponent(), and this activity is passed in two positions.
        return WelcomeComponent.Initializer.init(RalsavanApplication.getInstance(),
                this, getApplicationComponent(), this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        // Set after the base initialisation, so log lines from here on carry the tag
        // "WelcomeActivity".
        setLogTag(WelcomeActivity.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, WelcomeComponent component) {
        // Injection has to happen before the presenter or the use case is read, because both are
        // null until the component fills them.
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // No status layout manager is used here, which is why showLoading, showErrorView and
        // showDataView below do nothing.
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void executeTaskAfterPermissionPermited() {
        // Kept in a local so the flatMap function below can issue the login call on the same use
        // case.
        ApplicationUseCase appUseCase = getApplicationUseCase();

        // Emits the stored user and company info as a pair; only the user part decides whether and
        // how to log in again.
        appUseCase.isLoginObservable()
                .flatMap(new Function<Pair<UserInfoModel, UserCompanyInfoModel>, Observable<UserLoginResultModel>>() {
                    @Override
                    public Observable<UserLoginResultModel> apply(Pair<UserInfoModel, UserCompanyInfoModel> userInfoAndAnyMap) {
                        UserInfoModel userInfoModel = userInfoAndAnyMap.first;
                        if (userInfoModel != null) {
                            // The sub-account name wins when it is set: for example, sub-account
                            // "shopA" logs in as "shopA", while an empty sub-account falls back to
                            // the user name, always with the same stored password.
                            if (StringUtils.isNotEmpty(userInfoModel.getSubaccountName())) {
                                return appUseCase.login(userInfoModel.getSubaccountName(), userInfoModel.getPassword());
                            } else {
                                return appUseCase.login(userInfoModel.getUserName(), userInfoModel.getPassword());
                            }
                        } else {
                            // With no stored user, no login request is made.
                            return Observable.just(null);
                        }
                    }
                })
                .doOnNext(new Consumer<UserLoginResultModel>() {
                    @Override
                    public void accept(UserLoginResultModel userLoginResultModel) throws Exception {
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<UserLoginResultModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first; the state check still follows, so a
                        // failed silent login moves the user on instead of leaving them on this
                        // screen.
                        super.onError(e);
                        presenter.checkForLoginState();
                    }

                    @Override
                    public void onNext(UserLoginResultModel userLoginResultModel) {
                        // On success the presenter re-reads the login state and picks the next
                        // screen.
                        presenter.checkForLoginState();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void login(MessageLoginLogout messageLoginLogout) {
        // A login message from elsewhere also re-checks the state; together with the login
        // screen's result this can reach enterHome twice, which enterHome guards against.
        super.login(messageLoginLogout);
        presenter.checkForLoginState();
    }

    @Override
    public void requestPermission() {
    }

    @Override
    protected boolean isAutoLoginForCurrentActivity() {
        // Returning true opts this screen into the base class's auto-login handling.
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorView(ViewStateType loadErrorType) {

    }

    @Override
    public void showDataView() {
    }

    @Override
    public void toLoginActivity() {
        // Started for a result so that onActivityResult can match RC_LOGIN and react to success or
        // failure.
        startActivityForResult(LoginMainActivity.newStartIntent(this), LoginMainActivity.RC_LOGIN);
    }

    /**
     * The site page goes on to the login and then starts this screen again, so this one closes.
     */
    @Override
    public void toSelectCountrySiteActivity() {
        startActivity(SelectCountrySiteActivity.newStartIntent(this));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (LoginMainActivity.RC_LOGIN == requestCode) {
            // Only RT_LOGIN_SUCCESS continues; any other code, such as pressing back on the login
            // screen, shows a toast and closes every activity and this one.
            if (resultCode == LoginMainActivity.RT_LOGIN_SUCCESS) {
                presenter.initData();
            } else {
                ToastUtils.show("Please login before usage.");
                exitAllActivity();
                finish();
            }
        }
    }

    @Override
    public void enterHome() {
        UIUtils.postTask(() ->{
            // Both the login message and the login screen's result lead here after a login;
            // home is started by the first one only.
            if (isFinishing()) {
                return;
            }
            // Finishing before starting home makes isFinishing true at once, so a second queued
            // task returns early instead of opening HomeActivity again.
            finish();
            // currentThreadTimeMillis is the thread's CPU time, not wall-clock time, so this value
            // measures work done rather than when it happened.
            log.d("enterHome : "+SystemClock.currentThreadTimeMillis());
            startActivity(new Intent(this,HomeActivity.class));
        });
    }

    @Override
    public void checkPermission() {
        /**
         * 判断权限是否赋予
         * 动态权限机制
         */
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermission();
        }

    }

    @Override
    public void showPermissionWarmingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.permission_grant));
        builder.setMessage(getString(R.string.permission_grant_info_storage));
        // The only button dismisses the dialog and closes this screen; the dialog offers no retry.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }

    @Override
    public RxAppCompatActivity getRxAppCompatActivity() {
        // Exposes this activity as the RxAppCompatActivity that RxLifecycle uses to tie streams to
        // this screen's lifecycle.
        return this;
    }
}
