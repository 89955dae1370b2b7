/*
 * Tips screen with no dependency injection: onCreateComponent returns null and inject does
 * nothing, so no injected member may be used here. The message is formatted with the "username"
 * extra. One button opens EShopActivity and closes this screen; the other only closes it. initData
 * and the view-state callbacks are empty because nothing is loaded.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.free.statuslayout.manager.StatusLayoutManager;

/**
 * Tells a seller who logged in without an online shop (extra "username") that the shop is still
 * to be opened, and offers to open it now.
 */
public class ShopTipsActivity extends BaseActivity {

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // No component is built, and inject below does nothing with whatever it is given.
        return null;
    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_tips;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.shop_tips_title);
        ((ImageView) findViewById(R.id.toolbar_left)).setOnClickListener(v -> finish());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra becomes an empty string, so the formatted message never reads "null".
        String username = getIntent().getStringExtra("username");
        ((TextView) findViewById(R.id.tv_tips)).setText(getString(R.string.shop_tips_text, username == null ? "" : username));
        ((Button) findViewById(R.id.bt_create_eshop)).setOnClickListener(v -> {
            // This screen finishes right after the shop screen starts, so going back from there
            // does not return here.
            startActivity(EShopActivity.newStartIntent(this));
            finish();
        });
        ((Button) findViewById(R.id.bt_later)).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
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
