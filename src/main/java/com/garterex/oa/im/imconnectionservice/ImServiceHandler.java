/*
 * Serves one IM connection. As a packet listener it keeps the latest UserSessionPacketExtension,
 * which the nickname and mobile getters read. rpcCall sends a Command to a zone and blocks until a
 * Command with the same packet id comes back or the timeout ends. reset() clears the session
 * between logins.
 */
package com.garterex.oa.im.imconnectionservice;

import com.garterex.im.client.ImConnection;
import com.garterex.im.client.ImException;
import com.garterex.im.client.PacketFilter;
import com.garterex.im.client.PacketListener;
import com.garterex.im.extension.packet.UserSessionPacketExtension;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.PeerId;

/**
 * The service side of one IM connection: it keeps the session the server opens at login (the user's
 * IM number, nickname and mobile), and makes the remote procedure calls of the OA zone services.
 */
public class ImServiceHandler implements PacketListener {

	/** The zone RPC calls go to unless one is named. */
	public static final String DEFAULT_ZONE = "zone";

	/** How long an RPC call waits for its answer. */
	private static final long RPC_TIMEOUT = 60000;

	private final ImConnection connection;

	private final ConnectionService connectionService;

	/**
	 * Volatile, because the listener thread writes it while other threads read it.
	 */
	private volatile UserSessionPacketExtension userSessionExtPacket;

	public ImServiceHandler(ImConnection connection, ConnectionService connectionService) {
		this.connection = connection;
		this.connectionService = connectionService;
	}

	@Override
	public void processPacket(ImConnection connection, Packet packet) {
		// Other packet types are ignored, and a later session packet replaces the earlier one.
		if (packet instanceof UserSessionPacketExtension) {
			this.userSessionExtPacket = (UserSessionPacketExtension) packet;
		}
	}

	public ImConnection getConnection() {
		return connection;
	}

	/**
	 * The session of the current login, null before login and after reset().
	 */
	public UserSessionPacketExtension getUserSessionExtPacket() {
		return userSessionExtPacket;
	}

	/**
	 * Forgets the session, before a logout or a new login on the same connection.
	 */
	public void reset() {
		this.userSessionExtPacket = null;
	}

	public String getNickName() {
		// The field is read once into a local, so a reset() on another thread cannot clear it
		// between the null check and the call.
		UserSessionPacketExtension session = userSessionExtPacket;
		return session == null ? null : session.getNickName();
	}

	public String getMobile() {
		UserSessionPacketExtension session = userSessionExtPacket;
		return session == null ? null : session.getMobile();
	}

	/**
	 * Calls a method of the default zone; see rpcCall(String, String, String).
	 */
	public String rpcCall(String method, String jsonParams) throws ImException {
		return rpcCall(method, jsonParams, DEFAULT_ZONE);
	}

	/**
	 * Calls a zone method with JSON parameters and returns the JSON answer: a command to
	 * PeerId("", zone) with the parameters in string attribute 1 and the method in attribute 2; the
	 * reply (same packet id) holds the answer in string attribute 1.
	 */
	public String rpcCall(String method, String jsonParams, String zone) throws ImException {
		final Command command = new Command();
		command.setCommandType(0);
		// The request is sent from the connection's current user.
		command.setFrom(new PeerId(connection.getUser()));
		// A null zone falls back to DEFAULT_ZONE; an empty one is sent as it is.
		command.setTo(new PeerId("", zone == null ? DEFAULT_ZONE : zone));
		// Null parameters are sent as the empty JSON object "{}".
		command.setStringAttribute(1, jsonParams == null ? "{}" : jsonParams);
		command.setStringAttribute(2, method);
		// Blocks the calling thread for up to RPC_TIMEOUT (60 s), so this must not be called on
		// the main thread. The filter accepts only a Command whose id matches the request, so
		// other traffic on the connection does not end the wait.
		Command reply = (Command) connection.sendPacketAndWait(command, new PacketFilter() {
			@Override
			public boolean accept(Packet packet) {
				return packet instanceof Command && command.getId().equals(packet.getId());
			}
		}, RPC_TIMEOUT);
		String answer = reply.getStringAttribute(1);
		// A reply without attribute 1 is turned into an ImException that names the method.
		if (answer == null) {
			throw new ImException("No answer to " + method);
		}
		return answer;
	}
}
