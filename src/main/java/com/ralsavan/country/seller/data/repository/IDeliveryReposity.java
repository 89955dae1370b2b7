/*
 * Declares delivery requests, each taking its own parameter type and emitting the matching result
 * model through an RxJava Observable: the user's delivery list, arranging delivery, and delivery
 * notices.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.ArrangeDeliveryListParam;
import com.ralsavan.country.seller.data.model.ArrangeDeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryListParam;
import com.ralsavan.country.seller.data.model.DeliveryListResultModel;
import com.ralsavan.country.seller.data.model.DeliveryNoticesParam;
import com.ralsavan.country.seller.data.model.DeliveryNoticesResultModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;

import io.reactivex.Observable;

public interface IDeliveryReposity extends IBaseRepository{
    Observable<DeliveryListResultModel> myDeliveryList(DeliveryListParam model);
    /**
     * Parameters are named model but are typed as ArrangeDeliveryListParam here and
     * DeliveryNoticesParam below, so each call needs its own parameter class.
     */
    Observable<ArrangeDeliveryListResultModel> arrangeDelivery(ArrangeDeliveryListParam model);
    Observable<DeliveryNoticesResultModel> deliveryNotice(DeliveryNoticesParam model);
}
