/*
 * Dagger module for the spot order creation screen. It returns the View passed to its constructor
 * and binds the presenter, payment repository, payment data source, order creation data source and
 * customer data source interfaces to their concrete classes. Apart from the view, each method
 * simply returns the injected implementation, so swapping an implementation means changing only
 * its binding here.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreateSpotOrderContract;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICreateOrderDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CreateOrderRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.PaymentRepImpl;
import com.ralsavan.country.seller.presentation.presenter.CreateSpotOrderPresenter;

import dagger.Provides;

@dagger.Module
public class CreateSpotOrderModule {


    /**
     * Set in the constructor and returned as-is by provideViews, so every injection of the View
     * gets this same instance.
     */
    CreateSpotOrderContract.View view;

    public CreateSpotOrderModule(CreateSpotOrderContract.View view) {
        this.view = view;
    }

    @Provides
    CreateSpotOrderContract.View provideViews(){
        return view;
    }

    /**
     * The concrete presenter comes from the graph; this method only exposes it as the contract's
     * Presenter interface.
     */
    @Provides
    CreateSpotOrderContract.Presenter providePresenter(CreateSpotOrderPresenter createSpotOrderPresenter){
        return createSpotOrderPresenter;
    }

    @Provides
    IPaymentReposity providePaymentRep(PaymentRepImpl paymentRep){
        return paymentRep;
    }

    @Provides
    IPaymentDataSource providePaymentRmDs(PaymentRmDsImpl paymentRmDs){
        return paymentRmDs;
    }

    @Provides
    ICreateOrderDataSource provideDataSource(CreateOrderRmDsImpl da){
        return da;
    }

    @Provides
    ICustomerDataSource provideCustomerDataSouce(CustomerRmDsImpl customerRmDs){
        return customerRmDs;
    }
}
