/*
 * Shows a paged list of goods SKU stock with a toolbar search box, a sort spinner and a right-hand
 * filter drawer for goods name, warehouse, model and a min/max range. The activity collects input
 * and renders results, and leaves searches, paging and warehouse lookups to the injected
 * presenter. The presenter answers through refreshDatasSuccessful, loadMoreSuccessful and
 * warehouseListSuccessful, and reads sort, model, min and max back through the getters. A
 * RefreshLoadMoreAdapter wraps the list adapter and asks for the next page at the bottom, while
 * swipe-to-refresh and MessageRefreshStock events restart from page one.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.StockListContract;
import com.ralsavan.country.seller.data.model.message.MessageRefreshStock;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.di.component.StockListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.presentation.view.adapter.StockListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockListActivity extends BaseActivity<StockListContract.Presenter, StockListComponent>
        implements StockListContract.View, OnRetryListener, OnShowHideViewListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener {

    public final static String TAG_MESSAGE_TYPE = "TAG_MESSAGE_TYPE";
    public final static String TAG_DEFAULT_ID = "TAG_DEFAULT_ID";
    public final static String TAG_SECOND_ID = "TAG_SECOND_ID";

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.rv_stock_items)
    RecyclerView rvStockItems;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;
    /**
     * Bound to the et_order_no view, but used as the tap target and label for the warehouse
     * picker; see onClick and showListPopWarehouse.
     */
    @BindView(R.id.et_order_no)
    TextView etWarehouse;
    @BindView(R.id.et_buyer)
    EditText etGoodsName;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.right_drawer)
    LinearLayout right_drawer;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.et_search_condition_supplier)
    EditText etSearchConditionSupplier;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_min)
    EditText etMin;
    @BindView(R.id.et_max)
    EditText etMax;

    ArrayAdapter<String> warehouseListBeanArrayAdapter;
    /**
     * Null until the presenter first returns warehouses; showListPopWarehouse later appends an
     * "All" entry with id -1, so popup positions index straight into this list.
     */
    private List<WarehouseListResultBean.DataListBean> warehouseList;


    /**
     * Built once, on first display, and reused afterwards, so its rows and width are fixed at that
     * point.
     */
    ListPopupWindow warehousePop;
    /**
     * Warehouse picked in the popup; null means none picked and is sent to the presenter as -1,
     * the same id the "All" entry carries.
     */
    WarehouseListResultBean.DataListBean searchWarehouse;
    /**
     * Spinner position last selected, starting at 0, reported to the presenter through getSort.
     */
    int sort = 0;

    private StockListAdapter adapter;

    /**
     * Backing rows for StockListAdapter; after initData it is cleared and refilled in place, never
     * reassigned.
     */
    private List<GoodsSkuStockListResultBean.GoodsSkuBean> beenList;
    private RefreshLoadMoreAdapter loadMoreAdapter;


    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, StockListActivity.class);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_stock_list;
    }

    @Override
    public StockListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return StockListComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this, null);
    }

    @Override
    protected void inject(Bundle savedInstanceState, StockListComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setImageResource(R.drawable.navigationbar_icon_screen_white);
        toolbarRight.setOnClickListener((v) -> {
            drawerLayout.openDrawer(right_drawer);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarTitle.setVisibility(View.GONE);
        toolbarLeft.setOnClickListener(v -> finish());
        etSearchConditionSupplier.setHint("Enter Product Name");
        rlSearch.setVisibility(View.VISIBLE);
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content so loading, empty and error states can replace content_stock_list,
        // with this activity as retry and show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.content_stock_list, this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        srlDataPage.setOnRefreshListener(this);
        beenList = new ArrayList<>();
        adapter = new StockListAdapter(this, (ArrayList) beenList);
        // The RecyclerView shows this load-more wrapper rather than StockListAdapter directly; the
        // activity is passed in as its bottom and refresh-state listener.
        loadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, this, this);
        rvStockItems.setLayoutManager(new LinearLayoutManager(this));
        rvStockItems.setAdapter(loadMoreAdapter);

        etSearchConditionSupplier.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a query, using this box's trimmed text
                // and the chosen warehouse id; returning true consumes it, and other actions fall
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.searchDone(v.getText().toString().trim(), searchWarehouse == null ? -1 : searchWarehouse.getId());
                    return true;
                }
                return false;
            }
        });
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new sort restarts paging: page one is requested again with the spinner
                // position as the sort value.
                sort = position;
                presenter.resetPageNum(1);
                presenter.loadDataList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    @OnClick({R.id.et_order_no, R.id.tv_reset, R.id.tv_ensure})
    public void onClick(View view) {
        switch (view.getId()) {
            // The first tap fetches warehouses and the popup then opens from
            // warehouseListSuccessful; later taps reuse the cached list.
            case R.id.et_order_no:
                if (warehouseList == null) {
                    presenter.warehouseList();
                } else {
                    showListPopWarehouse();
                }
                break;
            case R.id.tv_reset:
                // Clears only the four text filters; the chosen warehouse, the toolbar search text
                // and the sort stay as they are, and no reload is requested.
                etGoodsName.setText("");
                etModel.setText("");
                etMin.setText("");
                etMax.setText("");
                break;
            case R.id.tv_ensure:
                // Searches by the drawer's goods name rather than the toolbar box; model, min and
                // max are not passed here but stay readable through the getters.
                presenter.searchDone(etGoodsName.getText().toString().trim(), searchWarehouse == null ? -1 : searchWarehouse.getId());
                drawerLayout.closeDrawers();
                break;
        }
    }


    @Override
    public void refreshDatasSuccessful(List<GoodsSkuStockListResultBean.GoodsSkuBean> dataListBeans) {
        // A refresh replaces all rows, then load-more is re-armed so reaching the bottom can
        // request the next page.
        beenList.clear();
        beenList.addAll(dataListBeans);
        adapter.notifyDataSetChanged();
        loadMoreAdapter.enableLoadMore();
    }

    @Override
    public void loadMoreSuccessful(List<GoodsSkuStockListResultBean.GoodsSkuBean> dataListBeans) {
        // Appends a page to the rows already shown; for example 20 loaded rows plus a page of 20
        // gives 40.
        beenList.addAll(dataListBeans);
        adapter.notifyDataSetChanged();
        loadMoreAdapter.enableLoadMore();
    }

    @Override
    public void warehouseListSuccessful(List<WarehouseListResultBean.DataListBean> warehouseList) {
        this.warehouseList = warehouseList;
        showListPopWarehouse();
    }

    @Override
    public RecyclerView getRvStockItems() {
        return rvStockItems;
    }

    @Override
    public RefreshLoadMoreAdapter getLoadmoreAdapter() {
        return loadMoreAdapter;
    }

    @Override
    public int getSort() {
        return sort;
    }

    @Override
    public String getModel() {
        // Returns raw text, untrimmed and possibly empty; getMin and getMax likewise return
        // unparsed strings.
        return etModel.getText().toString();
    }

    @Override
    public String getMin() {
        return etMin.getText().toString();
    }

    @Override
    public String getMax() {
        return etMax.getText().toString();
    }

    @Override
    public void onRefresh() {
        presenter.resetPageNum(1);
        presenter.loadDataList();
        // The swipe indicator is cleared as soon as the request is issued, not when
        // refreshDatasSuccessful runs.
        srlDataPage.setRefreshing(false);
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
    public void showErrorView(ViewStateType stateType) {
        // Only an empty result and a network failure get their own views; server, unknown and any
        // other states share the generic error view.
        switch (stateType) {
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

    @Override
    public void onLoadMoreRequest() {
        presenter.loadmore();
    }

    /**
     * An empty-page request is handled the same way as reaching the bottom: both ask the presenter
     * for the next page.
     */
    @Override
    public void onNoDataRequest() {
        presenter.loadmore();
    }

    private void showListPopWarehouse() {
        // Nothing can be shown until the warehouse list has arrived.
        if (warehouseList == null) return;
        if (warehousePop == null) {
            warehousePop = new ListPopupWindow(this);
            // The "All" entry is added to the presenter's list itself and sits last, after the
            // real warehouses.
            WarehouseListResultBean.DataListBean dataListBean = new WarehouseListResultBean.DataListBean();
            dataListBean.setId(-1);
            dataListBean.setWarehouseName("All");
            warehouseList.add(dataListBean);
            List<String> strings = new ArrayList<>();
            for (WarehouseListResultBean.DataListBean dataListBean3 : warehouseList) {
                strings.add(dataListBean3.getWarehouseName());
            }
            warehouseListBeanArrayAdapter = new ArrayAdapter<String>(this, R.layout.layout_warehouse_simple, R.id.tv_warehouse_name, strings);
            warehousePop.setAdapter(warehouseListBeanArrayAdapter);
            warehousePop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position maps directly into warehouseList because the names were copied
                    // in the same order, including the trailing "All".
                    searchWarehouse = warehouseList.get(position);
                    etWarehouse.setText(searchWarehouse.getWarehouseName());
                    warehousePop.dismiss();
                }
            });
            // The width is copied from the anchor when the popup is first built and is not updated
            // afterwards.
            warehousePop.setWidth(etWarehouse.getWidth());
            warehousePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            warehousePop.setAnchorView(etWarehouse);
        }
        if (warehousePop != null) {
            // Showing only when hidden keeps repeated taps from re-showing an open popup.
            if (!warehousePop.isShowing())
                warehousePop.show();
        }
    }

    /**
     * Runs on the main thread for each MessageRefreshStock posted on the event bus and reloads
     * from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageLoginLogout(MessageRefreshStock messageRefreshStock) {
        onRefresh();
    }
}
