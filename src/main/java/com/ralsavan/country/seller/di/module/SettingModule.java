/*
 * Binds the settings contract: provideView returns the View passed to the constructor, and
 * providePresenter narrows the injected SettingPresenter to the contract Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SettingContract;
import com.ralsavan.country.seller.presentation.presenter.SettingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    private SettingContract.View view;

    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same instance on every call.
     */
    @Provides
    SettingContract.View provideView(){
        return view;
    }

    @Provides
    SettingContract.Presenter providePresenter(SettingPresenter presenter){
        return presenter;
    }
}
