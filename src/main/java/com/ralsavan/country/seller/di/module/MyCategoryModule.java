/*
 * Binds the MyCategory screen's view, given at construction, and exposes MyCategoryPresenter as
 * MyCategoryContract.Presenter, returning each unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MyCategoryContract;
import com.ralsavan.country.seller.presentation.presenter.MyCategoryPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCategoryModule {
    /**
     * Set once by the constructor; provideViews returns it as given.
     */
    MyCategoryContract.View view;

    public MyCategoryModule(MyCategoryContract.View view) {
        this.view = view;
    }

    @Provides
    MyCategoryContract.View provideViews(){
        return view;
    }

    @Provides
    MyCategoryContract.Presenter providePresenter(MyCategoryPresenter presenter){return presenter;}
}
