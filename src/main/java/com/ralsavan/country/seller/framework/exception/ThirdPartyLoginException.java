/*
 * Unchecked BaseNetworkException subclass for third-party login failures. Besides the usual
 * forwarding constructors, it has one that folds an error code into the message.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc 第三方登陆异常
 * Desc ThirdPartyLoginException
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public class ThirdPartyLoginException extends BaseNetworkException {
    public ThirdPartyLoginException() {
    }

    public ThirdPartyLoginException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * The code goes before the text, joined by a comma; for example, code 401 and "denied" give
     * the message "401,denied".
     */
    public ThirdPartyLoginException(int code, String detailMessage) {
        super(code + "," + detailMessage);
    }

    public ThirdPartyLoginException(Throwable throwable) {
        super(throwable);
    }

}
