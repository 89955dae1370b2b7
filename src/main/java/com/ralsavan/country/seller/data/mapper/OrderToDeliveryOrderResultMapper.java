/*
 * Converts an order-for-delivery result entity into its model through the inherited map0, then
 * seeds working copies inside that model. Each item's delivering quantity is copied into
 * deliveringQuantityTemp, and the order's goods total, order total and express fee are copied into
 * their Temp fields. The mapper has no fields of its own and is built through an injectable
 * no-argument constructor.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.OrderToDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;

import javax.inject.Inject;

public class OrderToDeliveryOrderResultMapper extends BaseItemMapperNew<OrderToDeliveryOrderResultEntity,
        OrderToDeliveryOrderResultModel> {

    @Inject
    public OrderToDeliveryOrderResultMapper(){
    }

    @Override
    public Class<OrderToDeliveryOrderResultEntity> provideGenericClassT() {
        // Entity class matching the first type argument given to BaseItemMapperNew.
        return OrderToDeliveryOrderResultEntity.class;
    }

    @Override
    public Class<OrderToDeliveryOrderResultModel> provideGenericClassR() {
        // Model class matching the second type argument given to BaseItemMapperNew.
        return OrderToDeliveryOrderResultModel.class;
    }

    @Override
    public OrderToDeliveryOrderResultModel map0(OrderToDeliveryOrderResultEntity item) {
        // The inherited conversion produces the model; everything below only copies values within
        // that same object, which is then returned.
        OrderToDeliveryOrderResultModel resultModel = super.map0(item);

        // A null or empty item list skips the loop entirely, so the item Temp fields are set only
        // when items exist.
        if (resultModel.getItems()!=null&&resultModel.getItems().size()>0){
            for (OrderToDeliveryOrderResultModel.ItemsModel itemsModel : resultModel.getItems()) {
                //保存修改发货订单时商品原来的发货数量
                itemsModel.setDeliveringQuantityTemp(itemsModel.getDeliveringQuantity());

                itemsModel.setTotalWeight(itemsModel.getTotalWeight());

                //记录有效的已发货的数量
                itemsModel.setDeliveringQuantityTemp(itemsModel.getDeliveringQuantity());
            }
        }
        // A null order leaves the order-level Temp fields untouched.
        if (resultModel!=null&&resultModel.getOrder()!=null){
            OrderToDeliveryOrderResultModel.OrderModel orderModel = resultModel.getOrder();

            // Each Temp field starts equal to its mapped amount, so a goods total of 80 gives
            // goodsTotalAmountTemp 80.
            orderModel.setGoodsTotalAmountTemp(orderModel.getGoodsTotalAmount());
            orderModel.setOrderTotalAmountTemp(orderModel.getOrderTotalAmount());
            orderModel.setExpressFeeTemp(orderModel.getExpressFee());
        }

        return resultModel;
    }
}
