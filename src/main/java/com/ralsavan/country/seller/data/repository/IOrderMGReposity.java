/*
 * Declares order management calls, all returning RxJava Observables. Reads cover a filtered order
 * list, per-user counts and one order's details. Actions cover editing, confirming, cancelling,
 * deleting and two delivery forms. editOrder and confirmOrder share OrderEditInfoParamModel, and
 * delivery and deliveryNoWarehouse share OrderDeliveryParamModel.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.entity.OrderCountResultBean;
import com.ralsavan.country.seller.data.model.DeliveryResultBean;
import com.ralsavan.country.seller.data.model.OrderDeliveryParamModel;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderEditInfoParamModel;
import com.ralsavan.country.seller.data.model.OrderListParamsModel;
import com.ralsavan.country.seller.data.model.OrderListResultModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface IOrderMGReposity extends IBaseRepository {
    Observable<OrderListResultModel> getOrderList(OrderListParamsModel model);
    Observable<OrderCountResultBean> getAllOrderCounts(Long userId);
    /**
     * Takes the same OrderListParamsModel as getOrderList and emits the same result type, while
     * getAllOrderCounts takes only a user id and emits OrderCountResultBean.
     */
    Observable<OrderListResultModel> getOrderCount(OrderListParamsModel model);
    Observable<OrderDetailsResultModel> getOrderDetail(Long orderId);
    Observable<OrderToEditOrDeliveryOrderResultModel> toEdit(Long orderId);
    Observable<BaseResultBean> editOrder(OrderEditInfoParamModel model);
    Observable<BaseResultBean> confirmOrder(OrderEditInfoParamModel model);
    Observable<BaseResultBean> cancelOrder(Long orderId);
    Observable<BaseResultBean> deleteOrder(Long orderId);
    /**
     * The only order call here that takes the user id alongside the order id.
     */
    Observable<OrderToDeliveryOrderResultModel> toDelivery(Long orderId, Long userId);
    /**
     * Uses the same parameter model as delivery but emits DeliveryResultBean instead of
     * BaseResultBean.
     */
    Observable<DeliveryResultBean> deliveryNoWarehouse(OrderDeliveryParamModel model);
    Observable<BaseResultBean> delivery(OrderDeliveryParamModel model);
}
