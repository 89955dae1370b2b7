/*
 * Defines the View and Presenter pair for a delivery address form with contact name, mobile and
 * landline numbers, two address lines and a province and city choice. The presenter reads the
 * inputs through the view's getters, checks them with checkInputValid, and builds and posts the
 * address data. The view answers each request through a matching succeeded or failed callback.
 * Region lists are loaded per country and per province, and disableSave and enableSave let the
 * presenter gate the save control.
 */
package com.ralsavan.country.seller.constract;

import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.data.model.AddressAddPostBean;
import com.ralsavan.country.seller.data.model.AddressToEditResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class EditDeliveryAddressContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {
        /**
         * These are interface fields, so they are implicitly public static final and shared by
         * every implementation. The province constant is named TAG_SELECTED_PROVICE, while its
         * value spells province.
         */
        String TAG_ADDRESS_ADD_POST_BEAN = "tag_address_add_post_bean";
        String TAG_SELECTED_PROVICE = "tag_selected_province";
        String TAG_SELECTED_CITY = "tag_selected_city";

        /**
         * The distinct values 1000 and 1001 keep the mobile-prefix and landline-prefix request
         * codes from colliding.
         */
        int REQUEST_CODE_MOBILE_PREFIX = 1000;
        int REQUEST_CODE_TEL_PREFIX = 1001;

        /**
         * Typed as TextView, so the save control does not have to be a Button.
         */
        TextView getBtSave();

        void onTitleBack();

        EditText getEtShopMobileNumber();

        TextView getTvShopMobilePrefix();

        TextView getTvShopTelPrefix();

        EditText getEtShopTelAreaCode();

        EditText getEtShopTelNumber2();

        EditText getEtContactName();

        EditText getEtAddress1();

        EditText getEtAddress2();

        RegionInfoModel getSelectedProvince();

        RegionInfoModel getSelectedCity();

        TextView getTvSelectProvince();

        TextView getTvSelectCity();

        AddressAddPostBean getAddressAddPostBean();

        int getEditMode();

        int getEditId();

        void setSelectedCity(RegionInfoModel model);

        void setSelectedProvince(RegionInfoModel model);

        void onGetDefaultRegionInfoSuccess();

        void onGetDefaultRegionInfoFailed(Exception e);

        void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean result);

        void onGetProvinceListOfCountryFailed(Exception e);

        void onGetCityListOfProvinceSucceeded(ParseMultiCountryRegionBean result);

        void onGetCityListOfProvinceFailed(Exception e);

        void disableSave();

        void enableSave();

        void onAddNewAddressSuccess(BaseResultBean result);

        void onAddNewAddressFailed(Exception e);

        void onSave();

        int getRegionLevel();

        void toAddressEditSuccess(AddressToEditResultBean model);

        void toAddressEditFailed();
    }

    /**
     * Apart from checkInputValid, these calls return void, so every outcome, including failures
     * that carry an Exception, reaches the view through its callbacks.
     */
    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void getDefaultCountryRegionInfoData();

        boolean checkInputValid();

        void buildAddressAddedPostDataAndPost();

        void onRegionItemSelected(RegionInfoModel regionInfoModel);

        void getProvinceListData();

        void getCityListData();

        void getAddressEditInfo();

        void initEditPostInfo(AddressToEditResultBean model);
    }

}
