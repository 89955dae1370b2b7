/*
 * Walks the user through an M-Pesa payment, either for an existing order or for a wallet recharge,
 * which is marked by orderId -1. initView reads the order id or recharge amount and shows the
 * loading state, and initData asks the presenter for the payment info. The presenter answers
 * through getOnlinePaymentInfoSuccessfully, which fills the amount and the instruction steps and
 * stores the order code. Confirm sends id and code back, and confirmPaymentSuccessfully opens a
 * recharge or order success screen or, if not yet paid, shows a processing toast. A status layout
 * wraps the content so errors can offer a retry.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.PaymentType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentForEpesaContract;
import com.ralsavan.country.seller.data.model.ConfirmOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.data.model.ToOnlineMPesaPaymentResultModel;
import com.ralsavan.country.seller.di.component.PaymentForEpesaComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.HashMap;

public class PaymentForEpesaActivity extends BaseActivity<PaymentForEpesaContract.Presenter, PaymentForEpesaComponent>
        implements PaymentForEpesaContract.View, OnRetryListener, OnShowHideViewListener {

    @BindView(R.id.bt_confirm_payment)
    Button btConfirmPayment;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_order_amount_tx)
    TextView tvOrderAmountTx;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_step_1)
    TextView tvStep1;
    @BindView(R.id.tv_step_2)
    TextView tvStep2;
    @BindView(R.id.tv_step_3)
    TextView tvStep3;
    @BindView(R.id.tv_step_4)
    TextView tvStep4;
    @BindView(R.id.tv_step_5)
    TextView tvStep5;
    @BindView(R.id.tv_step_6)
    TextView tvStep6;
    @BindView(R.id.tv_step_7)
    TextView tvStep7;
    @BindView(R.id.tv_step_8)
    TextView tvStep8;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    private Long orderId;
    private String transAmount;
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    private static final String TAG_TRANS_AMOUNT = "TAG_TRANS_AMOUNT";
    private String orderCode;

    /**
     * For an order payment only the id is sent, so transAmount stays null.
     */
    public static Intent newStartIntent(Context context, Long offlineOrderId) {
        Intent intent = new Intent(context, PaymentForEpesaActivity.class);
        intent.putExtra(TAG_ORDER_ID, offlineOrderId);
        return intent;
    }

    /**
     * 充值时使用
     */
    public static Intent newStartIntent(Context context, String transAmount) {
        Intent intent = new Intent(context, PaymentForEpesaActivity.class);
        intent.putExtra(TAG_TRANS_AMOUNT, transAmount);
        // orderId -1 marks a recharge; confirmPaymentSuccessfully uses it to choose the recharge
        // success path.
        intent.putExtra(TAG_ORDER_ID, -1);
        return intent;
    }

    @Override
    public PaymentForEpesaComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return PaymentForEpesaComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, PaymentForEpesaComponent paymentForEpesaComponent) {
        paymentForEpesaComponent.inject(this);
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content with loading, content, error and retry states around the content
        // layout; this activity is both the retry listener and the show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.activity_payment_epesa_content, this, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(PaymentForEpesaActivity.class.getSimpleName());
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarTitle.setText(getString(R.string.m_pesa));
    }

    @Override
    public void onTitleBack() {
        // The toolbar arrow goes through onBackPressed, so it also opens the offline order list.
        onBackPressed();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // This branch reads the keys written in onSaveInstanceState.
            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            transAmount = savedInstanceState.getString(TAG_TRANS_AMOUNT);
        } else {
            // Default -1 means a start Intent without an order id is handled like a recharge.
            orderId = getIntent().getLongExtra(TAG_ORDER_ID, -1);
            transAmount = getIntent().getStringExtra(TAG_TRANS_AMOUNT);
        }
        // The loading view stays until showDataView or showErrorView is called.
        showLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(TAG_ORDER_ID, orderId);
        outState.putString(TAG_TRANS_AMOUNT, transAmount);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both orderId and transAmount are passed, so the same call serves order and recharge
        // mode.
        presenter.getOnlinePaymentInfo(orderId, transAmount);
    }

    @OnClick(R.id.bt_confirm_payment)
    public void onConfirmPayment() {
        // orderCode is null until getOnlinePaymentInfoSuccessfully has stored it.
        presenter.confirmOnlinePayment(orderId, orderCode);
    }

    @Override
    public void getOnlinePaymentInfoSuccessfully(HashMap<Integer, SpannableString> initInfoMap, ToOnlineMPesaPaymentResultModel toOnlineMPesaPaymentResultModel) {
        // The amount shown is the server's transAmount, not the one passed in, prefixed by the
        // site currency unit and a space.
        tvOrderAmount.setText(String.format("%s %s", presenter.getCountrySiteInfoModel().getCurrencyUnit(), StringUtils.numberFormat(String.valueOf(toOnlineMPesaPaymentResultModel.getMpesaPaymentCheck().getTransAmount()))));
        // Only steps 2, 3, 4 and 8 get text from the map, keyed by step number; the other steps
        // keep their layout text, and a missing key yields null.
        tvStep2.setText(initInfoMap.get(2));
        tvStep3.setText(initInfoMap.get(3));
        tvStep4.setText(initInfoMap.get(4));
        tvStep8.setText(initInfoMap.get(8));
        // Kept so that onConfirmPayment can send it with the order id.
        orderCode = toOnlineMPesaPaymentResultModel.getOrderCode();
    }

    @Override
    public void confirmPaymentSuccessfully(ToOnlineMPesaPaymentResultModel toOnlineMPesaPaymentResultModel, ConfirmOnlineMPesaPaymentResultModel confirmOnlineMPesaPaymentResultModel) {
        // Code and amount for the success screen come from the payment-check part of the first
        // response, not from the orderCode field.
        Boolean sucess = confirmOnlineMPesaPaymentResultModel.isSuccess();
        String orderCode = toOnlineMPesaPaymentResultModel.getMpesaPaymentCheck().getOrderCode();
        Double transAmount = toOnlineMPesaPaymentResultModel.getMpesaPaymentCheck().getTransAmount();
        // Only a true result leaves this screen; otherwise a toast says the payment is still
        // processing and the screen stays open.
        if (sucess) {
            if (orderId == -1) {
                startActivity(RechargeSuccessActivity.newStartIntent(this));
                // RESULT_OK tells the screen that started the recharge that it completed.
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                startActivity(PaymentSuccessStateActivity.newStartIntent(this, PaymentType.PAYMENT_ONLINE, orderCode, transAmount, sucess));
                finish();
            }
        } else {
            ToastUtils.showLong("Payment Processing...");
        }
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
        // Network errors and any unlisted state show the network-error view; server and unknown
        // errors show the generic error view.
        switch (viewStateType) {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showNetWorkError();
                break;
        }
    }

    @Override
    public void onRetry() {
        // Retry repeats the first info request with the same id and amount.
        presenter.getOnlinePaymentInfo(orderId, transAmount);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payment_epesa_container;
    }

    @Override
    public Button getBtConfirmPayment() {
        return btConfirmPayment;
    }

    @Override
    public void onHideView(View view, int i) {

    }

    @Override
    public void onShowView(View view, int i) {

    }

    @Override
    public void onBackPressed() {
        // Every back press, from the toolbar or the system, opens the order list with source
        // "TAG_OFFLINE" before this screen closes, in recharge mode as well.
        startActivity(OrderMGActivity.newStartIntentWithOrderSource(this, "TAG_OFFLINE"));
        super.onBackPressed();
    }
}
