/*
 * Declares a View/Presenter pair for picking one country site from a full list. The presenter
 * keeps two pieces of state behind getter/setter pairs: the selected site and the whole result
 * model.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoResultModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.SelectCountrySiteAdapter;

import java.util.List;

public class SelectCountrySiteInfoContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter> {
        SelectCountrySiteAdapter getAdapter();

        /**
         * The only path declared here for the loaded list to reach the view.
         */
        void getAllCountrySiteListSuccessfully(List<CountrySiteInfoModel> countrySiteInfoList);
    }

    public interface Presenter extends BaseStateConstract.Presenter<SelectCountrySiteInfoContract.View> {

        void  getAllCountrySiteList();

        void select();

        /**
         * Paired with the setter below; together with the result-model pair, these are the
         * presenter's shared state.
         */
        CountrySiteInfoModel getCountrySiteInfoSelected();

        void setCountrySiteInfoSelected(CountrySiteInfoModel countrySiteInfoSelected);

        void updateSelctedCoutryItem(CountrySiteInfoModel countrySiteInfoModel);

        CountrySiteInfoResultModel getCountrySiteInfoResultModel();

        void setCountrySiteInfoResultModel(CountrySiteInfoResultModel countrySiteInfoResultModel);
    }

}
