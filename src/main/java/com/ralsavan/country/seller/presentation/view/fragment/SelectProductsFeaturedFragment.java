/*
 * Shows a horizontal strip and a three-column grid of products for one order status, and sends
 * order actions from the presenter on to other screens. The status arrives in the arguments bundle
 * from newInstance, is saved again in onSaveInstanceState, and is read back in initView before the
 * lists are set up. The injected presenter drives loading and calls back the View methods here,
 * which switch the status layout between loading, content, empty and error pages. Screens started
 * for a result post a MessageOrderMGRefresh on success, and the EventBus subscriber method below
 * passes it back to the presenter so it can reload.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ralsavan.country.seller.constract.SelectProductsFeaturedFragmentContract;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.OrderMGListStatusItem;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.component.SelectProductsComponent;
import com.ralsavan.country.seller.di.component.SelectProductsSubComponent;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.SelectProductsSubModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.framework.view.GridSpacingItemDecoration;
import com.ralsavan.country.seller.framework.view.SpacesItemDecoration;
import com.ralsavan.country.seller.presentation.view.activity.OrderConfirmOrModifyActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentActivity;
import com.ralsavan.country.seller.presentation.view.adapter.ProductsRecentlyAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.ProductsRecommendedAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProductsFeaturedFragment extends BaseFragment<SelectProductsFeaturedFragmentContract.Presenter, SelectProductsSubComponent> implements SelectProductsFeaturedFragmentContract.View,
        OnRetryListener,
        OnShowHideViewListener,
        SwipeRefreshLayout.OnRefreshListener,
        BasicAlertDialog.OnActionListener{

    /**
     * Key for the order status in both the fragment arguments and the saved instance state, so
     * both branches of initView read the same entry.
     */
    private static String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";

    @BindView(R.id.rv_recently_list)
    RecyclerView rvRecentlyList;

    @BindView(R.id.rv_recommended_list)
    RecyclerView rvRecommendedList;

    Unbinder unbinder;

    /**
     * Status this page shows. It is passed to the detail and payment screens and into refresh
     * messages, and the presenter reads it through getOrderStatus.
     */
    private OrderStatusType orderStatus;

    private ProductsRecentlyAdapter recentlyAdapter;
    private ProductsRecommendedAdapter recommendedAdapter;

    /**
     * Load-more wrapper around the recently adapter, with the presenter passed as both of its
     * listeners. The presenter reaches it through getRefreshLoadMoreAdapter.
     */
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    /**
     * Each dialog is built once on first use and then reused. onActionYes tells the two apart by
     * reference.
     */
    private BasicAlertDialog adCancelOrder;
    private BasicAlertDialog adDeleteOrder;


    /**
     * Factory that stores the status in the arguments bundle, which Android restores when it
     * recreates the fragment.
     */
    public static SelectProductsFeaturedFragment newInstance(OrderStatusType orderStatusType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_ORDER_STATUS, orderStatusType);
        SelectProductsFeaturedFragment fragment = new SelectProductsFeaturedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SelectProductsSubComponent onCreateComponent(Bundle savedInstanceState) {
        // Builds this fragment's subcomponent from the host activity's component. The cast
        // requires that component to be a SelectProductsComponent, otherwise a ClassCastException
        // is thrown.
        return ((SelectProductsComponent)getActivityComponent()).getMessageComponent(
                new SelectProductsSubModule(this),
                new OrderDataModule()
        );
    }

    @Override
    public void initLog() {
        super.initLog();
        setLOG_TAG(SelectProductsFeaturedFragment.class.getSimpleName());
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View view, Bundle savedInstanceState) {

        // Wraps the root_content container and uses the featured list layout as its content. This
        // fragment is both the retry listener and the show/hide listener, so retry taps arrive in
        // onRetry.
        return StatusLayoutUtils.getDefautlStatusLayoutManager(
                (ViewGroup)view.findViewById(R.id.root_content),
                R.layout.fragment_products_featured_list,
                this,
                this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, SelectProductsSubComponent component) {
        component.inject(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A fresh start reads the status from the arguments, and a recreation reads it from the
        // state written in onSaveInstanceState.
        if (savedInstanceState == null) {
            orderStatus = (OrderStatusType) getArguments().getSerializable(TAG_ORDER_STATUS);
        } else {
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
        }

        // The content page is shown at once, without a loading step first.
        statusLayoutManager.showContent();

        ArrayList<String> mockData = new ArrayList<>();
        // Adapters are created only when still null, so a later call reuses the existing adapters
        // and their data. On the first call both start from the same empty list instance.
        if (recentlyAdapter == null) {
            recentlyAdapter = new ProductsRecentlyAdapter(mockData);

            if (refreshLoadMoreAdapter == null) {
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(recentlyAdapter, getActivity(), presenter, presenter);
            }
            refreshLoadMoreAdapter.enableLoadMore();
        }
        // Horizontal list in normal order, with SpacesItemDecoration given a spacing value of 10.
        LinearLayoutManager linearLayoutManagerRecent = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvRecentlyList.setLayoutManager(linearLayoutManagerRecent);
        rvRecentlyList.addItemDecoration(new SpacesItemDecoration(10));
        rvRecentlyList.setAdapter(recentlyAdapter);

        if (recommendedAdapter == null) {
            recommendedAdapter = new ProductsRecommendedAdapter(mockData);
            if (refreshLoadMoreAdapter == null) {
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(recentlyAdapter, getActivity(), presenter, presenter);
            }
            refreshLoadMoreAdapter.enableLoadMore();
        }
        // Three columns. GridSpacingItemDecoration gets the same span count of 3, so the two
        // numbers must change together.
        GridLayoutManager layoutManagerRecommended = new GridLayoutManager(getActivity(), 3);
        rvRecommendedList.setLayoutManager(layoutManagerRecommended);
        rvRecommendedList.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
        rvRecommendedList.setAdapter(recommendedAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the same key that initView reads when the fragment is recreated.
        outState.putSerializable(TAG_ORDER_STATUS, orderStatus);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList) {
        // An empty result switches to the empty page. The adapter is still notified and the count
        // update is still sent after that.
        if(dataList.size() <= 0) {
            showNoDataPage();
        }
        recentlyAdapter.notifyDataSetChanged();
        // The count map goes to the host only when the activity implements OrderOptionListener.
        // Any other host is skipped without an error.
        if (getActivity() instanceof SelectProductsFeaturedFragmentContract.OrderOptionListener ) {
            ((SelectProductsFeaturedFragmentContract.OrderOptionListener)getActivity()).onUpdateOrderCatCount(presenter.getOrderListResultModel().getCountMap());
        }
    }

    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) {
        // Load more notifies the wrapper adapter as well as the visible adapters, so the wrapper's
        // footer state is refreshed as well.
        refreshLoadMoreAdapter.notifyDataSetChanged();
        recentlyAdapter.notifyDataSetChanged();
        recommendedAdapter.notifyDataSetChanged();
        if (getActivity() instanceof SelectProductsFeaturedFragmentContract.OrderOptionListener ) {
            ((SelectProductsFeaturedFragmentContract.OrderOptionListener)getActivity()).onUpdateOrderCatCount(presenter.getOrderListResultModel().getCountMap());
        }
    }

    @Override
    public void onOrderDetails(OrderListOrderModel itemModel) {
        // Opens the detail screen with the order id converted by Long.valueOf, together with this
        // page's status.
        startActivity(OrderDetailActivity.newStartIntent(getActivity(), Long.valueOf(itemModel.getId()), orderStatus));
    }

    @Override
    public void toConfirmOrderPage(OrderMGListStatusItem itemModel) {
        // Started for a result so that onActivityResult can post a refresh when the confirm screen
        // returns RESULT_OK.
        startActivityForResult(OrderConfirmOrModifyActivity.newStartIntent(getActivity(), Long.valueOf(itemModel.orderListOrderModel.getId()), OrderOperationType.CONFIRM), OrderConfirmOrModifyActivity.RC_CONFIRM);

    }

    @Override
    public void toModifyOrderPage(OrderMGListStatusItem itemModel) {
        startActivityForResult(OrderConfirmOrModifyActivity.newStartIntent(getActivity(), Long.valueOf(itemModel.orderListOrderModel.getId()), OrderOperationType.MODIFY), OrderConfirmOrModifyActivity.RC_MODIFY);
    }

    @Override
    public void toDeliveryOrderPage(OrderMGListStatusItem itemModel) {
        startActivityForResult(OrderDeliveryActivity.newStartIntent(getActivity(), Long.valueOf(itemModel.orderListOrderModel.getId()), false, OrderOperationType.DELIVERY), OrderDeliveryActivity.RC_DELIVERY);
    }

    @Override
    public void toReceiptPaymentPage(OrderMGListStatusItem itemModel) {

        // Payment needs this page's status, the order id, the current user's id from the UserInfo
        // singleton, and the order total.
        Intent intent = PaymentActivity.newStartIntent(getActivity(),
                orderStatus,
                itemModel.orderListOrderModel.getId(),
                UserInfo.getInstance().getUserInfo().getId(),
                itemModel.orderListOrderModel.getOrderTotalAmount()
        );
        // Started through the activity without a request code, so onActivityResult here receives
        // no payment result and posts no refresh.
        getActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, all three request codes do the same thing: post a refresh message built
        // for this page's status. Other result codes and request codes do nothing.
        if (requestCode == OrderConfirmOrModifyActivity.RC_CONFIRM) {// to confirm order
            if (resultCode == Activity.RESULT_OK) {
                // 确认订单成功， 刷新界面

                MessageOrderMGRefresh refresh = MessageOrderMGRefresh.newInstance(orderStatus);
                // Posted on the default EventBus, so every registered subscriber for
                // MessageOrderMGRefresh receives it, not only this page.
                EventBus.getDefault().post(refresh);

            }
        } else if (requestCode == OrderConfirmOrModifyActivity.RC_MODIFY) { // to modify order
            if (resultCode == Activity.RESULT_OK) {
                // 修改确认订单成功， 刷新界面

                MessageOrderMGRefresh refresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(refresh);
            }
        } else if (requestCode == OrderDeliveryActivity.RC_DELIVERY) { // to delivery
            if (resultCode == Activity.RESULT_OK) {
                // 修改物流发送成功， 刷新界面

                MessageOrderMGRefresh refresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(refresh);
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
    public void showErrorView(ViewStateType stateType) {
        // Only a network error gets its own page. Server, unknown and any other state all show the
        // generic error page.
        switch (stateType) {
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
    public void showDialogOrderCancel(OrderMGListStatusItem itemModel) {

        // Built lazily and then reused. onActionYes acts on the presenter's focused order item
        // rather than on the item passed in here.
        if (adCancelOrder == null) {
            adCancelOrder = new BasicAlertDialog(getActivity());
            adCancelOrder.setMessage("Cancel the Order?");
            adCancelOrder.setActionListener(this);
        }
        // Skips show while the dialog is already visible, so repeated taps do not stack it.
        if (!adCancelOrder.isShowing()) {
            adCancelOrder.show();
        }
    }

    @Override
    public void showDialogOrderDelete(OrderMGListStatusItem itemModel) {

        if (adDeleteOrder == null) {
            adDeleteOrder = new BasicAlertDialog(getActivity());
            adDeleteOrder.setMessage("Delete the Order?");
            adDeleteOrder.setActionListener(this);
        }

        if (!adDeleteOrder.isShowing()) {
            adDeleteOrder.show();
        }
    }


    /**
     * Runs on the main thread, so the presenter can update views. When updateAll is set the whole
     * list reloads; otherwise the presenter refreshes for the status carried in the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRefreshAfterOperation(MessageOrderMGRefresh messageOrderMGRefresh) {
        if (messageOrderMGRefresh.updateAll) {
            presenter.refreshOrderList();
        } else {
            presenter.onRefreshAfterOperation(messageOrderMGRefresh.orderStatusType);
        }

    }

    public void showNoDataPage() {
        statusLayoutManager.showEmptyData();
    }


    @Override
    public int getContentLayoutId() {
        // initStatusLayoutManager looks up root_content inside the view created from this layout.
        return R.layout.fragment_industry_all_container;
    }

    @Override
    public RxFragment getRxFragment() {
        // Lets the presenter tie its Rx work to this fragment's lifecycle.
        return this;
    }

    @Override
    public void onRetry() {
        // A retry from the status layout's error page asks the presenter to reload.
        presenter.onRefresh();
    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {

        // Dialogs are matched by reference, and any other dialog throws IllegalStateException.
        if (basicAlertDialog == adCancelOrder) {
            presenter.cancelOrder(presenter.getFocusedOrderItem());
        } else if (basicAlertDialog == adDeleteOrder) {
            presenter.deleteOrder(presenter.getFocusedOrderItem());
        } else {
            throw new IllegalStateException("Alert dialog error : not found.");
        }

    }

    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {
        // Declining clears the presenter's focused item, so no order stays selected after No.
        presenter.setFocusedOrderItem(null);
    }

    @Override
    public OrderStatusType getOrderStatus() {
        return orderStatus;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        // Returns the wrapper built in initView; it is null before initView has run.
        return refreshLoadMoreAdapter;
    }


}
