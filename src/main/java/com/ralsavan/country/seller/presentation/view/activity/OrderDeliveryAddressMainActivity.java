/*
 * Hosts the delivery-address screens in one activity, switching fragments held by a
 * FragmentNavigator instead of starting new activities. The start intents encode an address type
 * of 0, 1 or 2 and optionally a supplier id or the current user id. initView reads these from
 * saved state or the intent and, only on a fresh start, picks the first fragment. The to… methods
 * of the View contract then move the navigator to positions 0, 3, 1 and 2, and the getters expose
 * the type and supplier id read at start.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderDeliveryAddressMainContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseToolbarCompatActivity;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryAddressMainPresenter;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.OrderDeliveryAddressMainAdapter;
import com.aspsine.fragmentnavigator.FragmentNavigator;

public class OrderDeliveryAddressMainActivity extends BaseToolbarCompatActivity<OrderDeliveryAddressMainPresenter>
        implements  OrderDeliveryAddressMainContract.View {

    private OrderDeliveryAddressMainAdapter mAdapter;
    /**
     * Address type: 0 from the home-delivery factory, 1 from the self-pick factories, 2 from the
     * management factory; it is saved and restored with the other state.
     */
    private int typeAddress=0;
    /**
     * This is static, so it is shared by every instance and outlives this activity. It is set when
     * the activity starts fresh and again when state is restored.
     */
    public static long nowUserId;
    @BindView(R.id.fl_fragment_container)
    FrameLayout flFragmentContainer;

    /**
     * Returns null until initNavigator has run.
     */
    public OrderDeliveryAddressMainAdapter getmAdapter() {
        return mAdapter;
    }

    /**
     * Type 2 with neither id, so initView defaults both supplierUserId and nowUserId to -1.
     */
    public static Intent newHomeDeliveryManagementStartIntent(Context context) {
        Intent intent = new Intent(context, OrderDeliveryAddressMainActivity.class);
        intent.putExtra("tag_address_type", 2);
        return intent;
    }

    /**
     * Type 0, and the only factory that carries a current user id.
     */
    public static Intent newHomeDeliveryStartIntent(Context context, long nowUserId) {
        Intent intent = new Intent(context, OrderDeliveryAddressMainActivity.class);
        intent.putExtra("tag_address_type", 0);
        intent.putExtra("tag_now_user_id", nowUserId);
        return intent;
    }

    /**
     * Type 1 without a supplier, so supplierUserId becomes -1; the overload below adds one.
     */
    public static Intent newSelfPickStartIntent(Context context) {
        Intent intent = new Intent(context, OrderDeliveryAddressMainActivity.class);
        intent.putExtra("tag_address_type", 1);
        return intent;
    }

    public static Intent newSelfPickStartIntent(Context context, long supplierUserId) {
        Intent intent = new Intent(context, OrderDeliveryAddressMainActivity.class);
        intent.putExtra("tag_address_type", 1);
        intent.putExtra("tag_supplier_id", supplierUserId);
        return intent;
    }

    @Override
    protected String getLoggerTag() {
        return OrderDeliveryAddressMainActivity.class.getSimpleName();
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        mAdapter = new OrderDeliveryAddressMainAdapter();
        // initView relies on mNavigator being built here, since its fresh-start branch calls
        // showFragment on it.
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), mAdapter, R.id.fl_fragment_container);
        mNavigator.setDefaultPosition(0);
        mNavigator.onCreate(savedInstanceState);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        if(savedInstanceState!=null){
            // The restore branch shows no fragment itself; only the fresh-start branch picks one.
            // The cast unboxes the stored Integer, which onSaveInstanceState always writes.
            typeAddress = (int) savedInstanceState.get("tag_address_type");
            supplierUserId =   savedInstanceState.getLong("tag_supplier_id");
            nowUserId = savedInstanceState.getLong("tag_now_user_id", -1);
        }else {
            // Example: newSelfPickStartIntent(context) gives type 1 with no ids, so supplierUserId
            // and nowUserId are both -1 and position 3 is shown; a type other than 0, 1 or 2 shows
            // nothing here.
            typeAddress = getIntent().getIntExtra("tag_address_type",0);
            supplierUserId = getIntent().getLongExtra("tag_supplier_id", -1);
            nowUserId = getIntent().getLongExtra("tag_now_user_id", -1);
            if(typeAddress==0){// 首页配送地址
                mNavigator.showFragment(mNavigator.getCurrentPosition(), true);
            }else if(typeAddress==1){// 自提点
                mNavigator.showFragment(3, true);
            }else if(typeAddress==2){// 配送地址列表页面
                mNavigator.showFragment(mNavigator.getCurrentPosition(), true);
            }
        }
        // These toolbar views are looked up by hand rather than bound by ButterKnife, and
        // toolbarRight is cast to TextView.
        toolbarLeft = (ImageView) findViewById(R.id.toolbar_left);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRight = (TextView) findViewById(R.id.toolbar_right);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left icon just finishes, without going through onTitleBack, which is empty.
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match the intent extras, so initView reads both sources with the same names.
        outState.putInt("tag_address_type",typeAddress);
        outState.putLong("tag_supplier_id", supplierUserId);
        outState.putLong("tag_now_user_id", nowUserId);
    }

    @Override
    public void onTitleBack(View v) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void initPresenter(OrderDeliveryAddressMainPresenter persenter) {
        // The passed presenter is ignored; a new one is built with this activity in both argument
        // positions, and setPresenter below does nothing.
        mPresenter = new OrderDeliveryAddressMainPresenter(this,this);
    }

    @Override
    public void setPresenter(OrderDeliveryAddressMainPresenter persenter) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void toAddressListHomeDeliveryFragment() {
        // invalidateOptionsMenu makes the framework rebuild the options menu, so it can change to
        // match the fragment about to be shown; each to… method does this before switching.
        invalidateOptionsMenu();
        mNavigator.showFragment(0, true);
    }

    @Override
    public void toAddressListSelfPickFragment() {
        invalidateOptionsMenu();
        // Position 3 is the same fragment initView shows for type 1.
        mNavigator.showFragment(3, true);
    }

    @Override
    public void toAddressAddFragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(1, true);
    }

    @Override
    public void toAddressEditFragment() {
        invalidateOptionsMenu();
        mNavigator.showFragment(2, true);
    }

    @Override
    public ApplicationUseCase getApplicationUseCase() {
        return null;
    }

    ImageView toolbarLeft;
    TextView toolbarTitle;
    TextView toolbarRight;
    /**
     * Set in initView and saved with the other state; -1 when the intent carries no supplier id.
     */
    long supplierUserId;
    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_order_address_main;
    }

    @Override
    public int getTypeAddress() {
        // These getters return the values initView read, so they are valid only after it has run.
        return typeAddress;
    }

    @Override
    public long getSupplierUserId() {
        return supplierUserId;
    }
}
