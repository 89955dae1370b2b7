/*
 * Stand-in for the IM SDK's com.garterex.im.client.IncompatibleProtocolException: the server refused the login
 * because it does not speak the client's protocol version.
 */
package com.garterex.im.client;

public class IncompatibleProtocolException extends ImException {

	public IncompatibleProtocolException(String message) {
		super(message);
	}
}
