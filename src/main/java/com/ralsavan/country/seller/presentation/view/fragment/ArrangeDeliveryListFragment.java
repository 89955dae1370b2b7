/*
 * A fragment that lists orders for one ArrangeDeliveryListType, with pull-to-refresh and load-more
 * paging. The type comes from the arguments set by newInstance, or from the saved state after
 * recreation, and it is handed to the adapter and returned by getType. initDataFirstTime, a pull
 * and a retry from the status layout all call presenter.onRefresh. Results come back through
 * refreshArrangeDeliverySuccess and loadMoreArrangeDeliverySuccess, and the show methods switch
 * the StatusLayoutManager between loading, content, empty and error views. The getters give the
 * contract access to the bound views and the two adapters.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ArrangeDeliveryListType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ArrangeDeliveryFragmentContract;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.di.component.ArrangeDeliveryComponent;
import com.ralsavan.country.seller.di.component.ArrangeDeliverySubComponent;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.ArrangeDeliveryListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

/**
 * The fragment itself is the retry, show/hide and refresh listener that it registers below.
 */
public class ArrangeDeliveryListFragment extends BaseFragment<ArrangeDeliveryFragmentContract.Presenter, ArrangeDeliverySubComponent>  implements ArrangeDeliveryFragmentContract.View, OnRetryListener, OnShowHideViewListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The same key is used for the arguments and the saved state, so the type is read the same way
     * in both cases.
     */
    private static final String TAG_ARRANGE_DELIVERY_MG_TYPE = "TAG_ARRANGE_DELIVERY_MG_TYPE";

    private ArrangeDeliveryListType type;

    @Override
    protected ArrangeDeliverySubComponent onCreateComponent(Bundle savedInstanceState) {
        // The host activity's component must be an ArrangeDeliveryComponent, otherwise this cast
        // throws. The sub-module receives this fragment.
        ArrangeDeliverySubComponent subComponent = ((ArrangeDeliveryComponent) getActivityComponent()).getSubComponent(new ArrangeDeliverySubModule(this));
        return subComponent;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View contentView, Bundle savedInstanceState) {

        // This fragment is passed for both listener arguments, since it implements OnRetryListener
        // and OnShowHideViewListener.
        StatusLayoutManager statusLayoutManager = StatusLayoutUtils.getDefautlStatusLayoutManager(
                (ViewGroup) contentView,
                R.layout.fragment_product_management_content,
                this, this);

        return statusLayoutManager;
    }


    @Override
    protected void inject(Bundle savedInstanceState, ArrangeDeliverySubComponent subComponent) {
        subComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Saved state takes priority over the arguments. Without newInstance, getArguments returns
        // null and this line throws.
        if (savedInstanceState != null) {
            type = (ArrangeDeliveryListType) savedInstanceState.getSerializable(TAG_ARRANGE_DELIVERY_MG_TYPE);
        } else {
            type = (ArrangeDeliveryListType) getArguments().getSerializable(TAG_ARRANGE_DELIVERY_MG_TYPE);
        }

        //设置下拉刷新要显示的距离
        srlContainer.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));
        //设置下拉刷新进度条的颜色
        srlContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);

        srlContainer.setOnRefreshListener(this);
        // Ensures no refresh spinner is showing when the view is built.
        srlContainer.setRefreshing(false);

        // Adapters are built only once, so a view recreated while the fragment instance survives
        // keeps its existing adapters and data, and shows them without waiting for a load that
        // the first view already ran.
        if (adapter == null) {
            showLoading();
            adapter = new ArrangeDeliveryListAdapter(type);
            List<OrderListOrderModel> emptyData = new ArrayList<>();//暂时无要显示的数据,只是初始化当前adapter所以传入空列表
            adapter.setItems(emptyData);
            // The presenter fills both listener slots of the wrapper, and load-more is enabled
            // right after the wrapper is created.
            if (refreshLoadMoreAdapter == null)
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getActivity(), presenter, presenter);
            refreshLoadMoreAdapter.enableLoadMore();
        }
        // A new LinearLayoutManager is needed for each view because one instance cannot be
        // attached to two RecyclerViews; the wrapper adapter is reused.
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItems.setAdapter(refreshLoadMoreAdapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable(TAG_ARRANGE_DELIVERY_MG_TYPE, type);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        log.d("initData : " + type);

    }


    @Override
    protected void initDataFirstTime(boolean onViewCreateOrOnResume) {
        // After the base logic runs, this always starts a refresh; the flag does not change what
        // happens here.
        super.initDataFirstTime(onViewCreateOrOnResume);
        log.d("initDataFirstTime : " + type);
        presenter.onRefresh();
    }


    public static ArrangeDeliveryListFragment newInstance(ArrangeDeliveryListType type) {
        Bundle args = new Bundle();
        ArrangeDeliveryListFragment fragment = new ArrangeDeliveryListFragment();
        args.putSerializable(TAG_ARRANGE_DELIVERY_MG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refreshArrangeDeliverySuccess(List<OrderListOrderModel> orderListOrderModelList) {
        // An empty result switches to the empty view, and the items are still replaced so old rows
        // disappear. A non-empty result leaves the status layout as it is.
        if (orderListOrderModelList.size() <= 0) {
            showEmptyDataView();
        }
        //刷新调整为直接操作数据
        adapter.setItems(orderListOrderModelList);
        // Notifies the inner adapter directly.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreArrangeDeliverySuccess(List<OrderListOrderModel> orderListOrderModelList) {
        adapter.setItems(orderListOrderModelList);
        // Unlike refresh, this notifies the wrapper that the RecyclerView holds, so every position
        // the wrapper shows is rebound.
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
    public void showErrorView(ViewStateType errorType) {
        // Network errors and any unlisted type show the network-error view, while server and
        // unknown errors share the generic error view.
        switch (errorType) {
            case STATE_ERROR_NET://网络异常
            {
                statusLayoutManager.showNetWorkError();
                break;
            }
            case STATE_ERROR_SERVER://服务器异常
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default: {
                statusLayoutManager.showNetWorkError();
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull runs the same presenter refresh as the first load and a retry.
        presenter.onRefresh();
    }

    @Override
    public void onHideView(View view, int id) {
    }

    @Override
    public void onShowView(View view, int id) {
    }


    @Override
    public void onRetry() {
        //重试,重新刷新
        presenter.onRefresh();
    }

    /**
     * These getters return null before initView creates the adapters, and the views are null after
     * unbind.
     */
    @Override
    public ArrangeDeliveryListType getType() {
        return type;
    }

    @Override
    public SwipeRefreshLayout getSrlContainer() {
        return srlContainer;
    }

    @Override
    public ArrangeDeliveryListAdapter getAdapter() {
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
        return this;
    }


    /**
     * ArrangeDeliveryListFragment_ViewBinding fills these and its unbind clears them, so they are
     * valid only while bound.
     */
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.srl_container)
    SwipeRefreshLayout srlContainer;
    @BindView(R.id.ll_fragment_container)
    LinearLayout llFragmentContainer;

    Unbinder unbinder;


    /**
     * Unlike the bound views, these survive view recreation; initView builds them only while they
     * are null.
     */
    private ArrangeDeliveryListAdapter adapter;
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;




}
