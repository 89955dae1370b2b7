/*
 * Abstract unchecked base for network-related errors; its four constructors only pass a message, a
 * cause or both on to RuntimeException, so callers need not declare it.
 */
package com.ralsavan.country.seller.framework.exception;

/**
 * <pre>
 * Desc 网络异常基类
 * Desc BaseNetworkException
 * </pre>
 * <br />
 * <li>frame
 * <br />
 */
public abstract class BaseNetworkException extends RuntimeException{

	public BaseNetworkException() {
	}

	public BaseNetworkException(String detailMessage) {
		super(detailMessage);
	}

	public BaseNetworkException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public BaseNetworkException(Throwable throwable) {
		super(throwable);
	}
}
