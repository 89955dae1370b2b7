/*
 * Shows the shared static selection ConstSelectedProducts.dataListEntities, where rows can be
 * edited or removed. The adapter is handed that static list itself, and a summary line shows the
 * row count and the total. Refreshes come only through MessageCreateOrdersEvents on the bus. A
 * list change redraws the rows and the summary, while a count-or-amount change redraws only the
 * summary. Done and toolbar back both just finish, because the selection already lives in the
 * static list.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectedProductsContract;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.di.component.SelectedProductsComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.presentation.view.adapter.SelectedProductsAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The products picked so far for a cash-spot / appointment order ({@link ConstSelectedProducts}),
 * where their quantities can be changed or lines removed. Opened from the product picker's
 * "selected" count.
 */
public class SelectedProductsActivity extends BaseActivity<SelectedProductsContract.Presenter, SelectedProductsComponent>
        implements SelectedProductsContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rv_selected_goods)
    RecyclerView rvSelectedGoods;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * Created in initView over the static selection. onReceiveEvents calls notifyDataSetChanged on
     * it when the rows change.
     */
    SelectedProductsAdapter adapter;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, SelectedProductsActivity.class);
    }

    @Override
    public SelectedProductsComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return SelectedProductsComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, SelectedProductsComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_selected_products;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // No status layout is used, so the three view-state callbacks at the end are empty.
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbar.setTitle("");
        tvTitleText.setText(R.string.selected_products_tx);
        setSupportActionBar(toolbar);
        // The navigation icon ends up in onTitleBack, the same single finish as the Done view.
        toolbar.setNavigationOnClickListener(v -> onTitleBack());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new SelectedProductsAdapter(this, ConstSelectedProducts.dataListEntities);
        rvSelectedGoods.setLayoutManager(new LinearLayoutManager(this));
        rvSelectedGoods.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The summary is drawn once at start; after that it changes only through bus events.
        updateSelected();
    }

    private void updateSelected() {
        // The first line counts rows, not units: two rows of five units each show "2 items". The
        // second line is the total from getTotalAmount, turned into a string, rounded by
        // getRoundHalf and followed by the country currency unit.
        tvSelected.setText(ConstSelectedProducts.dataListEntities.size() + " items" + "\n"
                + BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + "") + " "
                + SharedPreferencesUtils.getCurrentCountryUnit());
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the view calls inside are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvents(MessageCreateOrdersEvents event) {
        switch (event.getType()) {
            // Rows were added or removed, so every row is rebound before the summary is rewritten.
            case MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_LIST:
                adapter.notifyDataSetChanged();
                updateSelected();
                break;
            // Only a quantity or amount changed, so the rows stay bound and only the summary text
            // is rebuilt.
            case MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_PRODUCTS_NUM_AND_AMOUNT:
                updateSelected();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_done)
    public void onClick() {
        // Nothing needs saving here, because edits are already in the static list that the picker
        // screens read.
        finish();
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
    }

    @Override
    public void showLoading() {
    }
}
