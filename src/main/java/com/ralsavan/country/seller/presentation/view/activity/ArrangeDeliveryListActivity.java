/*
 * Shows delivery-arrangement lists as tabbed pages. initView links a TabLayout to a ViewPager fed
 * by ArrangeDeliveryFragmentAdapter, sizes the right-edge search drawer and wires the publish
 * button. Tab titles are rewritten with per-status counts when a MessageArrangeDeliveryListEvents
 * of type 0 reaches the main-thread subscriber. The back key and the search icon both go through
 * toggleDrawer, so an open drawer is closed before the screen can be finished. The publish-button
 * click stream is tied to the pause event, which is why onResume subscribes it again.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ArrangeDeliveryListType;
import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ArrangeDeliveryContract;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListResultModel;
import com.ralsavan.country.seller.data.model.message.MessageArrangeDeliveryListEvents;
import com.ralsavan.country.seller.di.component.ArrangeDeliveryComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.ArrangeDeliveryFragmentAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安排送货列表Activity
 */
public class ArrangeDeliveryListActivity extends BaseActivity<ArrangeDeliveryContract.Presenter, ArrangeDeliveryComponent> implements ArrangeDeliveryContract.View {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_tabs)
    TabLayout tbTabs;
    @BindView(R.id.vp_items)
    ViewPager vpItems;

    //右侧搜索抽屉
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_id)
    EditText etProductId;
    @BindView(R.id.et_product_model)
    EditText etProductModel;
    @BindView(R.id.tv_date_from)
    TextView tvDateFrom;
    @BindView(R.id.tv_date_to)
    TextView tvDateTo;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_search)
    Button tvSearch;
    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableRight;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.ib_product_publish)
    ImageButton ibProductPublish;

    //适配器
    private ArrangeDeliveryFragmentAdapter adapter;

    /**
     * Builds a bare explicit intent for this screen with no extras, so callers only need a
     * context.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, ArrangeDeliveryListActivity.class);
        return intent;
    }

    @Override
    public ArrangeDeliveryComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent appComponent) {
        // Builds the screen's dependency component from the application instance and the shared
        // application component, passing this activity for two of the initializer's parameters.
        return ArrangeDeliveryComponent.Initializer.init(RalsavanApplication.getInstance(), this, appComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, ArrangeDeliveryComponent component) {
        // Through ArrangeDeliveryListActivity_MembersInjector this sets the base-class use case
        // and network receiver, then hands the presenter to setPresenter.
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_arrange_delivery_list;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(v -> onTitleBack());
        toolbarRight.setImageResource(R.drawable.navigationbar_icon_search_white);
        toolbarTitle.setText(R.string.arrange_delivery);
        // This listener opens the drawer and rewrites the tab titles with test numbers, but it
        // does not fire while the icon stays disabled and gone as set below.
        toolbarRight.setOnClickListener(v -> {
            toggleDrawer();
            //测试用
            testChangeTabText();
        });

        //禁用并隐藏搜索按钮
        toolbarRight.setEnabled(false);
        // GONE, unlike INVISIBLE, also frees the icon's space in the toolbar.
        toolbarRight.setVisibility(View.GONE);
    }

    /**
     * 显示隐藏右边搜索布局
     */
    @Override
    public void toggleDrawer() {
        // Gravity.END addresses the drawer attached to the trailing edge, which holds the search
        // panel, so both branches act on that one drawer.
        if (dlDrawer.isDrawerOpen(Gravity.END)) {
            dlDrawer.closeDrawer(Gravity.END);
        } else {
            dlDrawer.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search drawer and only finishes the screen once the drawer is
        // already closed.
        if (dlDrawer.isDrawerOpen(Gravity.END)) {
            toggleDrawer();
        } else {
            onTitleBack();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //先设置好显示搜索的那半部分的宽度
        ViewGroup.LayoutParams layoutParams = llDrawableRight.getLayoutParams();
        // The panel leaves an 80dp strip of the screen uncovered; for example, on a
        // 1080-pixel-wide screen where 80dp converts to 240 pixels, the panel becomes 840 pixels
        // wide.
        layoutParams.width = UIUtils.getScreenWidth() - UIUtils.dip2px(80.0F);
        llDrawableRight.setLayoutParams(layoutParams);

        adapter = new ArrangeDeliveryFragmentAdapter(getSupportFragmentManager());
        // Keeps up to four pages on each side of the current one alive, so with the four tabs the
        // event handler updates, every page stays created and keeps its state when tabs switch.
        vpItems.setOffscreenPageLimit(4);
        vpItems.setAdapter(adapter);
        // setupWithViewPager fills the tabs from the adapter's page titles, so it has to follow
        // setAdapter; later title changes go through getTabAt.
        tbTabs.setupWithViewPager(vpItems);

        initEvent(savedInstanceState);
    }

    /**
     * Clicks are bound until the next pause and throttled to the first within each 300 ms window,
     * so one subscription launches ProductPublishActivity at most once per window.
     */
    private void initEvent(Bundle savedInstanceState) {
        //点击发布商品
        RxView.clicks(ibProductPublish)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //跳转到商品发布页面
                        Intent intent = ProductPublishActivity.newStartIntent(ArrangeDeliveryListActivity.this);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The click subscription is disposed at every pause, so it is made again here to keep the
        // publish button working after the screen comes back to the foreground.
        initEvent(null);
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageArrangeDeliveryListEvents(MessageArrangeDeliveryListEvents model) {
        // Only type 0 carries the counts used here; messages of any other type are ignored.
        if (model.getType() == 0) {
            ArrangeDeliveryListResultModel deliveryListResultModel = model.getDeliveryListResultModel();
            // Assumes the tab layout holds at least four tabs, since getTabAt returns null past
            // the last one; each display name is used as a format pattern with its count as the
            // single argument.
            tbTabs.getTabAt(0).setText(String.format(ArrangeDeliveryListType.ALL.getDisplayName(), deliveryListResultModel.getCountMap().getAllCount()));
            tbTabs.getTabAt(1).setText(String.format(ArrangeDeliveryListType.NOT_ARRANGED.getDisplayName(), deliveryListResultModel.getCountMap().getNotArrangedCount()));
            tbTabs.getTabAt(2).setText(String.format(ArrangeDeliveryListType.PARTIAL_ARRANGED.getDisplayName(), deliveryListResultModel.getCountMap().getPartialArrangedCount()));
            tbTabs.getTabAt(3).setText(String.format(ArrangeDeliveryListType.ARRANGED.getDisplayName(), deliveryListResultModel.getCountMap().getArrangedCount()));
        }
    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType errorViewState) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Fills each of the first four tab titles with a number from 0 to 99 taken from the clock; at
     * 1700000000123 ms the remainder is 23. Tabs past index 3 keep their text.
     */
    private void testChangeTabText() {
        int tabCount = tbTabs.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = tbTabs.getTabAt(i);
            if (i == 0) {
                tabAt.setText(String.format(ProductMGType.ON_SALE.getDisplayName(), System.currentTimeMillis() % 100));
            } else if (i == 1) {
                tabAt.setText(String.format(ProductMGType.APPLY.getDisplayName(), System.currentTimeMillis() % 100));
            } else if (i == 2) {
                tabAt.setText(String.format(ProductMGType.OFF_SHELF.getDisplayName(), System.currentTimeMillis() % 100));
            } else if (i == 3) {
                tabAt.setText(String.format(ProductMGType.NO_PASS.getDisplayName(), System.currentTimeMillis() % 100));
            }
        }
    }

}
