/*
 * Gives Dagger the warehouse view stored at construction and binds CreateWarehousePresenter as the
 * presenter contract; both @Provides methods return their input unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreateWarehouseContract;
import com.ralsavan.country.seller.presentation.presenter.CreateWarehousePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateWarehouseModule  {
    /**
     * Only the constructor writes this field; provideView hands out the same reference.
     */
    private CreateWarehouseContract.View view;

    public CreateWarehouseModule(CreateWarehouseContract.View view) {
        this.view = view;
    }
    @Provides
    CreateWarehouseContract.View provideView(){
        return view;
    }

    @Provides
    CreateWarehouseContract.Presenter providePresenter(CreateWarehousePresenter presenter){
        return presenter;
    }

}
