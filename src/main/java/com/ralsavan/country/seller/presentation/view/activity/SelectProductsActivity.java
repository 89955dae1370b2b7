/*
 * Lets the user choose products on the pages of a ViewPager, shows how many are chosen, and
 * collects search text in an end-side drawer. The chosen count is read from
 * ConstSelectedProducts.dataListEntities on each resume, and again when a TYPE_UPDATE_PRODUCTS_NUM
 * event arrives on the main thread. The drawer's search button posts a search event and closes the
 * drawer. The three getSearch methods are public, so other code can read the trimmed name, ID and
 * model, with null for an empty field. Every finish posts TYPE_UPDATE_PRODUCTS_LIST before
 * clearing state. The launch intent also carries an isCashSpot flag, kept in a static field.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectProductsContract;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.data.model.message.MessageProductEvents;
import com.ralsavan.country.seller.di.component.SelectProductsComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.SelectProductsNavigationAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectProductsActivity
        extends BaseActivity<SelectProductsContract.Presenter, SelectProductsComponent>
        implements SelectProductsContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.cl_main_content_layout)
    CoordinatorLayout clMainContentLayout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.content_viewpager)
    ViewPager contentViewpager;
    @BindView(R.id.ll_uncompleted_status)
    LinearLayout llUncompletedStatus;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_id)
    EditText etProductId;
    @BindView(R.id.et_product_model)
    EditText etProductModel;
    @BindView(R.id.ll_drawable_left)
    LinearLayout llDrawableRight;
    @BindView(R.id.tv_search)
    Button tvSearch;




    SelectProductsNavigationAdapter navigationAdapter;
    private OrderStatusType orderStatus;
    private OrderListAllStateCountModel stateCountMode;
    private ArrayList<OrderCatModel> orderCatModels;
    private static final String TAG_ORDER_STATUS = "TAG_ORDER_STATUS";
    private static final String TAG_ORDER_COUNT = "TAG_ORDER_COUNT";
    private static final String TAG_ORDER_CAT_LIST = "TAG_ORDER_CAT_LIST";
    /**
     * Static, so it is shared by every instance and keeps its value across recreation; only a
     * fresh start in initView assigns it.
     */
    public static   int isCashSpot;

    LinearLayout llTitleContainer;

    /**
     * The flag goes under the literal key "isCashSpot", which initView reads with a default of 0.
     */
    public static Intent newStartIntent(Context context,OrderStatusType orderStatusType,int isCash) {
        Intent intent = new Intent(context, SelectProductsActivity.class);
        intent.putExtra(TAG_ORDER_STATUS, orderStatusType);
        intent.putExtra("isCashSpot",isCash);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_products;
    }

    @Override
    public SelectProductsComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return SelectProductsComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(SelectProductsActivity.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, SelectProductsComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbar.setTitle("Select Products");
        setSupportActionBar(toolbar);
        // finish is overridden below, so leaving through the navigation icon also posts the
        // list-update event.
        toolbar.setNavigationOnClickListener(view -> finish());
        ivSearch.setOnClickListener(v->{
            toggleDrawer();
        });
        // The drawer's fields are left filled, so after the event the getSearch methods still
        // return the typed text.
        tvSearch.setOnClickListener(v->{
            MessageProductEvents event = new MessageProductEvents(MessageProductEvents.TYPE_UPDATE_AFTER_SEARCH_CLICK);
            EventBusUtils.getDefaultBus().post(event);
            toggleDrawer();
        });
        // The count of selected products opens the list of them.
        tvSelected.setOnClickListener(v -> startActivity(SelectedProductsActivity.newStartIntent(this)));
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showCatPop() {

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
    public TextView getTvTitleText() {
        return tvTitleText;
    }

    @Override
    public PopupWindow getOrderCatPopup() {
        return null;
    }

    @Override
    public void onTitleClicked() {
        showCatPop();
    }

    @Override
    public void onTitleBack() {
        if (!presenter.onBackPressedIntercept()) {
            finish();
        }
    }

    /**
     * Extras of a new intent are not read here, so status and isCashSpot keep their first-launch
     * values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            //如果没有缓存数据即新打开这个activity
            orderStatus = OrderStatusType.ALL;
            orderStatus = (OrderStatusType) getIntent().getSerializableExtra(TAG_ORDER_STATUS);
            // An intent without the extra gives 0.
            isCashSpot =  getIntent().getIntExtra("isCashSpot",0);
        } else {
            //如果有缓存的数据则取出
            stateCountMode = savedInstanceState.getParcelable(TAG_ORDER_COUNT);
            orderCatModels = savedInstanceState.getParcelableArrayList(TAG_ORDER_CAT_LIST);
            orderStatus = (OrderStatusType) savedInstanceState.getSerializable(TAG_ORDER_STATUS);
        }

        navigationAdapter = new SelectProductsNavigationAdapter(getSupportFragmentManager());
        // Only the pages next to the current one are kept; pages further away may be destroyed and
        // rebuilt when the user returns to them.
        contentViewpager.setOffscreenPageLimit(1);
        contentViewpager.setAdapter(navigationAdapter);
        // The status's position picks the starting page, so orderStatus must be set by the intent
        // or the Bundle by now.
        contentViewpager.setCurrentItem(orderStatus.getPosition());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed whenever the screen returns to the foreground, for example after the
        // selected-products screen opened from tvSelected closes.
        updateSelectNum();
    }

    private void updateSelectNum() {
        // With three entries in the shared list the label reads "Select 3 Items".
        tvSelected.setText("Select " + ConstSelectedProducts.dataListEntities.size() + " Items");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TAG_ORDER_STATUS, orderStatus);
        outState.putParcelable(TAG_ORDER_COUNT, stateCountMode);
        outState.putParcelableArrayList(TAG_ORDER_CAT_LIST, orderCatModels);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showFragment(OrderStatusType orderStatus) {
    }

    //接收Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOrderCount(MessageCreateOrdersEvents event) {
        // Only TYPE_UPDATE_PRODUCTS_NUM is handled; any other type of this event is ignored.
        switch (event.getType()) {
            case MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_NUM:
                updateSelectNum();
                break;

        }
    }

    /**
     * Done goes through the overridden finish, so it too posts the list-update event.
     */
    @OnClick(R.id.tv_done)
    public void onClick() {
        finish();
    }

    @Override
    public void finish() {
        // Posted before the fields are cleared and super.finish runs, so subscribers hear it
        // whichever path ends the screen.
        MessageCreateOrdersEvents event=new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_LIST);
        EventBus.getDefault().post(event);

        orderStatus = null;
        stateCountMode = null;
        orderCatModels = null;
        navigationAdapter= null;

        super.finish();
    }

    public void toggleDrawer(){
        // The drawer is anchored at the END edge; this flips its current state, so the search icon
        // both opens and closes it.
        if(dlDrawer.isDrawerOpen(Gravity.END)){
            dlDrawer.closeDrawer(Gravity.END);
        }else{
            dlDrawer.openDrawer(Gravity.END);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; otherwise, unless the presenter intercepts,
        // super.onBackPressed finishes once.
        if(dlDrawer.isDrawerOpen(Gravity.END)){
            toggleDrawer();
        }else if (!presenter.onBackPressedIntercept()) {
            super.onBackPressed();
        }
    }

    /**
     * Each field keeps the last trimmed text its getter read, including an empty string, while the
     * getter itself returns null for empty.
     */
    public String keyWords = null;
    public String goodsId = null;
    public String goodsModel = null;
    public boolean canFinish = false;


    public String getSearchProductName() {
        // "  shoe " gives "shoe"; input of only spaces stores "" and returns null.
        keyWords = etProductName.getText().toString().trim();
        if(StringUtils.isEmpty(keyWords)){
            return null;
        }
        return keyWords;
    }
    public String getSearchProductID() {
        // Same trim-and-null rule for the ID field.
        goodsId = etProductId.getText().toString().trim();
        if(StringUtils.isEmpty(goodsId)){
            return null;
        }
        return goodsId;
    }
    public String getSearchProductModel() {
        // Same trim-and-null rule for the model field.
        goodsModel = etProductModel.getText().toString().trim();
        if(StringUtils.isEmpty(goodsModel)){
            return null;
        }
        return goodsModel;
    }
}
