/*
 * Shows a delivery list as four tabbed pages in a ViewPager, with a drawer on the end side and a
 * button that opens product publishing. initView sets the drawer width, attaches the fragment
 * adapter to the pager and tabs, and wires the publish button. That click binding is disposed on
 * pause, so onResume binds it again. A back press first closes an open drawer and only otherwise
 * finishes. When a type 0 MessageDeliveryListEvents arrives, the tab titles are rewritten with
 * per-status counts.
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
import com.ralsavan.country.seller.common.types.DeliveryListStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.DeliveryListContract;
import com.ralsavan.country.seller.data.model.DeliveryListResultModel;
import com.ralsavan.country.seller.data.model.message.MessageDeliveryListEvents;
import com.ralsavan.country.seller.di.component.DeliveryListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.DeliveryListFragmentAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryListActivity extends BaseActivity<DeliveryListContract.Presenter, DeliveryListComponent> implements DeliveryListContract.View {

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
    EditText tvDateTo;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_search)
    Button tvSearch;
    private DeliveryListFragmentAdapter adapter;
    /**
     * Drawer panel; initView narrows it so part of the screen stays visible beside the open
     * drawer.
     */
    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableRight;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.ib_product_publish)
    ImageButton ibProductPublish;

    /**
     * Builds an explicit intent for this screen with no extras, so nothing needs to be read back
     * from getIntent.
     */
    public static Intent newStartIntent(Context context ) {
        Intent intent = new Intent(context, DeliveryListActivity.class);

        return intent;
    }

    @Override
    public DeliveryListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Passes the application instance, this activity twice and the app-wide component to the
        // initializer; inject then receives the returned component.
        DeliveryListComponent deliveryListComponent = DeliveryListComponent.Initializer
                .init(RalsavanApplication.getInstance(),this,applicationComponent, this);

        return deliveryListComponent;
    }

    @Override
    protected void inject(Bundle savedInstanceState, DeliveryListComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The back arrow goes through onTitleBack, which a toolbar press shares with the back key.
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarRight.setImageResource(R.drawable.navigationbar_icon_search_white);
        toolbarTitle.setText(R.string.delivery_list);
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeliveryListActivity.this.toggleDrawer();
            }
        });
        // The search icon and its drawer listener are set up, but the button is then disabled and
        // hidden. Shown this way, the drawer opens only by a swipe or by a call to toggleDrawer
        // through the View contract.
        toolbarRight.setEnabled(false);
        toolbarRight.setVisibility(View.GONE);
    }

    @Override
    public void toggleDrawer(){
        // Both checks use Gravity.END, so the drawer must be laid out on the end edge for this
        // toggle to have any effect.
        if (dlDrawer.isDrawerOpen(Gravity.END)) {
            dlDrawer.closeDrawer(Gravity.END);
        } else {
            dlDrawer.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onTitleBack() {
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press. Otherwise the activity finishes directly,
        // without calling the superclass.
        if (dlDrawer.isDrawerOpen(Gravity.END)) {
            toggleDrawer();
            return;
        }else {
            onTitleBack();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewGroup.LayoutParams lp = llDrawableRight.getLayoutParams();
        // Width is the screen width minus 80dp converted to pixels; if dip2px(80) returns 240 on a
        // 1080 px screen, the panel is 840 px wide.
        lp.width = UIUtils.getScreenWidth() - UIUtils.dip2px(80);
        llDrawableRight.setLayoutParams(lp);

        adapter = new DeliveryListFragmentAdapter(getSupportFragmentManager());
        // A limit of 3 retains up to three pages on each side, so with four tabs every page stays
        // alive from any selected tab.
        vpItems.setOffscreenPageLimit(3);
        vpItems.setAdapter(adapter);
        tbTabs.setupWithViewPager(vpItems);

        initEvent(savedInstanceState);
    }


    private void initEvent(Bundle savedInstanceState){
        // Rebinds on each call; the subscription lives only until the next PAUSE event.
        RxView.clicks(ibProductPublish)
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Intent intent = ProductPublishActivity.newStartIntent(DeliveryListActivity.this);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the click binding is dropped on pause, so bind it again
        initEvent(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDeliveryListEvents(MessageDeliveryListEvents messageDeliveryListEvents){
        // Only type 0 carries counts here; every other type is ignored.
        if(messageDeliveryListEvents.getType() == 0){
            DeliveryListResultModel deliveryListResultModel = messageDeliveryListEvents.getDeliveryListResultModel();
            // Each tab's display name is used as a format string with its count. Indices 0 to 3
            // require the adapter to have at least four pages, because getTabAt returns null for a
            // missing index.
            tbTabs.getTabAt(0).setText(String.format(DeliveryListStatusType.ALL.getDisplayName() , deliveryListResultModel.getAllCount()));
            tbTabs.getTabAt(1).setText(String.format(DeliveryListStatusType.NOT_DELIVERED.getDisplayName() , deliveryListResultModel.getNotDeliveredCount()));
            tbTabs.getTabAt(2).setText(String.format(DeliveryListStatusType.NOT_SIGNED.getDisplayName() , deliveryListResultModel.getNotReceivedCount()));
            tbTabs.getTabAt(3).setText(String.format(DeliveryListStatusType.SIGNED.getDisplayName() , deliveryListResultModel.getReceivedCount()));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_delivery_list;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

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
}
