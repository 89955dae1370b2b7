/*
 * Runs the stock-out form. The activity holds the user's choices as fields (reason index,
 * warehouse, remark and two goods lists), and the presenter reads them back through the view
 * getters when Done calls submit. Pickers are separate activities started with startActivity, and
 * their results come back as EventBus messages handled on the main thread, which set the
 * warehouse, append goods or load a delivery notice. Once a notice is loaded, the list shows a
 * sale adapter whose footer row asks, again by event, for a carrier, deliveryman or partner popup,
 * and the pick is written into that row's data.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.StockOutContract;
import com.ralsavan.country.seller.data.model.OrderDeliveryALPSelectionModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryCarrierSelectionModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageOrderDeliveryEvents;
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.StockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.di.component.StockInOutComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForDeliveryCarrier;
import com.ralsavan.country.seller.framework.view.WheelPickerForDeliveryMan;
import com.ralsavan.country.seller.framework.view.WheelPickerForDeliverySimulateALP;
import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.presentation.view.adapter.StockOutGoodsAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.StockOutSaleListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.DeliveryNoticeFooterDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Stock out: the user picks a reason (0 sale, 1 shortage, 2 other reason). A sale ships the goods of
 * a delivery notice (chosen from the list or scanned) through an order delivery; the other reasons
 * take goods of the shop out of a chosen warehouse, with the quantity per warehouse row, through
 * StockOutPresenter.
 */
public class StockOutActivity extends BaseActivity<StockOutContract.Presenter, StockInOutComponent>
        implements StockOutContract.View, PopupWindow.OnDismissListener {

    /**
     * Extra keys read back in initView; TAG_GOODS carries a Serializable GoodsSkuBean.
     */
    public static final String TAG_TITLE = "TAG_TITLE";
    public static final String TAG_STOCK_TYPE = "TAG_STOCK_TYPE";
    public static final String TAG_GOODS = "TAG_GOODS";

    ImageView toolbarLeft;
    TextView toolbarTitle;
    ImageView toolbarRight;
    TextView tvSelectWarehouse;
    LinearLayout llWarehouseStockIn;
    TextView tvBarCode;
    TextView etOtherReason;
    TextView tvSelectProduct;
    TextView tv_title_operate;
    TextView tv_source;
    LinearLayout llSelectProduct;
    RecyclerView rvSelectedGoods;
    ViewGroup flMainContent;
    LinearLayout llStockReason;
    TextView tvStockReason;

    /**
     * Index into R.array.stock_out_reasons; 2 is used both here and when the intent has no
     * TAG_STOCK_TYPE.
     */
    int stockTypeInt = 2;
    /**
     * Null until a warehouse event arrives; for reasons other than 0, choosing or scanning goods
     * is refused while it is null.
     */
    WarehouseListResultBean.DataListBean selectedWarehouse;
    /**
     * Copied from etOtherReason on every change; stays null if the user never types.
     */
    String remark;
    StockOutGoodsAdapter adapter;
    /**
     * beenList holds shop SKUs and beanList holds order lines. Both are filled and cleared in
     * place and never reassigned, and the getters hand out these same objects.
     */
    List<GoodsSkuStockListResultBean.GoodsSkuBean> beenList = new ArrayList<>();
    List<WarehouseOrderGoodsListResult.OrderItemListBean> beanList = new ArrayList<>();

    /** The notice footer that asked for the carrier or deliveryman picker last; the pick goes into its item. */
    private WeakReference<DeliveryNoticeFooterDelegate.ViewHolder> footerViewHolderRef;
    /**
     * Each popup and its wheel are built once on first use and then reused. The carrier list is
     * fixed, while the deliveryman and partner lists are refilled from the asking notice on every
     * open.
     */
    private PopupWindow pwCarrierSelection;
    private PopupWindow pwInnerDeliveryManSelection;
    private PopupWindow pwALPSelection;
    private WheelPickerForDeliveryCarrier wheelPickerForDeliveryCarrier;
    private List<OrderDeliveryCarrierSelectionModel> defaultListCarrier;
    private WheelPickerForDeliveryMan wheelPickerForDeliveryInnerDeliveryMan;
    private WheelPickerForDeliverySimulateALP wheelPickerForDeliveryALP;
    private List<OrderDeliveryALPSelectionModel> defaultListALP;

    /**
     * @param stockType 0 sale (goods of a delivery notice), 1 shortage, 2 other reason
     */
    public static Intent newStartIntent(Context context, String title, int stockType) {
        Intent intent = new Intent(context, StockOutActivity.class);
        intent.putExtra(TAG_TITLE, title);
        intent.putExtra(TAG_STOCK_TYPE, stockType);
        return intent;
    }

    /**
     * Stock out of one SKU, from the stock list or the SKU detail; the SKU is a shop goods, so the
     * reason is "other".
     */
    public static Intent newStartIntent(Context context, String title, GoodsSkuStockListResultBean.GoodsSkuBean goods) {
        // A SKU passed here goes into beenList in initView before any warehouse is chosen; the
        // warehouse event later refreshes its row.
        Intent intent = newStartIntent(context, title, 2);
        intent.putExtra(TAG_GOODS, goods);
        return intent;
    }

    @Override
    public StockInOutComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return StockInOutComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, null, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, StockInOutComponent component) {
        // presenter, used by the click and event handlers, is supplied by this injection.
        component.inject2(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_stock_operate;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // No status layout is used, together with isInitStatusLayoutManager returning false;
        // showLoading, showDataView and showErrorView are left empty to match.
        return null;
    }

    @Override
    protected boolean isInitStatusLayoutManager() {
        return false;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same title goes into the toolbar and into the form heading.
        String title = getIntent().getStringExtra(TAG_TITLE);
        toolbarTitle.setText(title);
        tv_title_operate.setText(title);
        toolbarLeft.setOnClickListener(v -> finish());
        stockTypeInt = getIntent().getIntExtra(TAG_STOCK_TYPE, 2);
        // getSerializableExtra returns null when the extra is absent, as it is for the type-only
        // newStartIntent.
        GoodsSkuStockListResultBean.GoodsSkuBean goods =
                (GoodsSkuStockListResultBean.GoodsSkuBean) getIntent().getSerializableExtra(TAG_GOODS);
        if (goods != null) {
            beenList.add(goods);
        }
        // remark is kept up to date here rather than read from the view at submit time.
        etOtherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                remark = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Goods picked in an earlier visit of a picker are not carried over.
        ConstSelectedProducts.dataListEntities.clear();
        // The layout manager is set once; showStockType only swaps adapters.
        rvSelectedGoods.setLayoutManager(new LinearLayoutManager(this));
        // This is where adapter is first created, so the event handlers that use it depend on this
        // having run.
        showStockType();
    }

    /**
     * Shows the reason and the source of the goods, and rebuilds the goods list for the type.
     */
    private void showStockType() {
        // stockTypeInt indexes the array directly, so it must lie between 0 and the array's length
        // minus 1; the intent extra and the dialog's which are both used as such an index.
        tvStockReason.setText(getResources().getStringArray(R.array.stock_out_reasons)[stockTypeInt]);
        tv_source.setText(stockTypeInt == 0 ? R.string.stock_source_delivery_notice : R.string.stock_source_goods);
        // A sale ships from the warehouses the notice names, so no warehouse is chosen here.
        llWarehouseStockIn.setVisibility(stockTypeInt == 0 ? View.GONE : View.VISIBLE);
        // A new adapter is built on every change of type, which also replaces a sale adapter put
        // in by chooseDeliveryNoticeSuccess.
        adapter = new StockOutGoodsAdapter(this, beenList, beanList, stockTypeInt, false);
        // The warehouse picked so far carries over into the new adapter.
        adapter.setSelectWarehouse(selectedWarehouse);
        rvSelectedGoods.setAdapter(adapter);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_stock_reason:
                // The dialog lists the same array that labels tvStockReason, so which is directly
                // the new stockTypeInt. Picking the current reason again keeps all goods.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.stock_reason)
                        .setItems(R.array.stock_out_reasons, (dialog, which) -> {
                            if (which != stockTypeInt) {
                                // Goods of the other source don't fit the new reason.
                                stockTypeInt = which;
                                beenList.clear();
                                beanList.clear();
                                ConstSelectedProducts.dataListEntities.clear();
                                showStockType();
                            }
                        })
                        .show();
                break;
            case R.id.tv_select_warehouse:
                // The picked warehouse arrives as a MessageStoreCreateEvents of
                // TYPE_SELECT_STOCK_IN_OUT, handled in the first onReceive.
                startActivity(SelectWarehouseActivity.newStartIntent(this, MessageStoreCreateEvents.TYPE_SELECT_STOCK_IN_OUT));
                break;
            case R.id.tv_select_product:
                // A sale needs no warehouse, so this check comes before the warehouse check below.
                if (stockTypeInt == 0) {
                    startActivity(DeliveryNoticeListActivity.newStartIntent(this, 0));
                    return;
                }
                if (selectedWarehouse == null) {
                    ToastUtils.show(getString(R.string.stock_choose_warehouse_first));
                    return;
                }
                {
                    startActivity(GoodsListFromMyShopActivity.newStartIntent(this));
                }
                break;
            case R.id.tv_bar_code:
                if (stockTypeInt == 0) {
                    // In sale mode the scanner is asked for a delivery notice; in the other modes
                    // request code 0 is passed, and a warehouse must already be chosen.
                    startActivity(ScanProductsDeliveryOrderActivity.newStartIntent(this,
                            ScanProductsDeliveryOrderActivity.REQUEST_DELIVERY_NOTICE));
                    return;
                }
                if (selectedWarehouse == null) {
                    ToastUtils.show(getString(R.string.stock_choose_warehouse_first));
                    return;
                }
                startActivity(ScanProductsDeliveryOrderActivity.newStartIntent(this, 0));
                break;
            case R.id.tv_done:
                // submit takes no arguments; the form reaches the presenter only through the view
                // getters at the end of this class.
                presenter.submit();
                break;
        }
    }

    /**
     * Handled on the main thread, so views are changed directly. Warehouse events of any other
     * type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(MessageStoreCreateEvents event) {
        if (event.getType() == MessageStoreCreateEvents.TYPE_SELECT_STOCK_IN_OUT) {
            selectedWarehouse = event.getWarehouseBean();
            adapter.setSelectWarehouse(selectedWarehouse);
            tvSelectWarehouse.setText(selectedWarehouse.getWarehouseName());
            // Goods that came in before any warehouse was chosen (from the stock list or the SKU
            // detail) take this one and get their stock looked up.
            for (int i = 0; i < beenList.size(); i++) {
                // Sale rows come from the notice, so they never take the chosen warehouse.
                if (stockTypeInt != 0 && beenList.get(i).getWarehouseBean() == null) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /** Appends the rows and returns the position of the first one. */
    private static <T> int add(List<T> list, List<T> rows) {
        // Example: a list of 3 rows plus 2 new rows returns 3, so notifyItemRangeInserted(3, 2)
        // covers positions 3 and 4.
        int start = list.size();
        list.addAll(rows);
        return start;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(MessageStockOperateEvents event) {
        switch (event.getType()) {
            case MessageStockOperateEvents.TYPE_SELECTED_GOODS:
                // Only the new rows are bound: binding a row looks its stock up again and adds
                // another warehouse line to it.
                adapter.notifyItemRangeInserted(add(beenList, event.getGoodsSkuBeans()), event.getGoodsSkuBeans().size());
                break;
            case MessageStockOperateEvents.TYPE_QUERY_GOODS_WAREHOUSE_STOCK:
                // The presenter answers through the callback the event carries, for the SKU or
                // order line given.
                presenter.queryStockWarehouse(event.getMessageCallback(), event.getItem(), event.getOrderItemListBean());
                break;
            case MessageStockOperateEvents.TYPE_SELECTED_GOODS_FROM_ORDER:
                // Order lines go to beanList, the second list the adapter was built on, with the
                // same start-and-count notification.
                adapter.notifyItemRangeInserted(add(beanList, event.getOrderItemListBeans()), event.getOrderItemListBeans().size());
                break;
            case MessageStockOperateEvents.TYPE_SELECTED_DELIVERY_NOTICE:
                // A null notice is ignored; otherwise the presenter loads the notice by its id.
                if (event.getSelectedNotice() != null) {
                    presenter.queryDeliveryNotice(event.getSelectedNotice().getId());
                }
                break;
        }
    }

    /**
     * The footer of the chosen notice asks for a carrier (1), an inner deliveryman (2) or a
     * logistics partner (3); the pickers are those of OrderDeliveryActivity, fed from the notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageOrderDeliveryEvents(MessageOrderDeliveryEvents event) {
        // Events without a footer holder are dropped, so the pickers below can always read
        // footerViewHolderRef.
        if (event.getDeliveryNoticeFooterViewholder() == null) {
            return;
        }
        // Held weakly so that this activity doesn't keep a recycled row's views alive; the
        // handlers read it with get().
        footerViewHolderRef = new WeakReference<>(event.getDeliveryNoticeFooterViewholder());
        switch (event.getEvnetType()) {
            case MessageOrderDeliveryEvents.EVENT_DELIVERY_CARRIER_SELECTION:
                showDeliveryCarrierPopupWindow();
                break;
            case MessageOrderDeliveryEvents.EVENT_DELIVERY_DELIVERY_MAN_SELECTION_INNER_DELIVERY:
                showDeliveryInnerDeliveryManPopupWindow();
                break;
            case MessageOrderDeliveryEvents.EVENT_DELIVERY_DELIVERY_MAN_SELECTION_ALP:
                showDeliveryALPPopupWindow();
                break;
        }
    }

    private DeliveryNoticeDetailBean footerNotice() {
        // The pickers read the notice from the item data of whichever footer asked last.
        return footerViewHolderRef.get().itemData.deliveryNoticeDetailBean;
    }

    private void showDeliveryCarrierPopupWindow() {
        if (pwCarrierSelection == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pw_delivery_carrier_selection, null);
            // Full width and 300 dp high, shown at the bottom of flMainContent.
            pwCarrierSelection = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwCarrierSelection.setFocusable(true);
            // The background drawable, together with setFocusable, lets the popup close on a touch
            // outside it.
            pwCarrierSelection.setBackgroundDrawable(new BitmapDrawable());
            contentView.findViewById(R.id.tv_done).setOnClickListener(v -> {
                int partCodeEditingIndex = wheelPickerForDeliveryCarrier.getSelectedItemPosition();
                // Wheel position 0 is not taken as a choice; the toast asks again and the popup
                // stays open.
                if (partCodeEditingIndex == 0) {
                    ToastUtils.show("Please Select.");
                } else {
                    // The wheel position indexes defaultListCarrier directly, the same list the
                    // wheel was given.
                    handleDeliveryCarrierSelection(defaultListCarrier.get(partCodeEditingIndex));
                    pwCarrierSelection.dismiss();
                }
            });
            wheelPickerForDeliveryCarrier = contentView.findViewById(R.id.wp_selector);
            defaultListCarrier = OrderDeliveryCarrierSelectionModel.createDefaultListData();
            wheelPickerForDeliveryCarrier.setSelectDataList(defaultListCarrier);
            // Recording the position as the wheel moves is what getSelectedItemPosition returns
            // when Done is pressed.
            wheelPickerForDeliveryCarrier.setOnItemSelectedListener((wheelPicker, data, position) ->
                    wheelPickerForDeliveryCarrier.setSelectedItemPosition(position));
            // All three popups share onDismiss, which undoes the dimming applied just before each
            // showAtLocation.
            pwCarrierSelection.setOnDismissListener(this);
        }
        UIUtils.setBackgroundDefaultAlph(this);
        pwCarrierSelection.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
    }

    /** Positions 1, 2 and 3 (inner deliveryman, logistics partner, other) are carrier types 0, 1 and 2. */
    private void handleDeliveryCarrierSelection(OrderDeliveryCarrierSelectionModel selectedItem) {
        DeliveryNoticeFooterDelegate.ViewHolder holder = footerViewHolderRef.get();
        int position = selectedItem.getPosition();
        holder.itemData.selectedCarrierOption = selectedItem;
        holder.itemData.getParamModel().setCarrierType(position - 1);
        // Positions 1 and 2 show the inner or partner row, titled with the carrier's name;
        // position 3 shows the other-deliveryman row instead.
        holder.llCarrierInnerAndAlp.setVisibility(position == 1 || position == 2 ? View.VISIBLE : View.GONE);
        holder.tvInnerAndAlpTitle.setText(selectedItem.getCarrierSelectionName());
        holder.llDeliveryManDefault.setVisibility(View.GONE);
        holder.llDeliveryManOther.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        holder.tvCarrier.setText(selectedItem.getCarrierSelectionName());
        // A change of carrier drops the deliveryman chosen before, both from the label and from
        // the delivery parameters.
        holder.tvDeliverymanSelection.setText("Please Select");
        holder.itemData.selectedInnerDeliveryMan = null;
        holder.itemData.getParamModel().setCarrierSubaccountId(null);
        // Scrolls back to the notice row whose views were just changed in place.
        rvSelectedGoods.scrollToPosition(holder.itemData.getPosition());
    }

    private void showDeliveryInnerDeliveryManPopupWindow() {
        if (pwInnerDeliveryManSelection == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pw_delivery_inner_delivery_selection, null);
            pwInnerDeliveryManSelection = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwInnerDeliveryManSelection.setFocusable(true);
            pwInnerDeliveryManSelection.setBackgroundDrawable(new BitmapDrawable());
            contentView.findViewById(R.id.tv_done).setOnClickListener(v -> {
                int partCodeEditingIndex = wheelPickerForDeliveryInnerDeliveryMan.getSelectedItemPosition();
                if (partCodeEditingIndex == 0) {
                    ToastUtils.show("Please Select.");
                } else {
                    // Wheel position n picks entry n - 1 of the notice's quota list; for example,
                    // position 1 picks the first entry.
                    handleDeliveryInnerManSelection(footerNotice().getZzhDeliveryQuotaList().get(partCodeEditingIndex - 1));
                    pwInnerDeliveryManSelection.dismiss();
                }
            });
            wheelPickerForDeliveryInnerDeliveryMan = contentView.findViewById(R.id.wp_selector);
            wheelPickerForDeliveryInnerDeliveryMan.setOnItemSelectedListener((wheelPicker, data, position) ->
                    wheelPickerForDeliveryInnerDeliveryMan.setSelectedItemPosition(position));
            pwInnerDeliveryManSelection.setOnDismissListener(this);
        }
        // Refilled on every open, since the footer that asked may belong to a different notice
        // than last time.
        wheelPickerForDeliveryInnerDeliveryMan.setSelectDataList(footerNotice().getZzhDeliveryQuotaList());
        UIUtils.setBackgroundDefaultAlph(this);
        pwInnerDeliveryManSelection.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
    }

    private void handleDeliveryInnerManSelection(OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel selectedItem) {
        DeliveryNoticeFooterDelegate.ViewHolder holder = footerViewHolderRef.get();
        holder.itemData.selectedInnerDeliveryMan = selectedItem;
        holder.itemData.getParamModel().setCarrierSubaccountId(selectedItem.getSubaccountId());
        holder.llDeliveryManDefault.setVisibility(View.VISIBLE);
        holder.llDeliveryManOther.setVisibility(View.GONE);
        holder.tvDeliverymanSelection.setText(selectedItem.getSubaccountName());
        // The quota is shown after the current site's currency unit and formatted by
        // StringUtils.numberFormat.
        holder.tvAvailableDeliveryQuota.setText(String.format("%s %s",
                UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(),
                StringUtils.numberFormat(selectedItem.getAvailableDeliveryQuota() + "")));
        holder.tvMobile.setText(selectedItem.getMobile());
        rvSelectedGoods.scrollToPosition(holder.itemData.getPosition());
    }

    private void showDeliveryALPPopupWindow() {
        if (pwALPSelection == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pw_delivery_simulate_alp_selection, null);
            pwALPSelection = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwALPSelection.setFocusable(true);
            pwALPSelection.setBackgroundDrawable(new BitmapDrawable());
            contentView.findViewById(R.id.tv_done).setOnClickListener(v -> {
                int partCodeEditingIndex = wheelPickerForDeliveryALP.getSelectedItemPosition();
                if (partCodeEditingIndex == 0) {
                    ToastUtils.show("Please Select.");
                } else {
                    handleDeliveryALPSelection(defaultListALP.get(partCodeEditingIndex));
                    pwALPSelection.dismiss();
                }
            });
            wheelPickerForDeliveryALP = contentView.findViewById(R.id.wp_selector);
            wheelPickerForDeliveryALP.setOnItemSelectedListener((wheelPicker, data, position) ->
                    wheelPickerForDeliveryALP.setSelectedItemPosition(position));
            pwALPSelection.setOnDismissListener(this);
        }
        // Only the notice's logistics companies are put into an otherwise empty result model, so
        // the ALP list factory can build the list from a notice.
        OrderToDeliveryOrderResultModel partners = new OrderToDeliveryOrderResultModel();
        partners.setLogisticsCompanys(footerNotice().getLogisticsCompanys());
        // defaultListALP is replaced on each open, and Done indexes it with the wheel position
        // directly.
        defaultListALP = OrderDeliveryALPSelectionModel.createDefaultListData(partners);
        wheelPickerForDeliveryALP.setSelectDataList(defaultListALP);
        UIUtils.setBackgroundDefaultAlph(this);
        pwALPSelection.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
    }

    private void handleDeliveryALPSelection(OrderDeliveryALPSelectionModel selectedItem) {
        DeliveryNoticeFooterDelegate.ViewHolder holder = footerViewHolderRef.get();
        holder.itemData.selectALPDeliveryBean = selectedItem.getLogisticsCompanysBean();
        // The chosen company's id becomes the carrier user in the delivery parameters.
        holder.itemData.getParamModel().setCarrierUserId(selectedItem.getLogisticsCompanysBean().getId());
        holder.tvDeliverymanSelection.setText(selectedItem.getLogisticsCompanysBean().getCompanyName());
        holder.llCarrierInnerAndAlp.setVisibility(View.VISIBLE);
        holder.llDeliveryManDefault.setVisibility(View.GONE);
        holder.llDeliveryManOther.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss() {
        UIUtils.resetBackgroundDefaultAlph(this);
    }

    @Override
    public void onStockOutSuccess() {
        finish();
    }

    /**
     * Shows the notice: its head, one row per goods line (weight and volume to fill in) and the
     * footer with fee, date and carrier, all editing the presenter's delivery parameters.
     */
    @Override
    public void chooseDeliveryNoticeSuccess(DeliveryNoticeDetailBean deliveryNoticeDetailBean) {
        // Filled from the presenter's notice list rather than from the parameter, so the
        // presenter's list decides which notices are shown.
        StockOutSaleListAdapter saleAdapter = new StockOutSaleListAdapter(this);
        saleAdapter.setItems(presenter.getListDeliveryNotice());
        rvSelectedGoods.setAdapter(saleAdapter);
    }

    @Override
    public WarehouseListResultBean.DataListBean getCurrentWarehouse() {
        return selectedWarehouse;
    }

    @Override
    public List<WarehouseOrderGoodsListResult.OrderItemListBean> getBeanList() {
        return beanList;
    }

    @Override
    public List<GoodsSkuStockListResultBean.GoodsSkuBean> getBeenList() {
        return beenList;
    }

    @Override
    public int getStockTypeInt() {
        return stockTypeInt;
    }

    /**
     * Null if etOtherReason was never edited.
     */
    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public void onRefresh() {
        presenter.loadDataList();
    }

    @Override
    public void refreshDatasSuccessful(List<StockListResultBean.DataListBean> dataListBeanList) {
    }

    /**
     * The state callbacks are empty because this screen has no status layout to switch.
     */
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
