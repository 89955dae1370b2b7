/*
 * Binds the industry-selection contract: the View is the instance passed to the constructor, and
 * the Presenter is whatever SelectIndustryPresenter Dagger injects.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectIndustryContract;
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectIndustryModule {

    private SelectIndustryContract.View view;

    public SelectIndustryModule(SelectIndustryContract.View view) {
        this.view = view;
    }

    @Provides
    SelectIndustryContract.View provideView(){
        return view;
    }

    /**
     * The concrete presenter comes from its own injection, and this method only narrows it to the
     * contract type.
     */
    @Provides
    SelectIndustryContract.Presenter providePresenter(SelectIndustryPresenter presenter){
        return presenter;
    }
}
