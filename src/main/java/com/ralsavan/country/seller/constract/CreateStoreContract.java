/*
 * Declares the View and Presenter for creating or editing a store through a RecyclerView of
 * BaseAdapterItem rows. The Presenter holds the form as a StoreCreateParamModel, along with the
 * row list and the loaded StoreEditInfoResultModel. It also tracks the current country, province
 * and city. getProvinceData and getCityListData feed the View's province-city popup and its two
 * WheelPickerForRegion pickers. Selected image files go into handleSelectedImage, the View is told
 * through selectImageSuccessfully, and submit is answered through submitSuccessfully.
 */
package com.ralsavan.country.seller.constract;

import android.util.Pair;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.StoreEditInfoResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageShowImageOptEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductWholeSalePriceItemModel;
import com.ralsavan.country.seller.data.model.store.StoreCreateImageSelectionModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.ralsavan.country.seller.presentation.view.adapter.CreateStoreListAdapter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateStoreContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {

        RecyclerView getRvProductPublishItems();

        CreateStoreListAdapter getAdapter();

        void getStoreCreateinfoSuccessful(ArrayList<BaseAdapterItem> baseAdapterItems, StoreEditInfoResultModel storeEditInfoResultModel);

        WheelPickerForRegion getWheelPickerForProvince();

        WheelPickerForRegion getWheelPickerForCity();

        Button getBtSubmit();

        void showProvinceCityPopupWindow(List<RegionInfoModel> dataList);

        void updatePopupCityList(List<RegionInfoModel> dataList);

        void selectImageSuccessfully(StoreCreateImageSelectionModel storeCreateImageSelectionModel);

        void submitSuccessfully();

        void addNewWholesalePriceItemSuccessfully(Pair<BaseAdapterItem, List<BaseAdapterItem>> msg);

        boolean getIsFirstTimeCreate();

        /**
         * The View's version takes the row position, while the Presenter's
         * showSelectImagePopupWindow takes no argument.
         */
        void showSelectImagePopupWindow(int position);
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

        void getProvinceData();

        void getCityListData();

        List<RegionInfoModel> getCurrentProvinceList();

        List<RegionInfoModel> getCurrentCityList();

        RegionInfoModel getCurrentProvince();

        RegionInfoModel getCurrentCity();

        RegionInfoModel getCurrentCountry();

        void setCurrentProvince(RegionInfoModel province);

        void setCurrentCity(RegionInfoModel city);

        StoreCreateParamModel getStoreCreateParam();

        void setStoreCreateParam(StoreCreateParamModel storeCreateParam);

        ArrayList<BaseAdapterItem> getDataList();

        StoreEditInfoResultModel getStoreEditInfoResultModel();

        void getStoreInitData(int storeId);

        void handleSelectedImage(List<File> files);

        void deleteSelectedImage(ImageSelectModel imageSelectModel);

        /**
         * Overload of the single-image delete that removes a whole list of ImageSelectModel
         * entries in one call.
         */
        void deleteSelectedImage(ArrayList<ImageSelectModel> list);

        void submit();

        void handleImageEditResult(MessageShowImageOptEvents messageShowImageOptEvents);

        /**
         * Returns an Observable over all wholesale price rows, so the caller subscribes to obtain
         * them. New rows reach the View through addNewWholesalePriceItemSuccessfully as a Pair of
         * the new row and a row list.
         */
        Observable<List<ProductAdtProductWholeSalePriceItemModel>> getAllWholesalePriceItemObservable();

        void showSelectImagePopupWindow();

        void toShowImagePage(ImageSelectModel imageSelectModel);

        void unRegisterEvent();
    }
}
