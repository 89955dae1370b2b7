/*
 * Dagger module for the screen that picks a category for product publishing. It hands out the View
 * given to its constructor and exposes the injected CategorySelectionForProductPublishPresenter as
 * the contract's Presenter interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CategorySelectionForProductPublishContract;
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionForProductPublishPresenter;

import dagger.Provides;

@dagger.Module
public class CategorySelectionForProductPublishModule {

    /**
     * Set once in the constructor and returned as-is by provideView, so every injection of the
     * View gets this same instance.
     */
    private CategorySelectionForProductPublishContract.View view;

    public CategorySelectionForProductPublishModule(CategorySelectionForProductPublishContract.View view) {
        this.view = view;
    }

    @Provides
    CategorySelectionForProductPublishContract.View provideView(){
        return view;
    }

    /**
     * The argument comes from the dependency graph; this method only narrows it to the Presenter
     * interface, so consumers depend on the contract.
     */
    @Provides
    CategorySelectionForProductPublishContract.Presenter providePresenter(CategorySelectionForProductPublishPresenter presenter){
        return presenter;
    }

}
