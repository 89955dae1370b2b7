/*
 * Declares three delivery queries: arranging delivery, delivery notices and the user's delivery
 * list. Each takes its own parameter object and returns its matching result model through an
 * Observable.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.ArrangeDeliveryListParam;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryListParam;
import com.ralsavan.country.seller.data.model.DeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryNoticesParam;
import com.ralsavan.country.seller.data.model.DeliveryNoticesResultModel;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface IDeliveryDataSource extends IBaseDataSource {

    /**
     * All request fields travel in one parameter object, so a field added to
     * ArrangeDeliveryListParam needs no change to this signature.
     */
    Observable<ArrangeDeliveryListResultModel> arrangeDelivery(ArrangeDeliveryListParam param);

    Observable<DeliveryNoticesResultModel> deliveryNotice(DeliveryNoticesParam param);

    Observable<DeliveryListResultModel> myDeliveryList(DeliveryListParam param);

}
