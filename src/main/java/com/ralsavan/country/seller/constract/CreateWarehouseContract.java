/*
 * Declares the View and Presenter for creating or editing a warehouse, reusing
 * CreateStoreListAdapter for its rows. As in the store contract, the Presenter tracks the current
 * country, province and city. It loads province and city lists for the View's popup and its
 * WheelPickerForRegion pickers. getWarehouseInitData loads by warehouse id and answers through
 * getWarehouseCreateinfoSuccessful with a WarehouseCreateParamModel, which the Presenter also
 * exposes by getter and setter. submit is answered through submitSuccessfully.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;

import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.WarehouseCreateParamModel;
import com.ralsavan.country.seller.data.model.WarehouseEditInfoResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.ralsavan.country.seller.presentation.view.adapter.CreateStoreListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreateWarehouseContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {

        CreateStoreListAdapter getAdapter();

        void getWarehouseCreateinfoSuccessful(WarehouseCreateParamModel warehouseCreateParamModel);

        void submitSuccessfully();

        WheelPickerForRegion getWheelPickerForProvince();

        WheelPickerForRegion getWheelPickerForCity();

        void showProvinceCityPopupWindow(List<RegionInfoModel> dataList);

        void updatePopupCityList(List<RegionInfoModel> dataList);

        /**
         * Gives the Presenter the submit Button widget itself rather than a flag.
         */
        Button getBtSubmit();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

        void getWarehouseInitData(int warehouseId);

        void getProvinceData();

        void getCityListData();

        List<RegionInfoModel> getCurrentProvinceList();

        List<RegionInfoModel> getCurrentCityList();

        RegionInfoModel getCurrentProvince();

        RegionInfoModel getCurrentCity();

        RegionInfoModel getCurrentCountry();

        void setCurrentProvince(RegionInfoModel province);

        void setCurrentCity(RegionInfoModel city);

        WarehouseCreateParamModel getWarehouseCreateParamModel();

        void setWarehouseCreateParamModel(WarehouseCreateParamModel warehouseCreateParamModel);

        ArrayList<BaseAdapterItem> getDataList();

        WarehouseEditInfoResultModel getWarehouseEditInfoResultModel();

        void submit();

        void unRegisterEvent();
    }
}
