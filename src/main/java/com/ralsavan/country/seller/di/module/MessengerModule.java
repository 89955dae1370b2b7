/*
 * Dagger module for the messenger screen that supplies three bindings: the view held from its
 * constructor, ICustomerDataSource backed by CustomerRmDsImpl, and MessengerContract.Presenter
 * backed by MessengerPresenter. Dagger builds and injects the concrete classes, so dependents see
 * only the interfaces.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MessengerContract;
import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl;
import com.ralsavan.country.seller.presentation.presenter.MessengerPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MessengerModule {

    private MessengerContract.View view;

    public MessengerModule(MessengerContract.View view) {
        this.view = view;
    }

    @Provides
    MessengerContract.View provideMessengerContractView() {
        return view;
    }

    @Provides
    ICustomerDataSource provideCustomerDataSource(CustomerRmDsImpl customerRmDs) {
        return customerRmDs;
    }

    @Provides
    MessengerContract.Presenter provideMessengerContractPresenter(MessengerPresenter presenter) {
        return presenter;
    }
}
