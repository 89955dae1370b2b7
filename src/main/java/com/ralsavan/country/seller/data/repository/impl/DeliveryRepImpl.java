/*
 * Passes the seller's delivery queries straight through to a delivery data source. Each method
 * forwards its parameter object and returns the data source's Observable, with no mapping, caching
 * or error handling added.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.model.ArrangeDeliveryListParam;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryListParam;
import com.ralsavan.country.seller.data.model.DeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryNoticesParam;
import com.ralsavan.country.seller.data.model.DeliveryNoticesResultModel;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeliveryRepImpl implements IDeliveryReposity {


    /**
     * Set by field injection after construction, so it is null inside the constructor and until
     * DeliveryRepImpl_MembersInjector has run; calling a method before then throws
     * NullPointerException.
     */
    @Inject
    IDeliveryDataSource deliveryDataSource;

    @Inject
    public DeliveryRepImpl() {
    }

    @Override
    public Observable<DeliveryListResultModel> myDeliveryList(DeliveryListParam param) {

        return deliveryDataSource.myDeliveryList(param);
    }

    @Override
    public Observable<ArrangeDeliveryListResultModel> arrangeDelivery(ArrangeDeliveryListParam param) {
        return deliveryDataSource.arrangeDelivery(param);
    }

    @Override
    public Observable<DeliveryNoticesResultModel> deliveryNotice(DeliveryNoticesParam param) {
        return deliveryDataSource.deliveryNotice(param);
    }
}
