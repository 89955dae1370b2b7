/*
 * Hosts the registration and forgot-password flows as fragments inside fl_main_content, switched
 * by a FragmentNavigator over the injected RegisterFragmentAdapter. The flow type comes from the
 * start intent or, after recreation, from saved state, and is handed to the adapter before the
 * first fragment is shown. The back key steps back through the flow one fragment at a time instead
 * of leaving it, and fragments move forward by calling showRegisterFragment. This screen has no
 * status layout, so the loading and state callbacks do nothing.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.di.component.RegisterMainComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusBarUtil;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.RegisterFragmentAdapter;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.free.statuslayout.manager.StatusLayoutManager;

import javax.inject.Inject;

public class RegisterMainActivity extends BaseActivity<RegisterMainContract.Presenter, RegisterMainComponent>
        implements RegisterMainContract.View {

    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;

    @Inject
    RegisterFragmentAdapter fragmentAdapter;

    /**
     * Key for the flow type in both the start intent and the saved-state bundle.
     */
    public static final String TAG_TYPE = "TAG_TYPE";

    public static final int TYPE_REGISTER = 0;
    public static final int TYPE_FORGET_PASSWORD = 1;
    /**
     * Holds TYPE_REGISTER or TYPE_FORGET_PASSWORD and is kept across recreation by
     * onSaveInstanceState.
     */
    private int type = 0;

    /**
     * Optional binding data from the start intent; it is null when the intent has none, and is
     * read through getUserBind.
     */
    private UserBindBean userBind;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register_main;
    }

    public static Intent newStartIntentRegister(Context context) {

        Intent intent = new Intent(context, RegisterMainActivity.class);
        intent.putExtra(TAG_TYPE, TYPE_REGISTER);
        return intent;
    }

    /**
     * Adds no TAG_TYPE extra, so initView falls back to TYPE_REGISTER.
     */
    public static Intent newStartIntentRegister(Context context, UserBindBean userBind) {
        Intent intent = new Intent(context, RegisterMainActivity.class);
        intent.putExtra("userBind", userBind);
        return intent;
    }

    public static Intent newStartIntentForgetPassword(Context context) {
        Intent intent = new Intent(context, RegisterMainActivity.class);
        intent.putExtra(TAG_TYPE, TYPE_FORGET_PASSWORD);
        return intent;
    }

    @Override
    public RegisterMainComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return RegisterMainComponent.Initializer.init(RalsavanApplication.getInstance(), this, getApplicationComponent(),this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, RegisterMainComponent component) {
        component.inject(this);
    }

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // No status layout is used here, which is why the loading and error callbacks below are
        // empty.
        return null;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), fragmentAdapter, R.id.fl_main_content);
        // Fragment 0 is the entry step of either flow.
        fragmentNavigator.setDefaultPosition(0);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Saved state takes priority over the intent so a recreated screen keeps its flow; a fresh
        // start without the extra defaults to TYPE_REGISTER.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt(TAG_TYPE);
        } else {
            type = getIntent().getIntExtra(TAG_TYPE, TYPE_REGISTER);
        }

        // Set before showFragment(0) so the first fragment is created for the right flow.
        fragmentAdapter.setType(type);

        fragmentNavigator.showFragment(0);

        userBind = this.getIntent().getParcelableExtra("userBind");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TAG_TYPE, type);
    }

    @Override
    public void onBackPressed() {
        // Steps back one fragment: position 2 shows 1, position 1 shows 0, and position 0 closes
        // the screen. Any other position uses the default back handling.
        int position = fragmentNavigator.getCurrentPosition();
        switch (position){
            case 0:
                finish();
                break;
            case 1:
                showRegisterFragment(0);
                break;
            case 2:
                showRegisterFragment(1);
                break;
            default:
                super.onBackPressed();
                break;
        }

    }

    @Override
    public void showRegisterFragment(int position) {
        fragmentNavigator.showFragment(position);
    }

    @Override
    public void showRegisterFragment(int position, boolean isUpdate) {
        // The isUpdate flag is passed through to FragmentNavigator.showFragment unchanged.
        fragmentNavigator.showFragment(position, isUpdate);
    }


    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateEmum) {

    }

    @Override
    public void showLoading() {

    }

    public UserBindBean getUserBind() {
        return userBind;
    }
}
