/*
 * Lists delivery notices for a user to pick one, reading a 0/1 isReturn flag from the launching
 * intent and exposing it through getIsReturn. initData creates the backing list and asks the
 * presenter for the first page. Each successful refresh replaces the list, and the first one
 * builds the adapter chain. A swipe resets the presenter to page 1 and reloads, and reaching the
 * bottom asks for the next page. A MessageStockOperateEvents of the selected-delivery-notice type
 * closes the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;
import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
import com.ralsavan.country.seller.di.component.GoodsListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.presentation.view.adapter.DeliveryNoticeListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryNoticeListActivity extends BaseActivity<DeliveryNoticeListFromContact.Presenter, GoodsListComponent> implements
 DeliveryNoticeListFromContact.View, OnRetryListener, OnShowHideViewListener, RefreshLoadMoreAdapter.OnLoadMoreBottomListener
, RefreshLoadMoreAdapter.OnRefreshStateListener, SwipeRefreshLayout.OnRefreshListener{

    public static final String TAG_MESSAGE_TYPE = "TAG_MESSAGE_TYPE";
    public static final String TAG_DEFAULT_ID = "TAG_DEFAULT_ID";
    public static final String TAG_SECOND_ID = "TAG_SECOND_ID";

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.rv_stock_items)
    RecyclerView rvStockItems;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;
    /**
     * Owned here and handed to DeliveryNoticeListAdapter by reference, so clearing or refilling it
     * changes what the adapter shows.
     */
    List<DeliveryNoticeListResultBean.OrderDeliveryListBean> beenList;
    DeliveryNoticeListAdapter adapter;
    /**
     * Wraps adapter to add pull and load-more behaviour; stays null until the first successful
     * refresh.
     */
    RefreshLoadMoreAdapter loadMoreAdapter;
    /**
     * Set from the intent in initView; defaults to 0 if the extra is missing.
     */
    int isReturn = 0;

    /**
     * @param isReturn 是0则为发货； 1则为退货
     */
    public static Intent newStartIntent(Context context, int isReturn ) {
        Intent intent = new Intent(context, DeliveryNoticeListActivity.class);
        // The key "isReturn" must match the one read in initView, or the flag silently falls back
        // to 0.
        intent.putExtra("isReturn", isReturn);

        return intent;
    }

    @Override
    public GoodsListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Passes two nulls along with the application, this activity and the app-wide component;
        // inject then receives the returned component.
        GoodsListComponent component = GoodsListComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, null, null,this);

        return component;
    }

    @Override
    protected void inject(Bundle savedInstanceState, GoodsListComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isReturn = getIntent().getIntExtra("isReturn", 0);
        // The title is a fixed string, and the done button is hidden because this screen has no
        // confirm step.
        toolbarTitle.setText("Select Goods");
        toolbarLeft.setOnClickListener(view ->
            finish()
        );
        tvDone.setVisibility(View.GONE);
    }

    @Override
    public int getIsReturn() {
        return isReturn;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_stock_list;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Status views wrap fl_main_content with the delivery-notice content layout, and this
        // activity serves as both the retry listener and the show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content),
                R.layout.content_delivery_notice_list, this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        srlDataPage.setOnRefreshListener(this);
        // The list must exist before loadData, because refreshDatasSuccessful clears and refills
        // it.
        beenList = new ArrayList<>();
        presenter.loadData();
    }

    @Override
    public void refreshDatasSuccessful(List<DeliveryNoticeListResultBean.OrderDeliveryListBean> dataListBeans) {
        // Replaces rather than appends, so a refresh returning two items after an earlier ten
        // leaves exactly two.
        beenList.clear();
        beenList.addAll(dataListBeans);
        srlDataPage.setRefreshing(false);

        // The first result creates the adapter, its load-more wrapper and the layout manager;
        // later results only push the same list back into the existing adapter.
        if(adapter == null){
            adapter = new DeliveryNoticeListAdapter(this, beenList);
            loadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this, this, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvStockItems.setLayoutManager(linearLayoutManager);
            rvStockItems.setAdapter(loadMoreAdapter);
        }else {
            adapter.setListData(beenList);
        }
        // Load-more is turned back on after every refresh, so paging can resume from the new first
        // page.
        loadMoreAdapter.enableLoadMore();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(MessageStockOperateEvents event){
        // Delivered on the main thread, so finishing here needs no extra thread switch; other
        // event types leave the screen open.
        if(event.getType() == MessageStockOperateEvents.TYPE_SELECTED_DELIVERY_NOTICE){
            this.finish();
        }

    }

    @Override
    public RefreshLoadMoreAdapter getLoadmoreAdapter() {
        return loadMoreAdapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvStockItems;
    }

    @Override
    public void onRefresh() {
        // The page number is reset before the reload so the presenter fetches the first page
        // again.
        presenter.resetPageNum(1);
        presenter.loadData();
    }

    @Override
    public void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> productsEntities) {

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
        // No data shows the empty view and a network failure shows the network-error view; every
        // other state, including unknown ones, shows the generic error view.
        switch (stateType){
            case STATE_NO_DATA :
                statusLayoutManager.showEmptyData();
                break;
            case STATE_ERROR_SERVER :
                statusLayoutManager.showError();
                break;
            case STATE_ERROR_NET :
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROE_UNKNOW :
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showError();
                break;
        }

    }

    @Override
    public void onHideView(View contentView, int id) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onShowView(View errorView, int id) {

    }

    @Override
    public void onLoadMoreRequest() {
        // Asks the presenter for the next page when the wrapper reports that the list has reached
        // its bottom.
        presenter.loadmore();
    }

    @Override
    public void loadMoreSuccessful(List<DeliveryNoticeListResultBean.OrderDeliveryListBean> dataListBeans) {
    }

    @Override
    public void receiveParameter() {

    }
}
