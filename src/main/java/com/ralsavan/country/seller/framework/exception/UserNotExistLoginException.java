/*
 * Unchecked BaseNetworkException subclass with the four standard constructors, each forwarding the
 * message and cause unchanged. It carries no extra state, so only its type tells it apart.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc UserNotExistLoginException
 * </pre>
 */
public class UserNotExistLoginException extends BaseNetworkException {
    public UserNotExistLoginException() {
    }

    public UserNotExistLoginException(String detailMessage) {
        super(detailMessage);
    }

    public UserNotExistLoginException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UserNotExistLoginException(Throwable throwable) {
        super(throwable);
    }
}
