/*
 * Drives an Android screen for adding or editing a delivery address, as a passive view whose
 * presenter calls back into it. On creation the mode, edit id and form bean come either from the
 * fragment arguments or from the saved state. initData then asks the presenter for the default
 * region data. When that succeeds, edit mode requests the stored address and hands it back to the
 * presenter, while add mode fills the phone prefixes and shows the form. Province and city taps
 * load lists into one shared selection dialog, record the current level in regionLevel and pass
 * the picked item back to the presenter. Saving, validation and posting go through the presenter,
 * which reads inputs through the getters and calls enableSave or disableSave.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderDeliveryAddressAddContract;
import com.ralsavan.country.seller.data.model.AddressAddPostBean;
import com.ralsavan.country.seller.data.model.AddressToEditResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseNoComponentFragment;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.ItemSelectionDialog;
import com.ralsavan.country.seller.framework.view.RegionItemSelectionDialog;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryAddressAddPresneter;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity;
import com.ralsavan.country.seller.presentation.view.adapter.RegionItemSelectRecyclerviewAdapter;
import com.litesuits.android.log.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDeliveryAddressAddFragment extends BaseNoComponentFragment<OrderDeliveryAddressAddPresneter>
        implements OrderDeliveryAddressAddContract.View, ItemSelectionDialog.OnOptionListener<RegionInfoModel> {
    //判断地区级别
    private static final int REGION_LEVEL_PROVINCE = 1;
    private static final int REGION_LEVEL_CITY = 2;
    private static final int REGION_LEVEL_NONE = -1;
    /**
     * Set to province or city when the matching list dialog is shown and back to none on cancel or
     * dismiss, so the presenter can tell through getRegionLevel which level a picked item belongs
     * to; it is kept in the saved state.
     */
    public int regionLevel = REGION_LEVEL_NONE;

    /**
     * ButterKnife fills these views in initView; they are null until then.
     */
    @BindView(R.id.tv_select_province)
    TextView tvSelectProvince;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.et_address_1)
    EditText etAddress1;
    @BindView(R.id.et_address_2)
    EditText etAddress2;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_shop_mobile_number)
    EditText etShopMobileNumber;
    @BindView(R.id.tv_shop_mobile_prefix)
    TextView tvShopMobilePrefix;

    @BindView(R.id.et_shop_tel_area_code)
    EditText etShopTelAreaCode;
    @BindView(R.id.tv_shop_tel_prefix)
    TextView tvShopTelPrefix;
    @BindView(R.id.et_shop_tel_number_2)
    EditText etShopTelNumber2;

    @BindView(R.id.bt_save)
    Button btSave;

    private UserInfoModel userInfo;

    /**
     * Set only by the presenter through the setters below, and kept in the saved state as
     * parcelables.
     */
    private RegionInfoModel selectedProvince;
    private RegionInfoModel selectedCity;

    /**
     * Created lazily by the first province or city result and then reused for both levels, with
     * its data and title swapped on each call.
     */
    private RegionItemSelectionDialog regionItemSelectionDialog;
    private RegionItemSelectRecyclerviewAdapter regionItemSelectRecyclerviewAdapter;

    /**
     * The two public keys act as fragment argument keys and also, with TAG_REGION_LEVEL, as keys
     * in the saved instance state.
     */
    public static final String TAG_ADDRESS_MODE = "TAG_ADDRESS_MODE";
    public static final String TAG_ADDRESS_MODE_EDIT_ID = "TAG_ADDRESS_MODE_EDIT_ID";
    private static final String TAG_REGION_LEVEL = "TAG_REGION_LEVEL";
    private static final int MODE_ADD = 0;
    private static final int MODE_EDIT = 1;

    private int mode;
    /**
     * Holds -1 when no id was supplied, as in add mode.
     */
    private long id;//编辑地址的id

    /**
     * A new bean on first creation, restored from the saved state after recreation; the presenter
     * reaches it through getAddressAddPostBean.
     */
    private AddressAddPostBean addressAddPostBean;

    //PageState
    @BindView(R.id.page_loading)
    LinearLayout pageLoading;
    @BindView(R.id.page_net_error_retry)
    LinearLayout pageNetErrorRetry;
    @BindView(R.id.page_server_error_retry)
    LinearLayout pageServerErrorRetry;
    @BindView(R.id.ll_add_address_content)
    RelativeLayout llAddAddressContent;

    /**
     * Add mode stores no id, so initView reads the default -1.
     */
    public static OrderDeliveryAddressAddFragment newInstance() {
        Bundle args = new Bundle();
        args.putInt(TAG_ADDRESS_MODE, MODE_ADD);
        OrderDeliveryAddressAddFragment fragment = new OrderDeliveryAddressAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit mode needs a real id, because initView throws when it finds -1; that includes a call
     * such as newEditInstance(-1).
     */
    public static OrderDeliveryAddressAddFragment newEditInstance(long id) {
        Bundle args = new Bundle();
        args.putInt(TAG_ADDRESS_MODE, MODE_EDIT);
        args.putLong(TAG_ADDRESS_MODE_EDIT_ID, id);
        OrderDeliveryAddressAddFragment fragment = new OrderDeliveryAddressAddFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getLoggerTag() {
        return OrderDeliveryAddressAddFragment.class.getSimpleName();
    }

    /**
     * The presenter is built in initPresenter, so the one passed here is ignored.
     */
    @Override
    public void setPresenter(OrderDeliveryAddressAddPresneter persenter) {

    }

    /**
     * Page state is handled by the showXxxPage methods further down, not by these three empty
     * hooks.
     */
    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Passes the loaded address to the presenter, which fills the form from it.
     */
    @Override
    public void toAddressEditSuccess(AddressToEditResultBean addressToEditResultBean) {
        mPresenter.initEditPostInfo(addressToEditResultBean);
    }

    @Override
    public void toAddressEditFailed() {

    }

    @Override
    public boolean isInitToolbar() {
        return true;
    }

    /**
     * Turns off the action bar title so the toolbar's own title view shows the text, hides the
     * right-hand item, and routes the left icon to onTitleBack.
     */
    @Override
    protected void initToolbar(View mainContentView, Bundle savedInstanceState, ActionBar supportActionBar, Toolbar toolbar) {
        supportActionBar.setDisplayShowTitleEnabled(false);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        TextView toolbarRight = toolbar.findViewById(R.id.toolbar_right);
        toolbarRight.setVisibility(View.GONE);
        ImageView toolbarBack = toolbar.findViewById(R.id.toolbar_left);
        toolbarTitle.setText(R.string.add_address);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack(v);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        initToolbar(getView(), null, getActionBar(), getToolbar());
    }


    @Override
    protected void initNavigator() {

    }

    @Override
    public void initRxBus(Context context) {

    }

    @Override
    protected void initView(View mainContentView, Bundle savedInstanceState) {
        // Binding happens first so the views exist before any later step touches them.
        ButterKnife.bind(this, mainContentView);
        // After recreation the saved values win over the arguments, because the saved state also
        // keeps the region level, the selections and the partly filled bean.
        if (savedInstanceState != null) {
            selectedProvince = savedInstanceState.getParcelable("tag_selected_province");
            selectedCity = savedInstanceState.getParcelable("tag_selected_city");
            addressAddPostBean = savedInstanceState.getParcelable("tag_address_add_post_bean");
            mode = savedInstanceState.getInt(TAG_ADDRESS_MODE);
            regionLevel = savedInstanceState.getInt(TAG_REGION_LEVEL);
            id = savedInstanceState.getLong(TAG_ADDRESS_MODE_EDIT_ID);
        } else {
            addressAddPostBean = new AddressAddPostBean();
            mode = getArguments().getInt(TAG_ADDRESS_MODE, MODE_ADD);
            id = getArguments().getLong(TAG_ADDRESS_MODE_EDIT_ID, -1);
            // Example: arguments holding only TAG_ADDRESS_MODE = 1 give id -1, so this throws.
            if (mode == MODE_EDIT && id == -1) {
                throw new IllegalArgumentException("id is invalid.");
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key here must match the one read back in initView.
        outState.putParcelable("tag_selected_province", selectedProvince);
        outState.putParcelable("tag_selected_city", selectedCity);
        outState.putParcelable("tag_address_add_post_bean", addressAddPostBean);
        outState.putInt(TAG_ADDRESS_MODE, mode);
        outState.putLong(TAG_ADDRESS_MODE_EDIT_ID, id);
        outState.putInt(TAG_REGION_LEVEL, regionLevel);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the load sequence, whose result arrives in onGetDefaultRegionInfoSuccess or
        // onGetDefaultRegionInfoFailed.
        mPresenter.getDefaultCountryRegionInfoData();
        userInfo = UserInfo.getInstance().getUserInfo();
        String mobile = userInfo.getMobile();
        // A stored mobile such as "+1 555" splits on spaces and keeps element 1, "555"; if there
        // are more spaces, only that second token is kept.
        if (mobile.contains(" ")) {
            etShopMobileNumber.setText(mobile.split(" ")[1]);
        } else {
            etShopMobileNumber.setText(mobile);
        }
        // Area code and tel prefix are prefilled from the stored user info's getPostCode and
        // getFax values.
        etShopTelAreaCode.setText(userInfo.getPostCode());
        tvShopTelPrefix.setText(userInfo.getFax());
    }

    @Override
    public void initPresenter(OrderDeliveryAddressAddPresneter presenter) {
        // Ignores its argument and builds a presenter bound to the host activity and this view.
        mPresenter = new OrderDeliveryAddressAddPresneter(getActivity(), this);
    }

    /**
     * Casts the host, so this fragment must live inside OrderDeliveryAddressMainActivity or a
     * ClassCastException follows.
     */
    @Override
    public void onTitleBack(View v) {
        ((OrderDeliveryAddressMainActivity) getActivity()).toAddressListHomeDeliveryFragment();
    }

    /**
     * page_loading is bound here but has no case, so taps on it do nothing.
     */
    @OnClick({R.id.tv_shop_tel_prefix, R.id.tv_shop_mobile_prefix, R.id.tv_select_province, R.id.tv_select_city, R.id.bt_save,
            R.id.page_loading, R.id.page_net_error_retry, R.id.page_server_error_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_province:
                //选择省
                mPresenter.getProvinceListData();
                break;
            case R.id.tv_select_city:
                //选择市
                mPresenter.getCityListData();
                break;
            case R.id.bt_save:
                onSave();
                break;
            case R.id.tv_shop_mobile_prefix:
                // Both prefix views open the same country picker; the choice comes back through
                // receiveCountrySelected.
                startActivity(SelectCountryInfoActivity.newStartIntent(getActivity()));
                break;
            case R.id.tv_shop_tel_prefix:
                startActivity(SelectCountryInfoActivity.newStartIntent(getActivity()));
                break;
            case R.id.page_net_error_retry:
            case R.id.page_server_error_retry:
                // A retry repeats the whole load sequence from the default region request.
                mPresenter.getDefaultCountryRegionInfoData();
                break;
        }
    }

    /**
     * Delivered on the main thread so it can update views; only messages with type 0 are handled,
     * and they set both prefixes to "+" followed by the same phone prefix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCountrySelected(MessageCountryInfoSelection bean) {
        Log.e("ReceiveMessage", bean.toString());
        if (bean.type == 0) {
            tvShopMobilePrefix.setText("+" + bean.regionInfoModel.getPhonePrefix());
            tvShopTelPrefix.setText("+" + bean.regionInfoModel.getPhonePrefix());
        }
    }

    @Override
    public void onSave() {
        // The presenter builds the post from the bean and the input getters, then reports through
        // onAddNewAddressSuccess or onAddNewAddressFailed.
        mPresenter.buildAddressAddedPostDataAndPost();
    }

    @Override
    public void onAddNewAddressSuccess(BaseResultBean baseResultBean) {
        mLog.d("onAddNewAddressSuccess : " + baseResultBean.toString());
        // The toast shows the add_address string, then the host switches back to the address list.
        ToastUtils.show(mContext.getString(R.string.add_address));
        ((OrderDeliveryAddressMainActivity) getActivity()).toAddressListHomeDeliveryFragment();
    }

    @Override
    public void onAddNewAddressFailed(Exception error) {
        mLog.d("onAddNewAddressFailed : " + error.getMessage());
        ToastUtils.show(mContext.getString(R.string.address_add_failed));
    }

    @Override
    public void onGetDefaultRegionInfoSuccess() {
        mLog.d("onGetDefaultRegionInfoSuccess : ");
        // Edit mode keeps the form hidden until the stored address is fetched; add mode shows it
        // at once.
        if (mode == MODE_EDIT) {
            mPresenter.getAddressEditInfo();
        } else {
            // The current country prefix is fetched once for each field, and each result gets a
            // leading "+".
            tvShopMobilePrefix.setText("+" + CommonConstants.updateCurrentCountryPhonePrefix());
            tvShopTelPrefix.setText("+" + CommonConstants.updateCurrentCountryPhonePrefix());
            showDataPage();
        }
    }

    @Override
    public void onGetDefaultRegionInfoFailed(Exception error) {
        ToastUtils.show(error.getMessage());
    }

    @Override
    public void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
        mLog.d("onGetProvinceListOfCountrySucceeded : " + parseMultiCountryRegionBean.getDataList().size());
        // The adapter keeps the list it was first built with only until setDataList replaces it on
        // this and every later call.
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(), parseMultiCountryRegionBean.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(parseMultiCountryRegionBean.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle(R.string.province);
        regionItemSelectionDialog.show();
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
        // The level is set after the dialog opens, so a selection made from it is read as a
        // province.
        regionLevel = REGION_LEVEL_PROVINCE;
    }

    @Override
    public void onGetProvinceListOfCountryFailed(Exception error) {
        ToastUtils.show(error.getMessage());
    }

    @Override
    public void onGetCityListOfProvinceSucceeded(ParseMultiCountryRegionBean parseMultiCountryRegionBean) {
        mLog.d("onGetProvinceListOfCountrySucceeded : " + parseMultiCountryRegionBean.getDataList().size());
        if (regionItemSelectRecyclerviewAdapter == null) {
            regionItemSelectRecyclerviewAdapter = new RegionItemSelectRecyclerviewAdapter(getActivity(), parseMultiCountryRegionBean.getDataList(), this);
        }
        regionItemSelectRecyclerviewAdapter.setDataList(parseMultiCountryRegionBean.getDataList());
        if (regionItemSelectionDialog == null) {
            regionItemSelectionDialog = new RegionItemSelectionDialog(getActivity());
        }
        regionItemSelectionDialog.setAdapter(regionItemSelectRecyclerviewAdapter);
        regionItemSelectionDialog.setTitle(R.string.city);
        regionItemSelectionDialog.show();
        regionItemSelectRecyclerviewAdapter.notifyDataSetChanged();
        regionLevel = REGION_LEVEL_CITY;
    }

    @Override
    public void onGetCityListOfProvinceFailed(Exception error) {
        ToastUtils.show(error.getMessage());
    }

    @Override
    public void onCannel() {
        // Cancelling or dismissing the dialog clears the level, so no list level is active
        // afterwards.
        regionLevel = REGION_LEVEL_NONE;
    }

    @Override
    public void onDismiss() {
        regionLevel = REGION_LEVEL_NONE;
    }

    @Override
    public void onItemSelected(ItemSelectionDialog itemSelectionDialog, RegionInfoModel item, int selectedPosition) {
        // The presenter decides whether the item is a province or a city, using getRegionLevel.
        mPresenter.onRegionItemSelected(item);
    }

    @Override
    public ApplicationUseCase getApplicationUseCase() {
        // Always returns null.
        return null;
    }

    @Override
    public void enableSave() {
        // The presenter calls this and disableSave to gate the save button.
        btSave.setEnabled(true);
    }

    @Override
    public void disableSave() {
        btSave.setEnabled(false);
    }

    /**
     * These getters hand the presenter the live bean, selections and views, so it reads input
     * straight from the widgets.
     */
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
    public Button getBtSave() {
        return btSave;
    }

    @Override
    public TextView getTvShopMobilePrefix() {
        return tvShopMobilePrefix;
    }

    /**
     * The presenter stores region choices through these setters, which onSaveInstanceState then
     * persists.
     */
    @Override
    public void setSelectedCity(RegionInfoModel selectedCity) {
        this.selectedCity = selectedCity;
    }

    @Override
    public void setSelectedProvince(RegionInfoModel selectedProvince) {
        this.selectedProvince = selectedProvince;
    }


    @Override
    public void hideAllStatePage() {
        // The content layout is hidden too, so each showXxxPage method hides everything first and
        // then shows exactly one of the four views.
        pageLoading.setVisibility(View.GONE);
        pageNetErrorRetry.setVisibility(View.GONE);
        pageServerErrorRetry.setVisibility(View.GONE);
        llAddAddressContent.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingPage() {
        hideAllStatePage();
        pageLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDataPage() {
        // An empty result is treated like data, so the form is shown.
        showDataPage();
    }

    @Override
    public void showNetErrorPage() {
        hideAllStatePage();
        pageNetErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerErrorPage() {
        hideAllStatePage();
        pageServerErrorRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataPage() {
        hideAllStatePage();
        llAddAddressContent.setVisibility(View.VISIBLE);
    }

    @Override
    public long getEditId() {
        // Returns -1 in add mode.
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

    @Override
    public int getMainContentLayoutId() {
        return R.layout.fragment_delivery_address_add_container_layout;
    }
}
