/*
 * Stand-in for the IM SDK's com.garterex.im.client.PacketFilter: picks the reply ImConnection.sendPacketAndWait
 * waits for.
 */
package com.garterex.im.client;

import com.garterex.im.protocol.packet.Packet;

public interface PacketFilter {
	boolean accept(Packet packet);
}
