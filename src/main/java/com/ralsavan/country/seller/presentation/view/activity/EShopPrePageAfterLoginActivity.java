/*
 * Builds a welcome screen through BaseActivity's hooks, with no dependency injection and no status
 * layout, and greets the user from the UserInfoModel passed to newStartIntent. All three ways out
 * go through onTitleBack, which posts the quit event and then finishes: the toolbar's back icon,
 * the later button and the system back key. Creating the shop starts EShopActivity on top and
 * keeps this page alive. The page then closes on its own exits or on one of the events handled in
 * onMessageEShopCreateEvents.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageEShopCreateEvents;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.free.statuslayout.manager.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown after a login when the seller has no online shop yet: it offers to create the shop now.
 * Leaving without one posts TYPE_QUIT_FROM_ESHOP_CREATE_PRE_PAGE, and the login screen then gives
 * up the login; once the shop is created (or creation is left) this page closes as well.
 */
public class EShopPrePageAfterLoginActivity extends BaseActivity {

    /**
     * Extra key shared by newStartIntent and initView. The model travels as a Parcelable extra.
     */
    private static final String TAG_USER_INFO = "TAG_USER_INFO";

    private Toolbar toolbar;
    private ImageView toolbarLeft;
    private TextView toolbarTitle;
    private TextView tvWelcome;
    private Button btCreateEshop;
    private Button btLater;

    public static Intent newStartIntent(Context context, UserInfoModel userInfoModel) {
        Intent intent = new Intent(context, EShopPrePageAfterLoginActivity.class);
        intent.putExtra(TAG_USER_INFO, userInfoModel);
        return intent;
    }

    /**
     * Returning null here and leaving inject empty means this page gets no Dagger component. Its
     * views are found by hand in initToolbar and initView.
     */
    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_eshop_pre_page;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        toolbarLeft = findViewById(R.id.toolbar_left);
        toolbarTitle = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.eshop_pre_page_title);
        toolbarLeft.setOnClickListener(v -> onTitleBack());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvWelcome = findViewById(R.id.tv_welcome);
        btCreateEshop = findViewById(R.id.bt_create_eshop);
        btLater = findViewById(R.id.bt_later);

        // A missing extra and a missing user name both give an empty string. For example, a null
        // userName shows getString(eshop_pre_page_welcome, "") instead of crashing.
        UserInfoModel userInfoModel = getIntent().getParcelableExtra(TAG_USER_INFO);
        String name = userInfoModel == null ? "" : userInfoModel.getUserName();
        tvWelcome.setText(getString(R.string.eshop_pre_page_welcome, name == null ? "" : name));

        // The shop form opens over this page without finishing it.
        btCreateEshop.setOnClickListener(v -> startActivity(EShopActivity.newStartIntent(this)));
        btLater.setOnClickListener(v -> onTitleBack());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Posting TYPE_QUIT_FROM_ESHOP_CREATE_PRE_PAGE is the only signal other screens get that the
     * seller left without a shop. A bare finish() would close the page silently.
     */
    public void onTitleBack() {
        MessageEShopCreateEvents message = new MessageEShopCreateEvents();
        message.setType(MessageEShopCreateEvents.TYPE_QUIT_FROM_ESHOP_CREATE_PRE_PAGE);
        EventBus.getDefault().post(message);
        finish();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    /**
     * The shop was created, or its creation was left: the login screen decides what follows, so
     * this page is done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEShopCreateEvents(MessageEShopCreateEvents event) {
        // ThreadMode.MAIN makes finish() run on the main thread, whatever thread posted. Types not
        // listed are ignored, including TYPE_QUIT_FROM_ESHOP_CREATE_PRE_PAGE, which this page
        // posts itself, so its own quit message does not call finish() a second time.
        switch (event.getType()) {
            case MessageEShopCreateEvents.TYPE_QUIT_FROM_ESHOP_CREATE:
            case MessageEShopCreateEvents.TYPE_DONE_FROM_ESHOP_CREATE:
            case MessageEShopCreateEvents.TYPE_DONE_FROM_CREDIT:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {
    }
}
