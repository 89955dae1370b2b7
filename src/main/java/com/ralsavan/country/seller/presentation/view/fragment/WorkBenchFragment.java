/*
 * Drives the seller's workbench screen: a pull-to-refresh list of function modules with a to-do
 * row kept at index 1, a toolbar whose avatar and title toggle the host's drawer, and an add icon
 * that opens a quick-action popup. The presenter loads the function list, user info and to-do
 * data, and reports back through getFunctionListSuccessfully, getToDoListDataSuccessfully,
 * updateShopViews and initUserLoginInfo. EventBus messages carry the user's taps and chart
 * changes: module and to-do codes become activity launches, and chart date changes become report
 * requests whose completion is posted back as a chart update. The adapter shows the presenter's
 * function list items, and the to-do row is inserted into that list directly.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.WebConstants;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.HomeConstract;
import com.ralsavan.country.seller.constract.WorkBenchContract;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.ToDoListItemModel;
import com.ralsavan.country.seller.data.model.TodoFunctionListModel;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageChartDateChanged;
import com.ralsavan.country.seller.data.model.message.MessageFunctionListItem;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.data.model.message.MessageProductEvents;
import com.ralsavan.country.seller.data.model.message.MessageToDoListItem;
import com.ralsavan.country.seller.di.component.HomeActivityComponent;
import com.ralsavan.country.seller.di.component.WorkBenchComponent;
import com.ralsavan.country.seller.di.module.AppModuleDataModule;
import com.ralsavan.country.seller.di.module.AppModuleListSortOrderModule;
import com.ralsavan.country.seller.di.module.AppToDoDataModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.WorkBenchModule;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.PartnerCreateDialog;
import com.ralsavan.country.seller.presentation.view.activity.AdjustmentActivity;
import com.ralsavan.country.seller.presentation.view.activity.ArrangeDeliveryListActivity;
import com.ralsavan.country.seller.presentation.view.activity.BuyDemandListActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreateWarehouseActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticesListActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopEditActivity;
import com.ralsavan.country.seller.presentation.view.activity.LogisticsManageActivity;
import com.ralsavan.country.seller.presentation.view.activity.NewCustomerActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.PartnerListActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductPublishActivity;
import com.ralsavan.country.seller.presentation.view.activity.SettingActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockInActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockListActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockOutActivity;
import com.ralsavan.country.seller.presentation.view.activity.WarehouseManageActivity;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity;
import com.ralsavan.country.seller.presentation.view.adapter.FunctionListAdapter;
import com.bumptech.glide.Glide;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the status layout's retry and show/hide listener, and the swipe
 * layout's refresh listener; presenter is inherited from BaseFragment, since it is not declared
 * here.
 */
public class WorkBenchFragment extends BaseFragment<WorkBenchContract.Presenter, WorkBenchComponent> implements WorkBenchContract.View, OnRetryListener, OnShowHideViewListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Views inside the add popup; they are assigned only when popAddImageButton first builds the
     * popup and stay null until then.
     */
    private TextView addCustomer;
    private TextView addSupplier;
    private TextView createOrders;
    private LinearLayout llCreateOrders;
    private TextView createAppointOrder;
    private TextView publishProduct;
    private TextView scanQrCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_frequent_use)
    RecyclerView rvFrequentUse;
    @BindView(R.id.ll_toolbar)
    RelativeLayout llToolbar;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    Unbinder unbinder;
    @BindView(R.id.civ_user_image)
    CircleImageView civUserImage;
    @BindView(R.id.srl_container)
    SwipeRefreshLayout srlContainer;
    private FunctionListAdapter functionListAdapter;
    /**
     * Date range handed to the presenter through getTimesBean; set to last week in initData and
     * replaced by each type-0 chart date message.
     */
    private DateUtils.TimesBean timesBean;
    /**
     * Date-range type passed to both report requests; each type-0 chart message overwrites it.
     */
    private int tagDateType = 6;
    /**
     * Set from chart_position by type-1 messages; any value other than 0 or 1 means a date change
     * requests no report.
     */
    private int tagSource = 0;   //0、sales_amount_report, 1、sales_source_report

    /**
     * Attaches an empty argument bundle; no arguments are needed to build this fragment.
     */
    public static WorkBenchFragment newInstance() {
        Bundle args = new Bundle();
        WorkBenchFragment fragment = new WorkBenchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host's component is cast to HomeActivityComponent, so this fragment only works inside an
     * activity whose component has that type, or the cast throws ClassCastException.
     * WorkBenchModule is given this fragment, and the other modules are built with no arguments.
     */
    @Override
    protected WorkBenchComponent onCreateComponent(Bundle savedInstanceState) {
        return ((HomeActivityComponent) getActivityComponent())
                .getWrokBenchComponent(new WorkBenchModule(this),new AppModuleDataModule(),new AppToDoDataModule(),
                        new OrderDataModule(),new AppModuleListSortOrderModule());
    }

    /**
     * Places fragment_work_bench inside the fl_main_content container of the container layout, so
     * the status manager can swap it for loading and error views; this fragment is passed twice
     * because it is both the retry and the show/hide listener.
     */
    @Override
    protected StatusLayoutManager initStatusLayoutManager(View contentView, Bundle savedInstanceState) {
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) contentView.findViewById(R.id.fl_main_content),R.layout.fragment_work_bench,this,this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, WorkBenchComponent component) {
        component.inject(this);
    }

    /**
     * Shows the default title until shop data arrives, then sets up the pull-to-refresh spinner.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        boolean above_api_19 = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? false : true;

        tvTitle.setText("Ralsavan Supplier");

        // The spinner starts 46dp above the top edge, out of sight, and comes to rest 30dp below
        // it while refreshing.
        srlContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlContainer.setOnRefreshListener(this);
    }

    /**
     * The date range is seeded before loading starts, so getTimesBean returns last week rather
     * than null from the start. The three presenter calls are the same ones onRefresh makes.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        timesBean = DateUtils.getLastWeek(null);
        presenter.initFunctionList();
        presenter.initUserLoginInfo();

        presenter.initToDoListAndFunctionList();

        rvFrequentUse.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        },200);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_work_bench_container;
    }

    /**
     * The first call builds the adapter and wires up the RecyclerView. Later calls, for example
     * after a pull refresh, only replace the items and redraw every row. Until the first call,
     * functionListAdapter is null, and getFunctionListAdapter returns that null.
     */
    @Override
    public void getFunctionListSuccessfully(List<BaseAdapterItem> functionList) {
        if (functionListAdapter == null) {
            functionListAdapter = new FunctionListAdapter(getActivity().getLayoutInflater());
            functionListAdapter.setItems(functionList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            rvFrequentUse.setLayoutManager(layoutManager);
            rvFrequentUse.setAdapter(functionListAdapter);
            rvFrequentUse.setHasFixedSize(true);
            // With nested scrolling off, the list does not pass nested scroll events to its parent
            // layouts.
            rvFrequentUse.setNestedScrollingEnabled(false);
        } else {
            functionListAdapter.setItems(functionList);
            functionListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles two kinds of chart message. Type 0 carries a new date range and requests the report
     * for the chart that is selected now. Type 1 records which chart is selected. Example: a
     * type-1 message with chart_position 1, followed by a type-0 message, calls
     * getSaleSourceReport with the second message's month, year and dates. Messages of any other
     * type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDateChanged(MessageChartDateChanged dateChanged) {

        if(dateChanged.type == 0) {
            // The range is stored before the request, so the presenter sees the new range through
            // getTimesBean while it runs.
            tagDateType = dateChanged.tagDateType;
            timesBean = dateChanged.timesBean;
            switch (tagSource) {
                case 0:
                    presenter.getSalesAmountReport(
                            tagDateType,
                            dateChanged.month,
                            dateChanged.year,
                            dateChanged.orderCreateStartDate,
                            dateChanged.orderCreateEndDate
                    );
                    break;
                case 1:
                    presenter.getSaleSourceReport(
                            tagDateType,
                            dateChanged.month,
                            dateChanged.year,
                            dateChanged.orderCreateStartDate,
                            dateChanged.orderCreateEndDate
                    );
                    break;
            }
        }

        // This is a separate if, not an else: a type-1 message only changes the selection and
        // fetches nothing, and the next date change uses the new value.
        if(dateChanged.type == 1) {
            tagSource = dateChanged.chart_position;
        }
    }

    @Override
    public void getToDoListDataSuccessfully(List<ToDoListItemModel> toDoListItemModels) {
        if (presenter.getFunctionListItems() != null && !(presenter.getFunctionListItems().size() > 1 && presenter.getFunctionListItems().get(1) instanceof TodoFunctionListModel)) {
            TodoFunctionListModel todoFunctionListModel = new TodoFunctionListModel();
            todoFunctionListModel.setToDoListItemModels(toDoListItemModels);
            todoFunctionListModel.setFunctionName("Todo List");
            // add(1, ...) needs at least one existing item, or it throws
            // IndexOutOfBoundsException. The adapter is told that an item was inserted at
            // position 1, so the adapter must hold this same list instance for the row to show.
            presenter.getFunctionListItems().add(1, todoFunctionListModel);
            functionListAdapter.notifyItemInserted(1);
        } else if (presenter.getFunctionListItems() != null) {
            ((TodoFunctionListModel) presenter.getFunctionListItems().get(1)).setToDoListItemModels(toDoListItemModels);
            functionListAdapter.notifyItemChanged(1);
        }
    }

    @Override
    public void notifyChartView() {
        // Type 3 tells the chart view to hide its charts. This fragment only acts on types 0 and
        // 1, so it ignores its own post.
        MessageChartDateChanged messageChartDateChanged = new MessageChartDateChanged(Integer.valueOf(MessageChartDateChanged.TYPE_HIND_CHART));
        EventBusUtils.getDefaultBus().post(messageChartDateChanged);
    }

    /**
     * Also called after wifi and mobile reconnect. The spinner is stopped by initUserLoginInfo
     * when user info arrives, not here.
     */
    @Override
    public void onRefresh() {
        presenter.initFunctionList();
        presenter.initUserLoginInfo();
        presenter.initToDoListAndFunctionList();
    }

    /**
     * Both report callbacks post the same data-update message, which carries only its type and not
     * which report finished.
     */
    @Override
    public void onSalesAmountReportUpdate() {
        // 更新View
        MessageChartDateChanged messageChartDateChanged = new MessageChartDateChanged(Integer.valueOf(MessageChartDateChanged.TYPE_DATA_UPDATE));
        EventBusUtils.getDefaultBus().post(messageChartDateChanged);
    }

    @Override
    public void onSalesSourceReportUpdate() {
        // 更新View
        MessageChartDateChanged messageChartDateChanged = new MessageChartDateChanged(Integer.valueOf(MessageChartDateChanged.TYPE_DATA_UPDATE));
        EventBusUtils.getDefaultBus().post(messageChartDateChanged);
    }

    /**
     * Shows the default image while the logo loads and if it fails, then replaces the default
     * title with the shop name. getEshop must be non-null here, because it is dereferenced twice.
     */
    @Override
    public void updateShopViews(ToEshopUpdateEntity toEshopUpdateEntity) {
        Glide.with(WorkBenchFragment.this)
                .load(toEshopUpdateEntity.getEshop().getEshopLogo())
                .placeholder(R.drawable.image_default2)
                .error(R.drawable.image_default2)
                .centerCrop()
                .into(civUserImage);

        tvTitle.setText(toEshopUpdateEntity.getEshop().getEshopName());
    }

    /**
     * Runs the base connectivity handling first, then reloads everything as a pull refresh would.
     */
    @Override
    public void onWifiAndMobileConnected(NetworkInfo wifiNetInfo, NetworkInfo mobileNetInfo) {
        super.onWifiAndMobileConnected(wifiNetInfo, mobileNetInfo);
        onRefresh();
    }

    /**
     * Opens the on-sale product list only when a new product was added and the event's
     * from-other-list flag is 1; other product events are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProductEvents(MessageProductEvents messageProductEvents) {
        if (messageProductEvents.getType() == MessageProductEvents.TYPE_UPDATE_AFTER_ADD_NEW_PRODUCT && messageProductEvents.getIsFromOtherProductList()==1) {
            startActivity(ProductManagementActivity.newStartIntent(getActivity(), ProductMGType.ON_SALE));
        }
    }

    /**
     * Has the same name as the product-event handler but takes a different parameter type.
     * EventBus delivers events by parameter type, so this one receives MessageToDoListItem posts.
     * Each known to-do code opens the online order list filtered to the matching status, and
     * unknown codes do nothing. The code must be non-null, because switching on a null String
     * throws NullPointerException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProductEvents(MessageToDoListItem messageToDoListItem) {
        switch (messageToDoListItem.item.getTodoItemCode()) {
            case "CODE_PENDING_DELIVERY":
                startActivity(OrderMGActivity.newStartIntentWithStatus(getActivity(), OrderStatusType.PENDING_DELIVERY,"TAG_ONLINE"));
                break;
            case "CODE_PENDING_PAYMENT":
                startActivity(OrderMGActivity.newStartIntentWithStatus(getActivity(), OrderStatusType.PENDING_PAYMENT,"TAG_ONLINE"));
                break;
            case "CODE_PENDING_CONFIRMATION":
                startActivity(OrderMGActivity.newStartIntentWithStatus(getActivity(), OrderStatusType.CONFIRMING,"TAG_ONLINE"));
                break;
            default:
                break;
        }
    }

    /**
     * Routes a tapped module by its app module code. The switch covers single functions, and the
     * if chain after it covers the module names defined in FunctionModel. Codes whose screen needs
     * the server are handed to the presenter's postRunnableWithNetworkCheck; the others start
     * their screen at once. A code that matches neither starts nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageFunctionListItem(MessageFunctionListItem messageFunctionListItem) {
        // Logs the whole message, converted to a JSON string, for debugging.
        log.d("onMessageFunctionItem : " + GsonUtils.fromJsonObjectToJsonString(messageFunctionListItem, true));

        // As in the to-do handler, the module code must be non-null for this string switch.
        switch(messageFunctionListItem.functionModel.getAppModuleCode()) {
            case "CODE_STOCK_OUT_OTHER_REASON":
                startActivity(StockOutActivity.newStartIntent(getActivity(),getString(R.string.title_stock_out_sale),2));
                break;
            case "CODE_STOCK_IN_OTHER_REASON":
                startActivity(StockInActivity.newStartIntent(getActivity(),getString(R.string.title_stock_in_return),2));
                break;
            case "CODE_STOCK_ADJUSTMENT":
                startActivity(AdjustmentActivity.newStartIntent(getActivity(),getString(R.string.title_stock_adjustment)));
                break;
            case "CODE_PARTNER_LIST":
                // getContext is null once the fragment is detached; requireNonNull turns that into
                // an immediate NullPointerException instead of passing null to the intent builder.
                startActivity(PartnerListActivity.Companion.newIntent(Objects.requireNonNull(getContext())));
                break;
            case "CODE_CASH_SPOT_ORDER":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(CreateSpotOrderActivity.newInstance(getActivity(), CreateSpotOrderActivity.VALUE_CARETE_ORDER_TYPE_CASH));
                });
                break;
            case "CODE_APPOINTMENT_ORDER":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(CreateSpotOrderActivity.newInstance(getActivity(), CreateSpotOrderActivity.VALUE_CARETE_ORDER_TYPE_APPOINTMENT));
                });
                break;
            case "CODE_FLASH_SALE":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_COUPONS":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_FULL_OF_GIFTS":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_PROMOTION_DISCOUNT":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_ESTORE":
                // This branch and CODE_PHYSICAL_STORE open the same editor for the current user,
                // which the second passes an extra 1 to; both need UserInfo to hold a logged-in
                // user.
                startActivity(EShopEditActivity.newStartIntent(getActivity(), UserInfo.getInstance().getUserInfo().getId()));
                break;
            case "CODE_PHYSICAL_STORE":
                startActivity(EShopEditActivity.newStartIntent(getActivity(), UserInfo.getInstance().getUserInfo().getId(),1));
                break;
            // Opens the same cash spot-order screen as CODE_CASH_SPOT_ORDER, also behind the
            // network check.
            case "CODE_CREATE_ORDER":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(CreateSpotOrderActivity.newInstance(getActivity(), CreateSpotOrderActivity.VALUE_CARETE_ORDER_TYPE_CASH));
                });
                break;
            case "CODE_BUY_DEMAND_LIST":
                startActivity(BuyDemandListActivity.newStartIntent(getActivity()));
                break;
            case "CODE_VIEW_STOCK":
                startActivity(StockListActivity.newStartIntent(getActivity()));
                break;
            case "CODE_STOCK_ADD_WAREHOUSE":
                startActivity(CreateWarehouseActivity.newStartIntent(getActivity()));
                break;
            case "CODE_SETTING":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(SettingActivity.newStartIntent(getActivity()));
                });
                break;
            case "CODE_DELIVERY_NOTICES":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(DeliveryNoticesListActivity.newStartIntent(getActivity()));
                });
                break;
            case "CODE_QUOTE_LIST":
                // Opens the same stock-out screen and title as CODE_STOCK_OUT_OTHER_REASON, with 0
                // instead of 2 as the last argument.
                startActivity(StockOutActivity.newStartIntent(getActivity(),getString(R.string.title_stock_out_sale),0));
                break;
            case "CODE_CREATE_PRODUCT":  // 发布产品
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(ProductPublishActivity.newStartIntent(getActivity(), 1));
                });
                break;
            case "CODE_ARRANGE_DELIVERY":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(ArrangeDeliveryListActivity.newStartIntent(getActivity()));
                });
                break;
            case "CODE_SOCIAL_ORDER":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(OrderMGActivity.newStartIntentWithOrderSource(getActivity(), "TAG_SOCIAL"));
                });
                break;
            case "CODE_DELIVERY_LISTS":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(DeliveryListActivity.newStartIntent(getActivity()));
                });
                break;
            case "CODE_MANAGE_WAREHOUSE":
                startActivity(WarehouseManageActivity.newStartIntent(getActivity()));
                break;
            case "CODE_HELP":
                ToastUtils.show("Coming soon...");
                break;
            case "CODE_CHECK_PRODUCTS":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(ProductManagementActivity.newStartIntent(getActivity()));
                });
                break;
            case "CODE__ARP_APPLY":
                // Each of the four ARP entries puts the current user's id into a WebConstants
                // format string and opens the resulting page in the in-app web screen.
                startActivity(WebCommonActivity.newInstance(getActivity(), String.format(WebConstants.ARP_APPLY, UserInfo.getInstance().getUserInfo().getId())));
                break;
            case "CODE_ARP_COMMISSION":
                startActivity(WebCommonActivity.newInstance(getActivity(), String.format(WebConstants.ARP_BROKERAGE, UserInfo.getInstance().getUserInfo().getId())));
                break;
            case "CODE_ARP_SALES_REPORT":
                startActivity(WebCommonActivity.newInstance(getActivity(), String.format(WebConstants.ARP_SALES_REPORT, UserInfo.getInstance().getUserInfo().getId())));
                break;
            case "CODE_ARP_MARKET":
                startActivity(WebCommonActivity.newInstance(getActivity(), String.format(WebConstants.ARP_MARKET, UserInfo.getInstance().getUserInfo().getId())));
                break;
            case "CODE_PARTNER_CREATE":
                // This case shows a dialog over the current screen instead of starting an
                // activity.
                PartnerCreateDialog partnerCreateDialog = new PartnerCreateDialog(Objects.requireNonNull(getContext()));
                partnerCreateDialog.show();
                break;
            case "CODE_ONLINE_ORDER":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(OrderMGActivity.newStartIntentWithOrderSource(getActivity(), "TAG_ONLINE"));
                });
                break;
            case "CODE_OFFLINE_ORDER":
                presenter.postRunnableWithNetworkCheck(()->{
                    startActivity(OrderMGActivity.newStartIntentWithOrderSource(getActivity(), "TAG_OFFLINE"));
                });
                break;
            case "CODE_ADJUSTMENT_NOTICES":
                ToastUtils.show("Coming soon...");
                break;
        }
        // Runs after the switch, on the same code. The order, product, stock and logistics names
        // open that module's main screen behind the network check.
        if (FunctionModel.NAME_ORDER.equals(messageFunctionListItem.functionModel.getAppModuleCode())) {
            presenter.postRunnableWithNetworkCheck(()->{
                startActivity(OrderMGActivity.newStartIntentWithOrderSource(getActivity(), "TAG_ONLINE"));
            });
        } else if (FunctionModel.NAME_PRODUCT.equals(messageFunctionListItem.functionModel.getAppModuleCode())) {
            presenter.postRunnableWithNetworkCheck(()->{
                startActivity(ProductManagementActivity.newStartIntent(getActivity()));
            });
        } else if (FunctionModel.NAME_STOCK.equals(messageFunctionListItem.functionModel.getAppModuleCode())) {
            presenter.postRunnableWithNetworkCheck(()->{
                startActivity(new Intent(getActivity(), StockMainActivity.class));
            });
        } else if (FunctionModel.NAME_LOGISTICS.equals(messageFunctionListItem.functionModel.getAppModuleCode())) {
            presenter.postRunnableWithNetworkCheck(()->{
                startActivity(new Intent(getActivity(), LogisticsManageActivity.class));
            });
        } else if (FunctionModel.NAME_FINANCE.equals(messageFunctionListItem.functionModel.getAppModuleCode())) {
        } else if (FunctionModel.NAME_CREDIT.equals(messageFunctionListItem.functionModel.getAppModuleCode())) {
        } else if (FunctionModel.NAME_PROMOTION.equals(messageFunctionListItem.functionModel.getAppModuleCode())) {
        } else if (FunctionModel.NAME_CUSTOMER.equals(messageFunctionListItem.functionModel.getAppModuleCode())) {
        } else if (FunctionModel.NAME_OTHERS.equals(messageFunctionListItem.functionModel.getAppModuleCode())) {
        }
    }

    /**
     * Builds the popup on the first tap and shows it again on every later tap.
     */
    @OnClick(R.id.iv_add)
    public void onShowAddPop() {
        popAddImageButton();
    }

    /**
     * The avatar and the title both toggle the host's start drawer, so the host activity must
     * implement HomeConstract.View or the cast throws ClassCastException.
     */
    @OnClick({R.id.civ_user_image, R.id.tv_title})
    public void onUserLogo(View view) {
        DrawerLayout drawerLayout = ((HomeConstract.View) getActivity()).getDlDrawer();
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }


    /**
     * Runs the base login handling, then asks the presenter to reload the user info.
     */
    @Override
    public void login(MessageLoginLogout messageLoginLogout) {
        super.login(messageLoginLogout);
        presenter.initUserLoginInfo();
    }

    /**
     * Runs the base logout handling, then calls the presenter's initUserLogoutInfo, which is
     * separate from this view's method of the same name.
     */
    @Override
    public void logout(MessageLoginLogout messageLoginLogout) {
        super.logout(messageLoginLogout);
        presenter.initUserLogoutInfo();
    }

    /**
     * The user and company data are not used here. Their arrival only marks the end of loading and
     * stops the pull-to-refresh spinner; the avatar and title are set by updateShopViews.
     */
    @Override
    public void initUserLoginInfo(UserInfoModel userBasicInfo, UserCompanyInfoModel companyInfo) {
        hideRefreshing();
    }

    /**
     * Retrying from the status layout reloads the function list and user info, but not the to-do
     * data that onRefresh also requests.
     */
    @Override
    public void onRetry() {
        presenter.initFunctionList();
        presenter.initUserLoginInfo();
    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    /**
     * Only a network error gets its own view; server, unknown and any other state all show the
     * generic error view.
     */
    @Override
    public void showErrorView(ViewStateType stateType) {
        switch (stateType) {
            case STATE_ERROR_SERVER:
                statusLayoutManager.showError();
                break;
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showError();
                break;
        }
    }

    /**
     * Restores the default image and title that initView and the logo loader's placeholder also
     * use.
     */
    @Override
    public void initUserLogoutInfo() {
        civUserImage.setImageResource(R.drawable.image_default2);
        tvTitle.setText("Ralsavan Supplier");
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showRefreshing() {
        srlContainer.setRefreshing(true);
    }

    @Override
    public DateUtils.TimesBean getTimesBean() {
        return timesBean;
    }

    @Override
    public void hideRefreshing() {
        srlContainer.setRefreshing(false);
    }

    /**
     * The host window's attributes, read when the popup is built; the build step and the dismiss
     * listener both write alpha 1.0 back through this same object.
     */
    WindowManager.LayoutParams lp;
    /**
     * Built once and then reused, so its layout, listeners and the create-order row's visibility
     * are fixed by the state at the first build.
     */
    PopupWindow popup = null;

    /**
     * On the first call, inflates the menu layout, creates the popup, restores full window alpha
     * and attaches a listener to each item. Every call then shows the popup under the add icon.
     * Each item except the QR one dismisses the popup and starts a screen.
     */
    private void popAddImageButton() {
        if (popup == null) {
            lp = getActivity().getWindow().getAttributes();
            // 加载popupWindow的布局文件
            View view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.item_jiaoyi_pop_menu, (ViewGroup) mRootView, false);

            // The popup is 200dp wide with a wrap-content height, and the final true makes it
            // focusable.
            popup = new PopupWindow(view, UIUtils.dip2px(200), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(
                    getResources(), R.drawable.xialacaidan_amp)));
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1.0f;
                    getActivity().getWindow().setAttributes(lp);
                }
            });
            addCustomer = (TextView) view.findViewById(R.id.item_add_consumer);
            scanQrCode = (TextView) view.findViewById(R.id.item_scan_qr_code);
            addSupplier = (TextView) view.findViewById(R.id.item_add_supplier);
            createOrders = (TextView) view.findViewById(R.id.item_create_orders);
            createAppointOrder = (TextView) view.findViewById(R.id.item_create_appointment_orders);
            publishProduct = (TextView) view.findViewById(R.id.item_publish_product);
            llCreateOrders = (LinearLayout) view.findViewById(R.id.ll_create_orders);
            lp.alpha = 1.0f;
            getActivity().getWindow().setAttributes(lp);
            // The scan item only closes the popup.
            scanQrCode.setOnClickListener(v -> popup.dismiss());
            // Only users whose getIsArp is 1 see the create-order row and get its click listener.
            // For everyone else the row is hidden and createOrders has no listener.
            if (UserInfo.getInstance().getUserInfo().getIsArp() == 1) {
                llCreateOrders.setVisibility(View.VISIBLE);
                createOrders.setOnClickListener(view1 -> {
                    popup.dismiss();
                    startActivity(CreateSpotOrderActivity.newInstance(getActivity(), CreateSpotOrderActivity.VALUE_CARETE_ORDER_TYPE_CASH));
                });
            } else {
                llCreateOrders.setVisibility(View.GONE);
            }
            createAppointOrder.setOnClickListener(view1 -> {
                popup.dismiss();
                startActivity(CreateSpotOrderActivity.newInstance(getActivity(), CreateSpotOrderActivity.VALUE_CARETE_ORDER_TYPE_APPOINTMENT));
            });
            addCustomer.setOnClickListener(view1 -> {
                popup.dismiss();
                startActivity(new Intent(getActivity(), NewCustomerActivity.class));
            });
            publishProduct.setOnClickListener(view1->{
                popup.dismiss();
                startActivity(ProductPublishActivity.newStartIntent(getActivity(),1));
            });
            // The two red-packet items start the web page first and then dismiss the popup, the
            // reverse of the other items. Both put the user id into a WebConstants format string.
            view.findViewById(R.id.item_red_packet).setOnClickListener(view1->{
                startActivity(WebCommonActivity.newInstance(getActivity(),String.format(WebConstants.RED_PACKET,UserInfo.getInstance().getUserInfo().getId())));
                popup.dismiss();
            });
            view.findViewById(R.id.item_my_red_packet).setOnClickListener(view1->{
                startActivity(WebCommonActivity.newInstance(getActivity(),String.format(WebConstants.MY_RED_PACKET,UserInfo.getInstance().getUserInfo().getId())));
                popup.dismiss();
            });
        }

        // Shows the popup 60dp to the left of the add icon and 10 raw pixels below it; the y
        // offset is not converted from dp.
        popup.showAsDropDown(ivAdd, -UIUtils.dip2px(60), 10);
    }

    /**
     * Returns null until the first function list has arrived.
     */
    @Override
    public FunctionListAdapter getFunctionListAdapter() {
        return functionListAdapter;
    }
}
