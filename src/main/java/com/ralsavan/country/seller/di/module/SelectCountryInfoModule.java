/*
 * Dagger module for the country info screen that keeps the view passed to its constructor and maps
 * each contract interface to a concrete class: IRegionInfoDao to RegionInfoDao,
 * ICountryRegionReposity to CountryRegionRepImpl, ICountryRegionDataSource to
 * CountryRegionInfoRmDsImpl, and the presenter to SelectCountryInfoPresenter. Every provider
 * method returns its argument unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCountryInfoContract;
import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.db.dao.RegionInfoDao;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl;
import com.ralsavan.country.seller.presentation.presenter.SelectCountryInfoPresenter;

import dagger.Provides;

@dagger.Module
public class SelectCountryInfoModule {
    /**
     * Stored once and never replaced; if it is null,
     * SelectCountryInfoModule_ProvideSelectCountrySiteViewFactory.get() throws
     * NullPointerException when the view is requested.
     */
    private SelectCountryInfoContract.View view;

    public SelectCountryInfoModule(SelectCountryInfoContract.View view) {
        this.view = view;
    }

    @Provides
    SelectCountryInfoContract.View provideSelectCountrySiteView() {
        return view;
    }


    @Provides
    IRegionInfoDao provideCountryRegionDao(RegionInfoDao regionInfoDao) {
        return regionInfoDao;
    }

    @Provides
    ICountryRegionReposity provideCountryRegionListRep(CountryRegionRepImpl countryRegionListRep) {
        return countryRegionListRep;
    }

    @Provides
    ICountryRegionDataSource provideCountryRegionListRmDs(CountryRegionInfoRmDsImpl countryRegionInfoRmDs) {
        return countryRegionInfoRmDs;
    }

    /**
     * Called by SelectCountryInfoModule_ProvideSelectCountrySitePresenterFactory, which
     * null-checks the presenter returned here.
     */
    @Provides
    SelectCountryInfoContract.Presenter provideSelectCountrySitePresenter(SelectCountryInfoPresenter selectCountrySitePresenter) {
        return selectCountrySitePresenter;
    }

}
