/*
 * Pairs a to-do item model with an optional string code; each of the three code constants holds a
 * string equal to its own name.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.ToDoListItemModel;

public class MessageToDoListItem {
    public static final String CODE_PENDING_CONFIRMATION = "CODE_PENDING_CONFIRMATION";
    public static final String CODE_PENDING_PAYMENT = "CODE_PENDING_PAYMENT";
    public static final String CODE_PENDING_DELIVERY = "CODE_PENDING_DELIVERY";

    public ToDoListItemModel item;
    public String todoItemCode;

    public MessageToDoListItem(ToDoListItemModel item) {
        this.item = item;
    }

    public MessageToDoListItem(ToDoListItemModel item,String todoItemCode) {
        this.item = item;
        this.todoItemCode = todoItemCode;
    }

    public static MessageToDoListItem newInstance(ToDoListItemModel item,String itemCode){
        return new MessageToDoListItem(item,itemCode);
    }

    public static MessageToDoListItem newInstance(ToDoListItemModel item){
        return new MessageToDoListItem(item);
    }
}
