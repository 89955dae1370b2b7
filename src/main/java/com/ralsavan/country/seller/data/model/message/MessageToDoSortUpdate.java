/*
 * Has no fields, so creating and sending an instance is the whole message.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessageToDoSortUpdate {

    public MessageToDoSortUpdate() {
    }

    public static MessageToDoSortUpdate newInstance(){
        return new MessageToDoSortUpdate();
    }
}
