/*
 * Lets a seller record that an order payment was received by bank transfer, check or cash. The
 * order amount, order id, order code, user id and payment kind come from the launch intent, or
 * from saved state after a recreation. Taps on the provider and collection point fields ask the
 * presenter for lists, and each answer comes back through a callback that fills a reusable
 * selection dialog. Picking an item stores it in the presenter and requests details, and the
 * detail callback shows the address, contacts, note, fee and total. The presenter holds the
 * selections and results, and reads this activity's values back through the getters at the end.
 * Pay sends payNow, and its success callback leaves for the success screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.PaymentRoleType;
import com.ralsavan.country.seller.common.types.PaymentType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;
import com.ralsavan.country.seller.data.model.GetDetailsForCashCheckResultModel;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.QuoteOrPlaceDetailsResultModel;
import com.ralsavan.country.seller.data.model.SelectBankPaymentServicerResultModel;
import com.ralsavan.country.seller.data.model.SelectPaymentServicerResultModel;
import com.ralsavan.country.seller.di.component.PaymentForBankCheckCashComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BasePickerActivity;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.ItemSelectionDialog;
import com.ralsavan.country.seller.framework.view.PayServicePlaceItemSelectionDialog;
import com.ralsavan.country.seller.framework.view.PayServicePlaceItemSelectionDialog2;
import com.ralsavan.country.seller.framework.view.PayServicerItemSelectionDialog;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;
import com.ralsavan.country.seller.presentation.view.adapter.PayServicePlaceItemSelectRecyclerviewAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.PayServicePlaceItemSelectRecyclerviewAdapter2;
import com.ralsavan.country.seller.presentation.view.adapter.PayServicerItemSelectRecyclerviewAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.List;

/**
 * 卖家收款页面 - 银行转账/支票/现金
 */

public class PaymentForBankCheckCashActivity extends BasePickerActivity<PaymentForBankCheckCashContract.Presenter, PaymentForBankCheckCashComponent> implements PaymentForBankCheckCashContract.View, OnRetryListener, OnShowHideViewListener, SelectImageView.OptionListener {

    /**
     * Each bound view is filled by ButterKnife from the layout id in its annotation, so it stays
     * null until the views have been bound and must not be used earlier.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.tv_order_payment_way_text)
    TextView tvOrderPaymentWayText;
    @BindView(R.id.tv_order_payment_way)
    TextView tvOrderPaymentWay;
    @BindView(R.id.tv_order_payment_amount_text)
    TextView tvOrderPaymentAmountText;
    @BindView(R.id.tv_order_payment_amount)
    TextView tvOrderPaymentAmount;
    /**
     * Shows the chosen provider's company name; a tap routes through onClick2 to
     * presenter.displayPaymentServicerList, whose answer arrives in onGetPaymentServicerSuccess.
     */
    @BindView(R.id.tv_service_provider)
    TextView tvServiceProvider;
    @BindView(R.id.ll_collection_point)
    LinearLayout llCollectionPoint;
    @BindView(R.id.tv_collection_point_tx)
    TextView tvCollectionPointTx;
    /**
     * Shows the chosen collection point, or "Please Select" after a bank provider change or a
     * failed detail request; a tap asks the presenter for the place list.
     */
    @BindView(R.id.tv_collection_point)
    TextView tvCollectionPoint;
    @BindView(R.id.tv_order_bank_address_tx)
    TextView tvOrderBankAddressTx;
    @BindView(R.id.tv_order_bank_address)
    TextView tvOrderBankAddress;
    @BindView(R.id.tv_order_bank_beneficiary_tx)
    TextView tvOrderBankBeneficiaryTx;
    @BindView(R.id.tv_order_bank_beneficiary)
    TextView tvOrderBankBeneficiary;
    @BindView(R.id.tv_order_bank_beneficiary_account_tx)
    TextView tvOrderBankBeneficiaryAccountTx;
    @BindView(R.id.tv_order_bank_beneficiary_account)
    TextView tvOrderBankBeneficiaryAccount;
    /**
     * Image picker widget; this activity is its option listener, and the presenter reaches it
     * through getSivSelectImage.
     */
    @BindView(R.id.siv_select_image)
    SelectImageView sivSelectImage;
    /**
     * Wraps every detail row; hidden at start and by resetDetailInfos, and shown again only when a
     * detail result is drawn.
     */
    @BindView(R.id.ll_info_details)
    LinearLayout llInfoDetails;
    @BindView(R.id.ll_payment_bank_container)
    LinearLayout llPaymentBankContainer;
    @BindView(R.id.tv_order_collection_address_tx)
    TextView tvOrderCollectionAddressTx;
    @BindView(R.id.tv_order_collection_address)
    TextView tvOrderCollectionAddress;
    @BindView(R.id.rl_collection_address)
    RelativeLayout rlCollectionAddress;
    @BindView(R.id.tv_order_mobile_tx)
    TextView tvOrderMobileTx;
    @BindView(R.id.tv_order_mobile)
    TextView tvOrderMobile;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.tv_tel_tx)
    TextView tvTelTx;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.rl_tel)
    RelativeLayout rlTel;
    @BindView(R.id.rl_bank_address)
    RelativeLayout rlBankAddress;
    @BindView(R.id.rl_bank_beneficiary)
    RelativeLayout rlBankBeneficiary;
    @BindView(R.id.rl_bank_beneficiary_account)
    RelativeLayout rlBankBeneficiaryAccount;
    @BindView(R.id.tv_note_tx)
    TextView tvNoteTx;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.rl_note)
    RelativeLayout rlNote;
    @BindView(R.id.tv_fee_tx)
    TextView tvFeeTx;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.rl_fee)
    RelativeLayout rlFee;
    @BindView(R.id.tv_wait_for_payment_tx)
    TextView tvWaitForPaymentTx;
    @BindView(R.id.tv_wait_for_payment)
    TextView tvWaitForPayment;
    @BindView(R.id.rl_wait_for_payment)
    RelativeLayout rlWaitForPayment;
    /**
     * Sends presenter.payNow through onClick2.
     */
    @BindView(R.id.bt_pay)
    Button btPay;


    private static final int REQUEST_CODE_CHOOSE = 9999;
    /**
     * Each key is used both for the launch extras and for the saved instance state, so one key
     * reads the same value from either source.
     */
    private static final String TAG_PAYMENT = "TAG_PAYMENT";
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    private static final String TAG_ORDER_CODE = "TAG_ORDER_CODE";
    private static final String TAG_PAYMENT_TYPE = "TAG_PAYMENT_TYPE";
    /**
     * Public so other classes can use the same key names.
     */
    public static final String TAG_ORDER_PAYMENT_TYPE = "TAG_ORDER_PAYMENT_TYPE";
    public static final String TAG_USER_ID = "TAG_USER_ID";

    /**
     * Order amount before the fee; the fee is added to it for the amount shown as waiting for
     * payment.
     */
    double payment;
    /**
     * Boxed, but initView always assigns it from a primitive getter, so it is non-null by the time
     * onSaveInstanceState unboxes it.
     */
    Long orderId;
    String orderCode;
    /**
     * Decides the collection point label, whether that row is shown, which place dialog opens and
     * which detail rows appear.
     */
    PaymentType paymentType;
    /**
     * Every factory below stores PAYMENT_SELLER_RECEIVE here; the presenter reads it through
     * getTypePayment.
     */
    PaymentRoleType typePayment;
    Long userId;

    /**
     * Builds the launch intent for a bank transfer receipt; the three factories differ only in the
     * PaymentType they store.
     */
    public static Intent newStartIntentForPaymentBankReceivePayment(Context context, String orderCode, long orderId, double payment, long userId){
        Intent intent = new Intent(context, PaymentForBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_CODE, orderCode);
        intent.putExtra(TAG_PAYMENT_TYPE, PaymentType.PAYMENT_BANK);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, PaymentRoleType.PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }

    /**
     * Same extras as the bank factory, with PAYMENT_CHECK as the payment kind.
     */
    public static Intent newStartIntentForPaymentCheckReceivePayment(Context context, String orderCode, long orderId, double payment, long userId){
        Intent intent = new Intent(context, PaymentForBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_CODE, orderCode);
        intent.putExtra(TAG_PAYMENT_TYPE, PaymentType.PAYMENT_CHECK);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, PaymentRoleType.PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }

    /**
     * Same extras as the bank factory, with PAYMENT_CASH as the payment kind.
     */
    public static Intent newStartIntentForPaymentCashReceivePayment(Context context, String orderCode, long orderId, double payment, long userId){
        Intent intent = new Intent(context, PaymentForBankCheckCashActivity.class);
        intent.putExtra(TAG_PAYMENT, payment);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_CODE, orderCode);
        intent.putExtra(TAG_PAYMENT_TYPE, PaymentType.PAYMENT_CASH);
        intent.putExtra(TAG_ORDER_PAYMENT_TYPE, PaymentRoleType.PAYMENT_SELLER_RECEIVE);
        intent.putExtra(TAG_USER_ID, userId);
        return intent;
    }

    @Override
    protected void initLog() {
        // The base setup runs first, so this class's simple name becomes the log tag.
        super.initLog();
        setLogTag(PaymentForBankCheckCashActivity.class.getSimpleName());
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content with the loading, error and content states, using the inner
        // content layout; this activity is passed as both listeners, so a retry reaches onRetry.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.activity_payment_bank_check_cash_content, this, this);
    }

    @Override
    public PaymentForBankCheckCashComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the DI component from the application instance, this activity and the application
        // component; inject then fills this activity's injected members, such as the presenter.
        return PaymentForBankCheckCashComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, PaymentForBankCheckCashComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The left toolbar icon takes the same exit path as the system back button.
        setSupportActionBar(toolbar);
        toolbarTitle.setText("Payment");
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    /**
     * Every exit through the toolbar or the back button first schedules the config cache's
     * clear-cached-images action, then finishes.
     */
    @Override
    public void onTitleBack() {
        configCache.scheduleClearCacheImagesAction();
        finish();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated, so the values saved in
        // onSaveInstanceState win over the intent.
        if (savedInstanceState != null){
            payment = savedInstanceState.getDouble(TAG_PAYMENT);
            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            orderCode = savedInstanceState.getString(TAG_ORDER_CODE);
            paymentType = (PaymentType) savedInstanceState.getSerializable(TAG_PAYMENT_TYPE);
            typePayment = (PaymentRoleType) savedInstanceState.getSerializable(TAG_ORDER_PAYMENT_TYPE);
            userId = savedInstanceState.getLong(TAG_USER_ID);
        } else {
            // Defaults for missing extras: payment 0, orderId 0, userId -1; paymentType and
            // typePayment stay null if absent.
            payment = getIntent().getDoubleExtra(TAG_PAYMENT, 0);
            orderId = getIntent().getLongExtra(TAG_ORDER_ID, 0);
            orderCode = getIntent().getStringExtra(TAG_ORDER_CODE);
            paymentType = (PaymentType) getIntent().getSerializableExtra(TAG_PAYMENT_TYPE);
            typePayment = (PaymentRoleType) getIntent().getSerializableExtra(TAG_ORDER_PAYMENT_TYPE);
            userId = getIntent().getLongExtra(TAG_USER_ID, -1);
            // Scheduled only on a fresh launch, not when state is restored.
            configCache.scheduleClearCacheImagesAction();
        }

        sivSelectImage.setOptionListener(this);

        // Details stay hidden until a provider, place or detail result has been chosen and loaded.
        llInfoDetails.setVisibility(View.GONE);

        // If paymentType is null neither branch runs and the label keeps its layout text.
        if (paymentType == PaymentType.PAYMENT_BANK){
            tvCollectionPointTx.setText("Beneficiary Bank");
        } else if (paymentType == PaymentType.PAYMENT_CASH || paymentType == PaymentType.PAYMENT_CHECK){
            tvCollectionPointTx.setText("Service Station Name");
        }

        // Only bank transfers show the collection point row; for cash and check, picking a
        // provider asks the presenter for the collection point directly.
        if (paymentType == PaymentType.PAYMENT_BANK){
            llCollectionPoint.setVisibility(View.VISIBLE);
        }else {
            llCollectionPoint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes all six values under the same keys the intent uses, so initView's restore branch
        // reads them back unchanged; orderId and userId are unboxed here.
        outState.putDouble(TAG_PAYMENT, payment);
        outState.putLong(TAG_ORDER_ID, orderId.longValue());
        outState.putString(TAG_ORDER_CODE, orderCode);
        outState.putSerializable(TAG_PAYMENT_TYPE, paymentType);
        outState.putLong(TAG_USER_ID, userId);
        outState.putSerializable(TAG_ORDER_PAYMENT_TYPE, typePayment);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the presenter's first load; onRetry calls the same method after an error.
        presenter.init();
    }

    /**
     * Created on the first provider result and reused, so later results refresh the same dialog
     * and adapter instead of stacking new ones.
     */
    private PayServicerItemSelectionDialog payServicerItemSelectionDialog;
    private PayServicerItemSelectRecyclerviewAdapter payServicerItemSelectRecyclerviewAdapter;

    /**
     * Called when the provider list has loaded; it builds the adapter once, then on every call
     * refreshes its data and shows the dialog.
     */
    @Override
    public void onGetPaymentServicerSuccess() {
        if (payServicerItemSelectRecyclerviewAdapter == null) {
            payServicerItemSelectRecyclerviewAdapter = new PayServicerItemSelectRecyclerviewAdapter(this, presenter.getSelectPaymentServicerResultBean().getCollectingQuoteList(), new ItemSelectionDialog.OnOptionListener<SelectPaymentServicerResultModel.CollectingQuoteListModel>() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onCannel() {

                }

                @Override
                public void onItemSelected(ItemSelectionDialog itemSelectionDialog, SelectPaymentServicerResultModel.CollectingQuoteListModel item, int selectedPosition) {
                    // For a bank transfer a new provider makes any chosen collection point stale,
                    // so the place is cleared, the label reset and the details hidden until a
                    // point is picked again.
                    if (paymentType == PaymentType.PAYMENT_BANK) {
                        tvServiceProvider.setText(item.getProviderCompanyName());
                        presenter.setCollectingQuoteListBean(item);
                        presenter.setCollectingPlaceListBean(null);
                        tvCollectionPoint.setText("Please Select");
                        resetDetailInfos();
                    } else {
                        // For cash and check the provider alone leads to the collection point, so
                        // its details are requested at once.
                        tvServiceProvider.setText(item.getProviderCompanyName());
                        presenter.setCollectingQuoteListBean(item);
                        presenter.getCollectionPointForCashCheck();
                    }
                }
            });
        }
        // The adapter keeps the list it was built with, so the newest list must be set on every
        // call.
        payServicerItemSelectRecyclerviewAdapter.setDataList(presenter.getSelectPaymentServicerResultBean().getCollectingQuoteList());//更新data list, 选项数据
        if (payServicerItemSelectionDialog == null) {
            payServicerItemSelectionDialog = new PayServicerItemSelectionDialog(this);
        }
        payServicerItemSelectionDialog.setAdapter(payServicerItemSelectRecyclerviewAdapter);
        payServicerItemSelectionDialog.setTitle("Servicer Provider");
        payServicerItemSelectionDialog.show();
        // Notifies after show so the refreshed list is drawn in the open dialog.
        payServicerItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDetailForCashCheckSuccess() {
        // Draws the cash or check details that the presenter loaded for the chosen provider.
        initDetailInfoForCashCheck();
    }

    /**
     * Shows the address, mobile and phone rows, hides the three bank rows, and fills them from the
     * presenter's cash and check detail result, which must be set before this runs.
     */
    private void initDetailInfoForCashCheck() {
        rlCollectionAddress.setVisibility(View.VISIBLE);
        rlMobile.setVisibility(View.VISIBLE);
        rlTel.setVisibility(View.VISIBLE);
        rlBankAddress.setVisibility(View.GONE);
        rlBankBeneficiary.setVisibility(View.GONE);
        rlBankBeneficiaryAccount.setVisibility(View.GONE);

        llInfoDetails.setVisibility(View.VISIBLE);

        GetDetailsForCashCheckResultModel getDetailsForCashCheckResultBean = presenter.getGetDetailsForCashCheckResultBean();
        tvOrderCollectionAddress.setText(getDetailsForCashCheckResultBean.getCollectingPlace().getAddress());

        //"[国家|区号] 号码"
        String contactorMobile = getDetailsForCashCheckResultBean.getCollectingPlace().getContactorMobile();
        // An empty or null number leaves the earlier text. For "86 12345" split gives two parts,
        // so the text shown is "+86 12345".
        if (!TextUtils.isEmpty(contactorMobile)) {
            String[] splits = contactorMobile.split(" ");
            if (splits.length > 0) {
                tvOrderMobile.setText("+"+contactorMobile);
            } else {
                tvOrderMobile.setText(contactorMobile);
            }
        }

        // Hides the bank address text itself; its row is already hidden above.
        tvOrderBankAddress.setVisibility(View.GONE);

        //"[国家|区号] 号码"
        String contactorTel = getDetailsForCashCheckResultBean.getCollectingPlace().getContactorTel();
        if (!TextUtils.isEmpty(contactorTel)) {
            String[] splits = contactorTel.split(" ");
            if (splits.length > 0) {
                tvTel.setText("+"+contactorTel);
            } else {
                tvTel.setText(contactorTel);
            }
        }

        tvNote.setText(getDetailsForCashCheckResultBean.getCollectingPlace().getRemark());

        // Example: payment 100.0 and fee 2.5 give 102.5, shown as the current country site's
        // currency unit followed by numberFormat("102.5").
        double feeAmount = getDetailsForCashCheckResultBean.getCollectingQuote().getFeeAmount();
        String currencyUnit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();
        tvFee.setText(currencyUnit + StringUtils.numberFormat(String.valueOf(feeAmount)));

        double waitForPayment = this.payment + feeAmount;
        tvWaitForPayment.setText(currencyUnit + StringUtils.numberFormat(String.valueOf(waitForPayment)));
    }

    /**
     * paymentType must be non-null here, because a switch on a null enum throws
     * NullPointerException.
     */
    @Override
    public void onGetPaymentPlaceSuccess() {
        switch (paymentType) {
            case PAYMENT_BANK: {
                //银行转账 - 收款地址
                initPaymentAddressBank();
            }
            break;
            case PAYMENT_CHECK:
            case PAYMENT_CASH: {
                //现金/支票 - 收款地址
                initPaymentAddressCheckCash();
            }
            break;
        }
    }

    //银行转账 - 收款地址
    private PayServicePlaceItemSelectionDialog payServicePlaceItemSelectionDialog;
    private PayServicePlaceItemSelectRecyclerviewAdapter payServicePlaceItemSelectRecyclerviewAdapter;
    /**
     * Lists the bank servicer result's quote list as collection points; a pick stores the item as
     * the place and requests its details, which arrive in onGetQuoteOrPlaceDetailsSuccess or
     * Failed.
     */
    private void initPaymentAddressBank() {
        if (payServicePlaceItemSelectRecyclerviewAdapter == null) {
            payServicePlaceItemSelectRecyclerviewAdapter = new PayServicePlaceItemSelectRecyclerviewAdapter(this, presenter.getSelectBankPaymentServicerResultBean().getCollectingQuoteList(), new ItemSelectionDialog.OnOptionListener<SelectBankPaymentServicerResultModel.CollectingQuoteListModel>() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onCannel() {

                }

                @Override
                public void onItemSelected(ItemSelectionDialog itemSelectionDialog, SelectBankPaymentServicerResultModel.CollectingQuoteListModel item, int selectedPosition) {
                    tvCollectionPoint.setText(item.getReceiveOrganization());
                    presenter.setCollectingPlaceListBean(item);
                    presenter.getQuoteOrPlaceDetails();
                }
            });
        }
        // Refreshed on every call, since the adapter keeps the list it was first built with.
        payServicePlaceItemSelectRecyclerviewAdapter.setDataList(presenter.getSelectBankPaymentServicerResultBean().getCollectingQuoteList());//更新data list, 选项数据
        if (payServicePlaceItemSelectionDialog == null) {
            payServicePlaceItemSelectionDialog = new PayServicePlaceItemSelectionDialog(this);
        }
        payServicePlaceItemSelectionDialog.setAdapter(payServicePlaceItemSelectRecyclerviewAdapter);
        payServicePlaceItemSelectionDialog.setTitle("Collection Point");
        payServicePlaceItemSelectionDialog.show();
        payServicePlaceItemSelectRecyclerviewAdapter.notifyDataSetChanged();
    }

    private PayServicePlaceItemSelectionDialog2 payServicePlaceItemSelectionDialog2;
    private PayServicePlaceItemSelectRecyclerviewAdapter2 payServicePlaceItemSelectRecyclerviewAdapter2;
    /**
     * Cash and check use the place list of the same servicer result, a second dialog and adapter
     * pair, and setCollectingPlaceListBean2 for the pick.
     */
    private void initPaymentAddressCheckCash() {
        if (payServicePlaceItemSelectRecyclerviewAdapter2 == null) {
            payServicePlaceItemSelectRecyclerviewAdapter2 = new PayServicePlaceItemSelectRecyclerviewAdapter2(this, presenter.getSelectBankPaymentServicerResultBean().getCollectingPlaceList(), new ItemSelectionDialog.OnOptionListener<SelectBankPaymentServicerResultModel.CollectingPlaceListModel>() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onCannel() {

                }

                @Override
                public void onItemSelected(ItemSelectionDialog itemSelectionDialog, SelectBankPaymentServicerResultModel.CollectingPlaceListModel item, int selectedPosition) {
                    tvCollectionPoint.setText(item.getName());
                    presenter.setCollectingPlaceListBean2(item);
                    presenter.getQuoteOrPlaceDetails();
                }
            });
        }
        // Refreshed on every call, for the same reason as the bank list.
        payServicePlaceItemSelectRecyclerviewAdapter2.setDataList(presenter.getSelectBankPaymentServicerResultBean().getCollectingPlaceList());//更新data list, 选项数据
        if (payServicePlaceItemSelectionDialog2 == null) {
            payServicePlaceItemSelectionDialog2 = new PayServicePlaceItemSelectionDialog2(this);
        }
        payServicePlaceItemSelectionDialog2.setAdapter(payServicePlaceItemSelectRecyclerviewAdapter2);
        payServicePlaceItemSelectionDialog2.setTitle("Collection Point");
        payServicePlaceItemSelectionDialog2.show();
        payServicePlaceItemSelectRecyclerviewAdapter2.notifyDataSetChanged();
    }

    @Override
    public void onGetQuoteOrPlaceDetailsSuccess() {
        // Details for the picked collection point have loaded, so they are drawn for the current
        // payment kind.
        initDetailInfo();
    }

    /**
     * Undoes the pick: hides the details, resets the label and clears the place and detail result
     * in the presenter before showing the error text as a toast.
     */
    @Override
    public void onGetQuoteOrPlaceDetailsFailed(Exception e) {
        resetDetailInfos();
        tvCollectionPoint.setText("Please Select");
        presenter.setCollectingPlaceListBean(null);
        presenter.setQuoteOrPlaceDetailsResultBean(null);
        ToastUtils.show(e.getMessage());
    }

    /**
     * Draws the loaded quote or place details: the bank branch shows the bank rows, the cash and
     * check branch shows the address and contact rows, and the tail then fills the note, fee and
     * total for every kind.
     */
    @Override
    public void initDetailInfo() {
        if (paymentType == PaymentType.PAYMENT_BANK) {
            rlBankAddress.setVisibility(View.VISIBLE);
            rlBankBeneficiary.setVisibility(View.VISIBLE);
            rlBankBeneficiaryAccount.setVisibility(View.VISIBLE);
            rlCollectionAddress.setVisibility(View.GONE);
            rlMobile.setVisibility(View.GONE);
            rlTel.setVisibility(View.GONE);

            llInfoDetails.setVisibility(View.VISIBLE);

            // Read from the presenter, which must have stored it before this callback.
            QuoteOrPlaceDetailsResultModel quoteOrPlaceDetailsResultBean = presenter.getQuoteOrPlaceDetailsResultBean();

            //detail info add
            tvOrderCollectionAddress.setText("-");
            tvOrderBankAddress.setText(quoteOrPlaceDetailsResultBean.getCollectingQuote().getBankAddress());
            tvOrderMobile.setText("-");
            tvTel.setText("-");
            tvNote.setText(quoteOrPlaceDetailsResultBean.getCollectingQuote().getRemark());

            tvOrderBankAddress.setText(presenter.getQuoteOrPlaceDetailsResultBean().getCollectingQuote().getBankAddress());
            tvOrderBankBeneficiary.setText(presenter.getQuoteOrPlaceDetailsResultBean().getCollectingQuote().getReceiveOrganization());                 //银行收款组织
            tvOrderBankBeneficiaryAccount.setText(presenter.getQuoteOrPlaceDetailsResultBean().getCollectingQuote().getReceiveAccount());

        } else if (paymentType == PaymentType.PAYMENT_CHECK || paymentType == PaymentType.PAYMENT_CASH){
            rlCollectionAddress.setVisibility(View.VISIBLE);
            rlMobile.setVisibility(View.VISIBLE);
            rlTel.setVisibility(View.VISIBLE);
            rlBankAddress.setVisibility(View.GONE);
            rlBankBeneficiary.setVisibility(View.GONE);
            rlBankBeneficiaryAccount.setVisibility(View.GONE);

            llInfoDetails.setVisibility(View.VISIBLE);

            // For cash and check the place sits inside the quote of the detail result.
            QuoteOrPlaceDetailsResultModel.CollectingQuoteModel.CollectingPlaceModel collectingPlace = presenter.getQuoteOrPlaceDetailsResultBean().getCollectingQuote().getCollectingPlace();

            tvOrderCollectionAddress.setText(collectingPlace.getAddress());

            //"[国家|区号] 号码"
            String contactorMobile = collectingPlace.getContactorMobile();
            // Same format as in initDetailInfoForCashCheck: "86 12345" is shown as "+86 12345",
            // and an empty value leaves the earlier text.
            if (!TextUtils.isEmpty(contactorMobile)) {
                String[] splits = contactorMobile.split(" ");
                if (splits.length > 0) {
                    tvOrderMobile.setText("+"+contactorMobile);
                } else {
                    tvOrderMobile.setText(contactorMobile);
                }
            }

            // Hides the bank address text; its row was already set to GONE above.
            tvOrderBankAddress.setVisibility(View.GONE);

            //"[国家|区号] 号码"
            String contactorTel = collectingPlace.getContactorTel();
            if (!TextUtils.isEmpty(contactorTel)) {
                String[] splits = contactorTel.split(" ");
                if (splits.length > 0) {
                    tvTel.setText("+"+contactorTel);
                } else {
                    tvTel.setText(contactorTel);
                }
            }
        }

        // The tail runs for every payment kind, including a null paymentType where neither branch
        // ran.
        String currencyUnit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();

        // Written again after the branch, so the quote's remark is the note for every kind.
        tvNote.setText(presenter.getQuoteOrPlaceDetailsResultBean().getCollectingQuote().getRemark());

        double feeAmount = presenter.getQuoteOrPlaceDetailsResultBean().getCollectingQuote().getFeeAmount();
        tvFee.setText(currencyUnit + StringUtils.numberFormat(String.valueOf(feeAmount)));

        // Example: payment 250.0 and fee 5.0 show the currency unit followed by
        // numberFormat("255.0") as the amount waiting for payment.
        double waitForPayment = this.payment + feeAmount;
        tvWaitForPayment.setText(currencyUnit + StringUtils.numberFormat(String.valueOf(waitForPayment)));
    }

    @Override
    public void onPaySuccess() {
        // Schedules the image cache clear, as the back path does, before leaving.
        configCache.scheduleClearCacheImagesAction();
        ToastUtils.show("Pay successfully.");
        // finish only marks the activity to close, so the startActivity call right after it still
        // launches the success screen.
        finish();
        startActivity(PaymentSuccessStateActivity.newStartIntent(this, paymentType, orderCode, payment, true));
    }

    /**
     * Routes the three clickable views to presenter actions; each result comes back through the
     * matching callback above.
     */
    @OnClick({R.id.tv_collection_point, R.id.tv_service_provider, R.id.bt_pay})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.tv_collection_point: {
                presenter.displayCollectionPlaceList();
                break;
            }
            case R.id.tv_service_provider: {
                presenter.displayPaymentServicerList();
                break;
            }
            case R.id.bt_pay: {
                presenter.payNow();
                break;
            }
        }
    }

    /**
     * The image slot the user last tapped; set here, and read or replaced by the presenter through
     * the getter and setter below.
     */
    ImageSelectModel imageSelectedModel; //当前点击的上传图片

    /**
     * Stores the tapped slot, then opens the base picker for the default photo group with a limit
     * of 1.
     */
    @Override
    public void onToSelectPhoto(ImageSelectModel imageSelectedModel) {
        log.d("onToSelectPhoto : \n" + GsonUtils.fromJsonObjectToJsonString(imageSelectedModel, true));
        this.imageSelectedModel = imageSelectedModel;
        showSelectImagePopupWindow(getDefaultPhotoGroup(), 1);
    }

    /**
     * Deletion is only logged here.
     */
    @Override
    public void onToDeletePhoto(ImageSelectModel imageSelectedModel) {
        log.d("onToDeletePhoto : \n" + GsonUtils.fromJsonObjectToJsonString(imageSelectedModel, true));
    }

    @Override
    public void onSelectedPhotoClicked(ImageSelectModel imageSelectedModel, ImageView imageSelected) {
        log.d("onSelectedPhotoClicked : \n" + GsonUtils.fromJsonObjectToJsonString(imageSelectedModel, true));
    }

    /**
     * Defers to the base picker's handling.
     */
    @Override
    public void onCancel() {
        super.onCancel();
    }

    /**
     * Defers to the base picker's handling.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * The picker result is left to the base class, which reports picked files through
     * onHandledSelectedImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hands the picked files to the presenter after logging them with the current photo group.
     */
    @Override
    public void onHandledSelectedImage(List<File> files, int currentGroup) {
        log.d("current iamge group : " + getCurrentPhotoGroup() + " , onHandledSelectedImage : \n" + GsonUtils.fromJsonObjectToJsonString(files, true));
        presenter.updateSelectImage(files);
    }

    /**
     * Required by OnShowHideViewListener; nothing is done when the status layout hides a view.
     */
    @Override
    public void onHideView(View view, int id) {

    }

    /**
     * Required by OnShowHideViewListener; nothing is done when the status layout shows a view.
     */
    @Override
    public void onShowView(View view, int id) {

    }

    /**
     * Called by the presenter while a request runs, swapping the content for the loading state.
     */
    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    /**
     * Called by the presenter once data is ready, bringing back the content layout.
     */
    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    /**
     * Network errors, and any state not named here, show the network error view; server and
     * unknown errors show the general error view.
     */
    @Override
    public void showErrorView(ViewStateType stateType) {
        switch (stateType) {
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

    /**
     * The getters below let the presenter read this activity's values and views.
     */
    @Override
    public ConfigCache getConfigCache() {
        return configCache;
    }

    /**
     * Amount before fees, from the intent or the saved state.
     */
    @Override
    public double getPayment() {
        return payment;
    }

    @Override
    public Long getOrderId() {
        return orderId;
    }

    @Override
    public PaymentType getPaymentType() {
        return paymentType;
    }

    @Override
    public PaymentRoleType getTypePayment() {
        return typePayment;
    }

    /**
     * -1 when the launch intent had no user id.
     */
    @Override
    public Long getuserid() {
        return userId;
    }

    /**
     * A retry from the error view restarts the whole load, as initData does.
     */
    @Override
    public void onRetry() {
        presenter.init();
    }

    /**
     * Hides only the container; the texts inside stay until the next detail result overwrites
     * them.
     */
    @Override
    public void resetDetailInfos() {
        llInfoDetails.setVisibility(View.GONE);
    }

    @Override
    public SelectImageView getSivSelectImage() {
        return sivSelectImage;
    }

    @Override
    public ImageSelectModel getImageSelectedModel() {
        return imageSelectedModel;
    }

    /**
     * Lets the presenter replace or clear the tapped slot.
     */
    @Override
    public void setImageSelectedModel(ImageSelectModel imageSelectedModel) {
        this.imageSelectedModel = imageSelectedModel;
    }

    @Override
    public TextView getTvOrderPaymentWay() {
        return tvOrderPaymentWay;
    }

    @Override
    public TextView getTvOrderPaymentAmount() {
        return tvOrderPaymentAmount;
    }

    /**
     * Outer layout for the activity; the inner content layout is given to the status layout
     * manager separately.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payment_bank_check_cash;
    }

    /**
     * This activity is also the RxAppCompatActivity the presenter uses.
     */
    @Override
    public RxAppCompatActivity getRxActivity() {
        return this;
    }
}
