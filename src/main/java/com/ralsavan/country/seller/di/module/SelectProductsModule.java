/*
 * Binds the product-selection contracts, plain and scan-based, from one module. Each constructor
 * fills only the View field of its own contract, while both presenter bindings simply narrow
 * injected concrete presenters.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ScanSelectProductsContract;
import com.ralsavan.country.seller.constract.SelectProductsContract;
import com.ralsavan.country.seller.presentation.presenter.ScanToSelectProductsPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectProductsModule {

    private SelectProductsContract.View view;
    /**
     * Filled only by the ScanSelectProductsContract constructor; the first constructor leaves it
     * null, and then provideView1 returns null.
     */
    private ScanSelectProductsContract.View view1;

    public SelectProductsModule(SelectProductsContract.View view) {
        this.view = view;
    }

    public SelectProductsModule(ScanSelectProductsContract.View view) {
        view1 = view;
    }

    @Provides
    SelectProductsContract.View provideView(){
        return view;
    }

    @Provides
    ScanSelectProductsContract.View provideView1(){
        return view1;
    }

    @Provides
    SelectProductsContract.Presenter providePresenter(SelectProductsPresenter presenter){
        return presenter;
    }

    /**
     * The scan contract is backed by ScanToSelectProductsPresenter, not by
     * SelectProductsPresenter.
     */
    @Provides
    ScanSelectProductsContract.Presenter providePresenter1(ScanToSelectProductsPresenter presenter){
        return presenter;
    }
}
