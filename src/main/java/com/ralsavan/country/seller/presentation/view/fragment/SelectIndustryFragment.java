/*
 * Shows orders for one OrderStatusType inside a status layout that switches between loading,
 * content, empty and error pages. The injected presenter does the loading: initData and onRefresh
 * ask it to refresh, and it reports back through refreshOrderListSuccess and
 * loadMoreOrderListSuccess. When an item action is chosen, the presenter calls the to...Page
 * methods, which open the confirm, modify, delivery, payment or detail screens. A successful
 * confirm, modify or delivery result posts a MessageOrderMGRefresh on the default EventBus, and
 * onMessageRefreshAfterOperation turns such messages back into presenter refreshes. Cancel and
 * delete go through reusable yes/no dialogs, and the order they act on is the one the presenter
 * holds as its focused item.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.MessageOrderMGRefresh;
import com.ralsavan.country.seller.common.types.OrderOperationType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectIndustryFragmentContract;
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

import loadrefresh.joeywong.ralsavan.com.loadrefreshadatper.RefreshLoadMoreAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectIndustryFragment extends BaseFragment<SelectIndustryFragmentContract.Presenter, SelectIndustrySubComponent>
        implements SelectIndustryFragmentContract.View, OnRetryListener, OnShowHideViewListener,
        SwipeRefreshLayout.OnRefreshListener, BasicAlertDialog.OnActionListener {

    /**
     * One key serves both the fragment arguments and the saved-state bundle.
     */
    private static String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";

    /**
     * Set in initView. It is passed to the detail and payment screens and to every refresh message
     * this fragment posts.
     */
    private OrderStatusType orderStatus;

    private OrderMGListAdapter adapter;

    /**
     * Wraps adapter to add load-more support. The presenter gets it through
     * getRefreshLoadMoreAdapter.
     */
    private RefreshLoadMoreAdapter refreshLoadMoreAdapter;

    /**
     * Each dialog is built on first use and then reused; onActionYes tells the two apart by
     * reference.
     */
    private BasicAlertDialog adCancelOrder;
    private BasicAlertDialog adDeleteOrder;
    Unbinder unbinder;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * The status goes into the arguments so that a recreated fragment can read it again in
     * initView.
     */
    public static SelectIndustryFragment newInstance(OrderStatusType orderStatus) {
        Bundle args = new Bundle();
        args.putSerializable(TAG_ORDER_STATUS,orderStatus);
        SelectIndustryFragment fragment = new SelectIndustryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SelectIndustrySubComponent onCreateComponent(Bundle savedInstanceState) {
        // The cast requires the host activity's component to be a SelectIndustryComponent; any
        // other component type throws ClassCastException.
        return ((SelectIndustryComponent)getActivityComponent()).getMessageComponent(new SelectIndustrySubModule(this),new OrderDataModule());
    }

    @Override
    public void initLog() {
        super.initLog();
        setLOG_TAG(SelectIndustryFragment.class.getSimpleName());
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(View contentView, Bundle savedInstanceState) {
        // The status manager places the list layout inside root_content and reports retry and
        // show/hide events to this fragment.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) contentView.findViewById(R.id.root_content),
                R.layout.fragment_industry_all_list, this,this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, SelectIndustrySubComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On first creation the status comes from the arguments; after recreation it comes from
        // the bundle written in onSaveInstanceState.
        if(savedInstanceState==null){
            orderStatus = (OrderStatusType) getArguments().getSerializable(TAG_ORDER_STATUS);
        }else{
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
        }

        // The loading page stays up until the presenter switches the view state.
        statusLayoutManager.showLoading();

        // The adapter is built once per fragment instance and starts with an empty list, so its
        // items are never null before the first result. The presenter fills both of its callback
        // parameters.
        if(adapter == null){
            adapter = new OrderMGListAdapter(presenter,presenter);
            adapter.setItems(new ArrayList<BaseAdapterItem>());
            if(refreshLoadMoreAdapter == null){
                refreshLoadMoreAdapter = new RefreshLoadMoreAdapter(adapter,getActivity(),presenter,presenter);
            }
            // Load-more is enabled only when the adapters are first created.
            refreshLoadMoreAdapter.enableLoadMore();
        }

    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TAG_ORDER_STATUS,orderStatus);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load uses the same path as pull-to-refresh and retry.
        presenter.onRefresh();
    }

    @Override
    public void refreshOrderListSuccess(List<BaseAdapterItem> items) {
        // An empty result shows the empty page, but the list is still replaced below, so stale
        // rows are cleared.
        if(items.size()<=0){
            showNoDataPage();
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // Only a host activity that implements OrderOptionListener receives the per-category
        // counts, which come from the presenter's latest result model.
        if(getActivity() instanceof SelectIndustryFragmentContract.OrderOptionListener){
            ((SelectIndustryFragmentContract.OrderOptionListener)getActivity()).onUpdateOrderCatCount(presenter.getOrderListResultModel().getCountMap());
        }
    }

    @Override
    public void loadMoreOrderListSuccess(List<BaseAdapterItem> items) {
        // Unlike refresh, there is no empty check here, and the change is announced on the
        // load-more wrapper, not on the inner adapter.
        adapter.setItems(items);
        refreshLoadMoreAdapter.notifyDataSetChanged();
        if(getActivity() instanceof SelectIndustryFragmentContract.OrderOptionListener){
            ((SelectIndustryFragmentContract.OrderOptionListener)getActivity()).onUpdateOrderCatCount(presenter.getOrderListResultModel().getCountMap());
        }
    }

    @Override
    public void onOrderDetails(OrderListOrderModel model) {
        startActivity(OrderDetailActivity.newStartIntent(getActivity(),Long.valueOf(model.getId()),orderStatus));
    }

    @Override
    public void toConfirmOrderPage(OrderMGListStatusItem item) {
        // RC_CONFIRM routes the result back to onActivityResult, where RESULT_OK triggers a
        // refresh broadcast.
        startActivityForResult(OrderConfirmOrModifyActivity.newStartIntent(getActivity(), Long.valueOf(item.orderListOrderModel.getId()), OrderOperationType.CONFIRM),OrderConfirmOrModifyActivity.RC_CONFIRM);
    }

    @Override
    public void toModifyOrderPage(OrderMGListStatusItem item) {
        startActivityForResult(OrderConfirmOrModifyActivity.newStartIntent(getActivity(), Long.valueOf(item.orderListOrderModel.getId()), OrderOperationType.MODIFY),OrderConfirmOrModifyActivity.RC_MODIFY);
    }

    @Override
    public void toDeliveryOrderPage(OrderMGListStatusItem item) {
        startActivityForResult(OrderDeliveryActivity.newStartIntent(getActivity(), Long.valueOf(item.orderListOrderModel.getId()), false, OrderOperationType.DELIVERY),OrderDeliveryActivity.RC_DELIVERY);
    }

    @Override
    public void toReceiptPaymentPage(OrderMGListStatusItem item) {
        // The payment screen needs the logged-in user's id from the UserInfo singleton. It is
        // started on the activity, so no result comes back to this fragment.
        Intent intent= PaymentActivity.newStartIntent(getActivity(),this.orderStatus,item.orderListOrderModel.getId(), UserInfo.getInstance().getUserInfo().getId(),item.orderListOrderModel.getOrderTotalAmount());
        getActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of the three request codes posts the same refresh message with this fragment's
        // status, and only on RESULT_OK; a cancelled result or an unknown code does nothing.
        if(requestCode==OrderConfirmOrModifyActivity.RC_CONFIRM){//确认
            if(resultCode==Activity.RESULT_OK){
                MessageOrderMGRefresh messageOrderMGRefresh= MessageOrderMGRefresh.newInstance(this.orderStatus);
                EventBus.getDefault().post(messageOrderMGRefresh);
            }
        }else if(requestCode==OrderConfirmOrModifyActivity.RC_MODIFY){//修改价格
            if(resultCode==Activity.RESULT_OK){
                MessageOrderMGRefresh messageOrderMGRefresh= MessageOrderMGRefresh.newInstance(this.orderStatus);
                EventBus.getDefault().post(messageOrderMGRefresh);
            }
        }else if(requestCode==OrderDeliveryActivity.RC_DELIVERY){//发货物流
            if(resultCode==Activity.RESULT_OK){
                MessageOrderMGRefresh messageOrderMGRefresh= MessageOrderMGRefresh.newInstance(this.orderStatus);
                EventBus.getDefault().post(messageOrderMGRefresh);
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
    public void showErrorView(ViewStateType viewState) {
        // Only network errors get the dedicated network page; server, unknown and any other state
        // share the generic error page.
        switch (viewState){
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
        // The dialog does not store the order; onActionYes reads the target from the presenter's
        // focused item.
        if(adCancelOrder == null){
            adCancelOrder = new BasicAlertDialog(getActivity());
            adCancelOrder.setMessage("Cancel the Order?");
            adCancelOrder.setActionListener(this);
        }
        // This check keeps a second tap from showing the same dialog again while it is already
        // open.
        if(!adCancelOrder.isShowing()){
            adCancelOrder.show();
        }
    }

    @Override
    public void showDialogOrderDelete(OrderMGListStatusItem itemModel) {
        if(adDeleteOrder == null){
            adDeleteOrder = new BasicAlertDialog(getActivity());
            adDeleteOrder.setMessage("Delete the Order?");
            adDeleteOrder.setActionListener(this);
        }
        if(!adDeleteOrder.isShowing()){
            adDeleteOrder.show();
        }
    }

    @Override
    public void onActionYes(BasicAlertDialog alertDialog) {
        // The match is by reference, so any other dialog that reports to this listener throws.
        if(alertDialog == adCancelOrder){
            presenter.cancelOrder(presenter.getFocusedOrderItem());
        }else if(alertDialog == adDeleteOrder){
            presenter.deleteOrder(presenter.getFocusedOrderItem());
        }else{
            throw new IllegalStateException("Alert dialog error : not found.");
        }
    }

    @Override
    public void onActionNo(BasicAlertDialog alertDialog) {
        // Declining clears the focused item so that it no longer points at the order from the
        // dismissed prompt.
        presenter.setFocusedOrderItem(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRefreshAfterOperation(MessageOrderMGRefresh messageOrderMGViewPagerRefresh){
        // updateAll reloads the whole list; otherwise the presenter receives the message's status
        // and decides how to refresh.
        if(messageOrderMGViewPagerRefresh.updateAll){
            presenter.refreshOrderList();
        }else{
            presenter.onRefreshAfterOperation(messageOrderMGViewPagerRefresh.orderStatusType);
        }

    }


    /**
     * Has the same effect as showEmptyDataView; refreshOrderListSuccess calls it for an empty
     * first page.
     */
    public void showNoDataPage() {
        statusLayoutManager.showEmptyData();
    }

    @Override
    public void onRetry() {
        // Retry from an error page runs the same full refresh as the initial load.
        presenter.onRefresh();
    }

    @Override
    public RxFragment getRxFragment() {
        // Exposes this fragment as the RxLifecycle base class, whose lifecycle events can end Rx
        // subscriptions.
        return this;
    }

    @Override
    public OrderStatusType getOrderStatus() {
        return orderStatus;
    }

    @Override
    public RefreshLoadMoreAdapter getRefreshLoadMoreAdapter() {
        return refreshLoadMoreAdapter;
    }

    @Override
    public void onHideView(View contentView, int type) {

    }

    @Override
    public void onShowView(View contentView, int type) {

    }

    @Override
    public int getContentLayoutId() {
        // This is the outer container; the status manager's content layout,
        // fragment_industry_all_list, is supplied separately.
        return R.layout.fragment_industry_all_container;
    }

}
