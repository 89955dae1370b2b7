/*
 * Contract for adding or editing a delivery address. The presenter loads provinces and cities for
 * the country, or a default region, and reports each load with a succeeded or failed callback. The
 * view holds the selected province and city and the post bean. On save the presenter checks the
 * inputs and posts, answering with onAddNewAddressSuccess or onAddNewAddressFailed. In edit mode
 * the address is loaded first and passed to initEditPostInfo.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.constract.base.BasePageStateContract;
import com.ralsavan.country.seller.data.model.AddressAddPostBean;
import com.ralsavan.country.seller.data.model.AddressToEditResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryAddressAddPresneter;

public class OrderDeliveryAddressAddContract {

    public interface View extends BasePageStateContract.View, IBaseStateView<OrderDeliveryAddressAddPresneter> {

        /**
         * Request codes for picking the mobile and telephone prefixes; they must differ so the two
         * results can be told apart.
         */
        int REQUEST_CODE_MOBILE_PREFIX = 1000;
        int REQUEST_CODE_TEL_PREFIX = 1001;

        RegionInfoModel getSelectedProvince();

        RegionInfoModel getSelectedCity();

        AddressAddPostBean getAddressAddPostBean();

        Button getBtSave();

        EditText getEtContactName();

        TextView getTvShopMobilePrefix();

        EditText getEtShopMobileNumber();

        TextView getTvShopTelPrefix();

        EditText getEtShopTelAreaCode();

        EditText getEtShopTelNumber2();

        TextView getTvSelectProvince();

        TextView getTvSelectCity();

        EditText getEtAddress1();

        EditText getEtAddress2();

        /**
         * enableSave and disableSave let the presenter gate the save button, for example on the
         * result of checkInputValid.
         */
        void enableSave();

        void disableSave();

        void onGetProvinceListOfCountrySucceeded(ParseMultiCountryRegionBean result);

        void onGetProvinceListOfCountryFailed(Exception e);

        void onGetCityListOfProvinceSucceeded(ParseMultiCountryRegionBean rl);

        void onGetCityListOfProvinceFailed(Exception e);

        void onGetDefaultRegionInfoSuccess();

        void onGetDefaultRegionInfoFailed(Exception e);

        void setSelectedProvince(RegionInfoModel selectedProvince);

        void setSelectedCity(RegionInfoModel selectedCity);

        void onAddNewAddressSuccess(BaseResultBean result);

        void onAddNewAddressFailed(Exception e);

        void toAddressEditSuccess(AddressToEditResultBean addressBean);

        void toAddressEditFailed();

        void onTitleBack(android.view.View view);

        void onSave();

        /**
         * The edit id and mode come from the view; the region level is an int whose values the
         * view defines.
         */
        long getEditId();

        int getEditMode();

        int getRegionLevel();

        /**
         * Keys for storing the selected province, city and post bean; changing them breaks
         * anything that reads values stored under the old keys.
         */
        String TAG_SELECTED_PROVICE = "tag_selected_province";
        String TAG_SELECTED_CITY = "tag_selected_city";
        String TAG_ADDRESS_ADD_POST_BEAN = "tag_address_add_post_bean";
    }

    public interface Presenter extends IBasePresenter<View>, BasePageStateContract.Presenter {

        void getProvinceListData();

        void getCityListData();

        void onRegionItemSelected(RegionInfoModel region);

        boolean checkInputValid();

        void getDefaultCountryRegionInfoData();

        void buildAddressAddedPostDataAndPost();

        /**
         * A second default-region loader sits beside getDefaultCountryRegionInfoData; the view has
         * one pair of default-region callbacks, onGetDefaultRegionInfoSuccess and
         * onGetDefaultRegionInfoFailed.
         */
        void getKenyaDefaultRegionInfoData();

        void getAddressEditInfo();

        void initEditPostInfo(AddressToEditResultBean addressBean);
    }

}
