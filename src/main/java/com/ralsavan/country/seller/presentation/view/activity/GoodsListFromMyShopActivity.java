/*
 * Backs a screen for picking goods SKUs from the seller's own shop, with search filters for name,
 * model and a min–max range, a pull-to-refresh list that also pages when scrolled, and a Done
 * button. The presenter fetches pages and reads the filters back through the getters, then calls
 * refreshDatasSuccessful or loadMoreSuccessful. Those calls fill beenList, the list the adapter
 * draws from. Pull-to-refresh, the keyboard search action and the retry view all run the same
 * reload from page 1. Done posts the ticked rows on the event bus and closes the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
import com.ralsavan.country.seller.data.model.warehouse.GoodsSkuStockListResultBean;
import com.ralsavan.country.seller.di.component.StockListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.presentation.view.adapter.GoodlistAdapter;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

/**
 * Picks goods SKUs of the seller's shop (stock in/out for another reason, adjustment). The ticked
 * SKUs go back as a MessageStockOperateEvents of type 100 when Done is pressed.
 */
public class GoodsListFromMyShopActivity extends BaseActivity<GoodListFromMyShopContact.Presenter, StockListComponent>
        implements GoodListFromMyShopContact.View, OnRetryListener, OnShowHideViewListener,
        RefreshLoadMoreAdapter.OnLoadMoreBottomListener, RefreshLoadMoreAdapter.OnRefreshStateListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * View fields stay null until initView assigns them, so initData and every presenter callback
     * that touches them must run after initView.
     */
    ImageView toolbarLeft;
    TextView toolbarTitle;
    View rlSearch;
    EditText etSearch;
    EditText etModel;
    EditText etMin;
    EditText etMax;
    RecyclerView rvStockItems;
    SwipeRefreshLayout srlDataPage;
    TextView tvDone;

    GoodlistAdapter adapter;
    RefreshLoadMoreAdapter loadMoreAdapter;
    /**
     * Shared row list: the same instance goes to GoodlistAdapter, and each change here is followed
     * by notifyDataSetChanged. Each bean's check flag is what Done reads.
     */
    List<GoodsSkuStockListResultBean.GoodsSkuBean> beenList = new ArrayList<>();

    /**
     * Takes no extras, so the screen always opens with no selection and empty filters.
     */
    public static Intent newStartIntent(Context context) {
        return new Intent(context, GoodsListFromMyShopActivity.class);
    }

    @Override
    public StockListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // The activity is passed as more than one argument, and null fills one slot. This screen
        // has no value to give there.
        return StockListComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, null, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, StockListComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_stock_list;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content in the status layout with content_goods_list_order as its content
        // view. The activity listens for retry and for show/hide, so onRetry runs whenever the
        // user retries from an error view.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content),
                R.layout.content_goods_list_order, this, this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarLeft = findViewById(R.id.toolbar_left);
        toolbarTitle = findViewById(R.id.toolbar_title);
        rlSearch = findViewById(R.id.rl_search);
        etSearch = findViewById(R.id.et_search_condition_supplier);
        etModel = findViewById(R.id.et_model);
        etMin = findViewById(R.id.et_min);
        etMax = findViewById(R.id.et_max);
        rvStockItems = findViewById(R.id.rv_stock_items);
        srlDataPage = findViewById(R.id.srl_data_page);
        tvDone = findViewById(R.id.tv_done);

        // The layout is shared with other lists, so the search bar is switched on here and the
        // spinner hidden, because this screen does not use it.
        toolbarTitle.setText(R.string.select_goods);
        toolbarLeft.setOnClickListener(v -> finish());
        rlSearch.setVisibility(View.VISIBLE);
        findViewById(R.id.spinner).setVisibility(View.GONE);
        // Only the IME search action starts a reload from page 1 and is consumed by returning
        // true. Any other action returns false and keeps the editor's default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh();
                return true;
            }
            return false;
        });
        tvDone.setOnClickListener(v -> {
            // Collects ticked rows in list order, and only from pages already loaded. If nothing
            // is ticked, an event with an empty list is still posted.
            List<GoodsSkuStockListResultBean.GoodsSkuBean> checked = new ArrayList<>();
            for (GoodsSkuStockListResultBean.GoodsSkuBean bean : beenList) {
                if (bean.isCheck()) {
                    checked.add(bean);
                }
            }
            MessageStockOperateEvents event = new MessageStockOperateEvents(MessageStockOperateEvents.TYPE_SELECTED_GOODS);
            event.setGoodsSkuBeans(checked);
            // The event is posted before finish(), so the screen that receives it gets the
            // selection as this one closes.
            EventBusUtils.getDefaultBus().post(event);
            finish();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needs srlDataPage from initView. The layout manager is set before the adapter, and the
        // first load starts only after both adapters are wired, so its results have a list to land
        // in.
        srlDataPage.setOnRefreshListener(this);
        adapter = new GoodlistAdapter(this, beenList);
        adapter.setOnItemClickLitener(this);
        // The load-more adapter wraps GoodlistAdapter and is what the RecyclerView actually shows.
        // This activity receives its load-more-at-bottom and refresh-state callbacks.
        loadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, this, this);
        rvStockItems.setLayoutManager(new LinearLayoutManager(this));
        rvStockItems.setAdapter(loadMoreAdapter);
        // Page number is reset to 1 before loadData, so the first request always asks for the
        // first page.
        presenter.resetPageNum(1);
        presenter.loadData();
    }

    @Override
    public void refreshDatasSuccessful(List<GoodsSkuStockListResultBean.GoodsSkuBean> list) {
        // A refresh replaces the whole list, so any ticks on old rows are lost. If 20 rows were
        // shown and 8 arrive, 8 remain.
        srlDataPage.setRefreshing(false);
        beenList.clear();
        beenList.addAll(list);
        adapter.notifyDataSetChanged();
        // Turns paging back on for the new first page, so scrolling to the bottom can ask for page
        // 2 again.
        loadMoreAdapter.enableLoadMore();
    }

    @Override
    public void loadMoreSuccessful(List<GoodsSkuStockListResultBean.GoodsSkuBean> list) {
        // Appends without clearing, so rows already shown and their ticks are kept. It neither
        // stops the refresh spinner nor re-enables load-more.
        beenList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The presenter gets the list and the load-more adapter through these two getters.
        return rvStockItems;
    }

    @Override
    public RefreshLoadMoreAdapter getLoadmoreAdapter() {
        return loadMoreAdapter;
    }

    @Override
    public void receiveParameter() {
    }

    @Override
    public void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> productsList) {
    }

    @Override
    public long getGoodsId() {
        // Always 0; this screen sends no goods id filter.
        return 0;
    }

    @Override
    public String getGoodsName() {
        // Each filter getter returns the field's text with outer whitespace trimmed. Min and max
        // stay strings here, and any parsing happens in the presenter.
        return etSearch.getText().toString().trim();
    }

    @Override
    public String getMax() {
        return etMax.getText().toString().trim();
    }

    @Override
    public String getMin() {
        return etMin.getText().toString().trim();
    }

    @Override
    public String getModel() {
        return etModel.getText().toString().trim();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 before loading, so the presenter treats the result as a refresh rather
        // than a further page.
        presenter.resetPageNum(1);
        presenter.loadData();
    }

    @Override
    public void onLoadMoreRequest() {
        // The presenter keeps track of the page number, so this request only asks for the next
        // one.
        presenter.loadmore();
    }

    @Override
    public void onRetry() {
        // Retry from an error view reloads from page 1, the same as pull-to-refresh.
        onRefresh();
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
        // Every outcome, data or error, stops the swipe spinner. Without this a failed refresh
        // would leave it spinning.
        srlDataPage.setRefreshing(false);
        statusLayoutManager.showContent();
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
        srlDataPage.setRefreshing(false);
        // STATE_NO_DATA shows the empty view and STATE_ERROR_NET the network-error view. Every
        // other state falls to the generic error view.
        switch (stateType) {
            case STATE_NO_DATA:
                statusLayoutManager.showEmptyData();
                break;
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            default:
                statusLayoutManager.showError();
                break;
        }
    }
}
