/*
 * Shows the products that can be picked for an order, hides every product whose real stock is
 * exactly zero, and lets the user switch the warehouse the products come from. The presenter owns
 * the loaded data and calls back refreshDataSuccess or loadMoreSuccess, which copy its list into
 * adapterDataList, filter it and redraw a ProductsAllAdapter wrapped in a RefreshLoadMoreAdapter.
 * Picking a warehouse in the dialog rebuilds the adapter's list directly, clears the shared
 * ConstSelectedProducts list and posts a warehouse-update event. The order status given to
 * newInstance is kept through the arguments and saved state, and it is attached to the refresh
 * message posted when a started activity returns RESULT_OK.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.MessageOrderMGRefresh;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectProductsAllFragmentContract;
import com.ralsavan.country.seller.data.model.CreateOrderGoodsEntity;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.data.model.message.MessageProductEvents;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.di.component.SelectProductsComponent;
import com.ralsavan.country.seller.di.component.SelectProductsSubComponent;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.SelectProductsSubModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.view.SpacesItemDecoration;
import com.ralsavan.country.seller.presentation.view.activity.SelectProductsActivity;
import com.ralsavan.country.seller.presentation.view.adapter.ProductsAllAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the contract view, the status layout's retry and show/hide listener, and the swipe
 * refresh listener; the presenter reaches the list through getRecyclerView and
 * getRefreshLoadMoreAdapter.
 */
public class SelectProductsAllFragment extends BaseFragment<SelectProductsAllFragmentContract.Presenter, SelectProductsSubComponent> implements SelectProductsAllFragmentContract.View, OnRetryListener, OnShowHideViewListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key used both for the fragment arguments and for the saved instance state, so the
     * order status survives recreation.
     */
    private static String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";
    /**
     * Created once, on the first successful refresh, around adapter, with the presenter passed as
     * both of its callback arguments.
     */
    RefreshLoadMoreAdapter refreshLoadMoreAdapter;
    private ProductsAllAdapter adapter;
    /**
     * The refresh paths clear and refill this same list in place and then notify the adapter.
     */
    private List<CreateOrderGoodsEntity> adapterDataList = new ArrayList<>();
    private OrderStatusType orderStatus;
    @BindView(R.id.rv_selected_items)
    RecyclerView rvSelectedItems;
    @BindView(R.id.tv_default_warehouse)
    TextView tvDefaultWarehouse;

    Unbinder unbinder;

    /**
     * Built on the first dialog request and reused afterwards, so its items and click handler are
     * set only that first time.
     */
    private AlertDialog.Builder builder;

    /**
     * Packs the order status into the arguments bundle; initView reads it back when there is no
     * saved state.
     */
    public static SelectProductsAllFragment newInstance(OrderStatusType orderStatus) {

        Bundle args = new Bundle();

        args.putSerializable(TAG_ORDER_STATUS, orderStatus);

        SelectProductsAllFragment fragment = new SelectProductsAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SelectProductsSubComponent onCreateComponent(Bundle savedInstanceState) {
        // The activity's component must be a SelectProductsComponent or this cast throws; the
        // sub-module receives this fragment as its view.
        return ((SelectProductsComponent) getActivityComponent())
                .getMessageComponent(
                        new SelectProductsSubModule(this),
                        new OrderDataModule()
                );
    }

    @Override
    public void initLog() {
        super.initLog();
        setLOG_TAG(SelectProductsAllFragment.class.getSimpleName());
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View rootView, Bundle savedInstanceState) {
        // Wraps the root_content view in the default status layout, with this fragment as both the
        // retry listener and the show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager(
                rootView.findViewById(R.id.root_content),
                R.layout.fragment_select_product_all,
                this,
                this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, SelectProductsSubComponent subComponent) {
        subComponent.inject2(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On a fresh start the status comes from the newInstance arguments; after recreation it
        // comes from onSaveInstanceState.
        if (savedInstanceState == null) {
            orderStatus = (OrderStatusType) getArguments().getSerializable(TAG_ORDER_STATUS);
        } else {
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
        }

        // The warehouse label is shown only when the activity's static isCashSpot equals 1; for
        // any other value it is removed from the layout.
        if (SelectProductsActivity.isCashSpot == 1) {
            tvDefaultWarehouse.setVisibility(View.VISIBLE);
        } else {
            tvDefaultWarehouse.setVisibility(View.GONE);
        }

        // Content is shown at once; showLoading, showEmptyDataView and showErrorView can switch
        // the page later.
        statusLayoutManager.showContent();

        tvDefaultWarehouse.setOnClickListener(v -> {
            showPaymentWaysDialog();
        });
    }

    private void showPaymentWaysDialog() {
        // With no warehouse list loaded there is nothing to offer, so the click is ignored.
        if (presenter.getWarehouseList() == null || presenter.getWarehouseList().size() == 0) {
            return;
        }

        String[] warehouseStrings = presenter.getWarehouseStrings();

        if (builder == null) {
            builder = new AlertDialog.Builder(getActivity(), 3);
            builder.setTitle(null);
            builder.setIcon(null);
            builder.setItems(warehouseStrings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // which is the tapped row index and is used directly against getWarehouseList,
                    // so that list and getWarehouseStrings must keep the same order and length.
                    WarehouseListResultBean.DataListBean dataListBean = presenter.getWarehouseList().get(which);
                    presenter.setSelectWarehouseBean(dataListBean);
                    tvDefaultWarehouse.setText(dataListBean.getWarehouseName());
                    // Products selected under the old warehouse are dropped before the list is
                    // rebuilt from the presenter's data for the new warehouse id.
                    ConstSelectedProducts.dataListEntities.clear();
                    adapter.getDataList().clear();
                    adapter.getDataList().addAll(CreateOrderGoodsEntity.transformByWarehouseChanged(presenter.getDataList(), dataListBean.getId()));

                    // drop goods without real stock in the chosen warehouse
                    for (Iterator<CreateOrderGoodsEntity> iterator = adapter.getDataList().iterator(); iterator.hasNext(); ) {
                        CreateOrderGoodsEntity createOrderGoodsEntity = iterator.next();
                        if (createOrderGoodsEntity.getStockReal() == 0) {
                            iterator.remove();
                        }
                    }

                    // Other subscribers learn about the new warehouse; notifyDataSetChanged then
                    // redraws the filtered rows.
                    EventBusUtils.getDefaultBus().post(new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_WAREHOUSE));
                    adapter.notifyDataSetChanged();
                }
            });
        }
        builder.create().show();
    }

    @Override
    public void onResume() {
        // Announces the current warehouse again each time the fragment resumes, before the
        // superclass resume runs.
        EventBusUtils.getDefaultBus().post(new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_WAREHOUSE));
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TAG_ORDER_STATUS, orderStatus);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load goes through the presenter; its result arrives in refreshDataSuccess.
        presenter.onRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvSelectedItems;
    }

    @Override
    public void refreshDataSuccess() {
        // Clearing only matters once an adapter exists; before the first success the list has not
        // been filled.
        if (adapter != null) {
            adapterDataList.clear();
        }

        adapterDataList.addAll(presenter.getDataList());

        // Rows whose real stock is exactly 0 are removed, so stocks 5, 0 and 2 leave two rows; any
        // other value, negative included, stays.
        for (Iterator<CreateOrderGoodsEntity> iterator = adapterDataList.iterator(); iterator.hasNext(); ) {
            CreateOrderGoodsEntity createOrderGoodsEntity = iterator.next();
            if (createOrderGoodsEntity.getStockReal() == 0) {
                iterator.remove();
            }
        }

        // The first success builds the adapter chain, layout manager and 10 spacing decoration
        // once, so later refreshes neither re-create the adapter nor add another decoration.
        if (adapter == null) {
            adapter = new ProductsAllAdapter(adapterDataList);
            if (refreshLoadMoreAdapter == null) {
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getActivity(), presenter, presenter);
            }
            refreshLoadMoreAdapter.enableLoadMore();

            rvSelectedItems.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            rvSelectedItems.addItemDecoration(new SpacesItemDecoration(10));

            rvSelectedItems.setAdapter(refreshLoadMoreAdapter);

            // Shows the presenter's current warehouse name if one is set; otherwise the label
            // keeps its text.
            if (presenter.getSelectWarehouseBean() != null) {
                tvDefaultWarehouse.setText(presenter.getSelectWarehouseBean().getWarehouseName());
            }
        } else {
            // Later refreshes reuse the existing adapters and re-enable loading more.
            adapter.notifyDataSetChanged();
            refreshLoadMoreAdapter.enableLoadMore();
        }
    }

    @Override
    public void loadMoreSuccess() {
        // Must follow at least one refreshDataSuccess, because adapter and refreshLoadMoreAdapter
        // are created there; the list is rebuilt from the presenter's whole list rather than
        // appended to.
        adapterDataList.clear();
        adapterDataList.addAll(presenter.getDataList());

        for (Iterator<CreateOrderGoodsEntity> iterator = adapterDataList.iterator(); iterator.hasNext(); ) {
            CreateOrderGoodsEntity createOrderGoodsEntity = iterator.next();
            if (createOrderGoodsEntity.getStockReal() == 0) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        refreshLoadMoreAdapter.enableLoadMore();
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    /**
     * Runs on the main thread; only event type 6 reloads the data, and every other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUpdate(MessageProductEvents event) {

        int eventType = event.getType();

        if (eventType == 6) {
            presenter.onRefresh();
        }
    }

    @Override
    public SelectProductsActivity getContainerActivity() {
        // The cast assumes the host activity is a SelectProductsActivity.
        return (SelectProductsActivity) this.getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 888, 887 and 777 are handled the same way: RESULT_OK posts a
        // MessageOrderMGRefresh for this fragment's order status on the default EventBus, and any
        // other code or result does nothing.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                MessageOrderMGRefresh message = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(message);
            }
        } else if (requestCode == 887) {
            if (resultCode == Activity.RESULT_OK) {
                MessageOrderMGRefresh message = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(message);
            }
        } else if (requestCode == 777) {
            if (resultCode == Activity.RESULT_OK) {
                MessageOrderMGRefresh message = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(message);
            }
        }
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
    public void showErrorView(ViewStateType state) {
        // Only a network error gets the network page; server, unknown and any other state show the
        // generic error page.
        switch (state) {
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
    public int getContentLayoutId() {
        return R.layout.fragment_industry_all_container;
    }

    public void showNoDataPage() {
        statusLayoutManager.showEmptyData();
    }

    @Override
    public RxFragment getRxFragment() {
        return this;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRetry() {
        // A retry from the error page reloads through the presenter, as initData does.
        presenter.onRefresh();
    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }
}
