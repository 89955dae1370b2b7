/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.ServerTime: the client sends it without a time; the
 * server answers with a ServerTime of the same id carrying its clock (epoch millis).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

public class ServerTime extends Packet {

	private long time;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	@Override
	protected int getPacketType() {
		return TYPE_SERVER_TIME;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writeLong(time);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		time = buffer.readLong();
	}
}
