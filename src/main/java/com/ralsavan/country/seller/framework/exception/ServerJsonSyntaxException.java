/*
 * Unchecked BaseNetworkException subclass for JSON format errors. Its four constructors forward
 * the message and cause unchanged and add no fields, so callers can tell it apart only by its
 * type.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc json格式错误异常
 * Desc ServerJsonSyntaxException
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public class ServerJsonSyntaxException extends BaseNetworkException {
    public ServerJsonSyntaxException() {
    }

    public ServerJsonSyntaxException(String detailMessage) {
        super(detailMessage);
    }

    public ServerJsonSyntaxException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ServerJsonSyntaxException(Throwable throwable) {
        super(throwable);
    }
}
