/*
 * Error for an answer the server gave but that failed or was refused; its message is meant for the
 * user.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc 服务器返回错误
 * Desc ServerException: the server answered, but refused or failed; the message is shown to the user
 * </pre>
 */
public class ServerException extends BaseNetworkException {

    public ServerException() {
    }

    public ServerException(String detailMessage) {
        super(detailMessage);
    }

    public ServerException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public static void throwServerException(String message) {
        // Always throws and never returns. A null message becomes a fixed text, so the user never
        // sees an empty error.
        throw new ServerException(message == null ? "Server error." : message);
    }
}
