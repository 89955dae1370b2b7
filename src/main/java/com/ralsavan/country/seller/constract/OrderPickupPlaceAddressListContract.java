/*
 * Declares the contract for a pickup place list that can be narrowed by province and city. The
 * presenter loads the list for the supplier user, filters it and drives the region dialogs. The
 * view shows the results, the filtered list, and the selected region names in its two text views.
 */
package com.ralsavan.country.seller.constract;

import android.widget.TextView;

import com.ralsavan.country.seller.constract.base.BaseLifeCircleHandlerContract;
import com.ralsavan.country.seller.constract.base.BasePageStateContract;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.presenter.OrderPickupPlaceAddressListPresenter;

import java.util.List;

public class OrderPickupPlaceAddressListContract {

    public interface View extends BasePageStateContract.View, BaseLifeCircleHandlerContract.View, IBaseStateView<OrderPickupPlaceAddressListPresenter> {

        long getSupplierUserId();

        void onTitleBack();

        void onGetPickPlaceAddressListSuccess(PickupAddressListResultBean data);

        void initAddressListData();

        void updateAddressFilter(List<PickupAddressListResultBean.PickupPlaceBean> dataList);

        TextView getTvSelectProvince();

        TextView getTvSelectCity();

        void showProvinceSelectDialog(ParseMultiCountryRegionBean provinceBean);

        void showCitySelectDialog(ParseMultiCountryRegionBean cityBean);

    }

    public interface Presenter extends IBasePresenter<View>, BasePageStateContract.Presenter, BaseLifeCircleHandlerContract.Presenter {

        void getPickupPlaceList();

        void getDefaultInfo();

        void filterPickupPlaceList();

        void selectProvince();

        /**
         * Takes only the chosen region, with no level argument, so telling a province pick from a
         * city pick rests on presenter state or on the model itself.
         */
        void onRegionItemSelected(RegionInfoModel dataItem);

        void selecCity();


    }
}
