/*
 * Hosts the seller's product list screen: a toolbar, a tab strip tied to a ViewPager of product
 * pages, a right-hand search drawer and a publish button. initView reads the ProductMGType
 * requested by the launch intent and sizes the drawer. It then wires the pager and tabs, builds
 * the date picker and calls initEvent; onResume calls initEvent again to restart the
 * publish-button stream that ends at PAUSE. The search button posts a MessageProductEvents
 * carrying the selected tab index, and the getters expose the drawer fields to the presenter as
 * trimmed text or null. Count updates arrive as MessageProductEvents on the main thread and
 * rewrite the tab titles.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ProductManagementContract;
import com.ralsavan.country.seller.data.model.ProductListResultModel;
import com.ralsavan.country.seller.data.model.message.MessageProductEvents;
import com.ralsavan.country.seller.di.component.ProductManagementComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.ProductManagementFragmentAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:  商品管理 -> 商品列表 主页
 */
public class ProductManagementActivity extends BaseActivity<ProductManagementContract.Presenter, ProductManagementComponent>
                                        implements ProductManagementContract.View{

    /**
     * Intent extra key under which both newStartIntent overloads store the ProductMGType that
     * initView reads back.
     */
    private static final String TAG_PRODUCT_MG_TYPE = "TAG_PRODUCT_MG_TYPE";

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
     * Content panel of the search drawer, bound to id ll_drawable_left; initView sets its width at
     * runtime.
     */
    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableRight;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.ib_product_publish)
    ImageButton ibProductPublish;

    private ProductManagementFragmentAdapter adapter;

    /**
     * Type requested by the launching intent; in initView only APPLY changes the opening page.
     */
    ProductMGType productMGType;

    /**
     * Index of the selected pager page, updated by onPageSelected and sent with every search
     * event; it starts at 0, matching the pager's default first page.
     */
    int pagePosition = 0;

    DatePickerDialog datePickerDialog;

    TimePickerDialog timePickerDialog;

    /**
     * Last date chosen in the date picker, kept so a later pick can be appended to it.
     */
    String timeDateStr;

    String timeStr;

    String searchProductName;

    String searchProductId;

    String searchProductModel;

    String searchDateStart;

    String searchDateEnd;

    /**
     * The type travels as a Serializable extra and is read back with getSerializableExtra in
     * initView.
     */
    public static Intent newStartIntent(Context context, ProductMGType productMGType){
        Intent intent = new Intent(context, ProductManagementActivity.class);
        intent.putExtra(TAG_PRODUCT_MG_TYPE, productMGType);
        return intent;
    }

    /**
     * Defaults to ON_SALE, so the activity opens on the pager's first page.
     */
    public static Intent newStartIntent(Context context){
        Intent intent = new Intent(context, ProductManagementActivity.class);
        intent.putExtra(TAG_PRODUCT_MG_TYPE, ProductMGType.ON_SALE);
        return intent;
    }

    @Override
    public ProductManagementComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return ProductManagementComponent.Initializer.init(RalsavanApplication.getInstance(),
                this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, ProductManagementComponent component) {
        // Fills the injected members, including the presenter set through setPresenter by
        // ProductManagementActivity_MembersInjector.
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(v -> onTitleBack());
        toolbarRight.setImageResource(R.drawable.navigationbar_icon_search_white);
        toolbarTitle.setText("Manage Products");
        // The right toolbar icon is given a search glyph and opens or closes the search drawer.
        toolbarRight.setOnClickListener(v -> {
            toggleDrawer();
        });
        toolbarRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void toggleDrawer(){
        if(dlDrawer.isDrawerOpen(Gravity.END)){
            dlDrawer.closeDrawer(Gravity.END);
        }else {
            dlDrawer.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if(dlDrawer.isDrawerOpen(Gravity.END)){
            toggleDrawer();
        }else {
            onTitleBack();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The switch below needs this to be non-null; both newStartIntent overloads supply a
        // value.
        productMGType = (ProductMGType) getIntent().getSerializableExtra(TAG_PRODUCT_MG_TYPE);
        //动态设置布局宽
        ViewGroup.LayoutParams layoutParams = llDrawableRight.getLayoutParams();
        // The panel width is the screen width less 80dp, leaving part of the list visible; if
        // dip2px turns 80dp into 240px on a 1080px-wide screen, the panel is 840px.
        layoutParams.width = UIUtils.getScreenWidth() - UIUtils.dip2px(80);
        llDrawableRight.setLayoutParams(layoutParams);

        adapter = new ProductManagementFragmentAdapter(getSupportFragmentManager());
        // Retaining up to four pages on each side of the current one keeps all five tab pages
        // alive, so switching tabs does not recreate their views.
        vpItems.setOffscreenPageLimit(4);

        vpItems.setAdapter(adapter);

        // Called after setAdapter so the tabs take their titles and clicks from the pager's
        // adapter.
        tbTabs.setupWithViewPager(vpItems);

        vpItems.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the final selected index is needed; the scroll callbacks are left empty.
                pagePosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // APPLY starts on page index 1; any other type keeps the default page 0.
        switch (productMGType){
            case APPLY:
                vpItems.setCurrentItem(1);
                break;
        }



        Calendar instance = Calendar.getInstance(); // 当时的日期和时间

        // Built once; the null guard keeps a repeated initView from replacing the dialog.
        if(datePickerDialog == null){
            datePickerDialog = new DatePickerDialog(ProductManagementActivity.this, (view, year, month, dayOfMonth) -> {
                // the picker reports a zero-based month
                String monthStr = (month + 1) + "";
                String dayStr = dayOfMonth + "";
                // Pads month and day to two digits: picker month 0 and day 5 become "01" and "05",
                // so the label reads the year followed by -01-05.
                if(month + 1 < 10){
                    monthStr = "0"+(month + 1);
                }
                if(dayOfMonth < 10){
                    dayStr = "0"+dayOfMonth;
                }
                String dateStr = year + "-" + monthStr + "-" + dayStr;
                timeDateStr = dateStr;
                // nowPickerView, set by whichever date label was tapped, decides which label
                // receives the picked date.
                if(nowPickerView == R.id.tv_date_from){
                    tvDateFrom.setText(dateStr);
                }else {
                    tvDateTo.setText(dateStr);
                }
                datePickerDialog.dismiss();
            }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));

            timePickerDialog = new TimePickerDialog(ProductManagementActivity.this, (view, hourOfDay, minute) -> {

                String hourStr = hourOfDay + "";
                String minuteStr = minute + "";
                if(hourOfDay < 10){
                    hourStr = "0"+hourOfDay;
                }
                if(minute < 10){
                    minuteStr = "0"+minute;
                }
                String dateStr = hourStr + ":" + minuteStr + ":" + "00";
                timeStr = dateStr;
                if(nowPickerView == R.id.tv_date_from){
                    tvDateFrom.setText(timeDateStr + " " + timeStr);
                }else {
                    tvDateTo.setText(timeDateStr + " " + timeStr);
                }
                timePickerDialog.dismiss();
            }, instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), true);
        }


        initEvent(savedInstanceState);
    }

    private void initEvent(Bundle savedInstanceState) {
        // Publish clicks are throttled to the first one in each 300ms window, so a double tap
        // opens a single ProductPublishActivity. The stream is disposed at PAUSE, which is why
        // onResume runs initEvent again.
        RxView.clicks(ibProductPublish)
                .compose(ProductManagementActivity.this.<Object>bindUntilEvent(ActivityEvent.PAUSE))
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Intent intent = ProductPublishActivity.newStartIntent(ProductManagementActivity.this);
                        startActivity(intent);
                    }
                });
        tvSearch.setOnClickListener(view -> {
            // The event carries only its type and the current tab index; the filter values are
            // read later through the getters at the end of this class.
            MessageProductEvents messageProductEvents = new MessageProductEvents(MessageProductEvents.TYPE_UPDATE_AFTER_SEARCH_CLICK);
            messageProductEvents.setTabPosition(pagePosition);
            EventBusUtils.getDefaultBus().post(messageProductEvents);
            toggleDrawer();
        });

        tvDateFrom.setOnClickListener(view -> {
            // Records which label opened the shared picker before showing it; the isShowing check
            // keeps repeated taps from showing it twice.
            nowPickerView = R.id.tv_date_from;
            if(datePickerDialog != null && !datePickerDialog.isShowing()){
                datePickerDialog.show();
            }
        });

        tvDateTo.setOnClickListener(view -> {
            nowPickerView = R.id.tv_date_to;
            if(datePickerDialog != null && !datePickerDialog.isShowing()){
                datePickerDialog.show();
            }
        });
    }

    /**
     * R.id of the date label last tapped; it stays 0 until one is tapped, and any value other than
     * tv_date_from sends results to tvDateTo.
     */
    private int nowPickerView;

    @Override
    protected void onResume() {
        super.onResume();
        initEvent(null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_management;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {

    }



    /**
     * Runs on the main thread because it edits views. TYPE_UPDATE_COUNT formats each type's
     * display name with its count into tabs 0 to 4, which must already exist; other event types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProductEvents(MessageProductEvents messageProductEvents){
        switch (messageProductEvents.getType()){
            case MessageProductEvents.TYPE_UPDATE_COUNT:
                ProductListResultModel productListResultModel = messageProductEvents.getProductListResultModel();
                tbTabs.getTabAt(0).setText(String.format(ProductMGType.ON_SALE.getDisplayName(), productListResultModel.getOnSaleCount()));
                tbTabs.getTabAt(1).setText(String.format(ProductMGType.DRAFT.getDisplayName(), productListResultModel.getDraftCount()));
                tbTabs.getTabAt(2).setText(String.format(ProductMGType.APPLY.getDisplayName(), productListResultModel.getApplyCount()));
                tbTabs.getTabAt(3).setText(String.format(ProductMGType.OFF_SHELF.getDisplayName(), productListResultModel.getOffShelfCount()));
                tbTabs.getTabAt(4).setText(String.format(ProductMGType.NO_PASS.getDisplayName(), productListResultModel.getNoPassCount()));
                break;
        }
    }

    private void testChangeTabText() {
        int childCount = tbTabs.getTabCount();
        for(int i = 0; i < childCount; i++){
            TabLayout.Tab tabAt = tbTabs.getTabAt(i);
            if(i == 0){
                tabAt.setText(String.format(ProductMGType.ON_SALE.getDisplayName(), System.currentTimeMillis()%100));
            }else if(i == 1){
                tabAt.setText(String.format(ProductMGType.APPLY.getDisplayName(), System.currentTimeMillis()%100));
            }else if(i == 2){
                tabAt.setText(String.format(ProductMGType.OFF_SHELF.getDisplayName(), System.currentTimeMillis()%100));
            }else if(i == 3){
                tabAt.setText(String.format(ProductMGType.NO_PASS.getDisplayName(), System.currentTimeMillis()%100));
            }
        }
    }

    @Override
    public String getSearchProductName() {
        searchProductName = etProductName.getText().toString().trim();

        if(StringUtils.isEmpty(searchProductName)){
            return null;
        }

        return searchProductName;
    }

    @Override
    public String getSearchProductID() {
        searchProductId = etProductId.getText().toString().trim();
        if(StringUtils.isEmpty(searchProductId)){
            return null;
        }
        return searchProductId;
    }

    @Override
    public String getSearchProductModel() {
        searchProductModel = etProductModel.getText().toString().trim();
        if(StringUtils.isEmpty(searchProductModel)){
            return null;
        }
        return searchProductModel;
    }

    @Override
    public String getSearchDateStart() {
        searchDateStart = tvDateFrom.getText().toString().trim();
        if(StringUtils.isEmpty(searchDateStart)){
            return null;
        }
        return searchDateStart;
    }

    @Override
    public String getSearchDateEnd() {
        searchDateEnd = tvDateTo.getText().toString().trim();
        if(StringUtils.isEmpty(searchDateEnd)){
            return null;
        }
        return searchDateEnd;
    }
}
