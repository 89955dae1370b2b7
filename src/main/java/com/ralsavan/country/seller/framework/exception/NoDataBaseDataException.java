/*
 * Checked exception signalling that the database held no data. The no-argument constructor fills
 * in a fixed English message, while the others pass their message and cause through.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc 数据库中没有数据
 * Desc NoDataBaseDataException
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public class NoDataBaseDataException extends Exception {

    public NoDataBaseDataException(){
        super("No data in database.");
    }
    public NoDataBaseDataException(String alert) {
        super(alert);
    }

    public NoDataBaseDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoDataBaseDataException(Throwable cause) {
        super(cause);
    }

}
