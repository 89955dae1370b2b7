/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.Ping: a keep-alive the server sends now and then to a
 * logged-in client (the module reacts by uploading its phone book). It has no body.
 */
package com.garterex.im.protocol.packet;

public class Ping extends Packet {

	@Override
	protected int getPacketType() {
		return TYPE_PING;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
	}

	@Override
	protected void readBody(PacketBuffer buffer) {
	}
}
