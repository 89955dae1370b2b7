/*
 * Shows one order-status tab as a refreshable list. The status arrives in the arguments from
 * newInstance, survives recreation through the saved-state bundle, and reaches the presenter
 * through getOrderStatus. initView builds the adapter around the presenter and shows the loading
 * state, then initData asks the presenter for the first page. The presenter answers through
 * refreshOrderListSuccess or loadMoreOrderListSuccess, which fill the adapter and pass the
 * presenter's count map to the host activity when it implements OrderOptionListener. Row actions
 * open order screens, and OK results from the confirm, modify and delivery screens are posted on
 * the default EventBus as a refresh message carrying this fragment's status.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.MessageOrderMGRefresh;
import com.ralsavan.country.seller.common.types.OrderOperationType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectedIndustryFragmentContract;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.OrderMGListStatusItem;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.component.SelectIndustryComponent;
import com.ralsavan.country.seller.di.component.SelectIndustrySubComponent;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.SelectIndustrySubModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.presentation.view.activity.OrderConfirmOrModifyActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentActivity;
import com.ralsavan.country.seller.presentation.view.adapter.OrderMGListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedIndustryFragment extends BaseFragment<SelectedIndustryFragmentContract.Presenter, SelectIndustrySubComponent>
        implements SelectedIndustryFragmentContract.View, OnRetryListener, OnShowHideViewListener, SwipeRefreshLayout.OnRefreshListener, BasicAlertDialog.OnActionListener {

    /**
     * Bundle key used for both the creation arguments and the saved instance state, so either
     * source yields the status under the same name.
     */
    private static String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";
    /**
     * Status this list is shown for; read in initView, written back in onSaveInstanceState, and
     * passed on to the detail, payment and refresh-message targets.
     */
    private OrderStatusType orderStatus;

    @BindView(R.id.rv_selected_items)
    RecyclerView rvSelectedItems;

    /**
     * Kept across view rebuilds, because initView only builds it when it is null, so rows already
     * loaded are reused when the view is recreated.
     */
    private OrderMGListAdapter adapter;

    Unbinder unbinder;

    /**
     * The status is stored as a Serializable argument so it is still there when the framework
     * recreates the fragment. Use this factory rather than the bare constructor, since initView
     * reads the arguments whenever there is no saved state.
     */
    public static SelectedIndustryFragment newInstance(OrderStatusType status) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_ORDER_STATUS, status);
        SelectedIndustryFragment fragment = new SelectedIndustryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SelectIndustrySubComponent onCreateComponent(Bundle savedInstanceState) {
        // Assumes the host activity's component is a SelectIndustryComponent, and the cast fails
        // for any other host. The sub-module is given this fragment as its View.
        return ((SelectIndustryComponent) getActivityComponent()).getMessageComponent(new SelectIndustrySubModule(this),new OrderDataModule());
    }

    @Override
    public void initLog() {
        super.initLog();
        setLOG_TAG(SelectedIndustryFragment.class.getSimpleName());
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View view, Bundle savedInstanceState) {
        // Wraps the root_content container in the default status layout, with the list layout as
        // content. This fragment is both the retry listener and the show/hide listener, so a retry
        // lands in onRetry.
        StatusLayoutManager statusLayoutManager = StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) view.findViewById(R.id.root_content), R.layout.fragment_selected_industry_list, this, this);
        return statusLayoutManager;
    }

    @Override
    protected void inject(Bundle savedInstanceState, SelectIndustrySubComponent component) {
        // Fills this fragment's injected members, including the presenter that every later
        // callback uses.
        component.inject2(this);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority over the arguments. On first creation only the arguments hold
        // the status, and after recreation the bundle written in onSaveInstanceState does.
        if (savedInstanceState == null) {
            orderStatus = ((OrderStatusType) getArguments().getSerializable(TAG_ORDER_STATUS));
        } else {
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
        }

        // Loading stays visible until the presenter switches the page through showDataView,
        // showEmptyDataView or showErrorView.
        statusLayoutManager.showLoading();

        if (adapter == null) {
            // Starts with an empty list so the adapter has items to report before the first
            // response arrives.
            adapter = new OrderMGListAdapter(presenter, presenter);
            adapter.setItems(new ArrayList<>());
        }
        // A new layout manager is set on every call because the RecyclerView is a fresh view after
        // recreation while the adapter may be reused.
        rvSelectedItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSelectedItems.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh, the initial load and the error-page retry all go through this same
        // presenter call.
        presenter.onRefresh();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that initView reads back when savedInstanceState is not null.
        outState.putSerializable(TAG_ORDER_STATUS, orderStatus);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // First page request. Results come back through refreshOrderListSuccess or through the
        // empty and error callbacks.
        presenter.onRefresh();
    }


    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList) {
        // An empty result switches the status layout to the empty page, but the adapter is still
        // given the empty list below, so rows from an earlier load do not remain.
        if (dataList.size() <= 0) {
            showNoDataPage();
        }

        adapter.setItems(dataList);
        // A full notify is used because the whole item list has just been replaced.
        adapter.notifyDataSetChanged();

        // Only hosts that implement OrderOptionListener receive the per-status counts. Any other
        // host skips the update.
        if (getActivity() instanceof SelectedIndustryFragmentContract.OrderOptionListener) {
            ((SelectedIndustryFragmentContract.OrderOptionListener) getActivity()).onUpdateOrderCatCount(presenter.getOrderListResultModel().getCountMap());
        }
    }

    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) {
        // Replaces the adapter's items with the list the presenter supplies. There is no
        // empty-page check here, unlike in a refresh.
        adapter.setItems(dataList);
        if (getActivity() instanceof SelectedIndustryFragmentContract.OrderOptionListener) {
            ((SelectedIndustryFragmentContract.OrderOptionListener) getActivity()).onUpdateOrderCatCount(presenter.getOrderListResultModel().getCountMap());
        }
    }

    //order opertations----------------------------------

    @Override
    public void onOrderDetails(OrderListOrderModel itemModel) {
        // Started without a request code, so returning from the detail screen posts no refresh
        // message.
        startActivity(OrderDetailActivity.newStartIntent(getActivity(), itemModel.getId(), orderStatus));
    }

    @Override
    public void toConfirmOrderPage(OrderMGListStatusItem itemModel) {
        // Confirm and modify open the same screen. The operation type and the request code tell
        // them apart, and onActivityResult uses the request code to choose its branch.
        startActivityForResult(OrderConfirmOrModifyActivity.newStartIntent(getActivity(), itemModel.orderListOrderModel.getId(), OrderOperationType.CONFIRM), OrderConfirmOrModifyActivity.RC_CONFIRM);
    }

    @Override
    public void toModifyOrderPage(OrderMGListStatusItem itemModel) {
        startActivityForResult(OrderConfirmOrModifyActivity.newStartIntent(getActivity(), itemModel.orderListOrderModel.getId(), OrderOperationType.MODIFY), OrderConfirmOrModifyActivity.RC_MODIFY);
    }

    @Override
    public void showDialogOrderCancel(OrderMGListStatusItem itemModel) {

    }

    //showDialogs---------------

    @Override
    public void showDialogOrderDelete(OrderMGListStatusItem itemModel) {

    }

    @Override
    public void toDeliveryOrderPage(OrderMGListStatusItem itemModel) {
        // Its RC_DELIVERY request code is matched in onActivityResult, which posts a refresh when
        // the result is OK.
        startActivityForResult(OrderDeliveryActivity.newStartIntent(getActivity(), itemModel.orderListOrderModel.getId(), false, OrderOperationType.DELIVERY), OrderDeliveryActivity.RC_DELIVERY);
    }

    @Override
    public void toReceiptPaymentPage(OrderMGListStatusItem itemModel) {
        // Passes the order status, the order id, the current user's id from the UserInfo singleton
        // and the order total. It is started on the host activity with no request code, so its
        // result never reaches this fragment's onActivityResult.
        Intent toReceiptIntent = PaymentActivity.newStartIntent(getActivity(),orderStatus,itemModel.orderListOrderModel.getId(),UserInfo.getInstance().getUserInfo().getId(),itemModel.orderListOrderModel.getOrderTotalAmount());
        getActivity().startActivity(toReceiptIntent);
    }

    //onActivityResult------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three known request codes post the same refresh message, and only for RESULT_OK.
        // Cancelled returns and any other request code leave the list untouched.
        if (requestCode == OrderConfirmOrModifyActivity.RC_CONFIRM) {
            if (resultCode == Activity.RESULT_OK) {//订单确认修改成功
                // The list is not reloaded here. The change is announced on the default EventBus
                // as a message carrying this fragment's status, for whichever subscribers are
                // registered.
                MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(messageOrderMGRefresh);
            }
        } else if (requestCode == OrderConfirmOrModifyActivity.RC_MODIFY) {
            if (resultCode == Activity.RESULT_OK) {//订单确认修改成功
                MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(messageOrderMGRefresh);
            }
        } else if (requestCode == OrderDeliveryActivity.RC_DELIVERY) {
            if (resultCode == Activity.RESULT_OK) {//订单发货成功
                MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(messageOrderMGRefresh);
            }
        }
    }

    //----statuslayoutManger callback-----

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
    public void showErrorView(ViewStateType viewState) {
        // Server errors, unknown errors and any other state show the generic error page. Only
        // STATE_ERROR_NET gets the network-error page.
        switch (viewState) {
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
        }
    }

    //基础弹窗---------------------
    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {

    }

    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {
        // Declining the dialog clears the order item the presenter had focused.
        presenter.setFocusedOrderItem(null);
    }


    @Override
    public void onRetry() {
        // A retry from the status layout reloads the list the same way as pull-to-refresh.
        presenter.onRefresh();
    }

    public void showNoDataPage() {
        // Same effect as showEmptyDataView. refreshOrderListSuccess uses it for an empty result.
        statusLayoutManager.showEmptyData();
    }

    @Override
    public int getContentLayoutId() {
        // Outer container layout. The list layout itself is handed to the status layout manager in
        // initStatusLayoutManager.
        return R.layout.fragment_industry_all_container;
    }

    @Override
    public OrderStatusType getOrderStatus() {
        // Tells the presenter which status to load. It is null until initView has run.
        return orderStatus;
    }

    @Override
    public RxFragment getRxFragment() {
        // Exposes this fragment as an RxFragment so that work tied to the lifecycle can bind to
        // it.
        return this;
    }

    @Override
    public void onHideView(View view, int status) {

    }

    @Override
    public void onShowView(View view, int status) {

    }
}
