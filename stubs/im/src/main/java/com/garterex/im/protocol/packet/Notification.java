/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.Notification: an event the server pushes to a user
 * (kept by the server until the client answers with a NotificationReceipt carrying its id, and sent again after
 * the next readyToReceiveMessages otherwise).
 * Notification types the stand-in server sends: 1 = friend request received (b1 = encoded WaitContactInfo),
 * 2 = friend request accepted (b1 = encoded WaitContactInfo of the original request).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

import java.util.Map;
import java.util.TreeMap;

public class Notification extends Packet {

	public static final int TYPE_FRIEND_REQUEST = 1;
	public static final int TYPE_FRIEND_ACCEPTED = 2;

	private int notificationType;
	private long time;
	private Map<Integer, String> stringAttributes = new TreeMap<>();
	private Map<Integer, byte[]> byteArrayAttributes = new TreeMap<>();

	public int getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(int notificationType) {
		this.notificationType = notificationType;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getStringAttribute(int key) {
		return stringAttributes.get(key);
	}

	public void setStringAttribute(int key, String value) {
		stringAttributes.put(key, value);
	}

	public byte[] getByteArrayAttribute(int key) {
		return byteArrayAttributes.get(key);
	}

	public void setByteArrayAttribute(int key, byte[] value) {
		byteArrayAttributes.put(key, value);
	}

	@Override
	protected int getPacketType() {
		return TYPE_NOTIFICATION;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writeInt(notificationType);
		buffer.writeLong(time);
		writeStringAttributes(buffer, stringAttributes);
		writeByteArrayAttributes(buffer, byteArrayAttributes);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		notificationType = buffer.readInt();
		time = buffer.readLong();
		stringAttributes = readStringAttributes(buffer);
		byteArrayAttributes = readByteArrayAttributes(buffer);
	}
}
