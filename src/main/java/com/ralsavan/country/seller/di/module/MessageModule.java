/*
 * Dagger module for the message screen that returns the view passed at construction and binds
 * MessageContract.Presenter to the injected MessagePresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MessageContract;
import com.ralsavan.country.seller.presentation.presenter.MessagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {

    /**
     * Returned unchanged by provideView and not checked here.
     */
    private MessageContract.View view;

    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @Provides
    MessageContract.View provideView(){
        return this.view;
    }

    @Provides
    MessageContract.Presenter providePresenter(MessagePresenter presenter){
        return presenter;
    }
}
