/*
 * Shows the seller's orders as a tabbed ViewPager with one OrderMGFragment per order status. The
 * set of tabs depends on the order source: online has seven status tabs, while offline and social
 * have four. The source and the starting status come from intent extras on a fresh start, or from
 * the saved bundle on recreation. A right-side drawer collects a date range, buyer, order number
 * and origin, and posts them on the event bus as one filter object. The presenter returns
 * per-status counts through updateOrderCount, which relabels each tab. A source radio group, shown
 * only when the user's isArp is 1, rebuilds the tabs at runtime.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderOriginType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderMGContract;
import com.ralsavan.country.seller.data.entity.OrderListFilterBean;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.component.OrderMGComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.view.FlowRadioButtom;
import com.ralsavan.country.seller.framework.view.FlowRadioGroup;
import com.ralsavan.country.seller.presentation.view.adapter.OrderCatPopupListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderCatItemDelegate;
import com.ralsavan.country.seller.presentation.view.fragment.OrderMGFragment;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.OrderStatusNavigationAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 所有订单列表
 */
public class OrderMGActivity extends BaseActivity<OrderMGContract.Presenter, OrderMGComponent>
        implements OrderMGContract.View, RadioGroup.OnCheckedChangeListener, OrderCatItemDelegate.OnOptionListener {


    /**
     * Category list supplied by the presenter through initCatPopup and restored from the saved
     * bundle. It stays null until one of those paths sets it, and getOrderCatModels returns it as
     * is.
     */
    private ArrayList<OrderCatModel> orderCatModels;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.cl_main_content_layout)
    CoordinatorLayout clMainContentLayout;

    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    @BindView(R.id.iv_order_search)
    ImageView ivSearch;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_drawer)
    LinearLayout rightDrawer;

    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

    /**
     * Built once in initView with today's date as its start value, then reused for both the start
     * and end date fields.
     */
    DatePickerDialog datePickerDialog;

    /**
     * Tells the shared date listener which TextView to fill. onClick sets it before the dialog
     * opens, and it defaults to the start date field.
     */
    int nowChooseDateId = R.id.tv_date_start;

    @BindView(R.id.et_order_no)
    EditText etOrderNo;
    @BindView(R.id.et_buyer)
    EditText etBuyer;
    @BindView(R.id.group_order_original)
    FlowRadioGroup groupOrderOriginal;
    @BindView(R.id.rb_order_all)
    FlowRadioButtom radioOrderAll;

    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_ensure)
    TextView tv_ensure;

    @BindView(R.id.rb_from_offline)
    FlowRadioButtom rbFromOffline;
    @BindView(R.id.rb_from_unline)
    FlowRadioButtom rbFromOnline;
    @BindView(R.id.rb_from_social)
    FlowRadioButtom rbFromSocail;
    @BindView(R.id.rg_from_type)
    RadioGroup rgFromType;
    @BindView(R.id.ll_uncompleted_status)
    LinearLayout llUncompletedStatus;

    /**
     * Status chosen at launch, defaulting to ALL. It picks the first visible tab for the online
     * source and is passed to every presenter count request.
     */
    private OrderStatusType orderStatus;
    OrderStatusNavigationAdapter navigationAdapter;
    //根据bundle传递的订单状态展示相应Tab
    private static final String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";
    /**
     * Bundle key for the per-status counts, used by onSaveInstanceState and initArguments.
     */
    private static final String TAG_ORDER_COUNT = "TAG_ORDER_COUNT";
    /**
     * Bundle key for the category list, saved and restored together with the counts.
     */
    private static final String TAG_ORDER_CAT_LIST = "TAG_ORDER_CAT_LIST";
    /**
     * Extra and bundle key whose value is one of TAG_OFFLINE, TAG_ONLINE or TAG_SOCIAL.
     */
    private static final String TAG_ORDER_SOURCE = "TAG_ORDER_SOURCE";

    //订单来源 线上订单、离线订单、社交订单各显示不同的状态Tab
    public static final String TAG_OFFLINE = "TAG_OFFLINE";
    public static final String TAG_ONLINE = "TAG_ONLINE";
    public static final String TAG_SOCIAL = "TAG_SOCIAL";

    /**
     * Id of the source button currently in effect, used by onCheckedChanged to ignore a repeat
     * selection. It is static, so every instance of this activity shares one value; initView
     * resets it from the current source each time it runs.
     */
    public static int nowCheckID = R.id.rb_from_unline;

    /**
     * Starts as TAG_ONLINE and is replaced in initArguments, so the switch statements below see
     * one of the three source tags.
     */
    private String orderSource = TAG_ONLINE;

    /**
     * Only written when restoring from the saved bundle; it is saved back unchanged in
     * onSaveInstanceState.
     */
    private OrderListAllStateCountModel stateCountMode;

    /**
     * Sets only the status. initArguments then falls back to TAG_ONLINE, so the seven-tab online
     * layout opens with this status selected where it has a matching tab.
     */
    public static Intent newStartIntentWithStatus(Context context, OrderStatusType orderState){
        Intent intent = new Intent(context, OrderMGActivity.class);
        intent.putExtra(TAG_ORDER_STATUS, orderState);
        return intent;
    }

    /**
     * @param ordersource {@link OrderMGActivity#TAG_OFFLINE} 离线订单,
     *         {@link OrderMGActivity#TAG_ONLINE} 在线订单,
     *         {@link OrderMGActivity#TAG_SOCIAL} 社交订单
     */
    public static Intent newStartIntentWithStatus(Context context, OrderStatusType orderState,String ordersource){
        Intent intent = new Intent(context, OrderMGActivity.class);
        intent.putExtra(TAG_ORDER_STATUS, orderState);
        intent.putExtra(TAG_ORDER_SOURCE, ordersource);
        return intent;
    }

    /**
     * Sets only the source. initArguments then defaults the status to ALL, so the first tab is
     * selected.
     */
    public static Intent newStartIntentWithOrderSource(Context context,String ordersource){
        Intent intent = new Intent(context, OrderMGActivity.class);
        intent.putExtra(TAG_ORDER_SOURCE, ordersource);
        return intent;
    }


    @Override
    public OrderMGComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the DI component from the application instance, the parent component and this
        // activity. The activity is passed twice, matching the initializer's parameter list.
        return OrderMGComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(OrderMGActivity.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, OrderMGComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_mg_main;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title follows the source tag. Any value outside the three tags leaves the title text
        // unchanged.
        if (StringUtils.isNotEmpty(orderSource)){
            switch (orderSource){
                case TAG_OFFLINE:
                    tvTitleText.setText(R.string.title_offline_orders);
                    break;
                case TAG_ONLINE:
                    tvTitleText.setText(R.string.title_online_orders);
                    break;
                case TAG_SOCIAL:
                    tvTitleText.setText(R.string.title_social_orders);
                    break;
            }
        }
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onTitleClicked() {

        showCatPop();

    }

    @Override
    public void onBackPressed() {

        // The presenter may consume the back press, for example to close something it manages. The
        // activity only goes back when it returns false.
        if (!presenter.onBackPressedIntercept()) {
            super.onBackPressed();
        }

    }

    @Override
    public void onTitleBack() {

        // Same rule as onBackPressed, but the toolbar back action finishes the activity directly.
        if(!presenter.onBackPressedIntercept()){
            finish();
        }

    }

    @Override
    protected void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);

        // On a fresh start the status and source come from the intent extras, defaulting to ALL
        // and TAG_ONLINE. On recreation the status, source, counts and category list come back
        // from the saved bundle.
        if (savedInstanceState == null) {
            orderStatus = (OrderStatusType) getIntent().getSerializableExtra(TAG_ORDER_STATUS);
            if (orderStatus == null){
                orderStatus = OrderStatusType.ALL;
            }
            orderSource = getIntent().getStringExtra(TAG_ORDER_SOURCE);
            if (orderSource == null) {
                orderSource = TAG_ONLINE;
            }

        }else {
            stateCountMode = savedInstanceState.getParcelable(TAG_ORDER_COUNT);
            orderCatModels = savedInstanceState.getParcelableArrayList(TAG_ORDER_CAT_LIST);
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
            orderSource = savedInstanceState.getString(TAG_ORDER_SOURCE);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The source radio group is offered only to users whose isArp flag is exactly 1; everyone
        // else stays on the source chosen at launch.
        if (UserInfo.getInstance().getUserInfo().getIsArp() == 1) {
            rgFromType.setVisibility(View.VISIBLE);
        } else {
            rgFromType.setVisibility(View.GONE);
        }
        // Asks the presenter for category data, which comes back through initCatPopup.
        presenter.initCatPop(orderStatus);

        navigationAdapter = new OrderStatusNavigationAdapter(getSupportFragmentManager(), this, contentViewpager, tabLayout);
        contentViewpager.setAdapter(navigationAdapter);
        // Empties the adapter before any tabs are added, so the switch below always starts from
        // zero pages.
        navigationAdapter.removeAllFrag();

        // Online mode has seven pages. A limit of 6 on each side keeps every one of them alive
        // once created, so switching tabs does not recreate fragments.
        contentViewpager.setOffscreenPageLimit(6);


        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon only opens the filter drawer; nothing is sent until the ensure
                // button is pressed.
                drawerLayout.openDrawer(rightDrawer);
            }
        });

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker months are zero-based
                month = month + 1;
                String m = month + "";
                String d = dayOfMonth + "";
                // Month and day below 10 get a leading zero. For example, picker month index 2
                // becomes 3 and is written as 03, and day 7 is written as 07. The fixed 00:00:00
                // suffix means both date fields always hold a start-of-day timestamp.
                String time = year + "-" + (month < 10 ? "0" + month : m) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : d) + " 00:00:00";
                log.d(time);
                // The same listener serves both date fields; nowChooseDateId, set in onClick just
                // before show(), decides which one receives the text.
                switch (nowChooseDateId) {
                    case R.id.tv_date_start:
                        tvDateStart.setText(time);
                        break;
                    case R.id.tv_date_end:
                        tvDateEnd.setText(time);
                        break;
                }

            }
        }, year, month, day);


        // The origin filter is kept in orderOriginType until sendSearchMsg copies it into the
        // filter. The all button maps to null, meaning no origin filter. An id not listed leaves
        // the previous value in place.
        groupOrderOriginal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_order_all:

                        orderOriginType = null;
                        break;

                    case R.id.rb_flash_sale://厂家闪购
                        orderOriginType = OrderOriginType.ORDER_MAKE_FLASH_SALE;
                        break;

                    case R.id.rb_common://正常代下单
                        orderOriginType = OrderOriginType.ORDER_MAKE_NORMAL;
                        break;

                }
            }
        });

        // Each case marks its own source button and records it in nowCheckID. It then rebuilds the
        // tab set for that source, online with seven statuses and offline or social with four.
        switch (orderSource){
            case TAG_ONLINE:
                //设置初始化选项
                nowCheckID = R.id.rb_from_unline;
                // The three setChecked calls run before rgFromType gets its listener below.
                // Marking the starting source therefore does not trigger onCheckedChanged and a
                // second rebuild.
                rbFromOnline.setChecked(true);
                rbFromOffline.setChecked(false);
                rbFromSocail.setChecked(false);

                navigationAdapter.removeAllFrag();
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.ALL),OrderStatusType.ALL);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.CONFIRMING),OrderStatusType.CONFIRMING);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.PENDING_PAYMENT),OrderStatusType.PENDING_PAYMENT);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.PENDING_DELIVERY),OrderStatusType.PENDING_DELIVERY);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.UNCONFIRMED_DELIVERY),OrderStatusType.UNCONFIRMED_DELIVERY);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.COMPLETED),OrderStatusType.COMPLETED);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.CANCELLED),OrderStatusType.CANCELLED);
                navigationAdapter.notifyDataSetChanged();
                if (navigationAdapter.getCount() > 0) {
                    tabLayout.setupWithViewPager(contentViewpager);

                    // Only three statuses have their own starting tab in online mode: CONFIRMING
                    // opens page 1, PENDING_PAYMENT page 2 and PENDING_DELIVERY page 3. Every
                    // other status, including COMPLETED, opens page 0, the ALL tab.
                    switch (orderStatus){
                        case CONFIRMING:
                            contentViewpager.setCurrentItem(1,true);
                            break;
                        case PENDING_PAYMENT:
                            contentViewpager.setCurrentItem(2,true);
                            break;
                        case PENDING_DELIVERY:
                            contentViewpager.setCurrentItem(3,true);
                            break;
                        default:
                            contentViewpager.setCurrentItem(0,true);
                    }
                }
                // Registered only now, after the initial check state is set, so later taps by the
                // user are the first calls to reach onCheckedChanged.
                rgFromType.setOnCheckedChangeListener(this);
                break;
            case TAG_OFFLINE:
                nowCheckID = R.id.rb_from_offline;
                // Offline and social also set the toolbar title directly, alongside the title text
                // chosen in initToolbar.
                toolbar.setTitle(R.string.title_offline_orders);
                rbFromOnline.setChecked(false);
                rbFromOffline.setChecked(true);
                rbFromSocail.setChecked(false);

                navigationAdapter.removeAllFrag();
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.ALL),OrderStatusType.ALL);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.UNCOMPLETED),OrderStatusType.UNCOMPLETED);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.COMPLETED),OrderStatusType.COMPLETED);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.CANCELLED),OrderStatusType.CANCELLED);
                navigationAdapter.notifyDataSetChanged();
                if (navigationAdapter.getCount() > 0) {
                    tabLayout.setupWithViewPager(contentViewpager);
                    // Offline and social always open on the first tab, whatever status came with
                    // the intent.
                    contentViewpager.setCurrentItem(0,true);
                }
                rgFromType.setOnCheckedChangeListener(this);
                break;
            case TAG_SOCIAL:
                nowCheckID = R.id.rb_from_social;
                toolbar.setTitle(R.string.title_social_orders);
                rbFromOnline.setChecked(false);
                rbFromOffline.setChecked(false);
                rbFromSocail.setChecked(true);

                navigationAdapter.removeAllFrag();
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.ALL),OrderStatusType.ALL);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.UNCOMPLETED),OrderStatusType.UNCOMPLETED);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.COMPLETED),OrderStatusType.COMPLETED);
                navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.CANCELLED),OrderStatusType.CANCELLED);
                navigationAdapter.notifyDataSetChanged();
                if (navigationAdapter.getCount() > 0) {
                    tabLayout.setupWithViewPager(contentViewpager);
                    contentViewpager.setCurrentItem(0,true);
                }
                rgFromType.setOnCheckedChangeListener(this);
                break;
        }

        // First count request. The result arrives in updateOrderCount, which writes the counts
        // into the tab labels built just above.
        presenter.getOrderCount(orderStatus);

    }


    /**
     * Origin chosen in the drawer. null stands for all origins and is also the state after reset.
     */
    OrderOriginType orderOriginType = null;

    @OnClick({R.id.tv_date_end, R.id.tv_date_start, R.id.tv_ensure, R.id.tv_reset})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_date_end:
                // Both date fields store their own id before opening the shared dialog, so the
                // dialog listener knows which field to fill.
                nowChooseDateId = view.getId();
                showDatePickerDialog();
                break;
            case R.id.tv_date_start:
                nowChooseDateId = view.getId();
                showDatePickerDialog();
                break;
            case R.id.tv_ensure:
                sendSearchMsg();
                break;
            // Reset only clears the drawer inputs and rechecks the all-origins button, which sets
            // orderOriginType back to null through its listener. No filter is posted until ensure
            // is pressed again.
            case R.id.tv_reset:
                tvDateStart.setText("");
                tvDateEnd.setText("");
                etBuyer.setText("");
                etOrderNo.setText("");
                groupOrderOriginal.check(R.id.rb_order_all);
                break;
        }

    }

    /**
     * Last filter sent. It is null until the first ensure press and is returned as is by
     * getOrderListFilter.
     */
    private OrderListFilterBean filterBean;
    private void sendSearchMsg() {

        // A new filter object is built on each ensure press. Unset dates are empty strings, the
        // order number is trimmed, and the buyer name is sent as typed.
        filterBean = new OrderListFilterBean();
        filterBean.setBeginTime(tvDateStart.getText().toString());
        filterBean.setEndTime(tvDateEnd.getText().toString());
        filterBean.setUserName(etBuyer.getText().toString());
        filterBean.setOrderCode(etOrderNo.getText().toString().trim());
        filterBean.setOrderOriginType(orderOriginType);

        // Returns to the first tab before posting, so the ALL page is shown when the filter
        // reaches subscribers on the default bus.
        contentViewpager.setCurrentItem(0, true);
        EventBusUtils.getDefaultBus().post(filterBean);
        drawerLayout.closeDrawers();
        // Counts are requested again after the filter is posted, using the status chosen at
        // launch.
        presenter.getOrderCount(orderStatus);
    }

    private void showDatePickerDialog() {
        // The isShowing check stops a quick second tap from calling show() on a dialog that is
        // already open.
        if (datePickerDialog != null && !datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // The status, the source, the counts and the category list are saved here so that
        // initArguments can restore them after recreation.
        outState.putSerializable(TAG_ORDER_STATUS,orderStatus);
        // Source and status are saved so that initArguments can rebuild the same tab set and pick
        // the same starting status.
        outState.putString(TAG_ORDER_SOURCE, orderSource);
        outState.putParcelable(TAG_ORDER_COUNT, stateCountMode);
        outState.putParcelableArrayList(TAG_ORDER_CAT_LIST, orderCatModels);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void updateOrderCount(OrderListResultModel orderListAllStateCountModel) {

        // Counts can arrive after the activity has started finishing, so this returns early
        // instead of touching the tabs.
        if (isFinishing() || tabLayout == null) {
            return;
        }


        // Tab i is matched to fragment i in the adapter's list. The loop assumes the list holds at
        // least as many fragments as there are tabs, because get(i) is indexed by tab position.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The fragment's status string picks the counter. Each label is that status's name
            // used as a format pattern with its count, for example COMPLETED's name with
            // getCompletedCount().
            switch (((OrderMGFragment)navigationAdapter.getmFragmentList().get(i)).orderStatus.getOrderStatus()) {
                case "completed":
                    tab.setText(String.format(OrderStatusType.COMPLETED.getOrderStatusName(), orderListAllStateCountModel.getCountMap().getCompletedCount()));
                    break;
                case "uncompleted":
                    tab.setText(String.format(OrderStatusType.UNCOMPLETED.getOrderStatusName(), orderListAllStateCountModel.getCountMap().getUncompletedCount()));
                    break;
                case "cancelled":
                    tab.setText(String.format(OrderStatusType.CANCELLED.getOrderStatusName(), orderListAllStateCountModel.getCountMap().getCancelledCount()));
                    break;
                case "pending_payment":
                    tab.setText(String.format(OrderStatusType.PENDING_PAYMENT.getOrderStatusName(), orderListAllStateCountModel.getCountMap().getNotPaidCount()));
                    break;
                case "pending_delivery":
                    tab.setText(String.format(OrderStatusType.PENDING_DELIVERY.getOrderStatusName(), orderListAllStateCountModel.getCountMap().getNotDeliverCount()));
                    break;
                case "unconfirmed_delivery":
                    tab.setText(String.format(OrderStatusType.UNCONFIRMED_DELIVERY.getOrderStatusName(), orderListAllStateCountModel.getCountMap().getNotReceivingCount()));
                    break;
                case "confirming":
                    tab.setText(String.format(OrderStatusType.CONFIRMING.getOrderStatusName(), orderListAllStateCountModel.getCountMap().getConfirmingCount()));
                    break;
                // A fragment whose status string is empty gets the ALL name and the total count.
                case "":
                    tab.setText(String.format(OrderStatusType.ALL.getOrderStatusName(), orderListAllStateCountModel.getCountMap().getAllCount()));
                    break;

            }

        }
    }


    @Override
    public void showFragment(OrderStatusType orderStatus) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // A repeat selection of the source already in effect returns at once, which avoids tearing
        // down and rebuilding identical tabs.
        if (nowCheckID == checkedId) {
            return;
        }

        switch (checkedId) {
            case R.id.rb_from_offline:
                orderSource = TAG_OFFLINE;
                tvTitleText.setText(R.string.from_offline_tx);
                // The pager is emptied and notified at once, then refilled 100 ms later from a
                // message posted on the pager. The runnable clears the list again first, so if two
                // switches happen within that window the last one alone decides the tabs.
                navigationAdapter.removeAllFrag();
                navigationAdapter.notifyDataSetChanged();
                contentViewpager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigationAdapter.removeAllFrag();
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.ALL), OrderStatusType.ALL);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.UNCOMPLETED), OrderStatusType.UNCOMPLETED);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.COMPLETED), OrderStatusType.COMPLETED);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.CANCELLED), OrderStatusType.CANCELLED);

                        navigationAdapter.notifyDataSetChanged();
                        if (navigationAdapter.getCount() > 0) {
                            tabLayout.setupWithViewPager(contentViewpager);
                            // After a source switch the first tab is selected, whatever status
                            // came with the intent.
                            contentViewpager.setCurrentItem(0,true);
                        }
                    }
                }, 100);
                break;
            case R.id.rb_from_social:
                orderSource = TAG_SOCIAL;
                tvTitleText.setText(R.string.from_social_tx);
                navigationAdapter.removeAllFrag();
                navigationAdapter.notifyDataSetChanged();
                contentViewpager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigationAdapter.removeAllFrag();
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.ALL), OrderStatusType.ALL);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.UNCOMPLETED), OrderStatusType.UNCOMPLETED);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.COMPLETED), OrderStatusType.COMPLETED);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.CANCELLED), OrderStatusType.CANCELLED);

                        navigationAdapter.notifyDataSetChanged();
                        if (navigationAdapter.getCount() > 0) {
                            tabLayout.setupWithViewPager(contentViewpager);
                            contentViewpager.setCurrentItem(0,true);
                        }

                    }
                }, 100);


                break;
            case R.id.rb_from_unline:
                orderSource = TAG_ONLINE;
                // Online mode rebuilds the same seven status tabs that initView creates for
                // TAG_ONLINE.
                tvTitleText.setText(R.string.from_online_tx);
                navigationAdapter.removeAllFrag();
                navigationAdapter.notifyDataSetChanged();
                contentViewpager.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        navigationAdapter.removeAllFrag();
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.ALL),OrderStatusType.ALL);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.CONFIRMING),OrderStatusType.CONFIRMING);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.PENDING_PAYMENT),OrderStatusType.PENDING_PAYMENT);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.PENDING_DELIVERY),OrderStatusType.PENDING_DELIVERY);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.UNCONFIRMED_DELIVERY),OrderStatusType.UNCONFIRMED_DELIVERY);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.COMPLETED),OrderStatusType.COMPLETED);
                        navigationAdapter.addFrag(OrderMGFragment.newInstance(OrderStatusType.CANCELLED),OrderStatusType.CANCELLED);
                        navigationAdapter.notifyDataSetChanged();
                        if (navigationAdapter.getCount() > 0) {
                            tabLayout.setupWithViewPager(contentViewpager);
                            contentViewpager.setCurrentItem(0,true);
                        }
                    }
                }, 100);
                break;
        }
        // Recorded only after a real change, so the guard at the top compares against the source
        // in effect.
        nowCheckID = checkedId;

        // Counts are requested right away with the launch status. The reply relabels whatever tabs
        // exist when it arrives.
        presenter.getOrderCount(orderStatus);
    }

    @Override
    public PopupWindow getOrderCatPopup() {
        return null;
    }

    @Override
    public OrderCatPopupListAdapter getPopupListAdapter() {
        return null;
    }

    @Override
    public void initCatPopup(ArrayList<OrderCatModel> orderCatModels, List<BaseAdapterItem> allModels) {
        // Keeps the presenter's category list so it can be returned by getOrderCatModels and saved
        // across recreation. The second list is not stored here.
        this.orderCatModels = orderCatModels;
    }

    @Override
    public void showCatPop() {

    }

    @Override
    public void onCatSelected(OrderCatModel item) {
        log.d("selected item : " + item.getPosition());

        // Only the category at position 2 shows the uncompleted status row; every other position
        // hides it. The selection is then passed on to the presenter.
        if (item.getPosition() == 2){
            llUncompletedStatus.setVisibility(View.VISIBLE);
        }else {
            llUncompletedStatus.setVisibility(View.GONE);
        }

        presenter.handleOrderCatSelected(item);
    }

    @Override
    public ArrayList<OrderCatModel> getOrderCatModels() {
        return orderCatModels;
    }

    @Override
    public TextView getTvTitleText() {
        return tvTitleText;
    }

    @Override
    public OrderListFilterBean getOrderListFilter() {
        return filterBean;
    }
}
