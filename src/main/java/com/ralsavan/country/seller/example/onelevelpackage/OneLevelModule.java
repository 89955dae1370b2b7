/*
 * Supplies the view given at construction, and exposes the injected OneLevelPresenter as the
 * Presenter interface.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import dagger.Module;
import dagger.Provides;

@Module
public class OneLevelModule {

    OneLevelContract.View view;


    /**
     * The view is stored as given, even if null.
     */
    public OneLevelModule(OneLevelContract.View view) {
        this.view = view;
    }

    @Provides
    OneLevelContract.View provideViews(){
        return this.view;
    }

    @Provides
    OneLevelContract.Presenter providePresenter(OneLevelPresenter mPresenter){
        return mPresenter;
    }
}
