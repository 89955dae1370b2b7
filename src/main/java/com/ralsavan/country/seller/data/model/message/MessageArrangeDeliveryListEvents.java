/*
 * Message that carries an arranged-delivery list result with a type code and an optional
 * timestamp. Both newInstance overloads only call the constructor, and the no-argument one passes
 * TYPE_UPDATE_COUNT. The result model and timestamp stay null until their setters run.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.ArrangeDeliveryListResultModel;

public class MessageArrangeDeliveryListEvents {

    /**
     * The only type constant here, and the default. newInstance(int) and setType store any other
     * int unchanged.
     */
    public final static int TYPE_UPDATE_COUNT = 0;

    private int type = TYPE_UPDATE_COUNT;

    private ArrangeDeliveryListResultModel deliveryListResultModel;

    /**
     * Boxed and set by no constructor, so it stays null unless setTimeStamp is called.
     */
    private Long timeStamp;

    public MessageArrangeDeliveryListEvents(int typeUpdateCount) {
        super();
        this.type = typeUpdateCount;
    }

    public ArrangeDeliveryListResultModel getDeliveryListResultModel() {
        return deliveryListResultModel;
    }

    public void setDeliveryListResultModel(ArrangeDeliveryListResultModel deliveryListResultModel) {
        this.deliveryListResultModel = deliveryListResultModel;
    }

    public int getType() {
        return type;
    }

    public static MessageArrangeDeliveryListEvents newInstance() {
        MessageArrangeDeliveryListEvents messageDeliveryListEvents = new MessageArrangeDeliveryListEvents(TYPE_UPDATE_COUNT);
        return messageDeliveryListEvents;
    }

    public static MessageArrangeDeliveryListEvents newInstance(int type) {
        MessageArrangeDeliveryListEvents messageDeliveryListEvents = new MessageArrangeDeliveryListEvents(type);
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
