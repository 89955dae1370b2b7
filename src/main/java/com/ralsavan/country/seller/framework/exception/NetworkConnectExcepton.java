/*
 * Unchecked network-connection error under BaseNetworkException. Each constructor forwards its
 * message and cause unchanged, and ServerHttpException extends it, so catching this type also
 * catches that one.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc 网络连接异常
 * Desc NetworkConnectExcepton
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public class NetworkConnectExcepton extends BaseNetworkException {

    public NetworkConnectExcepton(Throwable throwable) {
        super(throwable);
    }

    public NetworkConnectExcepton(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NetworkConnectExcepton(String detailMessage) {
        super(detailMessage);
    }

    public NetworkConnectExcepton() {
    }
}
