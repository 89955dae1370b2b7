/*
 * Maps the order and product data interfaces to their implementations: the order repository, the
 * order data source and the product data source. Each method returns the concrete object the graph
 * passes in, typed as the interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.data.repository.datasource.IOrderMGDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl;

import dagger.Provides;

/**
 * This module provides the dependencies currently satisfied for the OrderDataModule.
 */
@dagger.Module
public class OrderDataModule {


    @Provides
    IOrderMGReposity provideRep(OrderMGReposityImpl reposity) {
        return reposity;
    }

    @Provides
    IOrderMGDataSource provideRmDs(OrderMGRmDsImpl orderMGRmDs) {
        return orderMGRmDs;
    }

    /**
     * The parameter is named orderMGRmDs but carries a ProductRmDsImpl, which is exposed as
     * IProductDataSource.
     */
    @Provides
    IProductDataSource provideProductsRmDs(ProductRmDsImpl orderMGRmDs) {
        return orderMGRmDs;
    }

}
