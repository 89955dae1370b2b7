/*
 * Shows the seller's warehouses in a vertical list. A tap on a row makes that warehouse the
 * default, and the add button opens the create-warehouse screen. The list data lives in beenList,
 * which the adapter is built over. The presenter is asked for the list in initData and again
 * whenever a warehouse-update event arrives. Results come back through updateWarehouseList and
 * updateDefaultWarehouse, which change beenList in place and then notify the adapter. The empty
 * page is hidden at start and whenever a list arrives, and shown on any error.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.WarehouseListContract;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.di.component.WarehouseListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.presentation.view.adapter.WarehouseManageAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarehouseManageActivity extends BaseActivity<WarehouseListContract.Presenter, WarehouseListComponent> implements WarehouseListContract.View {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.rv_business_times)
    RecyclerView rvWarehouseList;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.page_no_data)
    LinearLayout pageNodata;

    /**
     * The adapter is built on beenList, and the item click handler indexes beenList by adapter
     * position, so rows and list entries must stay in the same order.
     */
    WarehouseManageAdapter adapter;
    List<WarehouseListResultBean.DataListBean> beenList;

    /**
     * A plain explicit intent with no extras, because the screen reads nothing from its caller.
     */
    public static Intent newStartIntent(Context context) {
        return new Intent(context, WarehouseManageActivity.class);
    }

    @Override
    public WarehouseListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent appComponent) {
        // Builds the component from the application, this activity as context, the app-wide
        // component and this activity as the contract view.
        WarehouseListComponent component = WarehouseListComponent.Initializer.init(
                RalsavanApplication.getInstance(),
                this,
                appComponent,
                this);

        return component;
    }

    @Override
    protected void inject(Bundle savedInstanceState, WarehouseListComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_warehouse_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.function_manage_warehouse);
        toolbarLeft.setOnClickListener(v -> {
            finish();
        });
        // Stays hidden until showErrorView reports a failure, and is hidden again by the next
        // successful list.
        pageNodata.setVisibility(View.GONE);
        btnAdd.setOnClickListener(v -> {
            startActivity(new Intent(WarehouseManageActivity.this, CreateWarehouseActivity.class));
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // beenList must exist before the adapter is built on it, and both must exist before the
        // presenter is asked for data, because the result callback fills this list.
        beenList = new ArrayList<>();
        adapter = new WarehouseManageAdapter(this, beenList);
        rvWarehouseList.setLayoutManager(new LinearLayoutManager(this));
        rvWarehouseList.setAdapter(adapter);
        adapter.setOnItemClickLitener(position -> {
            // Sends the id of the tapped row's warehouse, not its position.
            presenter.setAsDefault(beenList.get(position).getId());
        });
        presenter.warehouseList();
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    /**
     * Delivered on the main thread, so the reload it starts can end in view updates; other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(MessageStoreCreateEvents event) {
        if (event.getType() == MessageStoreCreateEvents.TYPE_WAREHOUSE_UPDATE_SUCCESS){
            presenter.warehouseList();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType type) {
        pageNodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateWarehouseList(WarehouseListResultBean resp) {
        // Replaces the whole list rather than appending, so a reload after an update event does
        // not duplicate rows. addAll needs getDataList to return a non-null list.
        beenList.clear();
        beenList.addAll(resp.getDataList());
        pageNodata.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateDefaultWarehouse(int warehouseId) {
        // Clears the flag on every other row marked 1 and sets it on the matching id, leaving one
        // default. Example: ids 3 (default), 5 and 7 with warehouseId 5 leave 3 at 0, 5 at 1 and 7
        // unchanged. If no row has the id, the old default is cleared and none is marked.
        for (WarehouseListResultBean.DataListBean data: beenList) {
            if (data.getIsDefaultWarehouse() == 1 && data.getId() != warehouseId) {
                data.setIsDefaultWarehouse(0);
            }

            if (data.getId() == warehouseId) {
                data.setIsDefaultWarehouse(1);
            }
        }

        adapter.notifyDataSetChanged();
    }
}
