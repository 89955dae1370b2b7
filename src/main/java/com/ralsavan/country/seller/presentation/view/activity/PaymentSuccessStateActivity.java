/*
 * Shows the result of a payment: the order code, the amount with the current site's currency unit,
 * the payment method, and either a success or a processing message. Callers start it with
 * newStartIntent. initView copies the four values from the intent extras, or from saved state
 * after recreation, into fields and shows the loading layout. initData then asks the presenter to
 * init, and the presenter is expected to call back init(CountrySiteInfoModel) to fill the text
 * views. Done and the toolbar back arrow both post the same back event on the default EventBus
 * before finishing.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.PaymentType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.message.MessagePaymentEvents;
import com.ralsavan.country.seller.di.component.PaymentSuccessStateComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The result of a payment taken for an order: the order number, the amount in the current site's
 * currency and the payment method, and whether the payment went through.
 */
public class PaymentSuccessStateActivity extends BaseActivity<PaymentSuccessStateContract.Presenter, PaymentSuccessStateComponent>
        implements PaymentSuccessStateContract.View, OnRetryListener, OnShowHideViewListener {

    /**
     * These keys are used both for the intent extras and for onSaveInstanceState, so initView can
     * read either bundle the same way.
     */
    private static final String TAG_PAYMENT_TYPE = "TAG_PAYMENT_TYPE";
    private static final String TAG_ORDER_CODE = "TAG_ORDER_CODE";
    private static final String TAG_PAYMENT = "TAG_PAYMENT";
    private static final String TAG_SUCCESS = "TAG_SUCCESS";

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_payment_state)
    TextView tvPaymentState;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.bt_done)
    Button btDone;

    /**
     * Filled in initView and written back in onSaveInstanceState, so they survive recreation.
     */
    private PaymentType paymentType;
    private String orderCode;
    private double payment;
    private boolean success;

    /**
     * The payment type is read back with getSerializable, so it travels as a Serializable extra.
     * The amount is a double and success is a boolean.
     */
    public static Intent newStartIntent(Context context, PaymentType paymentType, String orderCode, double payment, boolean success) {
        Intent intent = new Intent(context, PaymentSuccessStateActivity.class);
        intent.putExtra(TAG_PAYMENT_TYPE, paymentType);
        intent.putExtra(TAG_ORDER_CODE, orderCode);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_SUCCESS, success);
        return intent;
    }

    @Override
    public PaymentSuccessStateComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return PaymentSuccessStateComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, PaymentSuccessStateComponent component) {
        component.inject(this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(PaymentSuccessStateActivity.class.getSimpleName());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payment_success_state_container;
    }

    /**
     * Wraps fl_main_content with the status layout manager, using the content layout and this
     * activity as both retry and show/hide listener, so onRetry and the empty show/hide callbacks
     * receive its events.
     */
    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content),
                R.layout.activity_payment_success_state_content, this, this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The back arrow goes through onTitleBack, so it posts the same back event as the Done
        // button.
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(v -> onTitleBack());
        toolbarTitle.setText(R.string.payment_result_tx);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Saved state is preferred, so values restored after recreation win over the original
        // intent extras.
        Bundle source = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        paymentType = (PaymentType) source.getSerializable(TAG_PAYMENT_TYPE);
        orderCode = source.getString(TAG_ORDER_CODE);
        // getDouble and getBoolean return 0.0 and false when the key is absent. A missing success
        // flag therefore shows the processing message.
        payment = source.getDouble(TAG_PAYMENT);
        success = source.getBoolean(TAG_SUCCESS);
        // The loading layout stays up until something calls showDataView or showErrorView.
        showLoading();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Asks the presenter to load; onRetry calls the same method again.
        presenter.init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes under the same keys the intent uses, before calling super.
        outState.putSerializable(TAG_PAYMENT_TYPE, paymentType);
        outState.putString(TAG_ORDER_CODE, orderCode);
        outState.putDouble(TAG_PAYMENT, payment);
        outState.putBoolean(TAG_SUCCESS, success);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void init(CountrySiteInfoModel countrySiteInfoModel) {
        // false does not mean failure: it selects the processing message, and true selects the
        // success message.
        tvPaymentState.setText(success ? R.string.payment_successful_tx : R.string.payment_processing_tx);
        tvOrderNo.setText(orderCode);
        // A null model gives an empty unit. Otherwise the unit is followed by one space. For
        // example, payment 250.0 becomes unit + " " + numberFormat("250.0"), since
        // String.valueOf(250.0) is "250.0".
        String unit = countrySiteInfoModel == null ? "" : countrySiteInfoModel.getCurrencyUnit() + " ";
        tvOrderAmount.setText(unit + StringUtils.numberFormat(String.valueOf(payment)));
        // A null payment type leaves the method text empty instead of throwing.
        tvPaymentMethod.setText(paymentType == null ? "" : paymentType.getDisplayName());
    }

    @OnClick(R.id.bt_done)
    public void onDone() {
        // The back event is posted before finish(), so subscribers learn the result screen was
        // left through Done.
        EventBus.getDefault().post(MessagePaymentEvents.newInstanceForBack());
        finish();
    }

    @Override
    public void onTitleBack() {
        EventBus.getDefault().post(MessagePaymentEvents.newInstanceForBack());
        finish();
    }

    /**
     * Exposes the bound views through the contract interface, so code holding only the View type
     * can read or change them.
     */
    @Override
    public TextView getTvOrderNo() {
        return tvOrderNo;
    }

    @Override
    public TextView getTvOrderAmount() {
        return tvOrderAmount;
    }

    @Override
    public TextView getTvPaymentMethod() {
        return tvPaymentMethod;
    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {
        // The view state type is ignored; every error shows the same error layout.
        statusLayoutManager.showError();
    }

    @Override
    public void onRetry() {
        // Re-runs the same presenter call as initData.
        presenter.init();
    }

    /**
     * No work is done when the status layout shows or hides a view.
     */
    @Override
    public void onShowView(View view, int id) {
    }

    @Override
    public void onHideView(View view, int id) {
    }
}
