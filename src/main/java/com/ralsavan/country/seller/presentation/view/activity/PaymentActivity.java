/*
 * Shows a payment-selection screen for one order. It reads the order id, user id, total amount and
 * order status from the launch intent or the saved state, shows a loading view while the presenter
 * fetches payment data, and hands its bound views to the presenter through getters so the
 * presenter can fill them. Clicks on the six payment rows become throttled Rx streams: wallet and
 * credit go straight to the presenter, while check, bank, cash and the mpesa row first need
 * presenter.checkInputPayment() to pass and then open a follow-up activity. A payment event from
 * the event bus posts an order refresh message and closes the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.MessageOrderMGRefresh;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentContract;
import com.ralsavan.country.seller.data.model.message.MessagePaymentEvents;
import com.ralsavan.country.seller.di.component.PaymentComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends BaseActivity<PaymentContract.Presenter, PaymentComponent> implements PaymentContract.View, OnRetryListener, OnShowHideViewListener {

    /**
     * The launch intent and the saved-instance bundle use the same keys, so both restore branches
     * in initView read the same names.
     */
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    private static final String TAG_USER_ID = "TAG_USER_ID";
    private static final String TAG_TOTAL_AMOUNT = "TAG_TOTAL_AMOUNT";
    private static final String TAG_ORDER_STATUS_TYPE = "TAG_ORDER_STATUS_TYPE";

    /**
     * The values written here are read back by initView. There, a missing id extra reads as -1 and
     * a missing amount reads as -1.0.
     */
    public static Intent newStartIntent(Context context, OrderStatusType orderStatusType, Long orderId, Long userId, Double amount) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_STATUS_TYPE, orderStatusType);
        intent.putExtra(TAG_USER_ID, userId);
        intent.putExtra(TAG_TOTAL_AMOUNT, amount);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payment_container;
    }

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sl_order_payment_selection_page)
    ScrollView slOrderPaymentSelectionPage;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_paid_amount)
    TextView tvPaidAmount;
    @BindView(R.id.tv_payment_percent)
    TextView tvPaymentPercent;
    @BindView(R.id.et_amount_least)
    EditText etAmountLeast;
    @BindView(R.id.iv_my_wallet)
    AppCompatImageView ivMyWallet;
    @BindView(R.id.tv_my_wallet)
    AppCompatTextView tvMyWallet;
    @BindView(R.id.rl_my_wallet)
    RelativeLayout rlMyWallet;
    @BindView(R.id.tv_my_wallet_current)
    AppCompatTextView tvMyWalletCurrent;
    @BindView(R.id.tv_my_wallet_not_enough)
    AppCompatTextView tvMyWalletNotEnough;
    @BindView(R.id.iv_my_credit)
    AppCompatImageView ivMyCredit;
    @BindView(R.id.tv_my_credit)
    AppCompatTextView tvMyCredit;
    @BindView(R.id.rl_my_credit)
    RelativeLayout rlMyCredit;
    @BindView(R.id.tv_my_credit_current)
    AppCompatTextView tvMyCreditCurrent;
    @BindView(R.id.tv_my_credit_not_enough)
    AppCompatTextView tvMyCreditNotEnough;
    @BindView(R.id.iv_pay_check)
    AppCompatImageView ivPayCheck;
    @BindView(R.id.tv_pay_check)
    AppCompatTextView tvPayCheck;
    @BindView(R.id.rl_pay_check)
    RelativeLayout rlPayCheck;
    @BindView(R.id.iv_pay_bank)
    AppCompatImageView ivPayBank;
    @BindView(R.id.tv_pay_bank)
    AppCompatTextView tvPayBank;
    @BindView(R.id.rl_pay_bank)
    RelativeLayout rlPayBank;
    @BindView(R.id.iv_pay_cash)
    AppCompatImageView ivPayCash;
    @BindView(R.id.tv_pay_cash)
    AppCompatTextView tvPayCash;
    @BindView(R.id.rl_pay_cash)
    RelativeLayout rlPayCash;
    @BindView(R.id.iv_pay_mpesa)
    AppCompatImageView ivPayMpesa;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_pay_mpesa)
    AppCompatTextView tvPayMpesa;
    @BindView(R.id.rl_pay_mpesa)
    RelativeLayout rlPayMpesa;

    /**
     * Click streams for the payment rows. Each call to initEvents replaces them with new streams.
     */
    Observable<Unit> paymentWalletObservable;
    Observable<Unit> paymentCreditObservable;
    Observable<Unit> paymentCheckObservable;
    Observable<Unit> paymentBankObservable;
    Observable<Unit> paymentCashObservable;
    Observable<Unit> paymentMPesaObservable;

    /**
     * Order context. initView sets these fields, onSaveInstanceState writes them to the bundle,
     * and the getters pass them to the presenter.
     */
    private OrderStatusType orderStatusType;
    private Long orderId;
    private Double totalAmount;
    private Long userId;

    @Override
    public PaymentComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return PaymentComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // The status layout wraps fl_main_content and inflates activity_payment_content as its
        // content view, so the bound payment views live inside it. This activity is passed in as
        // both the retry listener and the show/hide listener.
        ViewGroup viewGroup = findViewById(R.id.fl_main_content);
        StatusLayoutManager statusLayoutManager = StatusLayoutUtils.getDefautlStatusLayoutManager(viewGroup, R.layout.activity_payment_content, this, this);
        return statusLayoutManager;
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(PaymentActivity.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, PaymentComponent component) {
        component.inject(this);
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
        toolbarTitle.setText("Payment");
    }

    /**
     * The toolbar arrow and the system back key both come here, so both report RESULT_CANCELED.
     * The event handler below closes the screen without setting a result.
     */
    @Override
    public void onTitleBack() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // A non-null bundle means the activity is being recreated, so the values saved in
        // onSaveInstanceState take precedence over the original intent. getLong and getDouble
        // return primitives that are then boxed, so orderId, userId and totalAmount are non-null
        // after either branch. orderStatusType can be null if nothing was stored.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            userId = savedInstanceState.getLong(TAG_USER_ID);
            orderStatusType = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS_TYPE);
            totalAmount = savedInstanceState.getDouble(TAG_TOTAL_AMOUNT);
        } else {
            // For example, if the caller did not set an order id, orderId becomes -1 and is passed
            // on to the presenter with that value.
            orderId = getIntent().getLongExtra(TAG_ORDER_ID, -1L);
            userId = getIntent().getLongExtra(TAG_USER_ID, -1L);
            orderStatusType = (OrderStatusType) getIntent().getSerializableExtra(TAG_ORDER_STATUS_TYPE);
            totalAmount = getIntent().getDoubleExtra(TAG_TOTAL_AMOUNT, -1);
        }

        initEvents();
    }

    /**
     * Each stream is bound with bindUntilEvent(PAUSE), so its subscription is disposed when the
     * activity pauses. throttleFirst(300 ms) passes the first click and drops any further clicks
     * within the next 300 ms. For example, taps at 0, 120 and 350 ms produce two events, at 0 and
     * 350.
     */
    private void initEvents() {

        paymentWalletObservable = RxView.clicks(rlMyWallet).compose(this.<Unit>bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(300, TimeUnit.MILLISECONDS);
        paymentWalletObservable.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                presenter.onPaymentWallet();
            }
        });

        paymentCreditObservable = RxView.clicks(rlMyCredit).compose(this.<Unit>bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(300, TimeUnit.MILLISECONDS);
        paymentCreditObservable.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                presenter.onPaymentCredit();
            }
        });

        paymentCheckObservable = RxView.clicks(rlPayCheck).compose(this.<Unit>bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(300, TimeUnit.MILLISECONDS);
        paymentCheckObservable.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // If checkInputPayment fails, the click does nothing here. The intent built next
                // reads the order code from presenter.getToPayResultModel().getOrder(), so it
                // relies on the payment data having loaded before a row is tapped.
                if (!presenter.checkInputPayment()) {
                    return;
                }

                Intent intent = PaymentForBankCheckCashActivity.newStartIntentForPaymentCheckReceivePayment(PaymentActivity.this, presenter.getToPayResultModel().getOrder().getOrderCode(), orderId, presenter.getInputPayment(), userId);
                startActivity(intent);
            }
        });

        paymentBankObservable = RxView.clicks(rlPayBank).compose(this.<Unit>bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(300, TimeUnit.MILLISECONDS);
        paymentBankObservable.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                if (!presenter.checkInputPayment()) {
                    return;
                }

                Intent intent = PaymentForBankCheckCashActivity.newStartIntentForPaymentBankReceivePayment(PaymentActivity.this, presenter.getToPayResultModel().getOrder().getOrderCode(), orderId, presenter.getInputPayment(), userId);
                startActivity(intent);
            }
        });

        paymentCashObservable = RxView.clicks(rlPayCash).compose(this.<Unit>bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(300, TimeUnit.MILLISECONDS);
        paymentCashObservable.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                if (!presenter.checkInputPayment()) {
                    return;
                }

                Intent intent = PaymentForBankCheckCashActivity.newStartIntentForPaymentCashReceivePayment(PaymentActivity.this, presenter.getToPayResultModel().getOrder().getOrderCode(), orderId, presenter.getInputPayment(), userId);
                startActivity(intent);
            }
        });

        paymentMPesaObservable = RxView.clicks(rlPayMpesa).compose(this.<Unit>bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(300, TimeUnit.MILLISECONDS);
        paymentMPesaObservable.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                if (!presenter.checkInputPayment()) {
                    return;
                }

                // Unlike the check, bank and cash rows, this row passes only orderId. The amount
                // is validated by checkInputPayment but not forwarded.
                Intent intent = PaymentForEpesaActivity.newStartIntent(PaymentActivity.this, orderId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The click subscriptions were disposed at the last pause, so they are created again here;
        // without this call the rows would stop responding after the activity returns from the
        // background.
        initEvents();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // putLong and putDouble unbox these fields. That works because initView always leaves them
        // non-null.
        outState.putLong(TAG_ORDER_ID, orderId);
        outState.putLong(TAG_USER_ID, userId);
        outState.putDouble(TAG_TOTAL_AMOUNT, totalAmount);
        outState.putSerializable(TAG_ORDER_STATUS_TYPE, orderStatusType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The loading state is shown before the request starts, so the content view stays hidden
        // until showDataView or showErrorView replaces it.
        showLoading();
        presenter.toPayment();
    }

    /**
     * Retry taps on the error layout start no reload from this activity.
     */
    @Override
    public void onRetry() {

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
    public void showErrorView(ViewStateType viewState) {
        // A network error shows the network-error layout, and server or unknown errors show the
        // generic error layout. Any other state also falls back to the network-error layout.
        switch (viewState) {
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
    public Long getOrderId() {
        return orderId;
    }

    /**
     * Returns the userId that initView read from the intent or the bundle.
     */
    @Override
    public Long getUserId_2() {
        return userId;
    }

    @Override
    public Double getTotalAmount() {
        return totalAmount;
    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }

    /**
     * These getters give the presenter direct access to the bound views, so it can render the
     * amounts and the state of the wallet, credit and payment rows.
     */
    @Override
    public TextView getTvTotalAmount() {
        return tvTotalAmount;
    }

    @Override
    public TextView getTvPaidAmount() {
        return tvPaidAmount;
    }

    @Override
    public TextView getTvPaymentPercent() {
        return tvPaymentPercent;
    }

    @Override
    public EditText getEtAmountLeast() {
        return etAmountLeast;
    }

    @Override
    public AppCompatImageView getIvMyWallet() {
        return ivMyWallet;
    }

    @Override
    public AppCompatTextView getTvMyWallet() {
        return tvMyWallet;
    }

    @Override
    public AppCompatTextView getTvMyWalletCurrent() {
        return tvMyWalletCurrent;
    }

    @Override
    public AppCompatTextView getTvMyWalletNotEnough() {
        return tvMyWalletNotEnough;
    }

    @Override
    public AppCompatImageView getIvMyCredit() {
        return ivMyCredit;
    }

    @Override
    public AppCompatTextView getTvMyCredit() {
        return tvMyCredit;
    }

    @Override
    public AppCompatTextView getTvMyCreditCurrent() {
        return tvMyCreditCurrent;
    }

    @Override
    public AppCompatTextView getTvMyCreditNotEnough() {
        return tvMyCreditNotEnough;
    }

    @Override
    public AppCompatImageView getIvPayCheck() {
        return ivPayCheck;
    }

    @Override
    public AppCompatTextView getTvPayCheck() {
        return tvPayCheck;
    }

    @Override
    public AppCompatImageView getIvPayBank() {
        return ivPayBank;
    }

    @Override
    public AppCompatTextView getTvPayBank() {
        return tvPayBank;
    }

    @Override
    public AppCompatImageView getIvPayCash() {
        return ivPayCash;
    }

    @Override
    public AppCompatTextView getTvPayCash() {
        return tvPayCash;
    }

    /**
     * The "online" getters return the views bound to the mpesa ids.
     */
    @Override
    public AppCompatImageView getIvPayOnline() {
        return ivPayMpesa;
    }

    @Override
    public AppCompatTextView getTvPayOnline() {
        return tvPayMpesa;
    }

    /**
     * Handled on the main thread when an event is delivered. optType 0 and 1 both post a refresh
     * carrying this screen's orderStatusType, so the listening order list can update, and then
     * close the screen. Any other optType is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePaymentEvents(MessagePaymentEvents messagePaymentEvents) {
        switch (messagePaymentEvents.optType) {
            case 0:
                MessageOrderMGRefresh refresh = MessageOrderMGRefresh.newInstance(orderStatusType);
                EventBus.getDefault().post(refresh);
                finish();
                break;
            case 1:
                refresh = MessageOrderMGRefresh.newInstance(orderStatusType);
                EventBus.getDefault().post(refresh);
                finish();
                break;
            default:
                break;
        }
    }

}
