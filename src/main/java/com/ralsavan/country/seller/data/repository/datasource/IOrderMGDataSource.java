/*
 * Declares seller order management calls: listing and counting orders, loading detail, entering
 * the edit and delivery screens, and submitting delivery. It also covers cancelling, deleting,
 * confirming and editing an order. getOrderList and getOrderCount take the same
 * OrderListParamsModel and both return OrderListResultEntity, so one filter object serves both.
 * Confirming and editing both send an OrderEditInfoParamEntity.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.OrderCountResultBean;
import com.ralsavan.country.seller.data.entity.OrderDetailsResultEntity;
import com.ralsavan.country.seller.data.entity.OrderEditInfoParamEntity;
import com.ralsavan.country.seller.data.entity.OrderListResultEntity;
import com.ralsavan.country.seller.data.entity.OrderToDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.entity.OrderToEditOrDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.model.DeliveryResultBean;
import com.ralsavan.country.seller.data.model.OrderDeliveryParamModel;
import com.ralsavan.country.seller.data.model.OrderListParamsModel;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

/**
 * Extends IBaseDataSource. The edit screen loads through toEdit, whose entity type is named for
 * both edit and delivery, while toDelivery returns its own delivery-only entity and also needs the
 * user id.
 */
public interface IOrderMGDataSource extends IBaseDataSource {

    /**
     * 获取订单列表
     *
     * @param listParamsModel
     * @return
     */
    Observable<OrderListResultEntity> getOrderList(OrderListParamsModel listParamsModel);

    /**
     * 查询订单数量
     *
     * @param listParamsModel
     * @return
     */
    Observable<OrderListResultEntity> getOrderCount(OrderListParamsModel listParamsModel);

    /**
     * Takes only a user id and returns a separate OrderCountResultBean, unlike getOrderCount,
     * which reuses the list entity and the list filter.
     */
    Observable<OrderCountResultBean> getAllOrderCounts(Long userId);

    /**
     * 获取订单详情
     *
     * @param orderId
     * @return
     */
    Observable<OrderDetailsResultEntity> getOrderDetail(Long orderId);

    /**
     * 进入编辑订单界面
     *
     * @param orderId
     * @return
     */
    Observable<OrderToEditOrDeliveryOrderResultEntity> toEdit(Long orderId);

    /**
     * 进入订单发货界面
     *
     * @param orderId
     * @param userId
     * @return
     */
    Observable<OrderToDeliveryOrderResultEntity> toDelivery(Long orderId, Long userId);

    /**
     * 提交订单发货内容
     *
     * @return
     */
    Observable<BaseResultBean> delivery(OrderDeliveryParamModel deliveryParamModel);

    /**
     * Takes the same OrderDeliveryParamModel as delivery but returns a DeliveryResultBean instead
     * of a plain status.
     */
    Observable<DeliveryResultBean> deliveryNoWarehouse(OrderDeliveryParamModel deliveryParamModel);

    /**
     * 取消订单
     *
     * @param orderId
     * @return
     */
    Observable<BaseResultBean> cancelOrder(Long orderId);

    /**
     * 删除订单
     *
     * @param orderId
     * @return
     */
    Observable<BaseResultBean> deleteOrder(Long orderId);

    /**
     * 确认订单
     */
    Observable<BaseResultBean> confirmOrder(OrderEditInfoParamEntity orderConfirmBean);

    /**
     * 编辑订单
     */
    Observable<BaseResultBean> editOrder(OrderEditInfoParamEntity paramEntity);

}
