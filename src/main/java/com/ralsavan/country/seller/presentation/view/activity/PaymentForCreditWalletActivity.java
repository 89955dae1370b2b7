/*
 * Lets a seller pay an order from wallet balance or on credit after entering a transaction
 * password. One of two static factories packs the order, amount, credit terms, balance and user id
 * into the Intent. initView reads them back, from the saved Bundle when there is one, and
 * onSaveInstanceState writes the same keys so a recreated screen keeps them. The injected
 * presenter reaches those values and the bound widgets through the contract getters, and the pay
 * button only asks it to check the password. On success onPaySuccess closes this screen and opens
 * the result screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.PaymentRoleType;
import com.ralsavan.country.seller.common.types.PaymentType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;
import com.ralsavan.country.seller.di.component.PaymentForCreditWalletComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.free.statuslayout.manager.StatusLayoutManager;

/**
 * Acts as the contract's View and holds no payment logic itself: it stores the request values and
 * hands widgets and values to the presenter, which decides when to call back into onPaySuccess.
 */
public class PaymentForCreditWalletActivity extends BaseActivity<PaymentForCreditWalletContract.Presenter, PaymentForCreditWalletComponent> implements PaymentForCreditWalletContract.View {
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_order_payment_way)
    TextView tvOrderPaymentWay;
    @BindView(R.id.tv_order_current_balance)
    TextView tvOrderCurrentBalance;
    @BindView(R.id.tv_order_payment_amount)
    TextView tvOrderPaymentAmount;
    @BindView(R.id.tv_order_bank)
    TextView tvOrderBank;
    @BindView(R.id.ll_payment_credit_container)
    LinearLayout llPaymentCreditContainer;
    @BindView(R.id.tv_order_receive_account_name)
    TextView tvOrderReceiveAccountName;
    @BindView(R.id.tv_order_receive_account)
    TextView tvOrderReceiveAccount;
    @BindView(R.id.et_transaction_password)
    EditText etTransactionPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.bt_pay)
    Button btPay;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_credit_message)
    TextView tvCreditMessage;
    /**
     * Request values set only in initView and exposed to the presenter through the contract
     * getters below; balance feeds getBalance and nothing on this screen writes it into a view.
     */
    public double payment;
    public Long orderId;
    public String orderCode;
    public PaymentType paymentType;
    public double balance;
    public int days;
    public String rate;
    /**
     * Starts as PAYMENT_SELLER_RECEIVE, but initView always overwrites it from the Intent or
     * Bundle, so a missing extra leaves it null rather than this default.
     */
    private PaymentRoleType paymentRoleType = PaymentRoleType.PAYMENT_SELLER_RECEIVE;

    /**
     * Each key names both an Intent extra and a saved-state entry, which is what lets initView
     * read either source with one set of names.
     */
    private static final String TAG_PAYMENT = "TAG_PAYMENT";
    private static final String TAG_ORDER_CODE = "TAG_ORDER_CODE";
    private static final String TAG_PAYMENT_TYPE = "TAG_PAYMENT_TYPE";
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    private static final String TAG_CREDIT_DAYS = "TAG_CREDIT_DAYS";
    private static final String TAG_CREDIT_OVERDUE_RATE = "TAG_CREDIT_OVERDUE_RATE";
    private static final String TAG_CREDIT_CURRENT_BALANCE = "TAG_CREDIT_CURRENT_BALANCE";
    /**
     * These two keys are public, so code outside this class can use them too.
     */
    public static final String TAG_ORDER_PAYMENT_TYPE = "TAG_ORDER_PAYMENT_TYPE";
    public static final String TAG_USER_ID = "TAG_USER_ID";
    private Long userId;

    /**
     * Builds the start Intent for a wallet payment: payment type is fixed to PAYMENT_WALLET and
     * role to PAYMENT_SELLER_RECEIVE, so initView hides the credit message. orderId and userID go
     * in as primitive longs, matching the getLongExtra reads.
     */
    public static Intent newStartIntentWalletReceivePayment(Context context, long orderId, String orderCode, double payment, int days, String rates, double currentBalance, long userID) {
        Intent intent = new Intent(context, PaymentForCreditWalletActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_CODE, orderCode);
        intent.putExtra(TAG_PAYMENT_TYPE, PaymentType.PAYMENT_WALLET);
        intent.putExtra(TAG_CREDIT_DAYS, days);
        intent.putExtra(TAG_CREDIT_OVERDUE_RATE, rates);
        intent.putExtra(TAG_CREDIT_CURRENT_BALANCE, currentBalance);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, PaymentRoleType.PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userID);
        return intent;
    }

    /**
     * Writes the same keys with the same fixed role as the wallet factory, but payment type
     * PAYMENT_CREDIT, so the credit message shows and the payment is sent as a credit payment.
     */
    public static Intent newStartIntentCreditReceivePayment(Context context, long orderId, String orderCode, double payment, int days, String rates, double currentBalance, long userID) {
        Intent intent = new Intent(context, PaymentForCreditWalletActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_CODE, orderCode);
        intent.putExtra(TAG_PAYMENT_TYPE, PaymentType.PAYMENT_CREDIT);
        intent.putExtra(TAG_CREDIT_DAYS, days);
        intent.putExtra(TAG_CREDIT_OVERDUE_RATE, rates);
        intent.putExtra(TAG_CREDIT_CURRENT_BALANCE, currentBalance);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, PaymentRoleType.PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userID);
        return intent;
    }

    @Override
    public PaymentForCreditWalletComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the Dagger component for this screen, passing the activity as both the context
        // and the View that the presenter is built with.
        return PaymentForCreditWalletComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, PaymentForCreditWalletComponent paymentForCreditWalletComponent) {
        // Component injection runs PaymentForCreditWalletActivity_MembersInjector, which sets the
        // base-class fields and the presenter; presenter is null until this has run.
        paymentForCreditWalletComponent.inject(this);
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // No status layout is used here, which is why showLoading, showDataView and showErrorView
        // do nothing.
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The title is a literal, not a string resource, so it does not follow the device
        // language.
        toolbarTitle.setText("Payment");
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        // Back just closes this screen and returns to whichever screen started it.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payment_credit_wallet;
    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A non-null Bundle means the activity is being recreated, so values come from
        // onSaveInstanceState instead of the Intent.
        if (savedInstanceState != null) {
            payment = savedInstanceState.getDouble(TAG_PAYMENT);
            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            orderCode = savedInstanceState.getString(TAG_ORDER_CODE);
            paymentType = (PaymentType) savedInstanceState.getSerializable(TAG_PAYMENT_TYPE);
            days = savedInstanceState.getInt(TAG_CREDIT_DAYS);
            rate = savedInstanceState.getString(TAG_CREDIT_OVERDUE_RATE);
            balance = savedInstanceState.getDouble(TAG_CREDIT_CURRENT_BALANCE);
            paymentRoleType = (PaymentRoleType) savedInstanceState.getSerializable(TAG_ORDER_PAYMENT_TYPE);
            userId = savedInstanceState.getLong(TAG_USER_ID);
        } else {
            // Intent defaults when an extra is missing: payment, orderId and balance become 0,
            // days 15 and userId -1, while strings and enums become null.
            payment = getIntent().getDoubleExtra(TAG_PAYMENT, 0);
            orderId = getIntent().getLongExtra(TAG_ORDER_ID, 0);
            orderCode = getIntent().getStringExtra(TAG_ORDER_CODE);
            paymentType = (PaymentType) getIntent().getSerializableExtra(TAG_PAYMENT_TYPE);
            days = getIntent().getIntExtra(TAG_CREDIT_DAYS, 15);
            rate = getIntent().getStringExtra(TAG_CREDIT_OVERDUE_RATE);
            balance = getIntent().getDoubleExtra(TAG_CREDIT_CURRENT_BALANCE, 0);
            paymentRoleType = (PaymentRoleType) getIntent().getSerializableExtra(TAG_ORDER_PAYMENT_TYPE);
            userId = getIntent().getLongExtra(TAG_USER_ID, -1);
        }
        // The credit notice shows only for PAYMENT_CREDIT. With days 15 and rate "0.05%" it reads
        // "...within 15 days will be interest-free credit, after 15 days will be charged an
        // interest fee of 0.05% per day."; rate is inserted exactly as passed.
        if (paymentType == PaymentType.PAYMENT_CREDIT) {
            tvCreditMessage.setVisibility(View.VISIBLE);
            tvCreditMessage.setText("From the payment date within " + days + " days will be interest-free credit, after " + days + " days will be charged an interest fee of " + rate + " per day.");
        } else {
            tvCreditMessage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes every key that the Bundle branch of initView reads; a field added there has to be
        // saved here as well or it is lost on recreation.
        outState.putDouble(TAG_PAYMENT, payment);
        outState.putLong(TAG_ORDER_ID, orderId);
        outState.putString(TAG_ORDER_CODE, orderCode);
        outState.putSerializable(TAG_PAYMENT_TYPE, paymentType);
        outState.putInt(TAG_CREDIT_DAYS, days);
        outState.putString(TAG_CREDIT_OVERDUE_RATE, rate);
        outState.putDouble(TAG_CREDIT_CURRENT_BALANCE, balance);
        outState.putLong(TAG_USER_ID, userId);
        outState.putSerializable(TAG_ORDER_PAYMENT_TYPE, paymentRoleType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Setup is left to the presenter, which reads request values and widgets only through this
        // View's getters.
        presenter.init();
    }

    @Override
    public TextView getTvOrderPaymentWay() {
        return tvOrderPaymentWay;
    }

    @Override
    public TextView getTvOrderCurrentBalance() {
        return tvOrderCurrentBalance;
    }

    @Override
    public TextView getTvOrderPaymentAmount() {
        return tvOrderPaymentAmount;
    }

    @Override
    public EditText getEtTransactionPassword() {
        return etTransactionPassword;
    }

    @Override
    public TextView getTvForgetPassword() {
        return tvForgetPassword;
    }

    @Override
    public Button getBtPay() {
        return btPay;
    }

    @Override
    public Long getOrderId() {
        return orderId;
    }

    @Override
    public Long getUserId_2() {
        // Returns the userId from initView, which is -1 when the Intent did not carry one.
        return userId;
    }

    @Override
    public PaymentType getPaymentType() {
        return paymentType;
    }

    @Override
    public PaymentRoleType getPaymentRoleType() {
        return paymentRoleType;
    }

    @Override
    public double getPayment() {
        return payment;
    }

    @Override
    public int getDays() {
        return days;
    }

    @Override
    public String getRate() {
        return rate;
    }

    @Override
    public double getBalance() {
        return balance;
    }

    @Override
    public void onPaySuccess() {
        // finish() only schedules the close, so the startActivity after it still runs and opens
        // the result screen with success flag true and the same type, code and amount.
        ToastUtils.show("Pay successfully.");
        finish();
        startActivity(PaymentSuccessStateActivity.newStartIntent(this, paymentType, orderCode, payment, true));
    }

    @OnClick({R.id.tv_forget_password, R.id.bt_pay})
    public void onClick(View view) {
        // The forget-password link opens the transaction-password screen for this userId; the pay
        // button does no local check and leaves password validation and the payment to
        // presenter.checkAssetPassword.
        switch (view.getId()) {
            case R.id.tv_forget_password:
                startActivity(TransactionPasswordActivity.newStartIntent(this, userId));
                break;
            case R.id.bt_pay:
                presenter.checkAssetPassword();
                break;
        }
    }
}
