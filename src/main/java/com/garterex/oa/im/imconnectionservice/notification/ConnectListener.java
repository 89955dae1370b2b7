/*
 * Callback pair for connection outcomes; fail receives the ConnectionStateEnum naming the cause.
 */
package com.garterex.oa.im.imconnectionservice.notification;

/**
 * Told (on the main thread) when the IM connection has come up, or failed and why.
 */
public interface ConnectListener {

	void success();

	void fail(ConnectionStateEnum state);
}
