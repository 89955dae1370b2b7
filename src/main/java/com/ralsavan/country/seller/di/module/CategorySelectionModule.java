/*
 * Dagger module for the category selection screen that returns the View given to its constructor
 * and exposes the injected CategorySelectionPresenter under the
 * CategorySelectionContract.Presenter interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CategorySelectionContract;
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionPresenter;

import dagger.Provides;

@dagger.Module
public class CategorySelectionModule {

    /**
     * The same instance is returned by each provideView call.
     */
    private CategorySelectionContract.View view;

    public CategorySelectionModule(CategorySelectionContract.View view) {
        this.view = view;
    }

    @Provides
    CategorySelectionContract.View provideView(){
        return view;
    }

    @Provides
    CategorySelectionContract.Presenter providePresenter(CategorySelectionPresenter presenter){
        return presenter;
    }

}
