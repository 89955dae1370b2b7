/*
 * Binds views and presenters for two industry fragment contracts from one module class. Each
 * constructor fills only the View field for its own contract.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectIndustryFragmentContract;
import com.ralsavan.country.seller.constract.SelectedIndustryFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryFragmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectedIndustryFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectIndustrySubModule {

    /**
     * Filled only by the first constructor, so a module built with the second constructor returns
     * null from provideView.
     */
    private SelectIndustryFragmentContract.View view;
    private SelectedIndustryFragmentContract.View view2;

    public SelectIndustrySubModule(SelectIndustryFragmentContract.View view) {
        this.view = view;
    }

    /**
     * Fills only view2, so provideView2 returns null on a module built by the first constructor,
     * which makes SelectIndustrySubModule_ProvideView2Factory.get throw NullPointerException.
     */
    public SelectIndustrySubModule(SelectedIndustryFragmentContract.View view) {
        this.view2 = view;
    }

    @Provides
    SelectIndustryFragmentContract.View provideView(){
        return view;
    }

    @Provides
    SelectedIndustryFragmentContract.View provideView2(){
        return view2;
    }
    @Provides
    SelectIndustryFragmentContract.Presenter providePresenter(SelectIndustryFragmentPresenter presenter){
        return presenter;
    }
    @Provides
    SelectedIndustryFragmentContract.Presenter providePresenter2(SelectedIndustryFragmentPresenter presenter){
        return presenter;
    }
}
