/*
 * Supplies the view given at construction and binds CreditActivatePresenter to the presenter
 * contract; both @Provides methods return their input as is.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreditActivateContract;
import com.ralsavan.country.seller.presentation.presenter.CreditActivatePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditActivateModule {
    /**
     * Written only by the constructor and returned unchanged by provideView.
     */
    private CreditActivateContract.View view;

    public CreditActivateModule(CreditActivateContract.View view) {
        this.view = view;
    }

    @Provides
    CreditActivateContract.View provideView(){
        return view;
    }

    @Provides
    CreditActivateContract.Presenter providePresenter(CreditActivatePresenter presenter){
        return presenter;
    }
}
