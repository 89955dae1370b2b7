/*
 * Stand-in for the IM SDK's com.garterex.im.client.PacketListener: receives every packet the server sends on a
 * connection, in order, on the connection's delivery thread.
 */
package com.garterex.im.client;

import com.garterex.im.protocol.packet.Packet;

public interface PacketListener {
	void processPacket(ImConnection connection, Packet packet);
}
