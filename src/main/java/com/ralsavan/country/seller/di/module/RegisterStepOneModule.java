/*
 * Dagger module for the first registration step. It hands the screen's view to the graph and binds
 * each interface the step needs to one concrete class: the view contract, the presenter, the
 * region DAO, the country-region repository and data source, and the SMS repository and data
 * source. The view comes from the constructor. Every other binding just returns the instance
 * Dagger built for its concrete parameter, so Dagger must be able to build those concrete classes
 * elsewhere in the graph.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterStepOneContract;
import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.db.dao.RegionInfoDao;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepOnePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterStepOneModule {

    /**
     * Held from construction and returned unchanged by provideView, so the graph uses exactly the
     * view instance that built this module.
     */
    private RegisterStepOneContract.View view;

    public RegisterStepOneModule(RegisterStepOneContract.View view) {
        this.view = view;
    }

    @Provides
    RegisterStepOneContract.View provideView() {
        return view;
    }

    /**
     * None of these provides methods carries a scope annotation, so the module keeps no instance
     * of its own beyond the view.
     */
    @Provides
    IRegionInfoDao provideCountryRegionDao(RegionInfoDao regionInfoDao) {
        return regionInfoDao;
    }

    @Provides
    ICountryRegionReposity provideCountryRegionRep(CountryRegionRepImpl countryRegionRep) {
        return countryRegionRep;
    }

    @Provides
    ICountryRegionDataSource provideCountryRegionRmDs(CountryRegionInfoRmDsImpl countryRegionInfoRmDs) {
        return countryRegionInfoRmDs;
    }

    @Provides
    RegisterStepOneContract.Presenter providePresenter(RegisterStepOnePresenter presenter) {
        return presenter;
    }

    @Provides
    ISMSRemoteReposity provideSMSRepo(SMSInfoRepImpl smsInfoRep) {
        return smsInfoRep;
    }

    @Provides
    ISMSRemoteDataSource provideSMSRmds(SMSRmDsImpl smsInfoRmDs) {
        return smsInfoRmDs;
    }
}
