/*
 * Server-side HTTP error extending NetworkConnectExcepton, so it is unchecked and is caught
 * wherever connection errors are. Its constructors just forward the message and cause.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc 服务器异常
 * Desc ServerHttpException
 * </pre>
 */
public class ServerHttpException extends NetworkConnectExcepton {
    public ServerHttpException(Throwable throwable) {
        super(throwable);
    }

    public ServerHttpException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ServerHttpException(String detailMessage) {
        super(detailMessage);
    }

    public ServerHttpException() {
    }
}
