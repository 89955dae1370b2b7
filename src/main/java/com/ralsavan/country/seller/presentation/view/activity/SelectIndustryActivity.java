/*
 * Hosts a tabbed order list: a ViewPager fed by SelectIndustryNavigationAdapter and linked to a
 * TabLayout, opened on the page for an OrderStatusType. On a fresh launch the status comes from
 * the start intent. After recreation it comes from the saved Bundle, together with the order-count
 * model and the category list, which onSaveInstanceState writes under the same keys. initView
 * hands the status to the presenter's initCatPop before building the pager. Among the
 * view-contract callbacks, initCatPopup keeps the category list and updateOrderCount relabels six
 * tabs with their counts. Both back paths ask the presenter first whether it consumes the back
 * press.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectIndustryContract;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.di.component.SelectIndustryComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.presentation.view.adapter.OrderCatPopupListAdapter;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.SelectIndustryNavigationAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectIndustryActivity
        extends BaseActivity<SelectIndustryContract.Presenter, SelectIndustryComponent>
        implements SelectIndustryContract.View{
    LinearLayout llTitleContainer;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_uncompleted_status)
    LinearLayout llUncompletedStatus;
    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;
    @BindView(R.id.cl_main_content_layout)
    CoordinatorLayout clMainContentLayout;
    SelectIndustryNavigationAdapter navigationAdapter;


    //订单的状态
    private OrderStatusType orderStatus;
    //保存订单数量的对象
    private OrderListAllStateCountModel stateCountMode;
    //保存订单的分类
    private ArrayList<OrderCatModel> orderCatModels;

    /**
     * TAG_ORDER_STATUS names both the intent extra and the saved-state entry, so one key serves
     * both the first launch and recreation.
     */
    private static final String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";
    private static final String TAG_ORDER_COUNT = "TAG_ORDER_COUNT";
    private static final String TAG_ORDER_CAT_LIST = "TAG_ORDER_CAT_LIST";

    /**
     * The status travels as a Serializable extra that initView reads back on first launch;
     * orderStatusType must be non-null, because initView dereferences it through getPosition.
     */
    public static Intent newStartIntentWithStatus(Context context, OrderStatusType orderStatusType) {
        Intent intent = new Intent(context, SelectIndustryActivity.class);
        intent.putExtra(TAG_ORDER_STATUS, orderStatusType);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_industry;
    }

    @Override
    public SelectIndustryComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return SelectIndustryComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(SelectIndustryActivity.class.getSimpleName());
    }

    /**
     * component.inject runs the members injector, which sets presenter; initView and both back
     * handlers dereference presenter, so they rely on this having run first.
     */
    @Override
    protected void inject(Bundle savedInstanceState, SelectIndustryComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbar.setTitle("Online Orders");
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon finishes directly, without the presenter check that
        // onBackPressed and onTitleBack make.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    public PopupWindow getOrderCatPopup() {
        return null;
    }

    @Override
    public void showCatPop() {

    }


    @Override
    public void onTitleClicked() {
        showCatPop();
    }

    @Override
    public void onBackPressed() {
        // onBackPressedIntercept returning true means the presenter handled the press; only false
        // lets the default back behaviour run.
        if (!presenter.onBackPressedIntercept()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onTitleBack() {
        // Same presenter gate as onBackPressed, but a non-intercepted press ends the activity with
        // finish instead of the default back handling.
        if (!presenter.onBackPressedIntercept()) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A null Bundle means a first start rather than a recreation after the system saved state.
        if (savedInstanceState == null) {
            //如果没有缓存数据即新打开这个activity
            orderStatus = OrderStatusType.ALL;
            // The intent extra replaces the ALL value assigned just above; it arrives intact when
            // the intent was built by newStartIntentWithStatus.
            orderStatus = (OrderStatusType) getIntent().getSerializableExtra(TAG_ORDER_STATUS);
        } else {


            //如果有缓存的数据则取出
            stateCountMode = savedInstanceState.getParcelable(TAG_ORDER_COUNT);
            // These three reads mirror the three writes in onSaveInstanceState, key for key.
            orderCatModels = savedInstanceState.getParcelableArrayList(TAG_ORDER_CAT_LIST);
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
        }
        // The presenter gets the status before the pager exists.
        presenter.initCatPop(orderStatus);
        navigationAdapter = new SelectIndustryNavigationAdapter(getSupportFragmentManager());
        // Keeps up to six pages on each side of the current one alive; updateOrderCount addresses
        // tabs 0 to 5, so a swipe does not destroy any of those six.
        contentViewpager.setOffscreenPageLimit(6);
        contentViewpager.setAdapter(navigationAdapter);
        // getPosition must equal the adapter's page index for that status; a status whose position
        // is 3 opens the fourth page.
        contentViewpager.setCurrentItem(orderStatus.getPosition());
        // Called after setAdapter so the tabs are built from the adapter's pages; updateOrderCount
        // later overwrites their text.
        tabLayout.setupWithViewPager(contentViewpager);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TAG_ORDER_STATUS, orderStatus);
        outState.putParcelable(TAG_ORDER_COUNT, stateCountMode);
        outState.putParcelableArrayList(TAG_ORDER_CAT_LIST, orderCatModels);
        // The three entries are put before super runs, in the same Bundle that initView reads
        // back.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showFragment(OrderStatusType orderStatus) {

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
    public void updateOrderCount(OrderListResultModel orderListResultModel) {
        // Each status name serves as the format pattern and the matching count fills its
        // placeholder; with getAllCount of 12, tab 0 shows 12 in that slot. Tab indices are fixed
        // here and must follow the pager's page order.
        tabLayout.getTabAt(0).setText(String.format(OrderStatusType.ALL.getOrderStatusName(), orderListResultModel.getCountMap().getAllCount()));
        tabLayout.getTabAt(1).setText(String.format(OrderStatusType.CONFIRMING.getOrderStatusName(), orderListResultModel.getCountMap().getConfirmingCount()));
        tabLayout.getTabAt(2).setText(String.format(OrderStatusType.PENDING_PAYMENT.getOrderStatusName(), orderListResultModel.getCountMap().getNotPaidCount()));
        tabLayout.getTabAt(3).setText(String.format(OrderStatusType.PENDING_DELIVERY.getOrderStatusName(), orderListResultModel.getCountMap().getNotDeliverCount()));
        tabLayout.getTabAt(4).setText(String.format(OrderStatusType.COMPLETED.getOrderStatusName(), orderListResultModel.getCountMap().getCompletedCount()));
        tabLayout.getTabAt(5).setText(String.format(OrderStatusType.CANCELLED.getOrderStatusName(), orderListResultModel.getCountMap().getCancelledCount()));

    }

    @Override
    public void initCatPopup(ArrayList<OrderCatModel> orderCatModels, List<BaseAdapterItem> orderCatModelList) {
        // Keeping the list here lets getOrderCatModels return it and onSaveInstanceState persist
        // it across recreation.
        this.orderCatModels = orderCatModels;
    }


    @Override
    public ArrayList<OrderCatModel> getOrderCatModels() {
        return orderCatModels;
    }

    @Override
    public TextView getTvTitleText() {
        return tvTitleText;
    }

    @Override
    public OrderCatPopupListAdapter getPopupListAdapter() {
        return null;
    }
}
