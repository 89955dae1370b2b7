/*
 * Shows one order's details as a list and offers action buttons (cancel, confirm, modify,
 * delivery, receipt), with the visible set chosen from the order's status and its payment and
 * shipping flags. initView reads the order id and status from saved state or the start intent,
 * then builds a throttled click stream for each button. The presenter reads these streams through
 * the getters at the end of the class, and onResume calls presenter.initOrderOptionsEvent each
 * time, because every stream ends at the pause event. The presenter answers through the view
 * methods: list updates, button visibility, the confirmation dialogs and the navigation to the
 * confirm, modify and delivery screens. After a successful action the activity finishes and posts
 * a MessageOrderMGRefresh on the EventBus so order lists can reload.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.MessageOrderMGRefresh;
import com.ralsavan.country.seller.common.types.OrderOperationType;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderDetailContract;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessagePaymentEvents;
import com.ralsavan.country.seller.di.component.OrderDetailComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.presentation.view.adapter.OrderAdtDetailListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity<OrderDetailContract.Presenter, OrderDetailComponent> implements OrderDetailContract.View, OnRetryListener, OnShowHideViewListener, BasicAlertDialog.OnActionListener {

    /**
     * Click streams for the action buttons. They are built once in initView and handed to the
     * presenter by the getters below. Each stream completes when the activity pauses and lets
     * through at most one click per 200 ms window.
     */
    Observable<Unit> cancelObservable;
    Observable<Unit> deleteObservable;
    Observable<Unit> confirmObservable;
    Observable<Unit> deliveryObservable;
    Observable<Unit> btReceiptObservable;
    Observable<Unit> modifyObservable;

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.al_app_bar_layout)
    AppBarLayout alAppBarLayout;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.cl_main_content_layout)
    CoordinatorLayout clMainContentLayout;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_delete)
    Button btDelete;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bt_modify)
    Button btModify;
    @BindView(R.id.bt_delivery)
    Button btDelivery;
    @BindView(R.id.rv_order_detail_items)
    RecyclerView rvOrderDetailItems;
    @BindView(R.id.bt_receipt)
    Button btReceipt;
    @BindView(R.id.ll_order_options)
    LinearLayout llOrderOptions;

    /**
     * Set in initView from saved state or the intent; it is -1 when the intent has no id extra.
     * onSaveInstanceState writes it back.
     */
    private Long orderId;
    /**
     * These keys name both the intent extras and the saved-state entries, so newStartIntent,
     * initView and onSaveInstanceState must use the same pair.
     */
    private final static String TAG_ORDER_ID = "TAG_ORDER_ID";
    private final static String TAG_ORDER_STATUS_TYPE = "TAG_ORDER_STATUS_TYPE";

    /**
     * The status the caller passed in, not the one loaded from the server; it picks which list to
     * refresh after confirm, modify or delivery. initOrderOptions declares a local String of the
     * same name and does not read this field.
     */
    private OrderStatusType orderStatus;
    /**
     * Created on the first list delivery and reused afterwards; it stays null until then.
     */
    private OrderAdtDetailListAdapter orderAdtDetailListAdapter;

    /**
     * Each dialog is built on first use and kept. onActionYes tells them apart by reference, so
     * each field must keep pointing at the instance that was shown.
     */
    private BasicAlertDialog adCancelOrder;
    private BasicAlertDialog adDeleteOrder;

    /**
     * The id is stored as a Long extra and the status as a Serializable enum, matching the
     * getLongExtra and getSerializableExtra reads in initView.
     */
    public static Intent newStartIntent(Context context, Long orderId, OrderStatusType orderStatusType) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_ORDER_STATUS_TYPE, orderStatusType);
        return intent;
    }


    /**
     * Wraps fl_main_content so it can switch among loading, content and error views, inflating
     * activity_order_detail_content as the content. This activity is passed as the retry listener
     * and as the show/hide listener; showLoading, showDataView and showErrorView drive the
     * returned manager.
     */
    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {

        StatusLayoutManager statusLayoutManager = StatusLayoutUtils.getDefautlStatusLayoutManager(
                (ViewGroup) findViewById(R.id.fl_main_content),
                R.layout.activity_order_detail_content,
                this,
                this
        );

        return statusLayoutManager;
    }

    /**
     * Builds this screen's component from the application instance, this activity and the app-wide
     * component; inject then uses it to fill the fields, the presenter included.
     */
    @Override
    public OrderDetailComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return OrderDetailComponent.Initializer.init(RalsavanApplication.getInstance(),
                this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, OrderDetailComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * The left toolbar icon goes through onTitleBack, which simply finishes the activity.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarTitle.setText("Order Detail");
        toolbarLeft.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Saved state takes priority, so a recreated activity keeps the values from
        // onSaveInstanceState rather than rereading the intent.
        if (savedInstanceState != null) {

            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS_TYPE);
        } else {

            // With no id extra the default -1 is used, and initData passes it unchanged to the
            // presenter.
            orderId = getIntent().getLongExtra(TAG_ORDER_ID, -1L);
            orderStatus = (OrderStatusType) getIntent().getSerializableExtra(TAG_ORDER_STATUS_TYPE);
        }

        // throttleFirst lets the first click through and drops the rest for 200 ms; taps at 0 ms
        // and 150 ms fire once, and a tap at 250 ms fires again. bindUntilEvent(PAUSE) completes
        // the stream at pause, so anything subscribed to it stops receiving clicks.
        cancelObservable = RxView.clicks(btCancel).compose(bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(
                200L,
                TimeUnit.MILLISECONDS
        );

        deleteObservable = RxView.clicks(btDelete).compose(bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(
                200L,
                TimeUnit.MILLISECONDS
        );

        modifyObservable = RxView.clicks(btModify).compose(bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(
                200L,
                TimeUnit.MILLISECONDS
        );

        confirmObservable = RxView.clicks(btConfirm).compose(bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(
                200L,
                TimeUnit.MILLISECONDS
        );

        deliveryObservable = RxView.clicks(btDelivery).compose(bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(
                200L,
                TimeUnit.MILLISECONDS
        );

        btReceiptObservable = RxView.clicks(btReceipt).compose(bindUntilEvent(ActivityEvent.PAUSE)).throttleFirst(
                200L,
                TimeUnit.MILLISECONDS
        );
    }

    /**
     * The click streams have ended by the time the activity resumes from a pause, so the presenter
     * is asked on every resume to set up the button handling again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.initOrderOptionsEvent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Stores exactly the two values that initView reads back when savedInstanceState is
        // non-null.
        outState.putLong(TAG_ORDER_ID, orderId);
        outState.putSerializable(TAG_ORDER_STATUS_TYPE, orderStatus);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Uses the id chosen in initView, which can be -1 when the intent carried none.
        presenter.getOrderDetail(orderId);
    }


    /**
     * Picks the visible buttons from the server's status string, trimmed before it is compared
     * with the OrderStatusType strings. A status that matches no branch leaves every button as it
     * was.
     */
    @Override
    public void initOrderOptions(OrderDetailsResultModel orderDetailsResultModel) {

        String orderStatus = orderDetailsResultModel.getOrder().getOrderStatus().trim();
        // While the order awaits confirmation, only cancel and confirm are offered.
        if (OrderStatusType.CONFIRMING.getOrderStatus().equals(orderStatus)) {

            btCancel.setVisibility(View.VISIBLE);
            btConfirm.setVisibility(View.VISIBLE);
            btModify.setVisibility(View.GONE);;
            btDelete.setVisibility(View.GONE);
            btDelivery.setVisibility(View.GONE);
            btReceipt.setVisibility(View.GONE);
        } else if (
            OrderStatusType.CONFIRMING.getOrderStatus().equals(orderStatus) ||
            OrderStatusType.PENDING_PAYMENT.getOrderStatus().equals(orderStatus) ||
            OrderStatusType.PENDING_DELIVERY.getOrderStatus().equals(orderStatus)
        ) {
            // All buttons are hidden first; modify, delivery and receipt are then switched back on
            // according to the payment and shipping flags.
            btCancel.setVisibility(View.GONE);
            btConfirm.setVisibility(View.GONE);
            btModify.setVisibility(View.GONE);;
            btDelete.setVisibility(View.GONE);
            btDelivery.setVisibility(View.GONE);
            btReceipt.setVisibility(View.GONE);

            btModify.setVisibility(View.VISIBLE);
            // Modify shows only while both the payment and the shipping status are 0. For example,
            // payment 0 with shipping 1 hides it.
            if (orderDetailsResultModel.getOrder().getPaymentStatus() == 0 && orderDetailsResultModel.getOrder().getShippingStatus() == 0) {
                btModify.setVisibility(View.VISIBLE);
            } else {
                btModify.setVisibility(View.GONE);
            }

            // Delivery shows for shipping status 0 or 2 and is hidden for any other value, such as
            // 1.
            if (orderDetailsResultModel.getOrder().getShippingStatus() == 0 || orderDetailsResultModel.getOrder().getShippingStatus() == 2) {
                btDelivery.setVisibility(View.VISIBLE);
            } else {
                btDelivery.setVisibility(View.GONE);
            }

            // Receipt uses the same rule on the payment status: it shows for 0 or 2 and hides
            // otherwise.
            if (orderDetailsResultModel.getOrder().getPaymentStatus() == 0 || orderDetailsResultModel.getOrder().getPaymentStatus() == 2) {
                btReceipt.setVisibility(View.VISIBLE);
            } else {
                btReceipt.setVisibility(View.GONE);
            }
        } else if (OrderStatusType.COMPLETED.getOrderStatus().equals(orderStatus)) {
            // A completed order offers no action.
            btCancel.setVisibility(View.GONE);
            btConfirm.setVisibility(View.GONE);
            btModify.setVisibility(View.GONE);;
            btDelete.setVisibility(View.GONE);
            btDelivery.setVisibility(View.GONE);
            btReceipt.setVisibility(View.GONE);
        } else if (OrderStatusType.CANCELLED.getOrderStatus().equals(orderStatus)) {
            // A cancelled order offers no action either.
            btCancel.setVisibility(View.GONE);
            btConfirm.setVisibility(View.GONE);
            btModify.setVisibility(View.GONE);;
            btDelete.setVisibility(View.GONE);
            btDelivery.setVisibility(View.GONE);
            btReceipt.setVisibility(View.GONE);
        }
    }

    /**
     * The first call creates the adapter with the presenter, sets a vertical linear layout manager
     * and attaches it. Later calls replace the items and redraw the whole list.
     */
    @Override
    public void getOrderDetailSuccessfully(List<BaseAdapterItem> adapterModels) {

        if (orderAdtDetailListAdapter == null) {
            orderAdtDetailListAdapter = new OrderAdtDetailListAdapter(getLayoutInflater(), presenter);
            orderAdtDetailListAdapter.setItems(adapterModels);
            rvOrderDetailItems.setLayoutManager(new LinearLayoutManager(this));
            rvOrderDetailItems.setAdapter(orderAdtDetailListAdapter);
        } else {

            orderAdtDetailListAdapter.setItems(adapterModels);
            orderAdtDetailListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the same create-or-refresh path as getOrderDetailSuccessfully, so either method can be
     * the first to deliver data.
     */
    @Override
    public void updateOrderData(List<BaseAdapterItem> adapterModels) {

        if (orderAdtDetailListAdapter == null) {
            orderAdtDetailListAdapter = new OrderAdtDetailListAdapter(getLayoutInflater(), presenter);
            orderAdtDetailListAdapter.setItems(adapterModels);
            rvOrderDetailItems.setLayoutManager(new LinearLayoutManager(this));
            rvOrderDetailItems.setAdapter(orderAdtDetailListAdapter);
        } else {

            orderAdtDetailListAdapter.setItems(adapterModels);
            orderAdtDetailListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDialogOrderCancel() {

        // The dialog is built once and reused, with this activity receiving its Yes and No
        // actions.
        if (adCancelOrder == null) {
            adCancelOrder = new BasicAlertDialog(this);
            adCancelOrder.setMessage("Cancel the Order?");
            adCancelOrder.setActionListener(this);
        }

        // Guards against a second request calling show while the dialog is already open.
        if (!adCancelOrder.isShowing()) {
            adCancelOrder.show();
        }
    }

    /**
     * Same lazy build and single-show handling as showDialogOrderCancel, for the delete prompt.
     */
    @Override
    public void showDialogOrderDelete() {

        if (adDeleteOrder == null) {
            adDeleteOrder = new BasicAlertDialog(this);
            adDeleteOrder.setMessage("Delete the Order?");
            adDeleteOrder.setActionListener(this);
        }

        if (!adDeleteOrder.isShowing()) {
            adDeleteOrder.show();
        }
    }

    @Override
    public void onActionYes(BasicAlertDialog basicAlertDialog) {

        // Reference comparison matches the confirmed dialog to its action. Any other dialog
        // reporting here throws IllegalStateException.
        if (basicAlertDialog == adCancelOrder) {
            presenter.cancelOrder();
        } else if (basicAlertDialog == adDeleteOrder) {
            presenter.deleteOrder();
        } else {
            throw new IllegalStateException("Alert dialog error : not found.");
        }
    }

    /**
     * Declining leaves the order unchanged, and nothing else happens.
     */
    @Override
    public void onActionNo(BasicAlertDialog basicAlertDialog) {
    }



    @Override
    public void cancelOrderSuccessfully() {
        // finish only asks for the activity to close, so the refresh below is still posted in this
        // call. The message targets the ALL list with the flag set to true.
        finish();

        MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(OrderStatusType.ALL, true);
        EventBus.getDefault().post(messageOrderMGRefresh);
    }

    @Override
    public void deleteOrderSuccessfully() {
        // Same close-then-refresh sequence as cancelOrderSuccessfully, also for the ALL list.
        finish();

        MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(OrderStatusType.ALL, true);
        EventBus.getDefault().post(messageOrderMGRefresh);
    }

    /**
     * Runs on the main thread for every MessagePaymentEvents delivered to this subscriber and
     * closes the screen whatever the message holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagePaymentEvents(MessagePaymentEvents messagePaymentEvents) {
        finish();
    }

    @Override
    public void toConfirmOrderPage(Long orderId) {
        // The request code lets onActivityResult tell a confirm reply apart from a modify or
        // delivery reply.
        startActivityForResult(OrderConfirmOrModifyActivity.newStartIntent(this, orderId, OrderOperationType.CONFIRM), OrderConfirmOrModifyActivity.RC_CONFIRM);
    }

    @Override
    public void toModifyOrderPage(Long orderId) {
        startActivityForResult(OrderConfirmOrModifyActivity.newStartIntent(this, orderId, OrderOperationType.MODIFY), OrderConfirmOrModifyActivity.RC_MODIFY);
    }

    @Override
    public void toDeliveryOrderPage(Long orderId) {

        // Opens the delivery screen for this order in DELIVERY mode, passing false as its flag.
        startActivityForResult(OrderDeliveryActivity.newStartIntent(this, orderId, false, OrderOperationType.DELIVERY), OrderDeliveryActivity.RC_DELIVERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For each of the three request codes, only RESULT_OK closes this screen and posts a
        // refresh for orderStatus. Unlike cancel and delete, this refreshes the caller's status
        // list, not ALL. A cancelled result leaves the screen open.
        if (requestCode == OrderConfirmOrModifyActivity.RC_CONFIRM) {

            if (resultCode == RESULT_OK) {
                finish();
                MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(messageOrderMGRefresh);
            }
        } else if (requestCode == OrderConfirmOrModifyActivity.RC_MODIFY) {

            if (resultCode == RESULT_OK) {
                finish();
                MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(orderStatus);
                EventBus.getDefault().post(messageOrderMGRefresh);
            }
        } else if (requestCode == OrderDeliveryActivity.RC_DELIVERY) {
            if (resultCode == RESULT_OK) {
                finish();
                MessageOrderMGRefresh messageOrderMGRefresh = MessageOrderMGRefresh.newInstance(orderStatus);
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
    public void showErrorView(ViewStateType viewState) {

        // A network error shows the network-error view, and server or unknown errors show the
        // generic error view. Any other state falls back to the network-error view.
        switch (viewState) {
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

    /**
     * Retry taps from the status layout have no effect on this screen.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void onShowView(View view, int id) {

    }
    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public Long getOrderId() {
        return orderId;
    }

    @Override
    public OrderAdtDetailListAdapter getOrderAdtDetailListAdapter() {
        return orderAdtDetailListAdapter;
    }

    @Override
    public Observable<Unit> getCancelObservable() {
        return cancelObservable;
    }

    @Override
    public Observable<Unit> getDeleteObservable() {
        return deleteObservable;
    }

    @Override
    public Observable<Unit> getModifyObservable() {
        return modifyObservable;
    }

    @Override
    public Observable<Unit> getConfirmObservable() {
        return confirmObservable;
    }

    @Override
    public Observable<Unit> getDeliveryObservable() {
        return deliveryObservable;
    }

    @Override
    public Observable<Unit> getBtReceiptObservable() {
        return btReceiptObservable;
    }

    @Override
    public OrderStatusType getOrderStatus() {
        return orderStatus;
    }
}
