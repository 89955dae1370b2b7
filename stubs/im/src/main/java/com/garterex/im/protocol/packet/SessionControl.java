/*
 * Part of the IM SDK stand-in: session signals a logged-in client sends (ImConnection.readyToReceiveMessages and
 * logout), and the server's notice before it closes a session (kicked by a login of the same account from the
 * same device, reason in the text).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

public class SessionControl extends Packet {

	public static final int READY_TO_RECEIVE = 1;
	public static final int LOGOUT = 2;
	public static final int CLOSED_BY_SERVER = 3;

	private int action;
	private String reason;

	public SessionControl() {
	}

	public SessionControl(int action, String reason) {
		this.action = action;
		this.reason = reason;
	}

	public int getAction() {
		return action;
	}

	public String getReason() {
		return reason;
	}

	@Override
	protected int getPacketType() {
		return TYPE_SESSION_CONTROL;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writeInt(action);
		buffer.writeString(reason);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		action = buffer.readInt();
		reason = buffer.readString();
	}
}
