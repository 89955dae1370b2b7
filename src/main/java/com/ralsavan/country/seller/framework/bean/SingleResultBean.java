/*
 * Backend result whose payload is a single object of type T, next to the code and message.
 */
package com.ralsavan.country.seller.framework.bean;

/**
 * A result that carries one object in "data".
 */
public class SingleResultBean<T> extends BaseResultBean {

    private T data;

    public SingleResultBean() {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
