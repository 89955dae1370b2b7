/*
 * Builds a stock adjustment between an input warehouse and an output warehouse, with the
 * adjustment type from the start intent shown as the title. Warehouses and goods are chosen in
 * other screens, and those choices come back as EventBus events handled on the main thread. Goods
 * can be picked or scanned only once both warehouses are set, and choosing a new output warehouse
 * clears every selection. Picked SKUs go into beenList, which the adapter displays, and goods
 * taken from an order go into beanList. Done hands off to the presenter, the getters expose the
 * lists, remark and output warehouse, and onAdjustmentSuccess closes the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.AdjustmentContract;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.StockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.di.component.AdjustmentComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.AdjustmentGoodsAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdjustmentActivity extends BaseActivity<AdjustmentContract.Presenter, AdjustmentComponent> implements
        AdjustmentContract.View,
        OnRetryListener,
        OnShowHideViewListener,
        RefreshLoadMoreAdapter.OnLoadMoreBottomListener,
        RefreshLoadMoreAdapter.OnRefreshStateListener {
    /**
     * Intent extra key for the adjustment type string; newStartIntent writes it, and initView
     * reads it into stockType and the title.
     */
    public static final String TAG_STOCK_IN_TYPE = "TAG_STOCK_IN_TYPE";
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.tv_select_product)
    TextView tvSelectProduct;
    @BindView(R.id.rv_selected_goods)
    RecyclerView rvSelectedGoods;
    @BindView(R.id.tv_select_warehouse_in)
    TextView tvSelectWarehouseIn;
    @BindView(R.id.tv_select_warehouse_out)
    TextView tvSelectWarehouseOut;
    @BindView(R.id.ll_select_product)
    LinearLayout llSelectProduct;
    @BindView(R.id.ll_warehouse_stock_out)
    LinearLayout llWarehouseStockOut;
    @BindView(R.id.ll_warehouse_stock_in)
    LinearLayout llWarehouseStockIn;
    @BindView(R.id.et_other_reason)
    TextView etOtherReason;
    /**
     * initView always overwrites this default with the intent extra, which is null when the extra
     * is absent.
     */
    private String stockType="Adjustment";

    AdjustmentGoodsAdapter adapter;
    /**
     * SKUs chosen from the shop goods list; the adapter was built on this same list object, so
     * appending to it and calling notifyDataSetChanged updates the rows.
     */
    List<GoodsSkuStockListResultBean.GoodsSkuBean> beenList;
    /**
     * Order items from TYPE_SELECTED_GOODS_FROM_ORDER events; this list is not given to the
     * adapter and is exposed only through getBeanList.
     */
    List<WarehouseOrderGoodsListResult.OrderItemListBean> beanList;
    /**
     * Null until a warehouse event arrives; both warehouses must be set before products can be
     * picked or scanned, and this one is what getCurrentWarehouse returns.
     */
    WarehouseListResultBean.DataListBean selectedWarehouseOut;
    WarehouseListResultBean.DataListBean selectedWarehouseIn;
    /**
     * Latest text of the other-reason field, kept by the TextWatcher in initData; null until the
     * field is first edited.
     */
    String otherReson;

    public AdjustmentActivity() {
    }

    /**
     * Stores the given type under TAG_STOCK_IN_TYPE so initView can show it as the toolbar title.
     */
    public static Intent newStartIntent(Context context, String stockInType) {
        Intent intent = new Intent(context, AdjustmentActivity.class);
        intent.putExtra(TAG_STOCK_IN_TYPE, stockInType);
        return intent;
    }

    @Override
    public AdjustmentComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Built from the application instance, this activity and the app component; inject then
        // fills this activity's members from it.
        AdjustmentComponent stockComponent = AdjustmentComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
        return stockComponent;
    }

    @Override
    protected void inject(Bundle savedInstanceState, AdjustmentComponent stockComponent) {
        stockComponent.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_stock_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        stockType = getIntent().getStringExtra(TAG_STOCK_IN_TYPE);
        toolbarTitle.setText( stockType );
        toolbarLeft.setOnClickListener(v -> {
            finish();
        });

        // Switches the status layout straight to content, so the form is visible without a loading
        // state.
        statusLayoutManager.showContent();
    }


    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Inflates content_adjustment into fl_main_content and registers this activity as the
        // retry and show/hide listener; those callbacks are empty here.
        StatusLayoutManager statusLayoutManager =
                StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) this.findViewById(R.id.fl_main_content),
                        R.layout.content_adjustment,
                        this, this);

        return statusLayoutManager;
    }



    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    public List<GoodsSkuStockListResultBean.GoodsSkuBean> getBeenList() {
        return beenList;
    }

    @Override
    public List<WarehouseOrderGoodsListResult.OrderItemListBean> getBeanList() {
        return beanList;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        beenList=new ArrayList<>();
        beanList=new ArrayList<>();
        adapter=new AdjustmentGoodsAdapter(this, beenList,false);
        rvSelectedGoods.setLayoutManager(new LinearLayoutManager(this));
        rvSelectedGoods.setAdapter(adapter);
        etOtherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stores the whole current text on every change, so getRemark returns what the field
            // holds when submit runs.
            otherReson=s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public String getRemark() {
        return otherReson;
    }

    @OnClick({R.id.tv_select_warehouse_in, R.id.tv_select_warehouse_out, R.id.tv_select_product, R.id.tv_bar_code, R.id.tv_done})
    public void onClickView(View view) {
        // Both warehouse taps open SelectWarehouseActivity with a different numeric argument; the
        // chosen warehouse returns through onReceive(MessageStoreCreateEvents), not through an
        // activity result.
        switch (view.getId()){
            case R.id.tv_select_warehouse_in:
                startActivity(SelectWarehouseActivity.newStartIntent(AdjustmentActivity.this, 18));
                break;
            case R.id.tv_select_warehouse_out:

                startActivity(SelectWarehouseActivity.newStartIntent(AdjustmentActivity.this, 19));
                break;
            case R.id.tv_select_product:
                // Picking needs both warehouses; the input warehouse is checked first, so with
                // neither set only the input message appears.
                if (selectedWarehouseIn == null) {
                    ToastUtils.show("Please choose a input warehouse!");
                    return;
                }

                if (selectedWarehouseOut == null) {
                    ToastUtils.show("Please choose a output warehouse!");
                    return;
                }
                startActivity(GoodsListFromMyShopActivity.newStartIntent(AdjustmentActivity.this));
                break;
            case R.id.tv_bar_code:
                // Scanning has the same precondition and check order as picking.
                if (selectedWarehouseIn == null) {
                    ToastUtils.show("Please choose a input warehouse!");
                    return;
                }

                if (selectedWarehouseOut == null) {
                    ToastUtils.show("Please choose a output warehouse!");
                    return;
                }
                startActivity(ScanProductsDeliveryOrderActivity.newStartIntent(AdjustmentActivity.this));

                break;
            case R.id.tv_done:
               // Submission is left to the presenter; the view getters below expose this screen's
               // state to it.
               presenter.submit();
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(MessageStoreCreateEvents event) {
        if (event.getType()  == MessageStoreCreateEvents.TYPE_SELECT_STOCK_ADJUSTMENT_IN) {//入库
            // Changing the input warehouse keeps the current selections; the warehouse is stored,
            // passed to the adapter and its name is shown.
            selectedWarehouseIn=event.getWarehouseBean();
            adapter.setSelectedWarehouseIn(selectedWarehouseIn);
            tvSelectWarehouseIn.setText(selectedWarehouseIn.getWarehouseName());
        }
       else if (event.getType()  == MessageStoreCreateEvents.TYPE_SELECT_STOCK_ADJUSTMENT_OUT) {//出库
            // A new output warehouse drops everything picked or scanned so far, both here and in
            // the shared ConstSelectedProducts list, since those goods came from the old warehouse.
            beenList.clear();
            beanList.clear();
            ConstSelectedProducts.dataListEntities.clear();
            adapter.removeAllViews();
            adapter.notifyDataSetChanged();
            // The new warehouse is stored and passed to the adapter only after the lists are
            // emptied, so the adapter is never paired with goods from the old one.
            selectedWarehouseOut=event.getWarehouseBean();
            adapter.setSelectedWarehouseOut(selectedWarehouseOut);
            tvSelectWarehouseOut.setText(selectedWarehouseOut.getWarehouseName());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(MessageStockOperateEvents event) {
        switch (event.getType()){
            case MessageStockOperateEvents.TYPE_SELECTED_GOODS:
                // Picked SKUs are appended rather than replacing the list, so repeated picks
                // accumulate and duplicates are not merged here.
                beenList.addAll(event.getGoodsSkuBeans());
                adapter.notifyDataSetChanged();
                break;
                case MessageStockOperateEvents.TYPE_QUERY_GOODS_WAREHOUSE_STOCK:
                    // The stock lookup for one item goes to the presenter together with the
                    // event's callback, item and order item, so the answer returns through that
                    // callback.
                    presenter.queryStockWarehouse(
                            event.getMessageCallback(),
                            event.getItem(),
                            event.getOrderItemListBean());
                    break;
                case MessageStockOperateEvents.TYPE_SELECTED_GOODS_FROM_ORDER:
                    // Order items accumulate in beanList the same way and are read through
                    // getBeanList.
                    beanList.addAll(event.getOrderItemListBeans());
                    adapter.notifyDataSetChanged();
                    break;
        }

    }

    @Override
    public void onAdjustmentSuccess() {
        // The presenter calls this after a successful submit; the screen just closes.
        finish();

    }

    @Override
    public WarehouseListResultBean.DataListBean getCurrentWarehouse() {
        // The output warehouse serves as the current one; it is null until one is chosen.
        return selectedWarehouseOut;
    }



    //BaseList View端相关的分装
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the presenter; load-more and refreshDatasSuccessful take
        // no action here.
        presenter.loadDataList();
    }

    @Override
    public void onLoadMoreRequest() {
    }

    @Override
    public void refreshDatasSuccessful(List<StockListResultBean.DataListBean> dataListBeanList) {
    }

    @Override
    public void onRetry() {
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

    @Override
    public void showErrorView(ViewStateType errorStateType) {
        // Maps view states to status layouts: no data shows the empty view, a network failure
        // shows the network error view, and server, unknown or any other state shows the generic
        // error view.
        switch (errorStateType) {
            case STATE_NO_DATA:
                statusLayoutManager.showEmptyData();
                break;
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



}
