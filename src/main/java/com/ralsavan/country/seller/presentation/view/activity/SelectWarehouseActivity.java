/*
 * Builds the warehouse picker from the intent extras read in initView. initData creates
 * SelectWarehouseAdapter with the message type and the asking row, then asks the presenter for the
 * list. The presenter answers through updateWarehouseList, which marks the rows that match the
 * preset ids before the adapter redraws. showDataView and showErrorView only toggle the no-data
 * page, because this screen turns off BaseActivity's status layout. initView must run before
 * initData, since the adapter is built from the extras and rvWarehouses that initView sets.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.WarehouseListContract;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.di.component.WarehouseListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.presentation.view.adapter.SelectWarehouseAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the seller's warehouses to pick one. The message type says who asked (8/10 a store's
 * default/second warehouse, 13 stock in/out, 15 the warehouse of one goods row, 18/19 the
 * adjustment's input/output warehouse); SelectWarehouseAdapter posts the choice as a
 * MessageStoreCreateEvents and this screen closes when it sees that answer.
 */
public class SelectWarehouseActivity extends BaseActivity<WarehouseListContract.Presenter, WarehouseListComponent>
        implements WarehouseListContract.View {

    /**
     * Intent extra keys. The newStartIntent overloads write them, and initView reads them back
     * with matching defaults.
     */
    public final static String TAG_MESSAGE_TYPE = "TAG_MESSAGE_TYPE";
    public final static String TAG_VIEW_HASH_CODE = "TAG_VIEW_HASH_CODE";
    public final static String TAG_DEFAULT_ID = "TAG_DEFAULT_ID";
    public final static String TAG_SECOND_ID = "TAG_SECOND_ID";

    @Inject
    IWarehouseRemoteDataSource warehouseRemoteDataSource;

    ImageView toolbarLeft;
    TextView toolbarTitle;
    RecyclerView rvWarehouses;
    View pageNoData;

    /**
     * 0 when the launch intent carries no message type.
     */
    int messageType;
    /**
     * 0 unless the overload that takes warehouseViewhashCode was used.
     */
    long warehouseViewhashCode;
    /**
     * The store's current default and second warehouse (message types 8 and 10), or -1.
     */
    int defaultWarehouseId = -1;
    int secondWarehouseId = -1;

    SelectWarehouseAdapter adapter;
    /**
     * Owned here and handed to the adapter by reference, so updateWarehouseList refills it in
     * place and never replaces it.
     */
    List<WarehouseListResultBean.DataListBean> beenList = new ArrayList<>();

    public static Intent newStartIntent(Context context, int messageType) {
        Intent intent = new Intent(context, SelectWarehouseActivity.class);
        intent.putExtra(TAG_MESSAGE_TYPE, messageType);
        return intent;
    }

    /**
     * @param warehouseViewhashCode the warehouse row that asked, echoed back in the answer
     */
    public static Intent newStartIntent(Context context, int messageType, long warehouseViewhashCode) {
        // Builds on the basic intent, so the message type is always present.
        Intent intent = newStartIntent(context, messageType);
        intent.putExtra(TAG_VIEW_HASH_CODE, warehouseViewhashCode);
        return intent;
    }

    /**
     * For a store: the ids of the warehouses it already uses (null when none), to tick them.
     */
    public static Intent newStartIntent(Context context, int messageType, Integer defaultWarehouseId, Integer secondWarehouseId) {
        Intent intent = newStartIntent(context, messageType);
        // A null id is stored as -1. initView uses the same value when the extra is missing, so
        // "no warehouse" looks the same either way.
        intent.putExtra(TAG_DEFAULT_ID, defaultWarehouseId == null ? -1 : defaultWarehouseId);
        intent.putExtra(TAG_SECOND_ID, secondWarehouseId == null ? -1 : secondWarehouseId);
        return intent;
    }

    @Override
    public WarehouseListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return WarehouseListComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, WarehouseListComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_warehouse;
    }

    @Override
    protected boolean isInitStatusLayoutManager() {
        // With no status layout, loading, content and error are shown through page_no_data alone.
        return false;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // null matches isInitStatusLayoutManager returning false.
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarLeft = findViewById(R.id.toolbar_left);
        toolbarTitle = findViewById(R.id.toolbar_title);
        rvWarehouses = findViewById(R.id.rv_warehouses);
        pageNoData = findViewById(R.id.page_no_data);
        toolbarTitle.setText(R.string.select_warehouse);
        toolbarLeft.setOnClickListener(v -> finish());

        // The extras are read here, not in initToolbar, which does nothing. That way they are set
        // before initData hands them to the adapter.
        messageType = getIntent().getIntExtra(TAG_MESSAGE_TYPE, 0);
        warehouseViewhashCode = getIntent().getLongExtra(TAG_VIEW_HASH_CODE, 0);
        defaultWarehouseId = getIntent().getIntExtra(TAG_DEFAULT_ID, -1);
        secondWarehouseId = getIntent().getIntExtra(TAG_SECOND_ID, -1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter receives beenList itself, so later refills need only a notify.
        adapter = new SelectWarehouseAdapter(this, beenList, messageType, warehouseViewhashCode);
        rvWarehouses.setLayoutManager(new LinearLayoutManager(this));
        rvWarehouses.setAdapter(adapter);
        // The result arrives later through updateWarehouseList or showErrorView.
        presenter.warehouseList();
    }

    /**
     * The adapter answers with the asked type, or 9/11 for a store's second/default warehouse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(MessageStoreCreateEvents event) {
        // A request for a store's default or second warehouse closes on its matching _RESULT
        // event. Any request also closes when an event repeats this screen's own type and carries
        // a warehouse. Events of other types are ignored.
        int type = event.getType();
        boolean answer = (messageType == MessageStoreCreateEvents.TYPE_SELECT_DEFAULT_WAREHOUSE
                && type == MessageStoreCreateEvents.TYPE_SELECT_DEFAULT_WAREHOUSE_RESULT)
                || (messageType == MessageStoreCreateEvents.TYPE_SELECT_SECONDE_WAREHOUSE
                && type == MessageStoreCreateEvents.TYPE_SELECT_SECONDE_WAREHOUSE_RESULT)
                || (type == messageType && event.getWarehouseBean() != null);
        if (answer) {
            finish();
        }
    }

    @Override
    public void updateWarehouseList(WarehouseListResultBean result) {
        beenList.clear();
        // A null list counts as empty, so the no-data page shows.
        if (result.getDataList() != null) {
            for (WarehouseListResultBean.DataListBean bean : result.getDataList()) {
                // Both flags are set on every row, to true or to false, so a reused bean loses any
                // old mark. For example, a default id of 4 marks only the row with id 4 as
                // default.
                bean.setAsDefault(bean.getId() == defaultWarehouseId);
                bean.setAsSeconde(bean.getId() == secondWarehouseId);
                beenList.add(bean);
            }
        }
        // Visibility follows the refilled list, so an empty result shows page_no_data even after
        // showDataView has hidden it.
        pageNoData.setVisibility(beenList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateDefaultWarehouse(int id) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showDataView() {
        // Only the no-data page changes. The list keeps whatever rows it already has.
        pageNoData.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {
        // Every error state shows page_no_data, whatever viewStateType is, and rows already in the
        // list stay.
        pageNoData.setVisibility(View.VISIBLE);
    }
}
