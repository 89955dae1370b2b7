/*
 * Checked exception for unclassified network failures. Unlike the BaseNetworkException family it
 * extends Exception, so any method that throws it must declare it.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc 网络未知异常
 * Desc NetworkUnknownException
 * </pre>
 */
public class NetworkUnknownException extends Exception {


    public NetworkUnknownException() {
    }

    public NetworkUnknownException(String message) {
        super(message);
    }

    public NetworkUnknownException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkUnknownException(Throwable cause) {
        super(cause);
    }
}
