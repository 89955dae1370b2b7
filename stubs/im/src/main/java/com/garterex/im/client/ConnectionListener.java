/*
 * Stand-in for the IM SDK's com.garterex.im.client.ConnectionListener: told when an ImConnection's socket closed
 * (server gone, network lost, kicked, logout or disconnect).
 */
package com.garterex.im.client;

public interface ConnectionListener {
	void connectionClosed(ImConnection connection);
}
