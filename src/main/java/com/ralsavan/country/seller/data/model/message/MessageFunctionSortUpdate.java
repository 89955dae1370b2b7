/*
 * Empty message that only signals a change. newInstance returns a new instance on each call.
 */
package com.ralsavan.country.seller.data.model.message;

/**
 * 如果页面有任何变化的时候
 */
public class MessageFunctionSortUpdate {
    public static MessageFunctionSortUpdate newInstance() {
        return new MessageFunctionSortUpdate();
    }
}
