/*
 * Message carrying a delivery-notices list result with a type code and an optional timestamp. Both
 * newInstance overloads only call the constructor, and the no-argument one passes
 * TYPE_UPDATE_COUNT. The result and the timestamp are set afterwards through their setters.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.DeliveryNoticesResultModel;

public class MessageDeliveryNoticesListEvents {

    /**
     * The only type constant here. setType and newInstance(int) accept any other value.
     */
    public final static int TYPE_UPDATE_COUNT = 0;

    private int type = TYPE_UPDATE_COUNT;

    private DeliveryNoticesResultModel deliveryNoticesResultModel;

    /**
     * Null until setTimeStamp is called, since no constructor sets it.
     */
    private Long timeStamp;

    public MessageDeliveryNoticesListEvents(int typeUpdateCount) {
        super();
        this.type = typeUpdateCount;
    }

    public DeliveryNoticesResultModel getDeliveryNoticesResultModel() {
        return deliveryNoticesResultModel;
    }

    public void setDeliveryNoticesResultModel(DeliveryNoticesResultModel deliveryNoticesResultModel) {
        this.deliveryNoticesResultModel = deliveryNoticesResultModel;
    }

    public int getType() {
        return type;
    }

    public static MessageDeliveryNoticesListEvents newInstance() {
        MessageDeliveryNoticesListEvents messageDeliveryListEvents = new MessageDeliveryNoticesListEvents(TYPE_UPDATE_COUNT);
        return messageDeliveryListEvents;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static MessageDeliveryNoticesListEvents newInstance(int type) {
        MessageDeliveryNoticesListEvents messageDeliveryNoticesListEvents = new MessageDeliveryNoticesListEvents(type);
        return messageDeliveryNoticesListEvents;
    }
    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
