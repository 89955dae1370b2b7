/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.NotificationReceipt: the client's acknowledgement of a
 * Notification; the server then forgets the notification.
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

import java.util.UUID;

public class NotificationReceipt extends Packet {

	private UUID notificationId;

	public UUID getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(UUID notificationId) {
		this.notificationId = notificationId;
	}

	@Override
	protected int getPacketType() {
		return TYPE_NOTIFICATION_RECEIPT;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writeUUID(notificationId);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		notificationId = buffer.readUUID();
	}
}
