/*
 * Binds two New Customer screens: NewCustomerContract and NewCustomerListContract each get a view
 * and a presenter binding, and RegionRmDsImpl is bound as IRegionDataSource. Which view field is
 * filled depends on the constructor used.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.NewCustomerContract;
import com.ralsavan.country.seller.constract.NewCustomerListContract;
import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl;
import com.ralsavan.country.seller.presentation.presenter.NewCustomerListPresenter;
import com.ralsavan.country.seller.presentation.presenter.NewCustomerPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NewCustomerModule {
    NewCustomerContract.View view;
    /**
     * Each constructor sets only one of view and view2; the other stays null, so a module built
     * for one screen cannot supply the other screen's view without the factory's null check
     * throwing.
     */
    NewCustomerListContract.View view2;

    public NewCustomerModule(NewCustomerContract.View view) {
        this.view = view;
    }
    public NewCustomerModule(NewCustomerListContract.View view) {
        this.view2 = view;
    }

    @Provides
    NewCustomerContract.View provideViews(){
        return view;
    }

    @Provides
    NewCustomerListContract.View provideViews2() {return view2;}

    @Provides
    NewCustomerContract.Presenter providePresenter(NewCustomerPresenter presenter){return presenter;}

    @Provides
    NewCustomerListContract.Presenter providePresenter2(NewCustomerListPresenter presenter2){return presenter2;}

    @Provides
    IRegionDataSource provideRegionDataSource(RegionRmDsImpl ds){return ds;}

}
