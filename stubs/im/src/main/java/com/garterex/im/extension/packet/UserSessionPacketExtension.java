/*
 * Stand-in for the IM SDK's com.garterex.im.extension.packet.UserSessionPacketExtension: the session the server
 * opens for a login. It arrives as a packet of its own, just before the login reply, and is handed to the
 * connection's PacketListeners (so a listener such as the module's service handler can keep it). It carries the
 * IM number (the account's user id), nickname, mobile and the session token used by file transfers.
 */
package com.garterex.im.extension.packet;

import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.PacketBuffer;

import java.util.UUID;

public class UserSessionPacketExtension extends Packet {

	private String userId;
	private String nickName;
	private String mobile;
	private UUID sessionToken;

	public UserSessionPacketExtension() {
	}

	public UserSessionPacketExtension(String userId, String nickName, String mobile, UUID sessionToken) {
		this.userId = userId;
		this.nickName = nickName;
		this.mobile = mobile;
		this.sessionToken = sessionToken;
	}

	public String getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getMobile() {
		return mobile;
	}

	public UUID getSessionToken() {
		return sessionToken;
	}

	@Override
	protected int getPacketType() {
		return TYPE_USER_SESSION;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writeString(userId);
		buffer.writeString(nickName);
		buffer.writeString(mobile);
		buffer.writeUUID(sessionToken);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		userId = buffer.readString();
		nickName = buffer.readString();
		mobile = buffer.readString();
		sessionToken = buffer.readUUID();
	}
}
