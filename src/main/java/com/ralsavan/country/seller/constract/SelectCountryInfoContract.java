/*
 * Sets up a searchable country picker: the presenter initialises from a Bundle, loads the country
 * list and filters it by keyword. The view shows the list in a RecyclerView and supplies filter
 * text as an Observable of CharSequence.
 */
package com.ralsavan.country.seller.constract;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.CountryInfoListAdapter;

import io.reactivex.Observable;

import java.util.List;

public class SelectCountryInfoContract extends BaseStateConstract{

    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void init(Bundle arguments);
        void getCountryInfoList();
        void filterData(String filterKeyword);
        Observable<List<RegionInfoModel>> getCountryInfoListObservable();

    }

    public interface View extends BaseStateConstract.View<Presenter> {
        RecyclerView getRvCountry();
        void getCountryListAllSuccess(List<RegionInfoModel> countryListAll);
        /**
         * Emits CharSequence, while filterData takes a String, so each value must be converted,
         * for example with toString, before it reaches filterData.
         */
        Observable<CharSequence> getFilterTextChangeObservable();
        CountryInfoListAdapter getAdapter();
    }
}
