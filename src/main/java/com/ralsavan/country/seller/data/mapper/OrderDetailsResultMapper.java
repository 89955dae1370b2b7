/*
 * Maps an order-details entity to its model with the inherited conversion, then seeds the working
 * copies. Each goods line gets its quantity and subtotal copied into the temp fields and its
 * reduction reset to zero. The order header gets its express fee, order total and goods total
 * copied likewise.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.OrderDetailsResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.OrderDetailsGoodsModel;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import javax.inject.Inject;

public class OrderDetailsResultMapper extends BaseItemMapperNew<OrderDetailsResultEntity, OrderDetailsResultModel> {
    private static final String TAG = OrderDetailsResultMapper.class.getName();
    @Inject
    public OrderDetailsResultMapper() {
    }

    @Override
    public Class<OrderDetailsResultEntity> provideGenericClassT() {
        return OrderDetailsResultEntity.class;
    }

    @Override
    public Class<OrderDetailsResultModel> provideGenericClassR() {
        return OrderDetailsResultModel.class;
    }

    @Override
    public OrderDetailsResultModel map0(OrderDetailsResultEntity item) {
        // The whole entity is logged as JSON before conversion.
        LoggerUtils.d(TAG,"OrderDetailsResultMapper \n"+ GsonUtils.fromJsonObjectToJsonString(item,true));
        OrderDetailsResultModel result=super.map0(item);
        // Skipped when conversion gave null, no goods list or an empty one. For example, a line
        // with quantity 3 and subtotal 30 leaves with quantityTemp 3, reduce 0 and
        // subtotalAmountTemp 30.
        if (result!=null&&result.getItems()!=null&&result.getItems().size()>0){
            for (OrderDetailsGoodsModel orderDetailsGoodsModel : result.getItems()){
                orderDetailsGoodsModel.setQuantityTemp(orderDetailsGoodsModel.getQuantity());//商品数量
                orderDetailsGoodsModel.setReduce(0);//商品价格降价

                orderDetailsGoodsModel.setSubtotalAmountTemp(orderDetailsGoodsModel.getSubtotalAmount());//统计每种商品的合计价格
            }
        }
        // Checked apart from the goods list, so the header temps are filled even when there are no
        // goods.
        if (result!=null&&result.getOrder()!=null){
            result.getOrder().setExpressFeeTemp(result.getOrder().getExpressFee());
            result.getOrder().setOrderTotalAmountTemp(result.getOrder().getOrderTotalAmount());
            result.getOrder().setGoodsTotalAmountTemp(result.getOrder().getGoodsTotalAmount());
        }
        return result;
    }
}
