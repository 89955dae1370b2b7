/*
 * Stand-in for the IM SDK's com.garterex.im.client.ImException: a failed IM operation (not connected, timeout,
 * closed connection, refused login). For a refused login the message is the server's reason code
 * (ImConnection.REFUSED_*).
 */
package com.garterex.im.client;

public class ImException extends Exception {

	public ImException(String message) {
		super(message);
	}

	public ImException(String message, Throwable cause) {
		super(message, cause);
	}
}
