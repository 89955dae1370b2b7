/*
 * Carries one order-edit change as a message object: an edit type code plus one of three models
 * (goods item, edit footer or delivery footer). Each constructor sets editType and fills only the
 * field matching its argument type, leaving the other two null, so a receiver has to pick the
 * filled field, guided by editType. The static newInstance overloads take the same two arguments
 * in reverse order and delegate to the constructor chosen by the compile-time type of the model.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.order.manage.OrderAdtFooterForDeliveryEditModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtFooterForEditModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtGoodsItemForEditModel;

public class MessageGoodsEditUpdate {
    /**
     * Codes for editType; nothing in this class ties a code to which model field is filled.
     */
    public static final int TYPE_EDIT_QUANTITY = 0;
    public static final int TYPE_EDIT_REDUCE = 1;
    public static final int TYPE_EDIT_PRICE = 2;
    public static final int TYPE_EDIT_LOGISTICEE = 3;
    public static final int TYPE_EDIT_LOGISTICEE_DELIVERY = 4;

    public OrderAdtGoodsItemForEditModel goodsItemForEditModel;
    public OrderAdtFooterForEditModel footerModel;
    public OrderAdtFooterForDeliveryEditModel footerDeliveryModel;

    public int editType;

    public MessageGoodsEditUpdate(int editType,
                                  OrderAdtGoodsItemForEditModel goodsItemForEditModel) {
        this.editType = editType;
        this.goodsItemForEditModel = goodsItemForEditModel;
    }

    /**
     * Despite its parameter name, the argument here is a footer model and is stored in
     * footerModel, not goodsItemForEditModel.
     */
    public MessageGoodsEditUpdate(int editType,
                                  OrderAdtFooterForEditModel goodsItemForEditModel) {
        this.editType = editType;
        this.footerModel = goodsItemForEditModel;
    }

    public MessageGoodsEditUpdate(int editType,
                                  OrderAdtFooterForDeliveryEditModel footerDeliveryModel) {
        this.editType = editType;
        this.footerDeliveryModel = footerDeliveryModel;
    }

    public static MessageGoodsEditUpdate newInstance(OrderAdtFooterForDeliveryEditModel footerDeliveryModel, int editType) {
        return new MessageGoodsEditUpdate(editType, footerDeliveryModel);
    }

    public static MessageGoodsEditUpdate newInstance(OrderAdtGoodsItemForEditModel goodsItemForEditModel, int editType) {
        return new MessageGoodsEditUpdate(editType, goodsItemForEditModel);
    }

    public static MessageGoodsEditUpdate newInstance(OrderAdtFooterForEditModel goodsItemForEditModel, int editType) {
        return new MessageGoodsEditUpdate(editType, goodsItemForEditModel);
    }
}
