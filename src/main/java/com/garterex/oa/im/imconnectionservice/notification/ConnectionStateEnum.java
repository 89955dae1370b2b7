/*
 * Names the reasons a connection can be down, maps a failed login or reconnect to one by walking
 * the exception chain, and tells whether retrying can help; ReconnectWorker stops when it cannot.
 */
package com.garterex.oa.im.imconnectionservice.notification;

import com.garterex.im.client.ImConnection;
import com.garterex.im.client.IncompatibleProtocolException;

/**
 * Why the IM connection is down; each state has its banner (ConnectionStateHandler).
 */
public enum ConnectionStateEnum {
	/** The server refused the IM number or password. */
	AUTH_FAIL,
	/** The account is logged in on another device. */
	DUPLICATE_LOGIN,
	/** The server no longer speaks this client's protocol. */
	INCOMPATIBLE,
	/** The server wants a newer version of the app. */
	VERSION_LOW,
	/** The server is being maintained (or opened no session). */
	MAINTENANCE,
	/** No connection to the server (network or server gone). */
	DISCONNECT;

	/**
	 * The state a failed login or reconnect stands for; the server's refusal reason is the message
	 * of the ImException (possibly wrapped).
	 */
	public static ConnectionStateEnum fromException(Throwable error) {
		Throwable e = error;
		// The first link in the chain matching a known refusal wins, e.g. a wrapper exception
		// whose cause has REFUSED_AUTH as its message gives AUTH_FAIL.
		while (e != null) {
			if (e instanceof IncompatibleProtocolException) {
				return INCOMPATIBLE;
			}
			String reason = e.getMessage();
			if (ImConnection.REFUSED_AUTH.equals(reason)) return AUTH_FAIL;
			if (ImConnection.REFUSED_DUPLICATE_LOGIN.equals(reason)) return DUPLICATE_LOGIN;
			if (ImConnection.REFUSED_INCOMPATIBLE.equals(reason)) return INCOMPATIBLE;
			if (ImConnection.REFUSED_VERSION_LOW.equals(reason)) return VERSION_LOW;
			if (ImConnection.REFUSED_MAINTENANCE.equals(reason)) return MAINTENANCE;
			// ConnectionService's message when the server opened no session
			if (reason != null && reason.contains("\u670d\u52a1\u5668\u6b63\u5728\u7ef4\u62a4\u4e2d")) return MAINTENANCE;
			// Stops at an exception that is its own cause; anything unmatched, including a null
			// error, ends as DISCONNECT.
			e = e.getCause() == e ? null : e.getCause();
		}
		return DISCONNECT;
	}

	/**
	 * Whether trying again without the user doing anything can help.
	 */
	public boolean isRetryable() {
		// Only these two can clear up without the user acting.
		return this == DISCONNECT || this == MAINTENANCE;
	}
}
