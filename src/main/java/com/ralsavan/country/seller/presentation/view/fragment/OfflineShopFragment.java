/*
 * Loads the seller's offline store list through the presenter and shows it in a swipe-to-refresh
 * list, or in an empty, error or network-error state through the status layout manager. The same
 * presenter call runs on first load, on a pull to refresh and on a store-update event. Results
 * come back through updateShopViews, which builds the list adapter on the first non-empty result
 * and replaces its data afterwards. Tapping a store or the add button opens CreateStoreActivity.
 * ButterKnife view fields are bound in onCreateView and cleared in onDestroyView.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OfflineShopContract;
import com.ralsavan.country.seller.data.entity.StoreListResultlEntity;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.di.component.EShopComponent;
import com.ralsavan.country.seller.di.component.OnlineShopComponent;
import com.ralsavan.country.seller.di.module.OnlineShopModule;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.activity.CreateStoreActivity;
import com.ralsavan.country.seller.presentation.view.adapter.MyStoreListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own retry, show/hide and refresh listener, so it is passed twice to the
 * status layout manager and once to the swipe layout.
 */
public class OfflineShopFragment extends BaseFragment<OfflineShopContract.Presenter, OnlineShopComponent> implements OfflineShopContract.View,
        OnRetryListener, OnShowHideViewListener,SwipeRefreshLayout.OnRefreshListener {
    Unbinder unbinder;

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbinder1.unbind in
     * onDestroyView, so these views must not be used outside that window.
     */
    @BindView(R.id.rv_stores)
    RecyclerView rvStores;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stays null until the first non-empty result, so an empty first load leaves the RecyclerView
     * without an adapter.
     */
    MyStoreListAdapter adapter;

    Unbinder unbinder1;

    public static OfflineShopFragment newInstance() {
        Bundle args = new Bundle();
        OfflineShopFragment fragment = new OfflineShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected OnlineShopComponent onCreateComponent(Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the activity component is an EShopComponent;
        // the module is handed this fragment.
        return ((EShopComponent)getActivityComponent())
                .getOnlineShopComponent(new OnlineShopModule(this));
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View parentView, Bundle savedInstanceState) {
        // Looks up fl_main_content in mRootView, so the root view must already be inflated and
        // contain that id; offline_shop_container is shown as the content state.
        StatusLayoutManager statusLayoutManager = StatusLayoutUtils.getDefautlStatusLayoutManager(
                (ViewGroup) mRootView.findViewById(R.id.fl_main_content), R.layout.offline_shop_container, this, this);
        return statusLayoutManager;
    }

    @Override
    protected void inject(Bundle savedInstanceState, OnlineShopComponent component) {
        // Uses inject2, the OnlineShopComponent entry point for this fragment type.
        component.inject2(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_offline_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Boolean isBeforeKitkat = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
        // Starts in the loading state, so statusLayoutManager must already exist when initView
        // runs.
        showLoading();
        // The spinner starts 46dp above the top edge, hidden, and pulls down to 30dp, both
        // converted to pixels.
        swipeRefreshLayout.setProgressViewOffset(false, -UIUtils.dip2px(46),
                UIUtils.dip2px(30));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(this);

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load; onRefresh and onMessageStoreManage make the same call to reload.
        presenter.loadOfflineStores();
    }

    @Override
    public void updateShopViews(StoreListResultlEntity result) {
        // A null or empty list shows the empty state; any adapter and rows from an earlier result
        // stay in place behind it.
        if (result.getDataList() == null || result.getDataList().size() == 0) {
            showErrorView(ViewStateType.STATE_NO_DATA);
        }else {
            // First non-empty result: layout manager, adapter and click listener are set up once.
            // For example, a first result of 3 stores creates the adapter; a later result of 5
            // goes through setListData.
            if (adapter == null) {
                adapter = new MyStoreListAdapter(getActivity(), result.getDataList());
                rvStores.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvStores.setAdapter(adapter);
                adapter.setOnItemClickLitener(new MyStoreListAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(int position, StoreListResultlEntity.DataListBean dataBean) {
                        // Opens the store screen with the tapped store's id.
                        startActivity(CreateStoreActivity.newStartIntent(getActivity(), dataBean.getId()));
                    }
                });
                showDataView();
            } else {
                // Reuses the existing adapter so the layout manager and click listener are not
                // attached again.
                adapter.setListData(result.getDataList());
                showDataView();
            }
        }
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns null after onDestroyView has unbound the views.
        return swipeRefreshLayout;
    }

    @Override
    public void showRefreshing() {

    }

    @Override
    public void hideRefreshing() {

    }

    @Override
    public void onWifiAndMobileConnected(NetworkInfo wifiNetInfo, NetworkInfo mobileNetInfo) {
        super.onWifiAndMobileConnected(wifiNetInfo, mobileNetInfo);
    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public void onRetry() {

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
    public void showErrorView(ViewStateType viewStateType) {
        // Empty data and network errors have their own screens; server, unknown and any other
        // state all use the generic error screen.
        switch (viewStateType) {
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
    public void login(MessageLoginLogout event) {
        super.login(event);
    }

    @Override
    public void logout(MessageLoginLogout event) {
        super.logout(event);
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseActivity, and returns null
        // while detached.
        return (BaseActivity) getActivity();
    }

    /**
     * Delivered on the main thread; only TYPE_STORE_UPDATE_SUCCESS reloads the list, and other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageStoreManage(MessageStoreCreateEvents events) {
        if (events.getType() == MessageStoreCreateEvents.TYPE_STORE_UPDATE_SUCCESS) {
            presenter.loadOfflineStores();
        }
    }

    @OnClick(R.id.tv_add)
    public void onClickView() {
        startActivity(CreateStoreActivity.newStartIntent(getActivity(), true));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, and only once per bind, because a second unbind throws
        // IllegalStateException ("Bindings already cleared.").
        unbinder1.unbind();
    }

    @Override
    public void onRefresh() {
        // Each pull-to-refresh triggers a full reload of the store list.
        presenter.loadOfflineStores();
    }


}
