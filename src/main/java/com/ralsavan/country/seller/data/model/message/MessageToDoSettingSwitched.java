package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.ToDoListModel;

/**
 * Event for a to-do setting being switched on or off; item holds the changed entry.
 */
public class MessageToDoSettingSwitched {

    public ToDoListModel item;

    public MessageToDoSettingSwitched(ToDoListModel item) {
        this.item = item;
    }

    public static MessageToDoSettingSwitched newInstance(ToDoListModel item){
        return new MessageToDoSettingSwitched(item);
    }

}
