/*
 * Shows one tab of the seller's order list, chosen by the OrderStatusType kept in the fragment
 * arguments, and hands all loading and order actions to the injected presenter. initView builds a
 * RecyclerView whose adapter is wrapped in a RefreshLoadMoreAdapter. initData then calls
 * presenter.onRefresh, and the presenter reports back through refreshOrderListSuccess,
 * loadMoreOrderListSuccess and the show*View status methods. Row actions open detail, confirm,
 * modify, delivery, payment or contact screens. A successful confirm, modify or delivery result
 * posts a MessageOrderMGRefresh on the default EventBus. Cancel and delete go through two reusable
 * confirmation dialogs that act on the presenter's focused order item.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.MessageOrderMGRefresh;
import com.ralsavan.country.seller.common.types.OrderOperationType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderMGFragmentContract;
import com.ralsavan.country.seller.data.entity.OrderListFilterBean;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.OrderMGListStatusItem;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.component.OrderMGComponent;
import com.ralsavan.country.seller.di.component.OrderMGSubComponent;
import com.ralsavan.country.seller.di.module.OrderMGSubModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.presentation.view.activity.OrderConfirmOrModifyActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentActivity;
import com.ralsavan.country.seller.presentation.view.activity.SimpleContactSupplierActivity;
import com.ralsavan.country.seller.presentation.view.adapter.OrderMGListAdapter;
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

/**
 * Besides being the presenter's view, the fragment is its own retry, show/hide, swipe-refresh and
 * dialog-action listener, so those callbacks all end in the methods below.
 */
public class OrderMGFragment extends BaseFragment<OrderMGFragmentContract.Presenter,
        OrderMGSubComponent> implements OrderMGFragmentContract.View,
        OnRetryListener, OnShowHideViewListener,
        SwipeRefreshLayout.OnRefreshListener,
        BasicAlertDialog.OnActionListener {

    /**
     * The same key is used in the arguments Bundle and in the saved-state Bundle, so initView can
     * read the status from either one.
     */
    private static String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";

    RecyclerView rvOrderItems;
    ImageButton fab;

    //加载更多其适配器
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;
    SwipeRefreshLayout srlDataPage;

    //订单类型
    public OrderStatusType orderStatus;
    /**
     * Holds the order rows. Both success callbacks hand their list to its setItems. The
     * RecyclerView shows refreshLoadMoreAdapter, which wraps this adapter.
     */
    private OrderMGListAdapter adapter;

    /**
     * The status is set through the constructor and also stored in the arguments. When the system
     * re-creates the fragment through the no-argument constructor, initView reads the status back
     * from the arguments or the saved state.
     */
    public static OrderMGFragment newInstance(OrderStatusType orderStatusType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_ORDER_STATUS, orderStatusType);
        OrderMGFragment fragment = new OrderMGFragment(orderStatusType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The value set here is replaced in initView by the one read from the arguments or the saved
     * Bundle.
     */
    public OrderMGFragment(OrderStatusType orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Used when the framework re-creates the fragment. orderStatus stays null until initView
     * restores it.
     */
    public OrderMGFragment() {
    }

    /**
     * Casts the host activity's component to OrderMGComponent, so the host must supply one. It
     * then builds a sub-component whose module is given this fragment as its view.
     */
    @Override
    protected OrderMGSubComponent onCreateComponent(Bundle savedInstanceState) {

        OrderMGComponent orderMGComponent = (OrderMGComponent)getActivityComponent();
        OrderMGSubModule orderMGSubModule = new OrderMGSubModule(this);
        OrderMGSubComponent orderMGSubComponent = orderMGComponent.getMessageComponent(orderMGSubModule);

        return orderMGSubComponent;

    }

    @Override
    public void initLog() {
        super.initLog();
        setLOG_TAG(OrderMGFragment.class.getSimpleName());
    }

    /**
     * Fills the presenter and the application use case through OrderMGFragment_MembersInjector, so
     * presenter is usable only after this has run.
     */
    @Override
    protected void inject(Bundle savedInstanceState, OrderMGSubComponent component) {
        component.inject(this);
    }


    /**
     * Wraps fragment_order_mg_list inside the root_content container with loading, empty and error
     * pages. This fragment is passed for both listener arguments, so retries reach onRetry.
     */
    @Override
    protected StatusLayoutManager initStatusLayoutManager(View containerView, Bundle savedInstanceState) {

        ViewGroup vContentContainer = (ViewGroup) containerView.findViewById(R.id.root_content);

        return StatusLayoutUtils.getDefautlStatusLayoutManager(vContentContainer, R.layout.fragment_order_mg_list,
                OrderMGFragment.this, this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        fab = mRootView.findViewById(R.id.fab_top);
        rvOrderItems = mRootView.findViewById(R.id.rv_order_items);
        srlDataPage = mRootView.findViewById(R.id.srl_data_page);

        // On first creation the status comes from the arguments set by newInstance. After
        // re-creation it comes from the Bundle written in onSaveInstanceState.
        if(savedInstanceState == null){
            orderStatus = (OrderStatusType) getArguments().getSerializable(TAG_ORDER_STATUS);
        }else{
            orderStatus = (OrderStatusType)savedInstanceState.getSerializable(TAG_ORDER_STATUS);
        }

        // The spinner starts 46dp above the top edge, hidden, and comes to rest 30dp below it.
        srlDataPage.setProgressViewOffset(false, -UIUtils.dip2px(46), UIUtils.dip2px(30));

        srlDataPage.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        srlDataPage.setOnRefreshListener(this);
        srlDataPage.setRefreshing(false);
        // The loading page stays up until the presenter reports data, an empty list or an error.
        statusLayoutManager.showLoading();

        // The adapter and its load-more wrapper are built only once; when the view is recreated,
        // the existing adapter is kept and set on the new list.
        if (adapter == null) {
            // The presenter is passed for both of the adapter's listener arguments, and the
            // wrapper is likewise given the presenter twice.
            adapter = new OrderMGListAdapter(presenter, presenter);
            adapter.setItems(new ArrayList<BaseAdapterItem>());

            //包装
            if (refreshLoadMoreAdapter == null) {
                //创建
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter, getActivity(), presenter, presenter);
            }

            // Load-more is switched on only when the adapters are first built.
            refreshLoadMoreAdapter.enableLoadMore();
        }

        rvOrderItems.setLayoutManager(new LinearLayoutManager(getActivity()));

        rvOrderItems.setAdapter(refreshLoadMoreAdapter);

        // The top button reacts only when vertical movement outweighs horizontal. For example,
        // dx=2, dy=10 (scrolling down) hides it, dx=2, dy=-10 shows it again, and dx=10, dy=3
        // leaves it unchanged.
        rvOrderItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0) {  //向下滚动
                        if (fab.getVisibility() == View.VISIBLE) {
                            fab.setVisibility(View.GONE);
                        }
                    } else { //向上滚动
                        if (fab.getVisibility() == View.GONE) {
                            fab.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Stays null until the first OrderListFilterBean event reaches a fragment showing ALL orders.
     */
    private OrderListFilterBean listFilterBean;

    /**
     * Fragments for any other status ignore the filter event entirely. The ALL fragment stores the
     * filter and reloads, and the presenter can read the filter through getFilterBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(OrderListFilterBean filterBean) {
        // 过滤更新 仅仅针对ALL订单类型
        if(orderStatus == OrderStatusType.ALL){
            this.listFilterBean = filterBean;
            presenter.onRefresh();
        }
    }

    /**
     * May return null when no filter event has arrived yet.
     */
    @Override
    public OrderListFilterBean getFilterBean() {

        return listFilterBean;

    }

    /**
     * Saves the status before calling super, so initView can restore it after re-creation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TAG_ORDER_STATUS, orderStatus);
        super.onSaveInstanceState(outState);
    }

    /**
     * Starts the first load. Results come back through refreshOrderListSuccess or the status-page
     * methods.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        presenter.onRefresh();
    }

    /**
     * An empty list switches to the empty page but is still set on the adapter, which clears old
     * rows. A non-empty list does not change the status page here.
     */
    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> dataList) {

        if(dataList.size() <= 0){
            showNoDataPage();
        }

        adapter.setItems(dataList);
        adapter.notifyDataSetChanged();

    }

    /**
     * Uses the same setItems as a refresh, then notifies the wrapping adapter rather than the
     * inner one, so the wrapper redraws as well as the order rows.
     */
    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> dataList) {

        adapter.setItems(dataList);
        refreshLoadMoreAdapter.notifyDataSetChanged();

    }

    /**
     * The detail screen receives the order id along with this tab's status.
     */
    @Override
    public void onOrderDetails(OrderListOrderModel itemModel) {

        Intent intent = OrderDetailActivity.newStartIntent(getActivity(), itemModel.getId(), orderStatus);

        startActivity(intent);

    }

    /**
     * The RC_CONFIRM request code lets onActivityResult recognise this screen's result and post a
     * refresh.
     */
    @Override
    public void toConfirmOrderPage(OrderMGListStatusItem itemModel) {

        Intent intent = OrderConfirmOrModifyActivity.newStartIntent(getActivity(), itemModel.orderListOrderModel.getId(), OrderOperationType.CONFIRM);

        startActivityForResult(intent, OrderConfirmOrModifyActivity.RC_CONFIRM);

    }

    @Override
    public void toModifyOrderPage(OrderMGListStatusItem itemModel) {

        Intent intent = OrderConfirmOrModifyActivity.newStartIntent(getActivity(), itemModel.orderListOrderModel.getId(), OrderOperationType.MODIFY);

        startActivityForResult(intent, OrderConfirmOrModifyActivity.RC_MODIFY);

    }

    /**
     * The RC_DELIVERY request code ties the delivery screen's result to onActivityResult.
     */
    @Override
    public void toDeliveryOrderPage(OrderMGListStatusItem itemModel) {

        Intent intent = OrderDeliveryActivity.newStartIntent(getActivity(), itemModel.orderListOrderModel.getId(),false, OrderOperationType.DELIVERY);

        startActivityForResult(intent, OrderDeliveryActivity.RC_DELIVERY);

    }

    /**
     * Starts the payment screen with the tab status, order id, current user id and order total. It
     * is started through the activity without a request code, so its result never reaches this
     * fragment's onActivityResult.
     */
    @Override
    public void toReceiptPaymentPage(OrderMGListStatusItem itemModel) {
        //orderId,userId,total
        Intent intent = PaymentActivity.
                newStartIntent(getActivity(),orderStatus,
                        itemModel.orderListOrderModel.getId(), UserInfo.getInstance().getUserInfo().getId(), itemModel.orderListOrderModel.getOrderTotalAmount());

        getActivity().startActivity(intent);
    }

    @Override
    public void onMail(OrderListOrderModel itemModel) {

        // The contact screen gets the order's user name and user id, the id turned into a string,
        // and an empty company name.
        Intent intent = new Intent(getContext(), SimpleContactSupplierActivity.class);
        intent.putExtra("supplierUserName", itemModel.getUserName());
        intent.putExtra("companyName", "");
        intent.putExtra("supplierId", itemModel.getUserId() + "");
        startActivity(intent);

    }

    //返回时刷新列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each of the three request codes posts a refresh message for this tab's status only when
        // the result is RESULT_OK. Other codes or results do nothing.
        if(requestCode == OrderConfirmOrModifyActivity.RC_CONFIRM){
            if(resultCode == Activity.RESULT_OK) {
                MessageOrderMGRefresh refresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(refresh);
            }
        }else if(requestCode == OrderConfirmOrModifyActivity.RC_MODIFY){
            if(resultCode == Activity.RESULT_OK) {
                MessageOrderMGRefresh refresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(refresh);
            }
        }else if(requestCode == OrderDeliveryActivity.RC_DELIVERY){
            if(resultCode == Activity.RESULT_OK) {
                MessageOrderMGRefresh refresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(refresh);
            }
        }
    }

    /**
     * These getters give the presenter direct access to the swipe layout, the load-more adapter,
     * the list and the RxFragment used for lifecycle binding.
     */
    @Override
    public SwipeRefreshLayout getSrlDataPage() {
        return srlDataPage;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_order_mg_list_container;
    }

    @Override
    public RxFragment getRxFragment() {
        return this;
    }

    @Override
    public RecyclerView getRvOrderItems() {
        return rvOrderItems;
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

    /**
     * Only STATE_ERROR_NET gets the network-error page. Server errors, STATE_ERROE_UNKNOW and any
     * other value all get the generic error page.
     */
    @Override
    public void showErrorView(ViewStateType stateType) {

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

    /**
     * Each dialog is built on first use and then reused, and onActionYes tells them apart by
     * identity.
     */
    private BasicAlertDialog adCancelOrder;
    private BasicAlertDialog adDeleteOrder;
    /**
     * The order to cancel is not taken from itemModel but read later from
     * presenter.getFocusedOrderItem. The isShowing check stops a second tap from showing the
     * dialog twice.
     */
    @Override
    public void showDialogOrderCancel(OrderMGListStatusItem itemModel) {
        if (adCancelOrder == null) {
            adCancelOrder = new BasicAlertDialog(getActivity());
            adCancelOrder.setMessage("Cancel the Order?");
            adCancelOrder.setActionListener(this);
        }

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
     * These two dialogs are the only ones shown here with this listener. Any other dialog reaching
     * this method throws IllegalStateException.
     */
    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {
        // cancel or delete the focused order, depending on the confirming dialog
        if(basicAlertDialog == adCancelOrder){
            presenter.cancelOrder(presenter.getFocusedOrderItem());
        }else if(basicAlertDialog == adDeleteOrder){
            presenter.deleteOrder(presenter.getFocusedOrderItem());
        }else{
            throw new IllegalStateException("Alert dialog error : not found.");
        }
    }

    /**
     * Declining either dialog clears the presenter's focused item.
     */
    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {
        presenter.setFocusedOrderItem(null);
    }

    /**
     * When updateAll is set the whole list is reloaded. Otherwise the presenter receives the
     * status carried by the message, which the posting fragment set to its own tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRefreshAfterOperation(MessageOrderMGRefresh messageOrderMGRefresh){

        if(messageOrderMGRefresh.updateAll){
            presenter.refreshOrderList();
        }else {
            presenter.onRefreshAfterOperation(messageOrderMGRefresh.orderStatusType);
        }

    }
    /**
     * Scrolls to the first row and hides the button. Nothing happens before the adapter exists.
     */
    @OnClick(R.id.fab_top)
    public void onViewClicked() {
        if(adapter != null) {
            rvOrderItems.scrollToPosition(0);
            fab.setVisibility(View.GONE);
        }
    }

    /**
     * Triggered by the swipe gesture and goes through the same reload path as initData.
     */
    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    /**
     * Has the same effect as showEmptyDataView. refreshOrderListSuccess calls it for an empty
     * result.
     */
    public void showNoDataPage(){
        statusLayoutManager.showEmptyData();
    }

    /**
     * Called from the error page's retry action and reloads from the first page.
     */
    @Override
    public void onRetry() {

        presenter.onRefresh();
    }

    @Override
    public void onHideView(View view, int i) {

    }

    @Override
    public void onShowView(View view, int i) {

    }

    /**
     * Lets the presenter load only the orders for this tab's status.
     */
    @Override
    public OrderStatusType getOrderStatus() {
        return orderStatus;
    }

}
