/*
 * Unchecked login error under BaseNetworkException. It adds no fields, and its four constructors
 * pass the message and cause straight to the base class, so handlers can match it by type alone.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc UserPasswordLoginException
 * </pre>
 */
public class UserPasswordLoginException extends BaseNetworkException {
    public UserPasswordLoginException() {
    }

    public UserPasswordLoginException(String detailMessage) {
        super(detailMessage);
    }

    public UserPasswordLoginException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UserPasswordLoginException(Throwable throwable) {
        super(throwable);
    }
}
