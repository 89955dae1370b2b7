/*
 * Lists the user's bound accounts in a paged, pull-to-refresh list and logs in as the account that
 * is tapped. After login it opens HomeActivity on a tab chosen from that account's order and
 * message counts. BaseActivity calls the component, inject, view, status-layout and data hooks.
 * The presenter then reports back through refreshDatasSuccessful, loadMoreSuccessful,
 * loginSuccessful and the loading and error-view methods. All list results go into beenList, which
 * SwitchAccountAdapter was built with.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SwitchAccountContract;
import com.ralsavan.country.seller.data.model.BoundAccountsModel;
import com.ralsavan.country.seller.di.component.SwitchAccountComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.presentation.view.adapter.SwitchAccountAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class SwitchAccountListActivity extends BaseActivity<SwitchAccountContract.Presenter, SwitchAccountComponent> implements SwitchAccountContract.View,
        OnRetryListener,
        OnShowHideViewListener,
        RefreshLoadMoreAdapter.OnLoadMoreBottomListener,
        RefreshLoadMoreAdapter.OnRefreshStateListener {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.srl_data_page)
    SwipeRefreshLayout srlDataPage;
    @BindView(R.id.rv_stock_items)
    RecyclerView rvStockItems;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * beenList is created once in initData and afterwards only changed in place with clear and
     * addAll, never reassigned.
     */
    private ArrayList<BoundAccountsModel.AccountModel> beenList;
    private SwitchAccountAdapter adapter;
    private RefreshLoadMoreAdapter loadMoreAdapter;
    /**
     * Index of the row tapped most recently. It is written before login is requested and read back
     * in loginSuccessful to find which account was used.
     */
    private int currentPosition;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, SwitchAccountListActivity.class);
    }


    @Override
    public SwitchAccountComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return SwitchAccountComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, SwitchAccountComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.bound_accounts));

        toolbarLeft.setOnClickListener(view -> {
            onBackPressed();

        });

        // Locking the drawer closed keeps it from being swiped open on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // The status layout manager is built over fl_main_content with content_switch_account_list
        // as its content. This activity is passed as the retry and show/hide listener, and both of
        // those callbacks are empty here.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.content_switch_account_list, this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Pull-to-refresh calls back into onRefresh below.
        srlDataPage.setOnRefreshListener(this);

        beenList = new ArrayList<BoundAccountsModel.AccountModel>();
        adapter = new SwitchAccountAdapter(this, beenList);
        // The RecyclerView is given this wrapper rather than SwitchAccountAdapter. The activity is
        // passed three times to serve as the wrapper's listener interfaces.
        loadMoreAdapter = new RefreshLoadMoreAdapter(adapter, this
                , this, this);

        rvStockItems.setLayoutManager(new LinearLayoutManager(this));
        rvStockItems.setAdapter(loadMoreAdapter);

        adapter.setOnItemClickLitener(position -> {
            currentPosition = position;
            // Login uses the tapped account's out user name and password, read from beenList at
            // that position.
            presenter.login(beenList.get(position).getOutUserName(), beenList.get(position).getOutPassword());
        });

        // The page is reset to 1 before the first load, as onRefresh does, so loading always
        // starts from the first page.
        presenter.resetPageNum(1);
        presenter.loadDataList();
    }


    @Override
    public void refreshDatasSuccessful(ArrayList<BoundAccountsModel.AccountModel> dataListBeans){
        // A refresh replaces the whole list, while loadMoreSuccessful only appends. Both turn
        // load-more back on so the next page can be requested.
        beenList.clear();
        beenList.addAll(dataListBeans);
        adapter.notifyDataSetChanged();
        loadMoreAdapter.enableLoadMore();
    }

    @Override
    public void loadMoreSuccessful(ArrayList<BoundAccountsModel.AccountModel> dataListBeans){
        beenList.addAll(dataListBeans);
        adapter.notifyDataSetChanged();
        loadMoreAdapter.enableLoadMore();
    }

    @Override
    public void loginSuccessful(){
        BoundAccountsModel.AccountModel accountModel = beenList.get(currentPosition);
        // Any order count above 0 opens the order tab, whatever the message count. If there are no
        // orders, a message count above 0 opens the mail tab; otherwise HomeActivity opens with no
        // tab given. For example, 0 orders and 3 messages picks SWITCH_TAG_MAIL.
        if (accountModel.getOrderNum() > 0 && accountModel.getMessageNum() > 0){
            startActivity(HomeActivity.newStartIntent(this, HomeActivity.SWITCH_TAG_ORDER));
        } else if (accountModel.getOrderNum() > 0 && accountModel.getMessageNum() <= 0){
            startActivity(HomeActivity.newStartIntent(this, HomeActivity.SWITCH_TAG_ORDER));
        } else if (accountModel.getOrderNum() <= 0 && accountModel.getMessageNum() > 0){
            startActivity(HomeActivity.newStartIntent(this, HomeActivity.SWITCH_TAG_MAIL));
        } else {
            startActivity(HomeActivity.newStartIntent(this));
        }
        // Finishing keeps this list from staying in the back stack under the new HomeActivity.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not just pop this screen: it opens HomeActivity explicitly and then finishes.
        this.startActivity(HomeActivity.newStartIntent(this));
        finish();
    }

    @Override
    public void onHideView(View view, int i) {

    }

    @Override
    public void onShowView(View view, int i) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_switch_account_list;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }


    /**
     * Exposes the list to the contract's callers, as SwitchAccountContract.View requires.
     */
    @Override
    public RecyclerView getRvStockItems() {
        return rvStockItems;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public RefreshLoadMoreAdapter getLoadmoreAdapter() {
        return loadMoreAdapter;
    }

    @Override
    public void onRefresh() {
        presenter.resetPageNum(1);
        presenter.loadDataList();
        // The spinner is stopped right after the reload is requested, not when results arrive.
        srlDataPage.setRefreshing(false);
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
        // Only no-data and network errors have views of their own. Server errors, unknown errors
        // and any other state all show the generic error view.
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
                statusLayoutManager.showError();;
                break;
        }
    }

    @Override
    public void onLoadMoreRequest() {
        // Both the load-more request and the no-data request ask the presenter for the next page
        // the same way.
        presenter.loadmore();
    }

    @Override
    public void onNoDataRequest() {
        presenter.loadmore();
    }
}
