/*
 * Shows one order's detail list and lets the user either confirm or modify that order, depending
 * on the operation type passed in when the screen starts. newStartIntent packs an order id and an
 * OrderOperationType, and initView reads them back from saved state or the intent, rejects a
 * negative id, and sets the title and button label from the type. initData asks the presenter for
 * the detail, and the presenter answers through getOrderDetailSuccessfully and the loading,
 * content and error callbacks, which drive the status layout. The button passes the action to the
 * presenter, and its success callback returns RESULT_OK to the caller, while the back arrow
 * returns RESULT_CANCELED.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderOperationType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtBuyerSupplierInfoForEditModel;
import com.ralsavan.country.seller.di.component.OrderConfirmOrModifyComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.OrderConfirmModifyListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtSupplierBuyerInfoForEditDelegate;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class OrderConfirmOrModifyActivity extends BaseActivity<OrderConfirmOrModifyContract.Presenter, OrderConfirmOrModifyComponent>
        implements OrderConfirmOrModifyContract.View
        , OnRetryListener
        , OnShowHideViewListener
        , OrderAdtSupplierBuyerInfoForEditDelegate.OnOptionListener {

    /**
     * Key for the order id, used both as the intent extra and in the Bundle written by
     * onSaveInstanceState.
     */
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    /**
     * Key for the operation type, stored as a Serializable in both the intent and the saved state.
     */
    private static final String TAG_ORDER_OPT_TYPE = "TAG_ORDER_OPT_TYPE";
    public static final int RC_MODIFY = 887;
    public static final int RC_CONFIRM = 888;

    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;
    @BindView(R.id.bt_confirm_modify)
    Button btConfirmModify;

    /**
     * Boxed Long set in initView; onSaveInstanceState unboxes it, so it must be set before state
     * is saved.
     */
    private Long orderId;
    private OrderOperationType orderOptType;
    /**
     * Stays null until the first successful detail load creates it, so getConfirmModifyListAdapter
     * returns null before then.
     */
    private OrderConfirmModifyListAdapter confirmModifyListAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;

    /**
     * The second argument is stored under the order-id key and is what initView reads back as
     * orderId; the type must be CONFIRM or MODIFY, or initView throws.
     */
    public static Intent newStartIntent(Context context, Long userId, OrderOperationType orderOpType) {
        Intent intent = new Intent(context, OrderConfirmOrModifyActivity.class);
        intent.putExtra(TAG_ORDER_ID, userId);
        intent.putExtra(TAG_ORDER_OPT_TYPE, orderOpType);
        return intent;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content with the content layout and passes this activity twice, once for
        // each listener role it implements, so retry taps on an error view reach onRetry.
        return StatusLayoutUtils.getDefautlStatusLayoutManager(
                (ViewGroup) findViewById(R.id.fl_main_content),
                R.layout.activity_order_confirm_modify_content,
                this,
                this);
    }

    @Override
    public OrderConfirmOrModifyComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the DI component from the application instance, the app-level component and this
        // activity, which fills two argument positions.
        return OrderConfirmOrModifyComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(OrderConfirmOrModifyActivity.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, OrderConfirmOrModifyComponent component) {
        // Fills this activity's injected members, and per the members injector that includes the
        // presenter, so presenter is null until this runs.
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The left icon is wired by hand rather than through @OnClick, and tapping it runs
        // onTitleBack.
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        // RESULT_CANCELED lets the starting screen tell a backed-out visit from a completed one,
        // which confirmOrModifyOrderSuccesssfully marks with RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Restored state takes priority so a recreated activity keeps the values it was running
        // with; Bundle.getLong gives 0 for a missing key, while the intent path defaults to -1.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            orderOptType = (OrderOperationType) savedInstanceState.getSerializable(TAG_ORDER_OPT_TYPE);

        } else {
            orderId = getIntent().getLongExtra(TAG_ORDER_ID, -1);
            orderOptType = (OrderOperationType) getIntent().getSerializableExtra(TAG_ORDER_OPT_TYPE);
        }
        // Only the intent path can reach this with -1: an intent built without the order-id extra
        // gives orderId -1, and the screen stops here instead of loading a nonexistent order.
        if (orderId < 0L) {
            throw new IllegalArgumentException("Order id error : " + orderId);
        }
        // A null type from a missing extra makes this switch throw NullPointerException; any value
        // other than CONFIRM or MODIFY throws IllegalArgumentException.
        switch (orderOptType) {
            case CONFIRM:
                toolbarTitle.setText("Confirm");
                btConfirmModify.setText("Confirm");
                break;
            case MODIFY:
                toolbarTitle.setText("Modify");
                btConfirmModify.setText("Modify");
                break;
            default:
                throw new IllegalArgumentException("Order type error.");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Persists exactly the two values initView needs on recreation under the same keys it
        // reads.
        outState.putLong(TAG_ORDER_ID, orderId);
        outState.putSerializable(TAG_ORDER_OPT_TYPE, orderOptType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Depends on orderId already having been set by initView.
        presenter.getOrderDetail2(orderId);
    }

    @Override
    public void getOrderDetailSuccessfully(List<BaseAdapterItem> itemList) {
        // The first result creates the adapter and attaches it with a vertical
        // LinearLayoutManager; later results reuse it, swap the items and call
        // notifyDataSetChanged so the whole list redraws.
        if (confirmModifyListAdapter == null) {
            confirmModifyListAdapter = new OrderConfirmModifyListAdapter(this);
            confirmModifyListAdapter.setItems(itemList);
            rvOrderItems.setLayoutManager(new LinearLayoutManager(this));
            rvOrderItems.setAdapter(confirmModifyListAdapter);
        } else {
            confirmModifyListAdapter.setItems(itemList);
            confirmModifyListAdapter.notifyDataSetChanged();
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
    public void showErrorView(ViewStateType stateType) {
        // STATE_ERROR_NET and any unlisted state show the network-error view, while
        // STATE_ERROR_SERVER and STATE_ERROE_UNKNOW share the generic error view; for example a
        // server error reaches showError.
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
    public void confirmOrModifyOrderSuccesssfully() {
        // The result is set before finish so it reaches the starting activity; the toast text
        // follows orderOptType, and a type outside both cases gets no toast but still finishes.
        setResult(Activity.RESULT_OK);
        switch (orderOptType) {
            case CONFIRM:
                ToastUtils.show("Confirm order successfully.");
                break;
            case MODIFY:
                ToastUtils.show("Modify order successfully.");
                break;
        }
        finish();
    }

    /**
     * Mail to the order's buyer, as from the order detail.
     */
    @Override
    public void onMail(OrderAdtBuyerSupplierInfoForEditModel itemModel) {
        // The order's user name goes into supplierUserName and its user id, turned into a String
        // by concatenation, into supplierId, so the contact screen addresses the order's user.
        Intent intent = new Intent(this, SimpleContactSupplierActivity.class);
        intent.putExtra("supplierUserName", itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getUserName());
        intent.putExtra("companyName", "");
        intent.putExtra("supplierId", "" + itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getUserId());
        startActivity(intent);
    }

    /**
     * Chat with the order's buyer, as from the order detail.
     */
    @Override
    public void onChat(OrderAdtBuyerSupplierInfoForEditModel itemModel) {
        Intent intent = new Intent(this, ChatActivity.class);
        Bundle bundle = new Bundle();
        // The order's user id is passed as a String under msgOwn inside a Bundle rather than as a
        // direct extra.
        bundle.putSerializable("msgOwn", "" + itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getUserId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onRetry() {
        // Reloads the detail for the same order id when the user taps retry on an error view,
        // through presenter.getOrderDetail.
        presenter.getOrderDetail(orderId);
    }

    @OnClick(R.id.bt_confirm_modify)
    public void onViewClicked() {
        // Passes no arguments; the order id, type, adapter and button are exposed to the contract
        // only through the getters below.
        presenter.confirmOrModifyOrder();
    }

    @Override
    protected int getContentLayoutId() {
        // The outer container; the status layout manager places
        // activity_order_confirm_modify_content inside its fl_main_content.
        return R.layout.activity_order_confirm_modify_container;
    }

    @Override
    public RxAppCompatActivity getRxAppCompatActivity() {
        // Hands this activity to the contract as the RxAppCompatActivity whose lifecycle
        // rxlifecycle can bind streams to.
        return this;
    }

    @Override
    public Long getOrderId() {
        return orderId;
    }

    @Override
    public OrderConfirmModifyListAdapter getConfirmModifyListAdapter() {
        return confirmModifyListAdapter;
    }

    @Override
    public OrderOperationType getOrderOptType() {
        return orderOptType;
    }

    @Override
    public Button getBtConfirmModify() {
        // Exposes the button itself, not just its label, so the contract can act on the view
        // directly.
        return btConfirmModify;
    }
}
