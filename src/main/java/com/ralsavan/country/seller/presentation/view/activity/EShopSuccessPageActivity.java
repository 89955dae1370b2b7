/*
 * Confirmation page whose exits each end in one EventBus post followed by finish(). The done
 * button, the toolbar's back icon and the system back key all call onDone. The credit button
 * starts CreditActivateActivity for a result, and only a RESULT_OK answer to
 * REQUEST_CODE_CREDIT_ACTIVATE posts the credit event and closes the page.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.data.model.message.MessageEShopCreateEvents;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.free.statuslayout.manager.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows a shop or store that was saved. "Done" posts TYPE_DONE_FROM_ESHOP_CREATE (a login that
 * waited for the shop then goes on); the seller may first activate the credit service, whose
 * success posts TYPE_DONE_FROM_CREDIT.
 */
public class EShopSuccessPageActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to tell the credit activation's answer apart from
     * any other result.
     */
    private static final int REQUEST_CODE_CREDIT_ACTIVATE = 410;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, EShopSuccessPageActivity.class);
    }

    /**
     * No component and an empty inject: this page has no injected members, and its views are found
     * by id in initToolbar and initView.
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
        return R.layout.activity_eshop_success_page;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.eshop_success_title);
        ((ImageView) findViewById(R.id.toolbar_left)).setOnClickListener(v -> onDone());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((Button) findViewById(R.id.bt_done)).setOnClickListener(v -> onDone());
        ((Button) findViewById(R.id.bt_activate_credit)).setOnClickListener(v ->
                startActivityForResult(CreditActivateActivity.newStartIntent(this), REQUEST_CODE_CREDIT_ACTIVATE));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the superclass still handles every result, including the ones this
        // page ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed activation leaves the page open with nothing posted, so the seller
        // can still press done afterwards.
        if (requestCode == REQUEST_CODE_CREDIT_ACTIVATE && resultCode == RESULT_OK) {
            post(MessageEShopCreateEvents.TYPE_DONE_FROM_CREDIT);
            finish();
        }
    }

    private void onDone() {
        post(MessageEShopCreateEvents.TYPE_DONE_FROM_ESHOP_CREATE);
        finish();
    }

    /**
     * Each call posts a new event object that carries only its type, which subscribers such as the
     * pre-page read with getType().
     */
    private void post(int type) {
        MessageEShopCreateEvents event = new MessageEShopCreateEvents();
        event.setType(type);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onBackPressed() {
        onDone();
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
