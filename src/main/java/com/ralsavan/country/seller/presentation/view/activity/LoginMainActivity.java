/*
 * Hosts the login screen, a toolbar above one container where a FragmentNavigator shows fragment 0
 * from the injected LoginFragmentAdapter. Leaving by the toolbar back button or the system back
 * button sets RT_LOGIN_FAILED as the result before finishing. On destroy, when no user info is
 * stored, it sets the first-time-enter flag in the default preferences back to true. The
 * navigator's state is saved into the same bundle as the activity's state.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.LoginMainContract;
import com.ralsavan.country.seller.di.component.LoginMainComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusBarUtil;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.LoginFragmentAdapter;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.free.statuslayout.manager.StatusLayoutManager;

import javax.inject.Inject;

public class LoginMainActivity extends BaseActivity<LoginMainContract.Presenter, LoginMainComponent>
        implements LoginMainContract.View {


    /**
     * Request code for starting this screen for a result; the result codes derive from it, so
     * success is 8001 and failure is 8002.
     */
    public static final int RC_LOGIN = 8000;
    public static final int RT_LOGIN_SUCCESS = RC_LOGIN + 1;
    public static final int RT_LOGIN_FAILED = RC_LOGIN + 2;

    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Must be set by inject before initNavigator runs, because the navigator is built from it.
     */
    @Inject
    protected LoginFragmentAdapter fragmentAdapter;

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(LoginMainActivity.class.getSimpleName());
    }

    @Override
    public LoginMainComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        Log.d("LoginMainActivity", "LoginMainActivity : " + "onCreateComponent");

        LoginMainComponent loginMainComponent = LoginMainComponent.Initializer.init(RalsavanApplication.getInstance(),
                this, getApplicationComponent(), this);

        return loginMainComponent;
    }

    @Override
    protected void inject(Bundle savedInstanceState, LoginMainComponent component) {
        component.inject(this);
    }

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, LoginMainActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if this activity is already in the task, the activities
        // above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }



    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected boolean isInitStatusLayoutManager() {
        return false;
    }

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.login_tx));
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        // Both back routes lead here, so any exit by back reports failure to the caller.
        setResult(RT_LOGIN_FAILED);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so that the failure result is always set.
        onTitleBack();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        // Fragments from the adapter are placed into fl_main_content, with position 0 as the
        // default.
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), fragmentAdapter, R.id.fl_main_content);
        fragmentNavigator.setDefaultPosition(0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Depends on initNavigator having created fragmentNavigator first.
        fragmentNavigator.showFragment(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The base state is saved first, then the navigator adds its own state to the same bundle.
        fragmentNavigator.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The soft keyboard is hidden before the base teardown runs.
        hideIMM();
        super.onDestroy();

        // 尚未登录
        if (UserInfo.getInstance().getUserInfo() == null) {
            // 重置首次进入标记
            SharedPreferencesUtils.getDefaultSP().edit().putBoolean("APP_IS_FIRST_TIME_ENTER", true).apply();
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }
}
