/*
 * Unchecked exception for a missing network connection. It extends RuntimeException directly, not
 * BaseNetworkException, so a catch of that base class does not catch it.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc 没有网络连接异常
 * Desc NoNetworkConnectedException
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public class NoNetworkConnectedException extends RuntimeException {
    public NoNetworkConnectedException() {
    }

    public NoNetworkConnectedException(String message) {
        super(message);
    }

    public NoNetworkConnectedException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoNetworkConnectedException(Throwable cause) {
        super(cause);
    }

    /**
     * Exposes RuntimeException's protected four-argument constructor, which lets callers turn off
     * suppression or stack-trace capture.
     */
    public NoNetworkConnectedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
