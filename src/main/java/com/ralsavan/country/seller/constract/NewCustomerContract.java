/*
 * Contract for registering a customer. The presenter loads provinces and then cities by region id
 * and hands each list to the view. On submit it asks the view's checkAndBuildPostParams for a
 * RegisterPostBean before posting it.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegisterPostBean;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import java.util.List;

public class NewCustomerContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<NewCustomerContract.Presenter>{

        void setCityList(List<RegionInfoModel> list);

        void setProvinceList(List<RegionInfoModel> data);

        RegisterPostBean checkAndBuildPostParams();

        void onTitleBack();

    }

    public interface Presenter extends BaseStateConstract.Presenter<NewCustomerContract.View>{

        void getCityListDataAndShow(long regionId);

        void getProvinceListDataAndShow(long regionId);

        void buildParamsAndPost();

    }
}
