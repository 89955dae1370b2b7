package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 *     desc   : http 错误码
 * </pre>
 */
public class HttpErrorCode {

    /**
     * Callers compare response status codes against this value.
     */
    public static final int CODE_PERMISSION_DELAYED = 403;


}
