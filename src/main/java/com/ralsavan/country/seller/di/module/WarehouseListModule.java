/*
 * Returns the WarehouseListContract view passed to the constructor and maps WarehouseListPresenter
 * to the Presenter interface, so whoever builds the module must supply the view.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WarehouseListContract;
import com.ralsavan.country.seller.presentation.presenter.WarehouseListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WarehouseListModule {

    private WarehouseListContract.View view;

    public WarehouseListModule(WarehouseListContract.View view){
        this.view = view;
    }

    @Provides
    WarehouseListContract.View provideView(){
        return view;
    }

    @Provides
    WarehouseListContract.Presenter providePresenter(WarehouseListPresenter presenter){
        return presenter;
    }
}
