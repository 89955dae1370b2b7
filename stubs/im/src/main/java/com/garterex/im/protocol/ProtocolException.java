/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.ProtocolException: bytes that do not follow the packet
 * encoding (thrown by the encode and decode methods).
 */
package com.garterex.im.protocol;

public class ProtocolException extends Exception {

	public ProtocolException(String message) {
		super(message);
	}

	public ProtocolException(String message, Throwable cause) {
		super(message, cause);
	}
}
