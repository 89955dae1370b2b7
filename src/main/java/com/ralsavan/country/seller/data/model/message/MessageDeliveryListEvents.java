/*
 * Message carrying a delivery list result, a current list item, a type code and an optional
 * timestamp. Both newInstance overloads only call the constructor, and the no-argument one passes
 * TYPE_UPDATE_COUNT. The result, the item and the timestamp start null and are set afterwards
 * through their setters.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.data.model.DeliveryListResultModel;

public class MessageDeliveryListEvents {

    /**
     * The only type constant defined here, and the default. Any other int passed to newInstance or
     * setType is stored unchanged.
     */
    public final static int TYPE_UPDATE_COUNT = 0;

    private int type = TYPE_UPDATE_COUNT;

    private DeliveryListResultModel deliveryListResultModel;

    /**
     * Kept separate from the list result, so a message can carry one item, the whole result, or
     * both.
     */
    private DeliveryListItemBean currentProductItem;

    private Long timeStamp;

    public MessageDeliveryListEvents(int typeUpdateCount) {
        super();
        this.type = typeUpdateCount;
    }

    public DeliveryListItemBean getCurrentProductItem() {
        return currentProductItem;
    }

    public void setCurrentProductItem(DeliveryListItemBean currentProductItem) {
        this.currentProductItem = currentProductItem;
    }

    public DeliveryListResultModel getDeliveryListResultModel() {
        return deliveryListResultModel;
    }

    public void setDeliveryListResultModel(DeliveryListResultModel deliveryListResultModel) {
        this.deliveryListResultModel = deliveryListResultModel;
    }

    public int getType() {
        return type;
    }

    public static MessageDeliveryListEvents newInstance() {
        MessageDeliveryListEvents messageDeliveryListEvents = new MessageDeliveryListEvents(TYPE_UPDATE_COUNT);
        return messageDeliveryListEvents;
    }

    public static MessageDeliveryListEvents newInstance(int type) {
        MessageDeliveryListEvents messageDeliveryListEvents = new MessageDeliveryListEvents(type);
        return messageDeliveryListEvents;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
