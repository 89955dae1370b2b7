/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.Packet: the base of everything sent between the IM
 * client and server. Every packet has a UUID id; a reply carries the id of its request.
 *
 * Encoding of one packet: a type byte, the id (PacketBuffer UUID) and the body written by the subclass.
 * On the socket each encoded packet is preceded by its length as a 4-byte big-endian int.
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public abstract class Packet {

	protected static final int TYPE_COMMAND = 1;
	protected static final int TYPE_MESSAGE = 2;
	protected static final int TYPE_MESSAGE_RECEIPT = 3;
	protected static final int TYPE_NOTIFICATION = 4;
	protected static final int TYPE_NOTIFICATION_RECEIPT = 5;
	protected static final int TYPE_PING = 6;
	protected static final int TYPE_SERVER_TIME = 7;
	protected static final int TYPE_USER_SESSION = 8;
	protected static final int TYPE_LOGIN = 9;
	protected static final int TYPE_SESSION_CONTROL = 10;
	protected static final int TYPE_FILE_TRANSFER_REQUEST = 11;
	protected static final int TYPE_FILE_TRANSFER_REPLY = 12;

	private UUID id = UUID.randomUUID();

	public UUID getId() {
		return id;
	}

	public void setId(UUID id) {
		this.id = id;
	}

	protected abstract int getPacketType();

	protected abstract void writeBody(PacketBuffer buffer) throws ProtocolException;

	protected abstract void readBody(PacketBuffer buffer) throws ProtocolException;

	public static byte[] encode(Packet packet) throws ProtocolException {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeByte(packet.getPacketType());
		buffer.writeUUID(packet.getId());
		packet.writeBody(buffer);
		return buffer.toByteArray();
	}

	public static Packet decode(byte[] bytes) throws ProtocolException {
		if (bytes == null) throw new ProtocolException("No packet bytes");
		PacketBuffer buffer = new PacketBuffer(bytes);
		int type = buffer.readByte();
		Packet packet = newPacket(type);
		packet.setId(buffer.readUUID());
		packet.readBody(buffer);
		if (buffer.hasRemaining()) throw new ProtocolException("Trailing bytes after packet of type " + type);
		return packet;
	}

	private static Packet newPacket(int type) throws ProtocolException {
		switch (type) {
			case TYPE_COMMAND: return new Command();
			case TYPE_MESSAGE: return new Message();
			case TYPE_MESSAGE_RECEIPT: return new MessageReceipt();
			case TYPE_NOTIFICATION: return new Notification();
			case TYPE_NOTIFICATION_RECEIPT: return new NotificationReceipt();
			case TYPE_PING: return new Ping();
			case TYPE_SERVER_TIME: return new ServerTime();
			case TYPE_USER_SESSION: return new com.garterex.im.extension.packet.UserSessionPacketExtension();
			case TYPE_LOGIN: return new Login();
			case TYPE_SESSION_CONTROL: return new SessionControl();
			case TYPE_FILE_TRANSFER_REQUEST: return new FileTransferRequest();
			case TYPE_FILE_TRANSFER_REPLY: return new FileTransferReply();
			default: throw new ProtocolException("Unknown packet type " + type);
		}
	}

	// ---- attribute maps shared by Command, Message and Notification

	static void writeStringAttributes(PacketBuffer buffer, Map<Integer, String> map) {
		buffer.writeInt(map.size());
		for (Map.Entry<Integer, String> e : map.entrySet()) {
			buffer.writeInt(e.getKey());
			buffer.writeString(e.getValue());
		}
	}

	static Map<Integer, String> readStringAttributes(PacketBuffer buffer) throws ProtocolException {
		Map<Integer, String> map = new TreeMap<>();
		int count = buffer.readInt();
		for (int i = 0; i < count; i++) {
			int key = buffer.readInt();
			map.put(key, buffer.readString());
		}
		return map;
	}

	static void writeByteArrayAttributes(PacketBuffer buffer, Map<Integer, byte[]> map) {
		buffer.writeInt(map.size());
		for (Map.Entry<Integer, byte[]> e : map.entrySet()) {
			buffer.writeInt(e.getKey());
			buffer.writeBytes(e.getValue());
		}
	}

	static Map<Integer, byte[]> readByteArrayAttributes(PacketBuffer buffer) throws ProtocolException {
		Map<Integer, byte[]> map = new TreeMap<>();
		int count = buffer.readInt();
		for (int i = 0; i < count; i++) {
			int key = buffer.readInt();
			map.put(key, buffer.readBytes());
		}
		return map;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + "]";
	}
}
