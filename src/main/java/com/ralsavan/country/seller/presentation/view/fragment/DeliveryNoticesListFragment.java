/*
 * Shows a pull-to-refresh, load-more list of delivery notices for one DeliveryNoticesListType,
 * which comes from the fragment arguments and is kept in saved state. All data work goes through
 * the presenter: swipe-to-refresh, the status layout's retry and the first data load each call
 * presenter.onRefresh. The presenter then calls back refreshDeliveryNoticesSuccess,
 * loadMoreDeliveryNoticesSuccess and the show* methods to fill rows and switch between loading,
 * content, empty and error views. The getters expose the views, adapters and lifecycle to the
 * presenter, so the views must be bound and initView must have run before the presenter uses them.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.DeliveryNoticesListType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.DeliveryNoticesFragmentContract;
import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.di.component.DeliveryNoticesComponent;
import com.ralsavan.country.seller.di.component.DeliveryNoticesSubComponent;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.DeliveryNoticesListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class DeliveryNoticesListFragment extends BaseFragment<DeliveryNoticesFragmentContract.Presenter,
    DeliveryNoticesSubComponent> implements DeliveryNoticesFragmentContract.View, OnRetryListener,
    OnShowHideViewListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Same key for the arguments bundle and the saved-state bundle, so initView can read the type
     * from either one.
     */
    private static final String TAG_DELIVERY_NOTICES_MG_TYPE = "TAG_DELIVERY_NOTICES_MG_TYPE";

    Unbinder unbinder;

    /**
     * List category for this instance; initView sets it, and it goes to the adapter and to the
     * presenter through getType.
     */
    private DeliveryNoticesListType type;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    /**
     * Holds the rows; refreshLoadMoreAdapter wraps it, and only the wrapper is attached to
     * rvItems.
     */
    private DeliveryNoticesListAdapter adapter;
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    @BindView(R.id.ll_fragment_container)
    LinearLayout llFragmentContainer;
    @BindView(R.id.srl_container)
    SwipeRefreshLayout srlContainer;

    public DeliveryNoticesListFragment() {
    }

    /**
     * The fragment must be created here, not with the bare constructor, because initView reads the
     * type from these arguments when there is no saved state.
     */
    public static DeliveryNoticesListFragment newInstance(DeliveryNoticesListType type) {
        Bundle args = new Bundle();
        DeliveryNoticesListFragment fragment = new DeliveryNoticesListFragment();
        args.putSerializable(TAG_DELIVERY_NOTICES_MG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected DeliveryNoticesSubComponent onCreateComponent(Bundle savedInstanceState) {
        // The host activity's component must be a DeliveryNoticesComponent, or this cast throws
        // ClassCastException; the fragment itself goes into the module as the contract view.
        return ((DeliveryNoticesComponent) getActivityComponent()).getSubComponent(new DeliveryNoticesSubModule(this));
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View view, Bundle savedInstanceState) {
        // Wraps the root view around the content layout, and this fragment serves as both the
        // retry listener and the show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) view,
            R.layout.fragment_product_management_content, this, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, DeliveryNoticesSubComponent subComponent) {
        subComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Saved state comes first; without it, getArguments() must be non-null, which newInstance
        // ensures.
        if (savedInstanceState != null) {
            type = (DeliveryNoticesListType) savedInstanceState.getSerializable(DeliveryNoticesListFragment.TAG_DELIVERY_NOTICES_MG_TYPE);
        } else {
            type = (DeliveryNoticesListType) getArguments().getSerializable(DeliveryNoticesListFragment.TAG_DELIVERY_NOTICES_MG_TYPE);
        }
        // The spinner starts 46dp above the top edge and comes to rest 30dp below it, converted to
        // pixels for the device density.
        srlContainer.setProgressViewOffset(false, -UIUtils.dip2px(46.0F),
            UIUtils.dip2px(30.0F));
        srlContainer.setColorSchemeResources(R.color.colorPrimary,
            R.color.colorPrimaryDark);
        srlContainer.setOnRefreshListener(this);
        srlContainer.setRefreshing(false);

        // Adapters are built only once per fragment instance; the wrapper is created only
        // alongside a new inner adapter. A recreated view gets them again and shows their rows.
        if (adapter == null) {
            // Only a new adapter starts in loading state; a view rebuilt around existing adapters
            // keeps its rows and gets no spinner.
            showLoading();
            adapter = new DeliveryNoticesListAdapter(type);
            adapter.setItems(new ArrayList<>());
            if (refreshLoadMoreAdapter == null) {
                // The presenter fills both listener slots of the wrapper, so the wrapper's
                // callbacks reach the presenter.
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getActivity(), presenter, presenter);
            }
            refreshLoadMoreAdapter.enableLoadMore();
        }
        // A new layout manager is needed on every call, because each view creation brings a new
        // RecyclerView.
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItems.setAdapter(refreshLoadMoreAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written so that initView restores the same type after the fragment is recreated.
        outState.putSerializable(DeliveryNoticesListFragment.TAG_DELIVERY_NOTICES_MG_TYPE, type);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        log.d("initData : " + type);
    }

    @Override
    protected void initDataFirstTime(boolean forceReload) {
        super.initDataFirstTime(forceReload);
        log.d("initDataFirstTime : " + type);
        // The first load takes the same presenter path as a swipe or a retry.
        presenter.onRefresh();
    }

    @Override
    public void refreshDeliveryNoticesSuccess(List<DeliveryListItemBean> deliveryListItemBeans) {
        // An empty result switches to the empty view, but the rows are still replaced; a non-empty
        // result does not switch the status view here.
        if (deliveryListItemBeans.size() <= 0) {
            showEmptyDataView();
        }
        adapter.setItems(deliveryListItemBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreDeliveryNoticesSuccess(List<DeliveryListItemBean> deliveryListItemBeans) {
        // Unlike refresh, this notifies the wrapper, which is the adapter attached to rvItems.
        adapter.setItems(deliveryListItemBeans);
        refreshLoadMoreAdapter.notifyDataSetChanged();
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
    public void showEmptyDataView() {
        statusLayoutManager.showEmptyData();
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
        // Network errors, and any state not listed, show the network-error view; server and
        // unknown errors share the generic error view.
        switch (stateType) {

            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showNetWorkError();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Swipe gesture from srlContainer.
        presenter.onRefresh();
    }

    @Override
    public void onRetry() {
        // Retry from the status layout's error views.
        presenter.onRefresh();
    }

    /**
     * Both show/hide callbacks are left empty; the fragment is registered only to fill the
     * listener slot.
     */
    @Override
    public void onHideView(View view, int id) {
    }

    @Override
    public void onShowView(View view, int id) {
    }

    @Override
    public DeliveryNoticesListType getType() {
        return type;
    }

    @Override
    public SwipeRefreshLayout getSrlContainer() {
        return srlContainer;
    }

    @Override
    public DeliveryNoticesListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @Override
    public RecyclerView getRvItems() {
        return rvItems;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_product_management_container;
    }

    @Override
    public RxFragment getRxFragment() {
        // The fragment itself is the RxFragment, so presenter streams can be bound to this
        // fragment's lifecycle.
        return this;
    }

}
