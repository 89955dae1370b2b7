/*
 * Screen for entering or editing a delivery address. It is the view side of a presenter contract:
 * the presenter loads and posts data and calls back into the success and failure methods here, and
 * it reads the form through the many getters. Once default region info has loaded, edit mode asks
 * the presenter for the stored address and hands the reply back to be filled in; add mode just
 * shows the country phone prefix. Province and city lists share one lazily built dialog and
 * adapter, and regionLevel records which list is open so that a tapped item can be read as a
 * province or a city.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.EditDeliveryAddressContract;
import com.ralsavan.country.seller.data.model.AddressAddPostBean;
import com.ralsavan.country.seller.data.model.AddressToEditResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.di.component.EditDeliveryAddressComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.ItemSelectionDialog;
import com.ralsavan.country.seller.framework.view.RegionItemSelectionDialog;
import com.ralsavan.country.seller.presentation.view.adapter.RegionItemSelectRecyclerviewAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

/**
 * Also acts as the option listener of the region dialog, so picks, cancels and dismissals arrive
 * in onItemSelected, onCannel and onDismiss below.
 */
public class EditDeliveryAddressActivity extends BaseActivity<EditDeliveryAddressContract.Presenter, EditDeliveryAddressComponent> implements EditDeliveryAddressContract.View, ItemSelectionDialog.OnOptionListener<RegionInfoModel> {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_address_1)
    EditText etAddress1;
    @BindView(R.id.et_address_2)
    EditText etAddress2;
    @BindView(R.id.tv_select_country)
    TextView tvSelectCountry;
    @BindView(R.id.tv_select_province)
    TextView tvSelectProvince;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.tv_shop_mobile_prefix)
    TextView tvShopMobilePrefix;
    @BindView(R.id.et_shop_mobile_number)
    EditText etShopMobileNumber;
    @BindView(R.id.tv_shop_tel_prefix)
    TextView tvShopTelPrefix;
    @BindView(R.id.et_shop_tel_area_code)
    EditText etShopTelAreaCode;
    @BindView(R.id.et_shop_tel_number_2)
    EditText etShopTelNumber2;

    public static final String TAG_ADDRESS_MODE = "TAG_ADDRESS_MODE";
    public static final String TAG_ADDRESS_MODE_EDIT_ID = "TAG_ADDRESS_MODE_EDIT_ID";
    private static final int MODE_ADD = 0;
    private static final int MODE_EDIT = 1;
    /**
     * An int field starts at 0, which equals MODE_ADD, so the add branch of
     * onGetDefaultRegionInfoSuccess runs unless mode is set to MODE_EDIT; id likewise starts at 0.
     */
    private int mode;
    private int id;

    /**
     * Current province and city choices; only setSelectedProvince and setSelectedCity assign them
     * here, and the presenter reads them back through the getters.
     */
    private RegionInfoModel selectedProvince;
    private RegionInfoModel selectedCity;
    /**
     * One dialog and one adapter serve both the province list and the city list; each is created
     * on the first list that arrives and then reused, with only its data and title swapped.
     */
    private RegionItemSelectionDialog regionItemSelectionDialog;
    private RegionItemSelectRecyclerviewAdapter regionItemSelectRecyclerviewAdapter;

    private static final int REGION_LEVEL_NONE = -1;
    private static final int REGION_LEVEL_PROVINCE = 1;
    private static final int REGION_LEVEL_CITY = 2;
    /**
     * Tells which list the region dialog is showing: province or city after a list is shown, and
     * back to -1 when the dialog is cancelled or dismissed.
     */
    public int regionLevel = REGION_LEVEL_NONE;
    private static final String TAG_REGION_LEVEL = "TAG_REGION_LEVEL";

    private AddressAddPostBean addressAddPostBean;

    public EditDeliveryAddressActivity() {
    }

    /**
     * Builds a plain explicit intent that carries no mode or id extras.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, EditDeliveryAddressActivity.class);
    }

    @Override
    public EditDeliveryAddressComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return EditDeliveryAddressComponent.Initializer.init(RalsavanApplication.getInstance(),
                this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, EditDeliveryAddressComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_delivery_address;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The toolbar's left icon works as back and closes the screen through onTitleBack.
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public void onSave() {
        // The form is not read here; the presenter pulls the field values through this view's
        // getters before it posts.
        presenter.buildAddressAddedPostDataAndPost();
    }

    @Override
    public void onAddNewAddressSuccess(BaseResultBean resultBean) {
        // Only logs the reply; the screen is left open.
        Log.d("onAddNewAddressSuccess:", resultBean.toString());
    }

    @Override
    public void onAddNewAddressFailed(Exception e) {
        // getMessage can be null, so the exception's own string is used instead, which keeps the
        // log and toast text non-null.
        String message = e.getMessage() != null ? e.getMessage() : String.valueOf(e);
        Log.d("onAddNewAddressFailed", message);
        ToastUtils.show(message);
    }

    @Override
    public void onGetDefaultRegionInfoSuccess() {
        Log.d("onGetDefaultRegionInfoSuccess", "");
        // Edit mode fetches the saved address, and the reply comes back through
        // toAddressEditSuccess; add mode instead fills both phone prefix labels from the current
        // country's code.
        if (mode == MODE_EDIT) {
            presenter.getAddressEditInfo();
        } else {
            // Both labels get a leading plus sign, so a returned prefix of 44 is shown as +44.
            tvShopMobilePrefix.setText("+" + CommonConstants.updateCurrentCountryPhonePrefix());
            tvShopTelPrefix.setText("+" + CommonConstants.updateCurrentCountryPhonePrefix());
            showDataView();
        }
    }

    @Override
    public void toAddressEditSuccess(AddressToEditResultBean result) {
        // The view does not fill the form itself; the presenter takes the fetched address and
        // populates the fields.
        presenter.initEditPostInfo(result);
    }

    @Override
    public void toAddressEditFailed() {

    }

    @Override
    public void onGetDefaultRegionInfoFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean provinceList) {
        Log.d("onGetProvinceListOfCountrySucceeded", provinceList.getDataList().size() + "");
        // On the first list the adapter is built with that list. setDataList still runs on every
        // call, so a later list replaces the earlier one in the same adapter.
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(this, provinceList.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(provinceList.getDataList());

        // The adapter is set and the title changed on each call, because the same dialog also
        // shows the city list under a different title.
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(this);
        }
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle(getString(R.string.province));
        regionItemSelectionDialog.show();

        // regionLevel is set only once the list is showing, so a pick from this list is reported
        // while the level is province.
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
        regionLevel = REGION_LEVEL_PROVINCE;
    }

    @Override
    public void onGetProvinceListOfCountryFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void onGetCityListOfProvinceSucceeded(ParseMultiCountryRegionBean cityList) {
        Log.d("EditAddress", "onGetProvinceListOfCountrySucceeded" + cityList.getDataList().size());
        // Mirrors the province case: the shared adapter gets the city list and the shared dialog
        // is retitled, here by resource id rather than by a resolved string.
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(this, cityList.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(cityList.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(this);
        }
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle(R.string.city);
        regionItemSelectionDialog.show();

        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
        regionLevel = REGION_LEVEL_CITY;
    }

    @Override
    public void onGetCityListOfProvinceFailed(Exception e) {
        ToastUtils.show(e.getMessage());
    }

    /**
     * Cancelling or dismissing the dialog clears the level, so getRegionLevel reports -1 until
     * another list is shown.
     */
    @Override
    public void onCannel() {
        regionLevel = REGION_LEVEL_NONE;
    }

    @Override
    public void onDismiss() {
        regionLevel = REGION_LEVEL_NONE;

    }

    /**
     * Only forwards the item; the presenter can tell a province from a city through
     * getRegionLevel.
     */
    @Override
    public void onItemSelected(ItemSelectionDialog itemSelectionDialog, RegionInfoModel item, int selectedPosition) {
        //选中一个item
        presenter.onRegionItemSelected(item);
    }

    /**
     * The toolbar's right text view is the save button, which getBtSave also returns; these two
     * methods toggle whether it can be tapped.
     */
    @Override
    public void enableSave() {
        toolbarRight.setEnabled(true);
    }

    @Override
    public void disableSave() {
        toolbarRight.setEnabled(false);
    }

    @Override
    public AddressAddPostBean getAddressAddPostBean() {
        return addressAddPostBean;
    }

    @Override
    public RegionInfoModel getSelectedCity() {
        return selectedCity;
    }

    @Override
    public RegionInfoModel getSelectedProvince() {
        return selectedProvince;
    }

    @Override
    public EditText getEtAddress1() {
        return etAddress1;
    }

    @Override
    public EditText getEtAddress2() {
        return etAddress2;
    }

    @Override
    public EditText getEtContactName() {
        return etContactName;
    }

    @Override
    public EditText getEtShopMobileNumber() {
        return etShopMobileNumber;
    }

    @Override
    public EditText getEtShopTelAreaCode() {
        return etShopTelAreaCode;
    }

    @Override
    public EditText getEtShopTelNumber2() {
        return etShopTelNumber2;
    }

    @Override
    public TextView getTvSelectCity() {
        return tvSelectCity;
    }

    @Override
    public TextView getTvSelectProvince() {
        return tvSelectProvince;
    }

    @Override
    public TextView getTvShopTelPrefix() {
        return tvShopTelPrefix;
    }

    @Override
    public TextView getBtSave() {
        return toolbarRight;
    }

    @Override
    public TextView getTvShopMobilePrefix() {
        return tvShopMobilePrefix;
    }

    @Override
    public void setSelectedCity(RegionInfoModel mCurrentSelectedCity) {
        this.selectedCity = mCurrentSelectedCity;
    }

    @Override
    public void setSelectedProvince(RegionInfoModel mCurrentSelectedProvince) {
        this.selectedProvince = mCurrentSelectedProvince;
    }

    @Override
    public int getEditId() {
        return id;
    }

    @Override
    public int getEditMode() {
        return mode;
    }

    @Override
    public int getRegionLevel() {
        return regionLevel;
    }
}
