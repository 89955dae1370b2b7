/*
 * Contract for creating or editing an online shop. The presenter holds the chosen country,
 * province and city, their lists, and a ShopCreateParam. The view exposes its widgets and pickers
 * so the presenter can fill them. Creating ends in submit and createEShopSuccessfully. Editing is
 * switched on with setIsEdit and initEdit, then sends single fields through the update methods and
 * refreshes the view with updateShopViews.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.ShopCreateParam;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class OnlineShopContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<OnlineShopContract.Presenter>{

        CircleImageView getIvCountrtLogo();

        Button getBtSubmit();

        EditText getEtAddress();

        TextView getTvPhonePrefix();

        SelectImageView getSivSelectImage();

        TextView getTvSelectedCountry();

        WheelPickerForRegion getWheelPickerForProvince();

        WheelPickerForRegion getWheelPickerForCity();

        /**
         * These two ints match the arguments showSelectImagePopupWindowForEShop takes when the
         * logo picker is opened.
         */
        int getDefaultSelectGroupForEShop();

        int getEshopType();

        Long getSupplierId();

        void setPrefix(String prefix);

        void onHandlePickerDone(android.view.View view);

        void createEShopSuccessfully();

        /**
         * The province list is shown first; the city list for the chosen province is then pushed
         * with updatePopupCityList.
         */
        void showProvinceCityPopupWindow(List<RegionInfoModel> data);

        void showSelectImagePopupWindowForEShop(int isDefaultSelectGroup, int eshopType);

        void setImageSelectedModel(ImageSelectModel imageSelectedModel);

        ImageSelectModel getImageSelectedModel();

        void updateCountrySiteSuccessfully();

        void updatePopupCityList(List<RegionInfoModel> data);

        void updateShopViews(ToEshopUpdateEntity data);

        void updateCountrySiteFailed();

    }

    public interface Presenter extends BaseStateConstract.Presenter<OnlineShopContract.View>{

        /**
         * Choosing a country site is answered on the view by updateCountrySiteSuccessfully or
         * updateCountrySiteFailed.
         */
        void onSelectCountrySite(CountrySiteInfoModel data);

        void selectShopLogoImage();

        void getProvinceData();

        void getCityListData();

        /**
         * Current selections and lists are kept in the presenter, so updateRegion can be called
         * with the chosen province and city ids and names.
         */
        RegionInfoModel getCurrentCountry();

        RegionInfoModel getCurrentProvince();

        RegionInfoModel getCurrentCity();

        List<RegionInfoModel> getCurrentProvinceList();

        List<RegionInfoModel> getCurrentCityList();

        void setCurrentProvince(RegionInfoModel currentProvince);

        void setCurrentCity(RegionInfoModel currentCity);

        ShopCreateParam getShopCreateParam();

        void setShopCreateParam(ShopCreateParam shopCreateParam);

        /**
         * Edit-mode flag; initEdit and init are separate entry points for editing an existing shop
         * and creating a new one.
         */
        void setIsEdit(boolean isEdit);

        void initEdit();

        void init();

        void submit();

        void updateAddress();

        void updateMobile(String number);

        void updateEmail(String email);

        void updateWeChat(String weChat);

        void updateQQ(String qq);

        void updateContact(String contactWay);

        void updateSelectImage(List<File> selectedImages);

        /**
         * Takes the error/success TextView so the outcome of the domain update can be shown next
         * to the field.
         */
        void updateDomain(String data, TextView tvErrorSuccess);

        void updateRegion(Long curentProvinceId, String currentProvinceValue, Long currentCityId, String currentCityValue);

        void updateIntroduction(String data);

        void updateShopName(String data);

        void updateSelectedIndustryCategories(List<CategoryModel> data);

        void updatePhysicalStoreSelection(boolean isChecked);

        void updateShopLogo();

        /**
         * Returns the entity the edit updates work on; the same type reaches the view through
         * updateShopViews.
         */
        ToEshopUpdateEntity getToUpdateEntity();

    }
}
