/*
 * Returns the WebCommonContract view given to the constructor and maps WebCommonPresenter to the
 * Presenter interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WebCommonContract;
import com.ralsavan.country.seller.presentation.presenter.WebCommonPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class WebCommonModule {

    /**
     * Package-private, so same-package code can reassign it, and provideViews returns its current
     * value.
     */
    WebCommonContract.View view;

    public WebCommonModule(WebCommonContract.View view) {
        this.view = view;
    }

    @Provides
    WebCommonContract.View provideViews(){
        return view;
    }

    @Provides
    WebCommonContract.Presenter providePresenter(WebCommonPresenter presenter){
        return presenter;
    }
}
