/*
 * Shows one status-filtered list of delivery items with pull-to-refresh, load-more, and loading,
 * empty and error states. The status type comes from the arguments on first creation and from
 * saved state afterwards. The fragment exposes the type, the RecyclerView, the swipe layout and
 * both adapters to the presenter, so the presenter drives loading while the fragment only renders
 * results. A DeliveryListAdapter is wrapped in a RefreshLoadMoreAdapter, which is what the
 * RecyclerView displays. Pull, retry and the first data load all call presenter.onRefresh, and
 * results come back through refreshProductListSuccess and loadMoreProductListSuccess.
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
import com.ralsavan.country.seller.common.types.DeliveryListStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;
import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.di.component.DeliveryListComponent;
import com.ralsavan.country.seller.di.component.DeliveryListSubComponent;
import com.ralsavan.country.seller.di.module.DeliveryListSubModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.DeliveryListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

public class DeliveryListFragment extends BaseFragment<DeliveryListFragmentContract.Presenter, DeliveryListSubComponent> implements DeliveryListFragmentContract.View, OnRetryListener, OnShowHideViewListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * One key serves both the creation arguments and the saved-instance Bundle, so either source
     * can be read back the same way.
     */
    private static final String TAG_PRODUCT_MG_TYPE = "TAG_PRODUCT_MG_TYPE";

    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.ll_fragment_container)
    LinearLayout llFragmentContainer;
    @BindView(R.id.srl_container)
    SwipeRefreshLayout srlContainer;
    Unbinder unbinder;

    private DeliveryListStatusType type;

    private DeliveryListAdapter adapter;

    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    public static DeliveryListFragment newInstance(DeliveryListStatusType deliveryListStatusType) {
        Bundle args = new Bundle();
        DeliveryListFragment fragment = new DeliveryListFragment();
        args.putSerializable(TAG_PRODUCT_MG_TYPE, deliveryListStatusType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected DeliveryListSubComponent onCreateComponent(Bundle savedInstanceState) {
        // The cast requires the activity component to be a DeliveryListComponent; the
        // subcomponent's module is tied to this fragment so the presenter can reach the view.
        return ((DeliveryListComponent) getActivityComponent()).getSubComponent(new DeliveryListSubModule(this));
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View containerView, Bundle savedInstanceState) {
        // The status layout wraps fragment_product_management_content, and this fragment is passed
        // as both the retry listener and the show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) containerView, R.layout.fragment_product_management_content, this, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, DeliveryListSubComponent component) {
        component.inject(this);
    }

    @Override
    public SwipeRefreshLayout getSrlContainer() {
        return srlContainer;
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
    protected void initView(Bundle savedInstanceState) {
        // Saved state wins over arguments, so a restored fragment keeps the type it saved in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            type = (DeliveryListStatusType) savedInstanceState.getSerializable(TAG_PRODUCT_MG_TYPE);
        } else {
            type = (DeliveryListStatusType) getArguments().getSerializable(TAG_PRODUCT_MG_TYPE);
        }
        // dip2px converts density-independent units, so the spinner starts 46 dp above the top,
        // hidden, and comes to rest 30 dp down.
        srlContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        srlContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlContainer.setOnRefreshListener(this);
        srlContainer.setRefreshing(false);
        // The adapters are built once and capture the type read on that first pass; a recreated
        // view gets the old adapter again and shows its rows.
        if (adapter == null) {
            // The loading state stays up until the presenter reports data, empty or error.
            showLoading();
            // The presenter is passed in as the adapter's collaborator, and the current type is
            // fixed into it.
            adapter = new DeliveryListAdapter(type, presenter);
            // The list starts empty; the first refresh fills it.
            adapter.setItems(new ArrayList<DeliveryListItemBean>());
            if (refreshLoadMoreAdapter == null) {
                // The presenter is passed as both the refresh and the load-more listener of the
                // wrapper.
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getActivity(), presenter, presenter);
            }
            refreshLoadMoreAdapter.enableLoadMore();
        }
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The wrapper, not the inner adapter, is set on the RecyclerView, and this happens on
        // every view creation.
        rvItems.setAdapter(refreshLoadMoreAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the type here is what lets the restore branch above read it back after the
        // fragment is recreated.
        outState.putSerializable(TAG_PRODUCT_MG_TYPE, type);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        log.d("initData : " + type);
    }

    @Override
    protected void initDataFirstTime(boolean isUserToLogin) {
        // The base work runs before the refresh, so the first load starts once it has finished.
        super.initDataFirstTime(isUserToLogin);

        log.d("initDataFirstTime : " + type);

        presenter.onRefresh();
    }

    @Override
    public void refreshProductListSuccess(List<DeliveryListItemBean> dataList) {
        // For a zero-size result the empty state is shown, and the empty list is still handed to
        // the adapter, so old rows are cleared as well.
        if (dataList.size() <=0) {
            showEmptyDataView();
        }
        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreProductListSuccess(List<DeliveryListItemBean> dataList) {
        // Unlike after a refresh, the wrapper shown by the RecyclerView is notified here, not the
        // inner adapter.
        adapter.setItems(dataList);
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
        // Network errors show the network view, server and unknown errors share the generic error
        // view, and any other state falls back to the network view; a null stateType throws.
        switch (stateType) {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
                statusLayoutManager.showError();
                break;
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showNetWorkError();
                break;
        }
    }

    @Override
    public void onHideView(View hidedView, int viewStatus) {

    }

    @Override
    public void onShowView(View showedView, int viewStatus) {

    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void onRetry() {
        presenter.onRefresh();
    }

    @Override
    public DeliveryListStatusType getType() {
        return type;
    }

    @Override
    public RxFragment getRxFragment() {
        return this;
    }

    @Override
    public DeliveryListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

}
