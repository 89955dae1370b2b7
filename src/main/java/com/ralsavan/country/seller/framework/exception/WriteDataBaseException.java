/*
 * Unchecked exception for failed database writes, extending RuntimeException directly rather than
 * BaseNetworkException. Besides the four usual constructors, it exposes the protected one that
 * takes suppression and stack-trace flags.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 *     desc   : WriteDataBaseException
 * </pre>
 */
public class WriteDataBaseException extends RuntimeException {

    public WriteDataBaseException() {
    }

    public WriteDataBaseException(String message) {
        super(message);
    }

    public WriteDataBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public WriteDataBaseException(Throwable cause) {
        super(cause);
    }

    public WriteDataBaseException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
