/*
 * Runs the create-or-edit screen for a physical store, showing the form as a RecyclerView of rows
 * supplied by the presenter. initData reads the intent extras and asks the presenter for the
 * initial rows, which come back through getStoreCreateinfoSuccessful and fill the adapter. Rows
 * report user actions as EventBus messages, handled on the main thread, that either call into the
 * presenter or open a selection screen. A province/city popup with two wheel pickers is built once
 * and then reused, and its Done handler posts the chosen region as a new event. The status layout
 * switches between loading, content and error views, and retry reloads with the same storeId.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CreateStoreContract;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.StoreEditInfoResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageShowImageOptEvents;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.store.StoreCreateImageSelectionModel;
import com.ralsavan.country.seller.di.component.CreateStoreComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BasePickerActivity;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.ralsavan.country.seller.presentation.view.adapter.CreateStoreListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View so the presenter can drive it, and acts as retry and show/hide
 * listener for the status layout built in initStatusLayoutManager.
 */
public class CreateStoreActivity extends BasePickerActivity<CreateStoreContract.Presenter, CreateStoreComponent> implements CreateStoreContract.View, OnRetryListener, OnShowHideViewListener {

    @BindView(R.id.rv_product_publish_items)
    RecyclerView rvProductPublishItems;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.bt_save_draft)
    Button btSaveDraft;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    public PopupWindow pwMeasureUnit;

    private CreateStoreListAdapter adapter;
    /**
     * Zero means create mode, because getIntExtra falls back to 0 when the boolean factory was
     * used; any other value switches the title to edit and is reused by onRetry.
     */
    private int storeId;
    private TextView tvDone;
    private WheelPickerForRegion wheelPickerForProvince;
    private WheelPickerForRegion wheelPickerForCity;
    private PopupWindow pwProvinceCity;
    /**
     * Passed to the adapter when it is first built and checked in submitSuccessfully to decide
     * whether the success page is opened before finishing.
     */
    boolean isFirstTimeCreate;

    /**
     * Edit-mode entry point; no isFirstTimeCreate extra is set, so it reads as false.
     */
    public static Intent newStartIntent(Context context, int storeId) {
        Intent intent = new Intent(context, CreateStoreActivity.class);
        intent.putExtra("storeId", storeId);
        return intent;
    }

    /**
     * Create-mode entry point; no storeId extra is set, so initData reads 0.
     */
    public static Intent newStartIntent(Context context, boolean isFirstTimeCreate) {
        Intent intent = new Intent(context, CreateStoreActivity.class);
        intent.putExtra("isFirstTimeCreate", isFirstTimeCreate);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_publish_container;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // The status layout is mounted inside fl_main_content, with this activity passed as both
        // the retry and the show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.activity_product_publish, this, this);
    }

    @Override
    public CreateStoreComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return CreateStoreComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, CreateStoreComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

        setSupportActionBar(toolbar);

        toolbarLeft.setOnClickListener(view -> {
            onTitleBack();
        });

        toolbarTitle.setText("Add Physical Store");

    }

    @Override
    public void onTitleBack() {

        super.onTitleBack();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The loading state stays up until showDataView or showErrorView replaces it.
        showLoading();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Both extras are read with defaults, so either factory works: the boolean one yields
        // storeId 0, and the int one yields isFirstTimeCreate false.
        storeId = getIntent().getIntExtra("storeId", 0);
        isFirstTimeCreate = getIntent().getBooleanExtra("isFirstTimeCreate", false);

        if (storeId != 0) {

            toolbarTitle.setText("Edit Offline Store");
        }

        // Only the submit button is used on this screen, so the draft button is hidden in both
        // modes.
        btSaveDraft.setVisibility(View.GONE);

        // The answer arrives in getStoreCreateinfoSuccessful, or as an error view; onRetry repeats
        // this same call.
        presenter.getStoreInitData(storeId);
    }

    @Override
    public boolean getIsFirstTimeCreate() {
        return isFirstTimeCreate;
    }

    @Override
    public void getStoreCreateinfoSuccessful(ArrayList<BaseAdapterItem> dataList, StoreEditInfoResultModel storeResultModel) {

        // The first result builds the adapter and layout manager; a later result, such as after
        // onRetry, only swaps the items and refreshes the whole list.
        if (adapter == null) {
            adapter = new CreateStoreListAdapter(isFirstTimeCreate);
            adapter.setItems(dataList);
            rvProductPublishItems.setLayoutManager(new LinearLayoutManager(this));
            rvProductPublishItems.setAdapter(adapter);
        } else {
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageStoreCreateEvents(MessageStoreCreateEvents messageStoreCreateEvents) {

        Log.e(LOG_TAG, "收到消息" + messageStoreCreateEvents.getType());

        switch (messageStoreCreateEvents.getType()) {
            case MessageStoreCreateEvents.TYPE_ADD_PIC:

                presenter.showSelectImagePopupWindow();

                break;

            case MessageStoreCreateEvents.TYPE_PIC_VIEW:

                presenter.toShowImagePage(messageStoreCreateEvents.getImageSelectModel());

                break;

            case MessageStoreCreateEvents.TYPE_SELECT_REGION:

                // Region picking starts by loading provinces; the popup opens when
                // showProvinceCityPopupWindow is called with that list.
                presenter.getProvinceData();

                break;

            case MessageStoreCreateEvents.TYPE_SELECT_ADDRESS:

                startActivity(new Intent(this, SelectAddressActivity.class));
                break;

            case MessageStoreCreateEvents.TYPE_SELECT_BUSINESSTIME:

                startActivity(new Intent(this, SelectBusinessTimeActivity.class));
                break;

            case MessageStoreCreateEvents.TYPE_SELECT_DEFAULT_WAREHOUSE:
            // Both warehouse slots share one branch; the event type tells SelectWarehouseActivity
            // which slot is being chosen, and both current IDs go along as Integer values that may
            // be null.
            case MessageStoreCreateEvents.TYPE_SELECT_SECONDE_WAREHOUSE:

                Integer defaultWarehouseId = presenter.getStoreCreateParam().getDefaultWarehouseId();
                Integer secondWarehouseId = presenter.getStoreCreateParam().getSecondWarehouseId();
                startActivity(SelectWarehouseActivity.newStartIntent(this, messageStoreCreateEvents.getType(), defaultWarehouseId, secondWarehouseId));

                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShowImageEvents(MessageShowImageOptEvents messageShowImageOptEvents) {

        // Results from the image viewing page go straight to the presenter, which decides how the
        // image rows change.
        presenter.handleImageEditResult(messageShowImageOptEvents);
    }

    @Override
    public void showSelectImagePopupWindow(int position) {

        Log.e(LOG_TAG, "收到消息" + position);

        // The row position is passed through to the base picker popup so the chosen images can be
        // tied back to that row.
        super.showSelectImagePopupWindow(100, position);
    }

    @Override
    public void onHandledSelectedImage(List<File> additionImageFiles, int firstUnselectedImage) {
        // Only the file list is forwarded; the presenter turns it into the row update reported by
        // selectImageSuccessfully.
        presenter.handleSelectedImage(additionImageFiles);
    }


    @Override
    public void selectImageSuccessfully(StoreCreateImageSelectionModel productAdtImageSelectionModel) {
        // Only the image row at the model's position is redrawn, then the list scrolls back to the
        // top.
        adapter.notifyItemChanged(productAdtImageSelectionModel.getPosition());
        rvProductPublishItems.scrollToPosition(0);
    }

    @Override
    public void addNewWholesalePriceItemSuccessfully(Pair<BaseAdapterItem, List<BaseAdapterItem>> itemProductPair) {

        // Refreshes the rows that follow the anchor item: an anchor at position 3 with a list of 2
        // items refreshes positions 4 and 5.
        adapter.notifyItemRangeChanged(itemProductPair.first.getPosition() + 1, itemProductPair.second.size());
    }


    @Override
    public void submitSuccessfully() {
        //提交成功后返回商铺页面
        if(isFirstTimeCreate){
            //本页面已经 在创建成功页面下走，此处应该回到开店成功页面
            startActivity(EShopSuccessPageActivity.newStartIntent(this));
            //通知到商铺页面刷新
            MessageStoreCreateEvents messageStoreCreateEvents =
                    new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_STORE_UPDATE_SUCCESS);

            EventBus.getDefault().post(messageStoreCreateEvents);
            finish();
        }else{
            //通知到商铺页面刷新
            MessageStoreCreateEvents messageStoreCreateEvents =
                    new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_STORE_UPDATE_SUCCESS);

            EventBus.getDefault().post(messageStoreCreateEvents);
            finish();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Dismissing on pause keeps the popup from staying attached to a window that is no longer
        // in front.
        if (pwMeasureUnit != null && pwMeasureUnit.isShowing()) {
            pwMeasureUnit.dismiss();
        }
    }

    @Override
    public void showLoading() {

        statusLayoutManager.showLoading();

    }


    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {
        // Network errors and any unlisted state show the network error view; server and unknown
        // errors show the generic error view.
        switch (viewStateType) {
            case STATE_ERROR_NET:

                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:

                statusLayoutManager.showNetWorkError();
                break;
        }

    }

    @Override
    public void onRetry() {
        // Reloads with the same storeId; because the adapter already exists after a first success,
        // the reply only replaces its items.
        presenter.getStoreInitData(storeId);
    }

    @Override
    public void onShowView(View view, int i) {

    }

    @Override
    public void onHideView(View view, int i) {

    }


    @Override
    public RecyclerView getRvProductPublishItems() {
        return rvProductPublishItems;
    }

    @Override
    public Button getBtSubmit() {
        return btSubmit;
    }

    @Override
    public CreateStoreListAdapter getAdapter() {
        return this.adapter;
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked(View view) {
        // Only bt_submit is bound, so only the submit case can occur; submission is left to the
        // presenter.
        switch (view.getId()) {
            case R.id.bt_submit:
                presenter.submit();
                break;
        }
    }


    @Override
    public void showProvinceCityPopupWindow(List<RegionInfoModel> provinceList) {
        // The window is built on the first call only, and the province list passed then fills the
        // province wheel; later calls show the same window again.
        if (pwProvinceCity == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pw_province_city_selection, null);
            int windowsHeight = UIUtils.dip2px(300.0F);

            pwProvinceCity = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, windowsHeight);

            // A focusable popup with a background drawable can be closed by the back key or by
            // touching outside it.
            pwProvinceCity.setFocusable(true);

            pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());


            tvDone = contentView.findViewById(R.id.tv_done);

            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The popup closes before validation, so when onHandlePickerDone returns early
                    // on a missing choice, the toast shows with the picker already gone.
                    pwProvinceCity.dismiss();

                    onHandlePickerDone(v);
                }
            });

            wheelPickerForProvince = contentView.findViewById(R.id.wp_selector_province);

            wheelPickerForProvince.setSelectDataList(provinceList);

            wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {

                    // Changing the province empties the city wheel first, so no old cities stay
                    // visible while the presenter loads the new ones into updatePopupCityList.
                    wheelPickerForProvince.setSelectedItemPosition(position);

                    resetRegionCityListData();

                    presenter.getCityListData();
                }
            });

            //城市选择器
            wheelPickerForCity = contentView.findViewById(R.id.wp_selector_city);

            // The city wheel starts empty until a province is chosen.
            resetRegionCityListData();

            wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {

                    wheelPickerForCity.setSelectedItemPosition(position);
                }
            });

            pwProvinceCity.setOnDismissListener(this);

        }

        pwProvinceCity.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);

        UIUtils.setBackgroundDefaultAlph(this);


    }

    public void onHandlePickerDone(View view) {

        // Index 0 on each wheel means nothing chosen, so index i maps to presenter list entry i-1;
        // province index 3 reads getCurrentProvinceList().get(2).
        int selectPistonProvinceIndex = wheelPickerForProvince.getSelectedItemPosition();
        int selectPistonCityIndex = wheelPickerForCity.getSelectedItemPosition();


        if (selectPistonProvinceIndex == 0) {

            ToastUtils.show("Please select province.");
            return;
        }

        // A zero city index is rejected only when cities exist; an empty city list is allowed
        // through to the no-city branch.
        if (selectPistonCityIndex == 0 && wheelPickerForCity.getDataList().size() > 0) {

            ToastUtils.show("Please select city.");
            return;
        }

        RegionInfoModel selectProvince = presenter.getCurrentProvinceList().get(selectPistonProvinceIndex - 1);

        presenter.setCurrentProvince(selectProvince);


        MessageStoreCreateEvents messageStoreCreateEvents = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_REGION_RESULT);
        messageStoreCreateEvents.setRegionProvince(selectProvince);



        //没有城市了
        if (wheelPickerForProvince.getDataList().size() > 1 && wheelPickerForCity.getDataList().size() <= 0) {

            // When the chosen province has no cities, the province itself is stored and sent as
            // the city.
            presenter.setCurrentCity(selectProvince);

            messageStoreCreateEvents.setRegionCity(selectProvince);



        } else {

            // The checks above ensure the city index here is at least 1, so index minus one is a
            // valid list position.
            RegionInfoModel selectCity = presenter.getCurrentCityList().get(selectPistonCityIndex - 1);
            presenter.setCurrentCity(selectCity);

            messageStoreCreateEvents.setRegionCity(selectCity);

        }

        // The chosen region goes out as a TYPE_SELECT_REGION_RESULT event, and the popup closes
        // only after a valid choice.
        EventBusUtils.getDefaultBus().post(messageStoreCreateEvents);

        pwProvinceCity.dismiss();

    }

    @Override
    public void updatePopupCityList(List<RegionInfoModel> regionCityList) {

        wheelPickerForCity.setSelectDataList(regionCityList);
        // Each new city list starts at index 0, the no-choice position, so the user must pick a
        // city before Done passes.
        wheelPickerForCity.setSelectedItemPosition(0);
    }

    private void resetRegionCityListData() {

        // A fresh empty list is set on each reset, so the wheel shares no list with an earlier
        // data set.
        List<RegionInfoModel> list = new ArrayList<>();

        wheelPickerForCity.setSelectDataList(list);

        wheelPickerForCity.resetDefaultPosition();
    }

    @Override
    public WheelPickerForRegion getWheelPickerForProvince() {
        return wheelPickerForProvince;
    }

    @Override
    public WheelPickerForRegion getWheelPickerForCity() {
        return wheelPickerForCity;
    }

    @Override
    protected void onDestroy() {
        // Rows still shown are not detached when the screen goes away; taking the adapter off
        // detaches them, so their holders leave the event bus.
        rvProductPublishItems.setAdapter(null);
        super.onDestroy();

        // The presenter drops its event registration after the base teardown has run.
        presenter.unRegisterEvent();
    }

}
