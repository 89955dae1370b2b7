/*
 * Wires the MyContacts screen: the view given to the constructor, MyContactsPresenter as the
 * contract presenter, and CustomerRmDsImpl as the ICustomerDataSource implementation. Each
 * provider method returns its input unchanged, so the concrete classes must themselves have
 * bindings for these to resolve.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MyContactsContract;
import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl;
import com.ralsavan.country.seller.presentation.presenter.MyContactsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyContactsModule {
    MyContactsContract.View view;

    public MyContactsModule(MyContactsContract.View view) {
        this.view = view;
    }

    @Provides
    MyContactsContract.View provideViews(){
        return view;
    }

    @Provides
    ICustomerDataSource provideCustomerDataSouce(CustomerRmDsImpl customerRmDs){
        return customerRmDs;
    }

    @Provides
    MyContactsContract.Presenter providePresenter(MyContactsPresenter presenter){return presenter;}
}
