/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.MessageReceipt: tells a sender what became of a
 * message. Way 1 comes from the server when it took the message (status 0 = accepted, delivered now or held for
 * an offline peer; status 1 = not deliverable, e.g. unknown peer). Way 2 is the client receipt: the peer's client
 * has the message (the client library sends it after handing the message to its listeners; the server relays it).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

import java.util.UUID;

public class MessageReceipt extends Packet {

	public static final int WAY_SERVER = 1;
	public static final int WAY_CLIENT = 2;

	private UUID messageId;
	private int status;
	private int way;

	public MessageReceipt() {
	}

	public MessageReceipt(UUID messageId, int status, int way) {
		this.messageId = messageId;
		this.status = status;
		this.way = way;
	}

	public UUID getMessageId() {
		return messageId;
	}

	public int getStatus() {
		return status;
	}

	public int getWay() {
		return way;
	}

	@Override
	protected int getPacketType() {
		return TYPE_MESSAGE_RECEIPT;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writeUUID(messageId);
		buffer.writeInt(status);
		buffer.writeInt(way);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		messageId = buffer.readUUID();
		status = buffer.readInt();
		way = buffer.readInt();
	}
}
