/*
 * Shows delivery notices as tabs over a ViewPager, with a right-edge drawer holding search fields
 * and a button that opens ProductPublishActivity. The overridden BaseActivity hooks build the
 * Dagger component and inject this view, while initToolbar and initView wire the toolbar, size the
 * drawer, attach DeliveryNoticesFragmentAdapter and set up the publish-button click stream. An
 * EventBus handler rewrites the first three tab titles with counts from a type 0
 * MessageDeliveryNoticesListEvents. The contract's loading, error and data view callbacks do
 * nothing here.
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
import com.ralsavan.country.seller.common.types.DeliveryNoticesListType;
import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.DeliveryNoticesContract;
import com.ralsavan.country.seller.data.model.DeliveryNoticesResultModel;
import com.ralsavan.country.seller.data.model.message.MessageDeliveryNoticesListEvents;
import com.ralsavan.country.seller.di.component.DeliveryNoticesComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.DeliveryNoticesFragmentAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryNoticesListActivity extends BaseActivity<DeliveryNoticesContract.Presenter, DeliveryNoticesComponent>
        implements DeliveryNoticesContract.View {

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

    /**
     * Bound to ll_drawable_left; initView narrows it to the screen width minus 80 dp.
     */
    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableRight;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.ib_product_publish)
    ImageButton ibProductPublish;

    /**
     * Created in initView and attached to vpItems, and tbTabs takes its tab list from it.
     */
    private DeliveryNoticesFragmentAdapter adapter;

    /**
     * The intent only names this class; it carries no extras, and this screen reads none.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, DeliveryNoticesListActivity.class);
        return intent;
    }

    @Override
    public DeliveryNoticesComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the screen's component from the application instance, the app-level component and
        // this activity, which is passed in two argument slots.
        return DeliveryNoticesComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, DeliveryNoticesComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The left toolbar icon is the back control and finishes the activity through onTitleBack.
        toolbarLeft.setOnClickListener((view) -> {
            onTitleBack();
        });
        toolbarRight.setImageResource(R.drawable.navigationbar_icon_search_white);
        toolbarTitle.setText(R.string.funtion_delivery_notice);
        // This handler toggles the search drawer and rewrites the tab titles. It can run only if
        // toolbarRight is re-enabled and shown, because the lines below disable and hide it.
        toolbarRight.setOnClickListener((view) -> {
            toggleDrawer();
            testChangeTabText();
        });
        toolbarRight.setEnabled(false);
        toolbarRight.setVisibility(View.GONE);
    }

    @Override
    public void toggleDrawer() {
        // The drawer sits at Gravity.END, so every open, close and check here uses END to act on
        // the same panel.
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
        // Back first closes an open drawer and leaves the screen only when the drawer is already
        // shut.
        if (dlDrawer.isDrawerOpen(Gravity.END)) {
            toggleDrawer();
        } else {
            onTitleBack();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewGroup.LayoutParams lp = llDrawableRight.getLayoutParams();
        // Example: on a 1080 px wide screen where dip2px(80) returns 240, the panel becomes 840 px
        // wide, so a strip of the page stays visible beside it.
        lp.width = UIUtils.getScreenWidth() - UIUtils.dip2px(80);
        llDrawableRight.setLayoutParams(lp);

        adapter = new DeliveryNoticesFragmentAdapter(getSupportFragmentManager());
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // destroy their fragments.
        vpItems.setOffscreenPageLimit(4);
        vpItems.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's pages, so tab count and order
        // follow the adapter. The event handler below indexes tabs 0 to 2.
        tbTabs.setupWithViewPager(vpItems);
        tbTabs.setTabMode(TabLayout.MODE_FIXED);

        initEvent(savedInstanceState);
    }

    private void initEvent(Bundle savedInstanceState) {
        // bindUntilEvent(PAUSE) disposes this click subscription when the activity pauses, which
        // is why onResume calls initEvent again. throttleFirst lets only the first click in each
        // window through.
        RxView.clicks(ibProductPublish).compose(bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(300, TimeUnit.MICROSECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Each click that passes the throttle starts ProductPublishActivity from
                        // this activity.
                        Intent intent = ProductPublishActivity.newStartIntent(DeliveryNoticesListActivity.this);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-subscribes the publish button, because the pause-bound subscription from the previous
        // visit was disposed. initEvent ignores its argument, so null is passed.
        initEvent(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDeliveryNoticesListEvents(MessageDeliveryNoticesListEvents event) {
        // Other event types are ignored. Each count is the single format argument of its display
        // name: tab 0 gets the total, tab 1 the not-out count and tab 2 the out count. Any fourth
        // tab keeps its title.
        if (event.getType() == 0) {
            DeliveryNoticesResultModel model = event.getDeliveryNoticesResultModel();
            tbTabs.getTabAt(0).setText(String.format(DeliveryNoticesListType.ALL.getDisplayName(), model.getAllCount()));
            tbTabs.getTabAt(1).setText(String.format(DeliveryNoticesListType.NOT_OUT.getDisplayName(), model.getNotOutCount()));
            tbTabs.getTabAt(2).setText(String.format(DeliveryNoticesListType.OUT.getDisplayName(), model.getOutCount()));
        }
    }

    private void testChangeTabText() {
        // Tabs 0 to 3 each get a ProductMGType display name formatted with
        // System.currentTimeMillis() % 100, a value from 0 to 99. For example, a time ending in
        // 4567 ms gives 67. Tabs past index 3 are untouched.
        for (int i = 0, count = tbTabs.getTabCount(); i < count; i++) {
            TabLayout.Tab tab = tbTabs.getTabAt(i);
            if (i == 0) {
                tab.setText(String.format(ProductMGType.ON_SALE.getDisplayName(), System.currentTimeMillis() % 100));
            } else if (i == 1) {
                tab.setText(String.format(ProductMGType.APPLY.getDisplayName(), System.currentTimeMillis() % 100));
            } else if (i == 2) {
                tab.setText(String.format(ProductMGType.OFF_SHELF.getDisplayName(), System.currentTimeMillis() % 100));
            } else if (i == 3) {
                tab.setText(String.format(ProductMGType.NO_PASS.getDisplayName(), System.currentTimeMillis() % 100));
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        // This layout must contain every id bound to this class, or the binding lookups throw.
        return R.layout.activity_arrange_delivery_list;
    }

    /**
     * Nothing is loaded here; the page content comes from the adapter's fragments.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Returns null, so this screen supplies no status layout manager.
        return null;
    }

    /**
     * The contract's state callbacks are left empty, so loading, error and data states change
     * nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void showDataView() {

    }

}
