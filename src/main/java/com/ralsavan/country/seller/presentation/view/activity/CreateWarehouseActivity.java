/*
 * Drives the form screen for creating a warehouse. On start it shows the loading state, reads the
 * int extra "warehouse" (default 0) and asks the presenter for initial data, which comes back
 * through getWarehouseCreateinfoSuccessful to prefill the contact fields. The presenter owns a
 * shared WarehouseCreateParamModel. The phone prefix and the province/city choice write into it as
 * they are picked, and the submit click copies the text fields and checkboxes in before calling
 * presenter.submit. The phone prefix comes back from SelectCountryInfoActivity as an EventBus
 * message. Provinces and cities are picked in a bottom popup with two wheel pickers whose lists
 * the presenter loads.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CreateWarehouseContract;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.WarehouseCreateParamModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.di.component.CreateWarehouseComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.ralsavan.country.seller.presentation.view.adapter.CreateStoreListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新建仓库页面
 */
public class CreateWarehouseActivity extends BaseActivity<CreateWarehouseContract.Presenter, CreateWarehouseComponent>
        implements CreateWarehouseContract.View, OnRetryListener, OnShowHideViewListener, PopupWindow.OnDismissListener {

    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.title_warehouse_name)
    TextView titleWarehouseName;
    @BindView(R.id.et_warehouse_name)
    EditText etWarehouseName;
    @BindView(R.id.title_warehouse_address)
    TextView titleWarehouseAddress;
    @BindView(R.id.et_warehouse_address)
    EditText etWarehouseAddress;
    @BindView(R.id.title_region)
    TextView titleRegion;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.title_contact_name)
    TextView titleContactName;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.title_mobile)
    TextView titleMobile;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_number_phone_prefix)
    TextView tvNumberPhonePrefix;
    @BindView(R.id.et_ur_mobile)
    EditText etUrMobile;
    @BindView(R.id.rl_login_phone_enter)
    RelativeLayout rlLoginPhoneEnter;
    @BindView(R.id.cb_support_self_pickup)
    CheckBox cbSupportSelfPickup;
    @BindView(R.id.cb_mark_as_defective)
    CheckBox cbMarkAsDefective;
    private CreateStoreListAdapter adapter;

    /**
     * Label inside the region popup; its click closes the popup and applies the picked region.
     */
    private TextView tvDone;
    private WheelPickerForRegion wheelPickerForProvince;
    private WheelPickerForRegion wheelPickerForCity;
    public PopupWindow pwMeasureUnit;
    /**
     * Built on the first showProvinceCityPopupWindow call and reused after that, so its wheels
     * keep their data between openings.
     */
    private PopupWindow pwProvinceCity;
    /**
     * Id read from the launch intent in initData and passed again by onRetry, so a retry reloads
     * the same warehouse data.
     */
    private int warehouseId;

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, CreateWarehouseActivity.class);
        return intent;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content and supplies activity_create_warehouse as the content layout, so
        // the form appears only when the manager shows content. This activity is also the retry
        // and show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup)findViewById(R.id.fl_main_content), R.layout.activity_create_warehouse,this, this);
    }

    @Override
    public CreateWarehouseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Passes this activity in as the contract view, and the component wires it to the
        // presenter.
        return CreateWarehouseComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, CreateWarehouseComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(v -> onTitleBack());
        toolbarTitle.setText("New Warehouse");
    }

    public void onTitleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through onTitleBack, so the toolbar arrow and the system back key both
        // just finish the screen.
        onTitleBack();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The screen starts in the loading state until the status layout manager is switched to
        // content or an error view.
        showLoading();
        // 进入页面时隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, and that id is what the presenter receives.
        warehouseId = getIntent().getIntExtra("warehouse",0);
        presenter.getWarehouseInitData(warehouseId);
    }

    @Override
    protected int getContentLayoutId() {
        // The outer container layout only; the form itself is the layout handed to the status
        // layout manager in initStatusLayoutManager.
        return R.layout.activity_product_publish_container;
    }

    /**
     * The prefix is shown with a leading "+", but the model keeps it without one.
     */
    @Override
    public void getWarehouseCreateinfoSuccessful(WarehouseCreateParamModel warehouseCreateInfo) {
        tvNumberPhonePrefix.setText("+"+warehouseCreateInfo.getMobilePrefix());
        etContactName.setText(warehouseCreateInfo.getContactName());
        etUrMobile.setText(warehouseCreateInfo.getMobile());
    }

    @Override
    public void submitSuccessfully() {
        // Other screens subscribed to MessageStoreCreateEvents can refresh before this one closes.
        MessageStoreCreateEvents messageStoreCreateEvents = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_WAREHOUSE_UPDATE_SUCCESS);
        EventBus.getDefault().post(messageStoreCreateEvents);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check is needed because this popup may never have been created.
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
    public void showErrorView(ViewStateType viewState) {
        // Network errors and any state not listed get the network-error view; server and unknown
        // errors share the generic error view.
        switch (viewState) {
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
        // Called from the error views built by the status layout manager; reloads with the id read
        // at startup.
        presenter.getWarehouseInitData(warehouseId);
    }


    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public Button getBtSubmit() {
        return btSubmit;
    }

    @Override
    public CreateStoreListAdapter getAdapter() {
        return adapter;
    }

    @OnClick({R.id.bt_submit, R.id.tv_number_phone_prefix, R.id.tv_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // The shared presenter model is filled from the form fields just before submit, so
                // values set earlier (region ids, the bare phone prefix) are kept and text fields
                // overwrite theirs.
                WarehouseCreateParamModel warehouseCreateParamModel = presenter.getWarehouseCreateParamModel();
                // Each text field is trimmed, so input of only spaces is stored as an empty
                // string.
                warehouseCreateParamModel.setWarehouseName(etWarehouseName.getText().toString().trim());
                warehouseCreateParamModel.setAddress(etWarehouseAddress.getText().toString().trim());
                warehouseCreateParamModel.setContactName(etContactName.getText().toString().trim());
                warehouseCreateParamModel.setMobile(etUrMobile.getText().toString().trim());
                // An empty mobile passes this check. A number such as "0812" is rejected with a
                // toast and nothing is submitted, but the name, address, contact and mobile
                // already written above stay in the model.
                if( !StringUtils.isEmpty(warehouseCreateParamModel.getMobile()) && warehouseCreateParamModel.getMobile().startsWith("0") ){
                    ToastUtils.show("Please input correct mobile number");
                    return;
                }
                // Checked means pickup is supported and is sent as 1; unchecked is sent as 0.
                warehouseCreateParamModel.setIsPickupSupported(cbSupportSelfPickup.isChecked()?1:0);
                // The mapping is inverted here: checked stores qualityType 0 and unchecked stores
                // 1.
                warehouseCreateParamModel.setQualityType(cbMarkAsDefective.isChecked()?0:1);
                presenter.submit();
                break;
            case R.id.tv_number_phone_prefix:
                // The chosen country does not come back as an activity result; it arrives through
                // onMessageSelectCountryInfo.
                startActivity(SelectCountryInfoActivity.newStartIntent(this));
                break;
            case R.id.tv_region:
                // Only asks the presenter for province data; the popup itself is built and shown
                // in showProvinceCityPopupWindow.
                presenter.getProvinceData();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onMessageSelectCountryInfo(MessageCountryInfoSelection messageCountryInfoSelection) {
        // The model keeps the bare prefix, and the label shows it with a leading "+", matching how
        // the prefill sets it.
        presenter.getWarehouseCreateParamModel().setMobilePrefix(messageCountryInfoSelection.regionInfoModel.getPhonePrefix());
        tvNumberPhonePrefix.setText("+"+messageCountryInfoSelection.regionInfoModel.getPhonePrefix());
    }

    @Override
    public void showProvinceCityPopupWindow(List<RegionInfoModel> provinceList) {
        //初始省市选择pw
        if (pwProvinceCity == null) {
            //初始化pw
            View pwView = LayoutInflater.from(this).inflate(R.layout.pw_province_city_selection, null);
            // Full screen width and a fixed height of 300 dp.
            pwProvinceCity = new PopupWindow(pwView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwProvinceCity.setFocusable(true);
            // A focusable popup with a background drawable takes key input and can be closed by
            // the back key or a touch outside it.
            pwProvinceCity.setBackgroundDrawable(new BitmapDrawable());
            // 初始化pw
            tvDone = pwView.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the selection is checked, so it also closes when a
                    // toast asks for a province or city.
                    pwProvinceCity.dismiss();
                    onHandlePickerDone(v);
                }

            });
            wheelPickerForProvince = pwView.findViewById(R.id.wp_selector_province);
            wheelPickerForProvince.setSelectDataList(provinceList);
            wheelPickerForProvince.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    // On each province change the city wheel is emptied, then the presenter is
                    // asked for the cities of the new province; updatePopupCityList fills them in.
                    wheelPickerForProvince.setSelectedItemPosition(position);
                    resetRegionCityListData();
                    presenter.getCityListData();
                }
            });
            wheelPickerForCity = pwView.findViewById(R.id.wp_selector_city);
            // The city wheel stays empty until a province is chosen.
            resetRegionCityListData();
            wheelPickerForCity.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    wheelPickerForCity.setSelectedItemPosition(position);
                }
            });
            // The dismiss handler restores the window dimming that is applied when the popup is
            // shown.
            pwProvinceCity.setOnDismissListener(this);
        }
        // The popup is anchored to the bottom of the main content, then the background is dimmed;
        // onDismiss undoes the dimming.
        pwProvinceCity.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
        UIUtils.setBackgroundDefaultAlph(this);
    }

    /**
     * Position 0 on each wheel counts as no choice, so a real item at wheel position p is index
     * p-1 in the presenter's list. For example, province position 3 reads
     * getCurrentProvinceList().get(2).
     */
    public void onHandlePickerDone(View v) {
        int selectedProvincePosition = wheelPickerForProvince.getSelectedItemPosition();
        int selectedCityPosition = wheelPickerForCity.getSelectedItemPosition();
        if( selectedProvincePosition==0 ){
            ToastUtils.show("Please select province.");
            return;
        }
        // Position 0 on the city wheel is rejected only when cities are listed; with an empty city
        // list the check passes.
        if( selectedCityPosition==0 && wheelPickerForCity.getDataList().size()>0 ){
            ToastUtils.show("Please select city.");
            return;
        }
        RegionInfoModel regionInfoModel = presenter.getCurrentProvinceList().get(selectedProvincePosition-1);

        presenter.setCurrentProvince(regionInfoModel);
        presenter.getWarehouseCreateParamModel().setProvinceName(regionInfoModel.getRegionName());
        presenter.getWarehouseCreateParamModel().setProvinceId(regionInfoModel.getId());
        // 省份下没有城市时，以省份作为城市
        if( !(wheelPickerForProvince.getDataList().size()>1 && wheelPickerForCity.getDataList().size()<=0) ){
            regionInfoModel = presenter.getCurrentCityList().get(selectedCityPosition-1);
        }
        presenter.setCurrentCity(regionInfoModel);
        presenter.getWarehouseCreateParamModel().setCityName(regionInfoModel.getRegionName());
        presenter.getWarehouseCreateParamModel().setCityId(regionInfoModel.getId());

        String cityName = presenter.getCurrentCity().getRegionName();
        String provinceName = presenter.getCurrentProvince().getRegionName();
        // The label puts the city first, for example "CityName,ProvinceName".
        tvRegion.setText(cityName+","+provinceName);

        pwProvinceCity.dismiss();
    }

    @Override
    public void updatePopupCityList(List<RegionInfoModel> data) {
        // The selection goes back to position 0, the no-choice slot that onHandlePickerDone
        // rejects.
        wheelPickerForCity.setSelectDataList(data);
        wheelPickerForCity.setSelectedItemPosition(0);
    }

    /**
     * Emptying the list and resetting the position keeps a city from an earlier province from
     * being applied.
     */
    private void resetRegionCityListData() {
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
        super.onDestroy();

        // Lets the presenter drop its event registration when the activity is destroyed.
        presenter.unRegisterEvent();
    }

    @Override
    public void onDismiss() {
        // Reverses the dimming set by UIUtils.setBackgroundDefaultAlph when the region popup was
        // shown.
        UIUtils.resetBackgroundDefaultAlph(this);
    }
}
