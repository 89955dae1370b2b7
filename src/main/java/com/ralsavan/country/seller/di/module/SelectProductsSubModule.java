/*
 * Binds views and presenters for the featured and all-products fragment contracts. Each
 * constructor fills only the View field for its own contract, and each presenter binding narrows
 * an injected concrete presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectProductsAllFragmentContract;
import com.ralsavan.country.seller.constract.SelectProductsFeaturedFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsAllFragmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsFeaturedFragmentPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectProductsSubModule {

    /**
     * Set only by the featured-fragment constructor, and null when the module was built with an
     * all-products view.
     */
    private SelectProductsFeaturedFragmentContract.View view;
    private SelectProductsAllFragmentContract.View view2;

    public SelectProductsSubModule(SelectProductsFeaturedFragmentContract.View view) {
        this.view = view;
    }

    /**
     * Fills only view2, so on a module built this way provideView returns null.
     */
    public SelectProductsSubModule(SelectProductsAllFragmentContract.View view) {
        this.view2 = view;
    }

    @Provides
    SelectProductsFeaturedFragmentContract.View provideView(){
        return view;
    }

    @Provides
    SelectProductsAllFragmentContract.View provideView2(){
        return view2;
    }

    @Provides
    SelectProductsFeaturedFragmentContract.Presenter providePresenter(SelectProductsFeaturedFragmentPresenter presenter){
        return presenter;
    }

    @Provides
    SelectProductsAllFragmentContract.Presenter providePresenter2(SelectProductsAllFragmentPresenter presenter){
        return presenter;
    }
}
