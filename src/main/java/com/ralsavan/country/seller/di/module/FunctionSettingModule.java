/*
 * Dagger module for the function-list setting screen. It keeps the View passed to its constructor
 * and hands it out as is, and it binds the Contract's Presenter to an injected
 * FunctionSettingPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.FunctionListSettingContract;
import com.ralsavan.country.seller.presentation.presenter.FunctionSettingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class FunctionSettingModule {

    /**
     * Set once in the constructor; provideView returns exactly this reference, so a null passed in
     * is returned as null.
     */
    private FunctionListSettingContract.View view;

    public FunctionSettingModule(FunctionListSettingContract.View view){
        this.view = view;
    }

    @Provides
     FunctionListSettingContract.View  provideView(){
        return view;
    }

    @Provides
     FunctionListSettingContract.Presenter providePresenter(FunctionSettingPresenter presenter){
        return presenter;
    }
}
