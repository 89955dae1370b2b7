/*
 * Builds a seller's order for one customer, in either cash-and-spot mode (type 0) or appointment
 * mode (type 1); appointment mode also shows the logistics and delivery rows. The seller picks a
 * customer by search or from contacts, then adds products, delivery, times, payment way and
 * salesman. Other screens report back through EventBus events and presenter callbacks, and these
 * fill the layout. Selected products live in the static ConstSelectedProducts list and the chosen
 * customer id in the static nowCustomerUserId, so both outlive this instance and are cleared on
 * customer changes and in onDestroy. The presenter reads form values through the contract getters
 * and builds and posts the order from the done button. onCreateOrderSuccess then routes to a
 * payment or success screen by payment type code.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CreateSpotOrderContract;
import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.entity.PaymentType;
import com.ralsavan.country.seller.data.entity.UserQueryInfoEntity;
import com.ralsavan.country.seller.data.entity.UserQueryInfoResultEntity;
import com.ralsavan.country.seller.data.model.ContactsBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.model.ReceivableBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.SubAccountBean;
import com.ralsavan.country.seller.data.model.ToPayResultModel;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.di.component.CreateSpotOrderComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BasePickerActivity;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.SelectedProductsAdapter;
import com.bumptech.glide.Glide;
import com.free.statuslayout.manager.StatusLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//创建现金现货订单/预约订单
public class CreateSpotOrderActivity extends BasePickerActivity<CreateSpotOrderContract.Presenter,CreateSpotOrderComponent> implements CreateSpotOrderContract.View {

    public static final String TAG_CARETE_ORDER_TYPE = "TAG_CARETE_ORDER_TYPE";//订单类型 1:预约订单 0:现金现货订单
    /**
     * Set once in initView, from the intent or the saved state. It decides which rows are visible,
     * the toolbar title, the flag from getIsCashAndSpot and the extra passed to the success
     * screen.
     */
    private int orderType = 0;

    public static final int VALUE_CARETE_ORDER_TYPE_CASH = 0;
    public static final int VALUE_CARETE_ORDER_TYPE_APPOINTMENT = 1;

    /**
     * Static, so it is shared by every instance rather than held per screen. It stays -1 until
     * showCustomer or a search result stores a customer id, and it goes back to -1 on customer
     * delete and in onDestroy. Checks against it treat any value of 0 or below as no customer
     * chosen.
     */
    public static long nowCustomerUserId = -1;

    @Override
    public CreateSpotOrderComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the dependency component from the application instance, this activity and the
        // application component. inject then lets that component fill this activity's injected
        // fields, such as presenter.
        return CreateSpotOrderComponent.Initializer.init(RalsavanApplication.getInstance(),
                this,applicationComponent,this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, CreateSpotOrderComponent component) {
        component.inject(this);
    }

    /**
     * ButterKnife binds each annotated field below to the view with the given id in the layout
     * from getContentLayoutId. The OnClick methods further down are wired the same way.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    //用户
    @BindView(R.id.ll_new_customer)
    LinearLayout llNewCustomer;
    @BindView(R.id.tv_new_customer)
    TextView tvNewCustomer;
    @BindView(R.id.et_search_condition_supplier)
    EditText etSearchConditionSupplier;
    @BindView(R.id.iv_search_confirm)
    ImageView ivSearchConfirm;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.civ_user_image)
    CircleImageView civUserImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.btn_delete_customer)
    ImageView btnDeleteCustomer;
    @BindView(R.id.btn_edit_customer)
    TextView btnEditCustomer;
    @BindView(R.id.imageView10)
    ImageView imageView10;
    @BindView(R.id.tv_contact_address)
    TextView tvContactAddress;
    //添加新客户信息
    @BindView(R.id.et_new_customer_first_name)
    EditText etNewCustomerFirstName;
    @BindView(R.id.et_new_customer_last_name)
    EditText etNewCustomerLastName;
    @BindView(R.id.rg_new_customer_sex)
    RadioGroup rgNewCustomerSex;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_famale)
    RadioButton rbFamale;
    @BindView(R.id.tv_number_phone_prefix)
    TextView tvNumberPhonePrefix;
    @BindView(R.id.et_mobile_phone)
    EditText etMobilePhone;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_new_customer)
    CircleImageView ivNewCustomer;
    //添加商品信息
    @BindView(R.id.rl_add_product)
    RelativeLayout rlAddProduct;
    @BindView(R.id.tv_select_products)
    TextView tvSelectProducts;
    @BindView(R.id.tv_scan_toselect)
    TextView tvScanToselect;
    @BindView(R.id.rv_selected_goods)
    RecyclerView rvSelectedGoods;
    @BindView(R.id.tv_selected_goods_amount)
    TextView tvSelectedGoodsAmount;
    //物流信息
    @BindView(R.id.rl_delivery_way)
    RelativeLayout rlDeliveryWay;
    @BindView(R.id.tv_delivery_way)
    TextView tvDeliveryWay;
    @BindView(R.id.tv_pickup_ways)
    TextView tvPickupWays;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.btn_delete_delivery)
    TextView btnDeleteDelivery;
    @BindView(R.id.btn_edit_delivery)
    TextView btnEditDelivery;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone_and_mobile)
    TextView tvPhoneAndMobile;
    @BindView(R.id.rl_logistics)
    RelativeLayout rllLogistics;
    @BindView(R.id.title_consignee)
    TextView titleConsignee;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.ll_self_pickup_input_group)
    LinearLayout llSelfPickupInputGroup;
    @BindView(R.id.title_self_pickup)
    TextView titleSelfPickup;

    @BindView(R.id.et_pickup_person)
    EditText etPickupPerson;
    @BindView(R.id.et_receive_mobile)
    EditText etReceiveMobile;
    @BindView(R.id.ll_delivery_way)
    LinearLayout llDeliveryWay;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    //交易信息
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rl_transaction_time)
    RelativeLayout rlTransactionTime;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.tv_transaction_time)
    TextView tvTransactionTime;
    @BindView(R.id.rl_appointment_time)
    RelativeLayout rlAppointmentTime;
    @BindView(R.id.imageView42)
    ImageView imageView42;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.rl_payment_way)
    RelativeLayout rlPaymentWay;
    @BindView(R.id.tv_payment_way)
    TextView tvPaymentWay;
    //账薄信息
    @BindView(R.id.tv_salesman)
    TextView tvSalesman;
    @BindView(R.id.rl_balance_account)
    RelativeLayout rlBalanceAccount;
    @BindView(R.id.tv_balance_account)
    TextView tvBalanceAccount;
    //底部
    @BindView(R.id.tv_bar_hint)
    TextView tvBarHint;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_supply_search)
    RelativeLayout ivSupplySearch;
    @BindView(R.id.tv_accounts_of_receivable)
    TextView tvAccountsOfReceivable;
    /**
     * The done button. Its click reaches onClickButton under the tv_done id and starts the
     * build-and-post path.
     */
    @BindView(R.id.tv_done)
    TextView btUrSubmit;


    @BindView(R.id.gap_delivery_ways)
    View gapDeliveryWays;
    @BindView(R.id.gap_text)
    TextView gapText;

    @BindView(R.id.is_must)
    TextView isMust;
    @BindView(R.id.is_must5)
    TextView isMust5;
    @BindView(R.id.is_must8)
    TextView isMust8;
    @BindView(R.id.is_must10)
    TextView isMust10;
    @BindView(R.id.is_must11)
    TextView isMust11;
    @BindView(R.id.is_must14)
    TextView isMust14;

    /**
     * Rewritten from the product total, plus the fee where it applies, whenever the fee text
     * changes, the screen resumes or a totals event arrives. An amount typed here by hand is
     * replaced at the next such update.
     */
    @BindView(R.id.et_actual_payment)
    EditText etActualPayment;
    @BindView(R.id.et_postscript)
    EditText etPostscript;
    @BindView(R.id.et_logistics_fee)
    EditText etExpressCost;

    /**
     * Created on the first onResume over the shared ConstSelectedProducts list. Later resumes and
     * list events only call notifyDataSetChanged on it.
     */
    public SelectedProductsAdapter selectedProductsAdapter;

    /**
     * Id of the row the next date-and-time pick should fill. onClick sets it before showing the
     * date dialog, and the time listener reads it to choose between the appointment and
     * transaction rows.
     */
    int nowChooseDateId = R.id.tv_transaction_time;

    /**
     * Both dialogs are built once in initView, and the date dialog's listener opens the time
     * dialog. A pick therefore always passes through both dialogs before any row text changes.
     */
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog;

    /**
     * Path of the avatar picked for a new customer. It is null until onHandledSelectedImage runs,
     * and getHeaderPath hands it to the presenter.
     */
    private String imgHeaderPath;
    /**
     * Date half of a pick, such as "yyyy-MM-dd", kept between the date dialog and the time dialog
     * so the time listener can append "HH:mm" to it.
     */
    private String timeStr;
    private String timeSimple;

    /**
     * Last region chosen on the country screen. Its phone prefix fills the prefix label used by
     * getTvPhonePrefix.
     */
    RegionInfoModel countrySelectedResultBean;

    /**
     * The fee is 0 while the fee field holds no parseable text.
     */
    public double logisticsFee = 0d;//默认物流费为0
    /**
     * Mapped from the radio group in initView: male gives 0 and female gives 1.
     */
    public int newCustomerSex = 0;//默认性别为男
    /**
     * -1 only until initView sets the cash payment code. After that it holds the code of the way
     * chosen in showPaymentWaysDialog, and onCreateOrderSuccess switches on it.
     */
    public int paymentType = -1;

    /**
     * Builds the launch intent, carrying the order type under TAG_CARETE_ORDER_TYPE. Passing
     * VALUE_CARETE_ORDER_TYPE_CASH (0) opens cash mode and VALUE_CARETE_ORDER_TYPE_APPOINTMENT (1)
     * opens appointment mode.
     */
    public static Intent newInstance(Context context,int type) {
        Intent intent = new Intent(context, CreateSpotOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra(TAG_CARETE_ORDER_TYPE,type);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_create_spot_order_new;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Installs the toolbar as the action bar and maps the left icon to onTitleBack, which
        // finishes the screen. initView sets a title text of its own for each order type.
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarTitle.setText(getString(R.string.create_spot_orders));
    }

    @OnClick({R.id.tv_select_my_customer, R.id.tv_select_products, R.id.tv_scan_toselect,
            R.id.rl_appointment_time, R.id.rl_transaction_time, R.id.rl_payment_way,
            R.id.rl_delivery_way, R.id.rl_balance_account, R.id.tv_accounts_of_receivable})
    public void onClick(View v) {
        // Handles the rows that open pickers or other screens. The delivery, scan and product
        // entries are wrapped in a Runnable handed to presenter.postRunnableWithCreateCustomer
        // instead of being run here directly.
        switch (v.getId()) {
            case R.id.rl_transaction_time:
                // The target is set before the dialog opens, so the chained time dialog writes the
                // result into the transaction-time row.
                nowChooseDateId = R.id.tv_transaction_time;
                showDataChooseDialog();
                break;
            case R.id.rl_appointment_time:
                nowChooseDateId = R.id.tv_appointment_time;
                showDataChooseDialog();
                break;
            case R.id.tv_select_my_customer:
                startActivity(MyContactsActivity.newInstance(this));
                break;
            case R.id.rl_payment_way:
                showPaymentWaysDialog();
                break;
            case R.id.rl_delivery_way:
                // showDeliveryWayDialog itself returns with a toast while nowCustomerUserId is 0
                // or below.
                presenter.postRunnableWithCreateCustomer(new Runnable() {
                    @Override
                    public void run() {
                        showDeliveryWayDialog();
                    }
                });
                break;
            case R.id.tv_scan_toselect:
                presenter.postRunnableWithCreateCustomer(new Runnable() {
                    @Override
                    public void run() {
                        if (nowCustomerUserId <= 0) {
                            ToastUtils.show(getString(R.string.choose_a_customer));
                        }
                        startActivity(ScanToSelectProductsActivity.newStartIntent(CreateSpotOrderActivity.this));
                    }
                });
                break;
            case R.id.tv_select_products:

                presenter.postRunnableWithCreateCustomer(new Runnable() {
                    @Override
                    public void run() {
                        if (nowCustomerUserId <= 0) {
                            ToastUtils.show(getString(R.string.choose_a_customer));
                        }
                        // The flag from getIsCashAndSpot goes to product selection: 1 for cash
                        // mode, 0 for appointment mode.
                        Intent intent = SelectProductsActivity.newStartIntent(CreateSpotOrderActivity.this,OrderStatusType.ALL,getIsCashAndSpot());
                        startActivity(intent);
                    }
                });
                break;

        }
    }

    @OnClick({R.id.btn_delete_customer,
            R.id.btn_edit_customer,
            R.id.tv_done,
            R.id.btn_delete_delivery,
            R.id.btn_edit_delivery,
            R.id.iv_new_customer,
            R.id.tv_number_phone_prefix,
            R.id.tv_search,
            R.id.rl_salesman})
    public void onClickButton(View v) {
        // Handles the customer, delivery, salesman and submit buttons. Salesman and country picks
        // come back through EventBus to onReceiveEvents and receiveCountrySelected.
        switch (v.getId()) {
            case R.id.rl_salesman:
                startActivity(new Intent(this,MySubAccountActivity.class));
                break;

            case R.id.tv_search:
                // Search uses the text of the supplier search box, which the presenter reads
                // through getSearchContent. Results arrive in updateSearchContactListBean.
                presenter.searchCustomer();
                break;

            case R.id.tv_number_phone_prefix:
                startActivity(SelectCountryInfoActivity.newStartIntent(this));
                break;

            case R.id.iv_new_customer:
                // The picked image comes back through onHandledSelectedImage, which previews it
                // and keeps its path.
                super.showSelectImagePopupWindow(100, 1);
                break;

            case R.id.btn_delete_customer:
                // After the presenter drops the customer, the id is reset and the new-customer
                // inputs replace the customer card. The products are cleared because the list
                // belongs to the customer just removed.
                presenter.deleteCustomer();
                nowCustomerUserId = -1;
                llNewCustomer.setVisibility(View.VISIBLE);
                rlCustomer.setVisibility(View.GONE);
                resetProducts();
                break;
            case R.id.btn_delete_delivery:
                presenter.deleteDeliveryWays();//删除物流
                llDeliveryWay.setVisibility(View.GONE);
                break;
            case R.id.tv_done:
                // Submitting is also passed through postRunnableWithCreateCustomer. buildAndPost
                // runs inside that Runnable, and its result comes back to onCreateOrderSuccess.
                presenter.postRunnableWithCreateCustomer(()-> presenter.buildAndPost());
                break;
        }
    }

    /**
     * Empties the shared product list and sets both totals to zero in the current country unit.
     * For example, with a unit U the summary reads "0 items,0 U" and the receivable reads "U 0".
     */
    private void resetProducts() {
        ConstSelectedProducts.dataListEntities.clear();
        tvSelectedGoodsAmount.setText(String.format("0 items,0 %s", SharedPreferencesUtils.getCurrentCountryUnit()));
        tvAccountsOfReceivable.setText(SharedPreferencesUtils.getCurrentCountryUnit()+" 0");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The type is read from the intent on a fresh start; a missing extra falls back to the
        // appointment type (1). When state is being restored, it comes back from the saved state.
        if (savedInstanceState == null) {
            orderType = getIntent().getIntExtra(TAG_CARETE_ORDER_TYPE,VALUE_CARETE_ORDER_TYPE_APPOINTMENT);
        } else {
            orderType = savedInstanceState.getInt(TAG_CARETE_ORDER_TYPE);
        }

        // Cash mode hides both the logistics block and the delivery-way row. Any other value shows
        // them and titles the screen as an appointment order.
        if (orderType == VALUE_CARETE_ORDER_TYPE_CASH) {
            rllLogistics.setVisibility(View.GONE);
            rlDeliveryWay.setVisibility(View.GONE);
            toolbarTitle.setText("Cash & Spot Order");
        } else {
            rllLogistics.setVisibility(View.VISIBLE);
            rlDeliveryWay.setVisibility(View.VISIBLE);
            toolbarTitle.setText("Appointment Order");
        }

        // These values seed both pickers at the current date and time.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        dateFormat.format(new Date());
        // Prefills the transaction-time row in the same "yyyy-MM-dd HH:mm" form that the pickers
        // produce.
        String nowTime = fullDateFormat.format(new Date());

        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, so it is incremented before padding. For
                // example, month index 2 becomes 3 and then "03", and day 5 becomes "05".
                month++;
                String month2 = month+"";
                String day2 = dayOfMonth+"";
                if (month < 10) {
                    month2 = "0" + month2;
                }
                if (dayOfMonth < 10) {
                    day2 = "0" + day2;
                }
                timeStr = year + "-" + month2 + "-" + day2;
                log.d(timeStr);
                // Both date targets open the same time dialog. The time listener writes the result
                // to the row that was tapped.
                switch (nowChooseDateId) {
                    case R.id.tv_appointment_time:
                        timePickerDialog.show();
                        break;
                    case R.id.tv_transaction_time:
                        timePickerDialog.show();
                        break;
                }
            }
        }, year, month, day);
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Hour and minute are padded to two digits, so 9 and 7 become "09:07". The final
                // true argument makes the dialog use 24-hour time.
                String hourString = "" + hourOfDay;
                String minuteString = "" + minute;
                if (hourOfDay < 10) {
                    hourString = "0" + hourString;
                }
                if (minute < 10) {
                    minuteString = "0" + minuteString;
                }
                // The "yyyy-MM-dd HH:mm" string goes only to the row that was tapped.
                (nowChooseDateId == R.id.tv_appointment_time ? tvAppointmentTime : tvTransactionTime).setText(timeStr + " " + hourString + ":" + minuteString);
            }
        }, hour, minute, true);
        // Clears products left in the shared static list by an earlier order screen before this
        // form starts.
        resetProducts();
        etExpressCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // When the field is cleared, it shows "0" as a hint and puts the caret at the
                // start.
                if (StringUtils.isEmpty(s.toString())) {
                    etExpressCost.setHint("0");
                    etExpressCost.setSelection(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input, or a lone decimal point, counts as a fee of 0. Only number text
                // reaches parseDouble.
                if (StringUtils.isEmpty(s.toString().trim()) || ".".equals(s.toString().trim())) {
                    logisticsFee = 0;
                } else {
                    logisticsFee = Double.parseDouble(s.toString().trim());
                }
                // Each change to the fee recomputes the actual payment. For example, a product
                // total of 100 and a fee text of "12.5" give the rounding of 112.5 from
                // BigDecimalUtils.getRoundHalf.
                etActualPayment.setText(BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + logisticsFee + ""));
            }
        });
        etExpressCost.setHint("0");
        // Cash payment is the default, so the label and the paymentType code start out matching.
        tvPaymentWay.setText(PaymentType.CASH_PAYMENT.getPaymentType());
        paymentType = PaymentType.CASH_PAYMENT.getTypeCode();
        tvTransactionTime.setText(nowTime);

        rgNewCustomerSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_male:
                        newCustomerSex = 0;
                        break;
                    case R.id.rb_famale:
                        newCustomerSex = 1;
                        break;
                }
            }
        });
        // On the keyboard's search action, the typed mobile number is sent to the presenter.
        // Returning false leaves the action unconsumed.
        etMobilePhone.setOnEditorActionListener((v,actionId,event)->{
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.searchCustomer(etMobilePhone.getText().toString().trim());
            }
            return false;
        });
        // The search box runs the same presenter search as the search button and consumes the
        // action by returning true.
        etSearchConditionSupplier.setOnEditorActionListener((v,actionId,event)->{
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.searchCustomer();
                return true;
            }
            return false;
        });

        // When the logged-in user has a sub-account id that is neither null nor 0, it becomes the
        // preselected salesman. The receivable name is then requested for it.
        if (UserInfo.getInstance().getUserInfo().getSubaccountId() != null && UserInfo.getInstance().getUserInfo().getSubaccountId() != 0) {
            tvSalesman.setText(UserInfo.getInstance().getUserInfo().getSubaccountName());
            SubAccountBean subAccountBean = new SubAccountBean();
            subAccountBean.setId(UserInfo.getInstance().getUserInfo().getSubaccountId());
            subAccountBean.setSubaccountName(UserInfo.getInstance().getUserInfo().getSubaccountName());
            presenter.setSubAccountBean(subAccountBean);

            presenter.getAccountReceivableName();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The order type is saved so that initView can restore it from savedInstanceState instead
        // of the intent.
        outState.putInt(TAG_CARETE_ORDER_TYPE, orderType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public EditText getEtMobilePhone() {
        return etMobilePhone;
    }

    @Override
    public EditText getEtFirstName() {
        return etNewCustomerFirstName;
    }

    @Override
    public EditText getEtLastName() {
        return etNewCustomerLastName;
    }

    @Override
    public String getTvPhonePrefix() {
        // After a country pick this reads as "+" followed by the region's prefix. Before any pick
        // it returns whatever text the layout gives the label.
        return tvNumberPhonePrefix.getText().toString().trim();
    }

    @Override
    public String getSearchContent() {
        // Returns the trimmed search text; blank input yields "".
        String content = etSearchConditionSupplier.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            return "";
        } else {
            return content;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ToastUtils.show("重新启动我了！");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCountrySelected(MessageCountryInfoSelection regionInfoModel) {
        if(regionInfoModel.type == 0) {
            countrySelectedResultBean = regionInfoModel.regionInfoModel;
            tvNumberPhonePrefix.setText(String.format("+%s",countrySelectedResultBean.getPhonePrefix()));
            presenter.searchCustomer(etMobilePhone.getText().toString().trim());
        }
    }

    private void showAddCustomerDialog() {
        final String[] selectPickupPlaceStrings = {getString(R.string.new_customer),getString(R.string.select_from_my_contact)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                android.app.AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(null);
        builder.setIcon(null);
        builder.setItems(selectPickupPlaceStrings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (getString(R.string.new_customer).equals(selectPickupPlaceStrings[which])){
                    startActivity(NewCustomerActivity.newInstance(CreateSpotOrderActivity.this));
                }else {
                    startActivity(MyContactsActivity.newInstance(CreateSpotOrderActivity.this));
                }
            }
        });
        builder.create().show();
    }

    private void showDeliveryWayDialog() {

        if (nowCustomerUserId <= 0) {
            ToastUtils.show(getString(R.string.choose_a_customer));
            return;
        }
        final String[] deliveryWayNameStrings = {getString(R.string.home_delivery), getString(R.string.self_pickup)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                android.app.AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(null);
        builder.setIcon(null);
        builder.setItems(deliveryWayNameStrings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                switch (which) {
                    case 0: {
                        Intent intent = OrderDeliveryAddressMainActivity.newHomeDeliveryStartIntent(CreateSpotOrderActivity.this,nowCustomerUserId);
                        startActivity(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = OrderDeliveryAddressMainActivity.newSelfPickStartIntent(CreateSpotOrderActivity.this,nowCustomerUserId);
                        startActivity(intent);
                        break;
                    }
                    default : {
                        break;
                    }
                }
            }
        });
        builder.create().show();
    }

    private void showPaymentWaysDialog() {
        // Offers the labels from PaymentType.getPaymentStringList. The tapped label is matched
        // back to a PaymentType by its display string to get its type code.
        final String[] items = PaymentType.getPaymentStringList();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.app.AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(null);
        builder.setIcon(null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                for (PaymentType type : PaymentType.getPaymentList()) {
                    if (items[which].equals(type.getPaymentType())) {
                        tvPaymentWay.setText(type.getPaymentType());
                        paymentType = type.getTypeCode();
                        // The receivable name is fetched again only when a salesman is already
                        // shown, because it depends on both the payment way and the sub-account.
                        if (StringUtils.isNotEmpty(tvSalesman.getText().toString())) {
                            presenter.getAccountReceivableName();
                        }
                        break;
                    }
                }

            }
        });
        builder.create().show();
    }

    @Override
    public int getPaymentType() {
        return paymentType;
    }

    @Override
    public int getNewCustomerSex() {
        return newCustomerSex;
    }

    @Override
    public int getIsCashAndSpot() {
        return orderType == VALUE_CARETE_ORDER_TYPE_CASH ? 1 : 0;
    }

    private void showDataChooseDialog() {
        // A tap while the date dialog is already open does nothing, so the dialog is never shown
        // twice at once.
        if (datePickerDialog != null && !datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }

    }

    @Override
    public void onHandledSelectedImage(List<File> fileList, int requestCode) {
        ivNewCustomer.setImageURI(Uri.fromFile(fileList.get(0)));
        imgHeaderPath = fileList.get(0).getPath();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void showCustomer(ContactsBean contactsBean) {
        llNewCustomer.setVisibility(View.GONE);
        rlCustomer.setVisibility(View.VISIBLE);

        Glide.with(CreateSpotOrderActivity.this)
                .load(contactsBean.getContactsUserLogo())
                .placeholder(R.drawable.image_default2)
                .error(R.drawable.image_default2)
                .into(civUserImage);
        if (StringUtils.isEmpty(contactsBean.getContactsUserName())) {
            tvUserName.setText(contactsBean.getMobile());
        } else {
            tvUserName.setText(contactsBean.getContactsUserName());
        }
        tvContactPhone.setText(contactsBean.getMobile());
        tvNewCustomer.setVisibility(View.INVISIBLE);
        nowCustomerUserId = contactsBean.getContactsUserId();

    }


    @Override
    protected void onResume() {

        String numberStr = "" + ConstSelectedProducts.dataListEntities.size();
        String amountStr = SharedPreferencesUtils.getCurrentCountryUnit()+" " + BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + "");

        Spanned text = Html.fromHtml(getString(R.string.s_items_amount_s, numberStr, amountStr));
        tvSelectedGoodsAmount.setText(text);
        tvAccountsOfReceivable.setText(amountStr);

        // The adapter wraps the shared list itself, so later changes only need a notify rather
        // than a new adapter.
        if (selectedProductsAdapter == null) {
            selectedProductsAdapter = new SelectedProductsAdapter(this, ConstSelectedProducts.dataListEntities);
            rvSelectedGoods.setLayoutManager(new LinearLayoutManager(this));
            rvSelectedGoods.setAdapter(selectedProductsAdapter);
        } else {
            selectedProductsAdapter.notifyDataSetChanged();
        }

        if (ConstSelectedProducts.dataListEntities.size() > 0) {
            tvBarHint.setVisibility(View.GONE);
        } else {
            tvBarHint.setVisibility(View.VISIBLE);
        }

        // A blank fee field, or a lone decimal point, counts as 0, so the payment shown is the
        // rounded product total plus the typed fee.
        String value = etExpressCost.getText().toString().trim();
        if (StringUtils.isEmpty(value) || ".".equals(value)) value = "0";
        double expressFee = StringUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        etActualPayment.setText(BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + expressFee + ""));
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvents(MessageCreateOrdersEvents event) {
        switch (event.getType()) {
            case MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_SUBACCOUNT:
                tvSalesman.setText(event.subAccountBean.getSubaccountName());
                presenter.setSubAccountBean(event.subAccountBean);
                presenter.getAccountReceivableName();
                break;
            case MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_LIST:
                selectedProductsAdapter.notifyDataSetChanged();
                if (ConstSelectedProducts.dataListEntities.size() > 0) {
                    tvBarHint.setVisibility(View.GONE);
                } else {
                    tvBarHint.setVisibility(View.VISIBLE);
                }
                break;
            case MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_PRODUCTS_NUM_AND_AMOUNT:
                String numberStr = "" + ConstSelectedProducts.dataListEntities.size();
                String amountStr = SharedPreferencesUtils.getCurrentCountryUnit()+" " + BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + "");
                Spanned text = Html.fromHtml(getString(R.string.s_items_amount_s, numberStr, amountStr));
                tvSelectedGoodsAmount.setText(text);
                tvAccountsOfReceivable.setText(amountStr);
                // In cash mode the actual payment is set to the raw product total, with no
                // rounding call and no fee. Appointment mode adds the typed fee and rounds, as
                // onResume does.
                if (orderType == VALUE_CARETE_ORDER_TYPE_CASH) {
                    etActualPayment.setText(ConstSelectedProducts.getTotalAmount() + "");
                } else {
                    String expressCost = etExpressCost.getText().toString().trim();
                    if (StringUtils.isEmpty(expressCost) || ".".equals(expressCost)) expressCost = "0";
                    double expressPrice = StringUtils.isEmpty(expressCost) ? 0 : Double.parseDouble(expressCost);
                    etActualPayment.setText(BigDecimalUtils.getRoundHalf((ConstSelectedProducts.getTotalAmount() + expressPrice) + ""));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RadioGroup getGender() {
        return rgNewCustomerSex;
    }

    @Override
    public String getHeaderPath() {
        return imgHeaderPath;
    }

    @Override
    public void updateSearchContactListBean(UserQueryInfoResultEntity contactsListBean) {
        if (contactsListBean == null || contactsListBean.getCode() == 0 || contactsListBean.getData() == null) {
            ToastUtils.show("No result!");
        } else {

            if (contactsListBean.getData().getId() == UserInfo.getInstance().getUserInfo().getId()) {
                ToastUtils.show("Can't apply to yourself!");
                return;
            }

            UserQueryInfoEntity contactsBean = contactsListBean.getData();

            llNewCustomer.setVisibility(View.GONE);
            rlCustomer.setVisibility(View.VISIBLE);

            Glide.with(CreateSpotOrderActivity.this)
                    .load(contactsBean.getLogoUrl())
                    .placeholder(R.drawable.image_default2)
                    .error(R.drawable.image_default2)
                    .into(civUserImage);
            // The name is shown only when both parts are non-empty, and they are joined with no
            // separator: first "A" and last "B" show as "AB". Otherwise the mobile number is
            // shown.
            if (!StringUtils.isEmpty(contactsBean.getFirstName()) && !StringUtils.isEmpty(contactsBean.getLastName())) {
                tvUserName.setText(String.format("%s%s",contactsBean.getFirstName(),contactsBean.getLastName()));
            } else {
                tvUserName.setText(contactsBean.getMobile());
            }
            tvContactPhone.setText(contactsBean.getMobile());
            tvNewCustomer.setVisibility(View.INVISIBLE);
            nowCustomerUserId = contactsBean.getId();

            // The found user goes to the presenter for the order, and the previous product
            // selection is cleared because it belonged to the earlier customer.
            presenter.setPostUserInfo(contactsListBean.getData());

            resetProducts();
        }
    }

    @Override
    public void showCustomer(UserQueryInfoEntity contactsBean) {
        llNewCustomer.setVisibility(View.GONE);
        rlCustomer.setVisibility(View.VISIBLE);

        Glide.with(CreateSpotOrderActivity.this)
                .load(contactsBean.getLogoUrl())
                .placeholder(R.drawable.image_default2)
                .error(R.drawable.image_default2)
                .into(civUserImage);
        tvUserName.setText(contactsBean.getFullShowName());
        tvContactPhone.setText(contactsBean.getMobile());
        tvNewCustomer.setVisibility(View.INVISIBLE);
        nowCustomerUserId = contactsBean.getId();
        resetProducts();
    }

    @Override
    public void showHomeDelivery(AddressEntity addressEntity) {
        llDeliveryWay.setVisibility(View.VISIBLE);

        titleSelfPickup.setVisibility(View.GONE);
        titleConsignee.setVisibility(View.VISIBLE);
        tvConsignee.setVisibility(View.VISIBLE);

        llSelfPickupInputGroup.setVisibility(View.GONE);

        tvPickupWays.setText(Html.fromHtml(String.format(getString(R.string.pick_up_ways),getString(R.string.home_delivery))));
        tvConsignee.setText(addressEntity.getConsignee());

        // Joins the address parts, most specific first: second address line, address, city,
        // province.
        String address = addressEntity.getAddress2() + "," + addressEntity.getAddress() + "," + addressEntity.getCityName() + "," + addressEntity.getProvinceName();
        tvAddress.setText("" + address);

        //电话号码不为空时才拼接电话
        StringBuilder stringBuilder = new StringBuilder();
        // A landline is prefixed and followed by a tab only when its number is non-empty. For
        // example, with no landline the text is just the mobile prefix, a space and the mobile
        // number.
        if (StringUtils.isNotEmpty(addressEntity.getPhoneNo())) {
            stringBuilder.append(addressEntity.getPhonePrefix()).append(" ").append(addressEntity.getPhoneNo()).append("\t");
        }
        stringBuilder.append(addressEntity.getMobilePrefix()).append(" ").append(addressEntity.getMobile());
        String phoneAndMobile = stringBuilder.toString();
        tvPhoneAndMobile.setText(phoneAndMobile);
    }

    @Override
    public void showHomeDelivery(PickupAddressListResultBean.PickupPlaceBean placeBean) {
        llDeliveryWay.setVisibility(View.VISIBLE);

        titleSelfPickup.setVisibility(View.VISIBLE);
        titleConsignee.setVisibility(View.GONE);
        tvConsignee.setVisibility(View.GONE);

        llSelfPickupInputGroup.setVisibility(View.VISIBLE);

        tvPickupWays.setText(Html.fromHtml(String.format(getString(R.string.pick_up_ways),getString(R.string.select_pickup))));

        String address = placeBean.getOtherAddress() + "," + placeBean.getAddress() + "," + placeBean.getCityName() + "," + placeBean.getProvinceName();
        tvAddress.setText("" + address);

        //电话号码不为空时才拼接电话
        StringBuilder stringBuilder = new StringBuilder();
        if (StringUtils.isNotEmpty(placeBean.getPhone())) {
            stringBuilder.append(placeBean.getPhonePrefix()).append(" ").append(placeBean.getPhone()).append("\t");
        }
        stringBuilder.append(placeBean.getMobilePrefix()).append(" ").append(placeBean.getMobile());
        String phoneAndMobile = stringBuilder.toString();
        tvPhoneAndMobile.setText(phoneAndMobile);
    }

    @Override
    public TextView getTvTransactionTime() {
        return tvTransactionTime;
    }

    @Override
    public TextView getTvCreateOrderTime() {
        return tvTransactionTime;
    }

    @Override
    public EditText getEtPickupPerson() {
        return etPickupPerson;
    }

    @Override
    public EditText getEtReceiveMobile() {
        return etReceiveMobile;
    }

    @Override
    public EditText getEtActualPayment() {
        return etActualPayment;
    }

    @Override
    public EditText getEtPostscript() {
        return etPostscript;
    }

    /**
     * This returns the fee parsed from the field's text. Clearing the field resets it to 0.
     */
    @Override
    public double getExpressFee() {
        return logisticsFee;
    }

    @Override
    public TextView getTvAppointmentTime() {
        return tvAppointmentTime;
    }

    @Override
    public void getAccountReceivableNameSuccess(ReceivableBean accountReceivableName) {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onCreateOrderSuccess(Long orderId, ToPayResultModel toPayResultModel) {
        // Routes after the order is created. Code 0 opens PaymentForEpesaActivity for the new
        // order id and closes this screen, and code 5 asks the presenter for wallet payment. Every
        // other code goes straight to the success screen.
        switch (paymentType) {
            case 0:
                startActivity(PaymentForEpesaActivity.newStartIntent(this,orderId));
                finish();
                break;
            case 5:
                presenter.onPaymentWallet();
                break;
            default:
                toCreateOrderSuccess();
                break;
        }
    }

    @Override
    public void toCreateOrderSuccess() {
        // Passes the order type to the success screen under "orderType" and closes this form.
        Intent intent = new Intent(this,CreateOrderSuccessActivity.class);
        intent.putExtra("orderType",orderType);
        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the shared product list and the static customer id so the next order screen
        // starts empty. It then posts an event telling the product list screen it may finish.
        resetProducts();
        nowCustomerUserId = -1;

        MessageCreateOrdersEvents events = new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_CAN_FINISH_PRODUCT_LIST_ACTIVITY,true);
        EventBusUtils.getDefaultBus().post(events);
        super.onDestroy();
    }
}
