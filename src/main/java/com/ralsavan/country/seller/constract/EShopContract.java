/*
 * Defines the View and Presenter pair for a shop form covering name, logo image, industry
 * categories, introduction, country site and a province and city address. The presenter holds the
 * form as a ShopCreateParam and a ToEshopUpdateEntity. It reads widgets such as the address field,
 * phone prefix, region wheel pickers and submit button from the view. Outcomes go back through the
 * view's success and failure callbacks. Current province, city and country selections and their
 * lists are kept in the presenter, which the view reads and sets through getters and setters.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class EShopContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {

        void updateInitViews(RegionInfoModel defaultRegionInfoModel);

        void updateShopViews(ToEshopUpdateEntity info);

        EditText getEtAddress();

        TextView getTvPhonePrefix();

        TextView getTvSelectedCountry();

        void onTitleBack();

        /**
         * The parameter is written as android.view.View in full because the nested interface named
         * View shadows the framework class inside this contract.
         */
        void onHandlePickerDone(android.view.View v);

        WheelPickerForRegion getWheelPickerForProvince();

        WheelPickerForRegion getWheelPickerForCity();

        SelectImageView getSivSelectImage();

        CircleImageView getIvCountrtLogo();

        Button getBtSubmit();

        void updateCountrySiteSuccessfully();

        void updateCountrySiteFailed();

        void setImageSelectedModel(ImageSelectModel model);

        void showSelectImagePopupWindowForEShop(int w, int h);

        void showProvinceCityPopupWindow(List<RegionInfoModel> list);

        void updatePopupCityList(List<RegionInfoModel> list);

        void createEShopSuccessfully();

        int getDefaultSelectGroupForEShop();

        /**
         * Returns the host as an rxlifecycle3 RxAppCompatActivity, so requests can be bound to the
         * activity's lifecycle.
         */
        RxAppCompatActivity getActivity();

        void setCurrentTabPosition(int i);

        int getEshopType();

        ImageSelectModel getImageSelectedModel();

        LinearLayout getLLMsgChina();

        /**
         * Boxed Long, so an implementation can return null, and callers that unbox it must check
         * for that first.
         */
        Long getSupplierId();
    }

    /**
     * Holds the form state for the whole screen: the draft param, the current region selections
     * and their lists all live behind one presenter instance.
     */
    public interface Presenter extends BaseStateConstract.Presenter<View> {

        ShopCreateParam getShopCreateParam();

        ToEshopUpdateEntity getToUpdateEntity();

        void setShopCreateParam(ShopCreateParam param);

        void init();

        void setCountrySiteInfoModel(CountrySiteInfoModel model);

        void onSelectCountrySite(CountrySiteInfoModel item);

        void updateAddress();

        void updateShopName(String name);

        void updateShopLogo();

        void updateSelectedIndustryCategories(List<CategoryModel> list);

        void selectShopLogoImage();

        void updateSelectImage(List<File> fileList);

        void submit();

        RegionInfoModel getCurrentProvince();

        RegionInfoModel getCurrentCity();

        RegionInfoModel getCurrentCountry();

        void getProvinceData();

        void getCityListData();

        void updatePhysicalStoreSelection(boolean isChecked);

        List<RegionInfoModel> getCurrentProvinceList();

        List<RegionInfoModel> getCurrentCityList();

        void setCurrentProvince(RegionInfoModel model);

        void setCurrentCity(RegionInfoModel model);

        void updateIntroduction(String desc);

        void initEdit();

        void setIsEdit(boolean flag);
    }

}
