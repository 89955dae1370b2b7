/*
 * Stand-in for the IM server the module's IM client library (stubs/im, com.garterex.im.client) talks to.
 *
 * Listens on loopback only (port 0 = any free port; getPort() tells which). Each client connection starts with a
 * Login packet (a chat session) or a FileTransferRequest (a file socket, see ImFiles). Accounts are the app's
 * accounts (stubs.server.Accounts, seeded from stubs/server/seed.json); the IM number is the account's userId.
 *
 * Login: refused with reason MAINTENANCE (setMaintenance), INCOMPATIBLE (client protocol version is not 2),
 * VERSION_LOW (client version code below setMinClientVersionCode), AUTH_FAIL (unknown user or wrong password) or
 * DUPLICATE_LOGIN (the account is logged in from another device). A login from the device that already holds the
 * session replaces that session. Accepted: a UserSessionPacketExtension, then the login reply.
 *
 * Messages are relayed by PeerId (component "" = a user, id = userId). The sender gets a MessageReceipt of way 1
 * (status 0 = taken, status 1 = peer unknown). A peer that is offline, or has not yet sent readyToReceiveMessages,
 * gets the message when it does. The peer's client receipt (way 2) goes back to the sender the same way.
 * Notifications are sent again after each readyToReceiveMessages until the client acknowledges them.
 * ServerTime is answered with the server clock. Commands go to ImRoster ("" and "accounts" components) or ImZone
 * (other components). A Ping goes to every ready client every "im.server.pingSeconds" seconds (default 300).
 *
 * Start: ImServer server = ImServer.start(0); ... server.getPort() ... server.stop();
 * or run main [port] (prints the port).
 */
package stubs.imserver;

import com.garterex.im.extension.packet.UserSessionPacketExtension;
import com.garterex.im.protocol.PacketStream;
import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.FileTransferRequest;
import com.garterex.im.protocol.packet.Login;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.im.protocol.packet.Notification;
import com.garterex.im.protocol.packet.NotificationReceipt;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.im.protocol.packet.Ping;
import com.garterex.im.protocol.packet.ServerTime;
import com.garterex.im.protocol.packet.SessionControl;

import stubs.server.Accounts;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ImServer {

	public static final int PROTOCOL_VERSION = 2;

	private final ServerSocket serverSocket;
	private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "IM server worker");
		t.setDaemon(true);
		return t;
	});
	private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "IM server ping");
		t.setDaemon(true);
		return t;
	});
	private final List<Socket> openSockets = new ArrayList<>();

	/** Logged-in sessions by userId. */
	private final Map<Long, Session> sessions = new ConcurrentHashMap<>();
	/** Session tokens of logged-in sessions, for file sockets. */
	private final Map<UUID, Long> tokens = new ConcurrentHashMap<>();
	/** Packets held for a user until the user's client is ready. */
	private final Map<Long, List<Packet>> held = new LinkedHashMap<>();
	/** Sender of each relayed message, for the client receipt. */
	private final Map<UUID, Long> messageSenders = new ConcurrentHashMap<>();
	/** Notifications not yet acknowledged, per user. */
	private final Map<Long, Map<UUID, Notification>> notifications = new LinkedHashMap<>();

	final ImRoster roster = new ImRoster(this);
	final ImFiles files = new ImFiles(this);
	final ImZone zone = new ImZone();

	private volatile boolean maintenance;
	private volatile int minClientVersionCode;
	private volatile boolean stopped;

	private ImServer(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static ImServer start(int port) throws IOException {
		ImServer server = new ImServer(port);
		Thread acceptor = new Thread(server::acceptLoop, "IM server accept " + server.getPort());
		acceptor.setDaemon(true);
		acceptor.start();
		long pingSeconds = Long.getLong("im.server.pingSeconds", 300);
		if (pingSeconds > 0) {
			server.pinger.scheduleAtFixedRate(server::pingAll, pingSeconds, pingSeconds, TimeUnit.SECONDS);
		}
		return server;
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public String getAddress() {
		return serverSocket.getInetAddress().getHostAddress();
	}

	public void stop() {
		stopped = true;
		pinger.shutdownNow();
		try {
			serverSocket.close();
		} catch (IOException ignored) {
		}
		synchronized (openSockets) {
			for (Socket s : openSockets) {
				closeQuietly(s);
			}
			openSockets.clear();
		}
		workers.shutdownNow();
	}

	/** While set, every login is refused with MAINTENANCE. */
	public void setMaintenance(boolean maintenance) {
		this.maintenance = maintenance;
	}

	/** Logins from clients with a lower version code are refused with VERSION_LOW. */
	public void setMinClientVersionCode(int minClientVersionCode) {
		this.minClientVersionCode = minClientVersionCode;
	}

	public boolean isOnline(long userId) {
		return sessions.containsKey(userId);
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("im.server.port", 0);
		ImServer server = start(port);
		System.out.println("IM server listening on " + server.getAddress() + ":" + server.getPort());
		Thread.currentThread().join();
	}

	// ---- connections

	private void acceptLoop() {
		while (!stopped) {
			try {
				Socket socket = serverSocket.accept();
				synchronized (openSockets) {
					openSockets.add(socket);
				}
				workers.execute(() -> serve(socket));
			} catch (IOException e) {
				if (stopped || serverSocket.isClosed()) return;
			}
		}
	}

	private void serve(Socket socket) {
		try {
			socket.setTcpNoDelay(true);
			DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			OutputStream out = new BufferedOutputStream(socket.getOutputStream());
			Packet first = PacketStream.read(in);
			if (first instanceof Login) {
				Session session = login(socket, out, (Login) first);
				if (session != null) {
					try {
						runSession(session, in);
					} finally {
						endSession(session);
					}
				}
			} else if (first instanceof FileTransferRequest) {
				files.serve(socket, in, out, (FileTransferRequest) first);
			}
		} catch (IOException | ProtocolException e) {
			// client gone or speaking nonsense
		} finally {
			closeQuietly(socket);
			synchronized (openSockets) {
				openSockets.remove(socket);
			}
		}
	}

	/** The userId of the logged-in session holding this token, or null. */
	Long userForToken(UUID token) {
		return token == null ? null : tokens.get(token);
	}

	private Session login(Socket socket, OutputStream out, Login login) throws IOException, ProtocolException {
		Accounts.Account account = Accounts.get().find(login.getUser());
		String refusal = null;
		Session replaced = null;
		Session session = null;
		if (maintenance) {
			refusal = "MAINTENANCE";
		} else if (login.getClientVersion() != PROTOCOL_VERSION) {
			refusal = "INCOMPATIBLE";
		} else if (login.getClientVersionCode() < minClientVersionCode) {
			refusal = "VERSION_LOW";
		} else if (account == null || !Accounts.get().checkPassword(account, login.getPassword())) {
			refusal = "AUTH_FAIL";
		} else {
			synchronized (sessions) {
				Session existing = sessions.get(account.userId);
				if (existing != null && (existing.deviceId == null || !existing.deviceId.equals(login.getDeviceId()))) {
					refusal = "DUPLICATE_LOGIN";
				} else {
					replaced = existing;
					session = new Session(socket, out, account.userId, login.getDeviceId());
					sessions.put(account.userId, session);
					tokens.put(session.token, account.userId);
				}
			}
		}
		Command reply = new Command();
		reply.setId(login.getId());
		reply.setFrom(new PeerId("", "accounts"));
		reply.setCommandId(0);
		if (refusal != null) {
			reply.setCommandType(2);
			reply.setStringAttribute(1, refusal);
			PacketStream.write(out, reply);
			return null;
		}
		if (replaced != null) {
			tokens.remove(replaced.token);
			replaced.send(new SessionControl(SessionControl.CLOSED_BY_SERVER, "Logged in again from this device"));
			replaced.close();
		}
		session.send(new UserSessionPacketExtension(String.valueOf(account.userId), account.nickName, account.mobile,
				session.token));
		reply.setCommandType(1);
		reply.setTo(new PeerId(String.valueOf(account.userId)));
		session.send(reply);
		return session;
	}

	private void runSession(Session session, DataInputStream in) throws IOException, ProtocolException {
		while (!stopped) {
			Packet packet = PacketStream.read(in);
			if (packet == null) return;
			if (packet instanceof Message) {
				relay(session, (Message) packet);
			} else if (packet instanceof MessageReceipt) {
				MessageReceipt receipt = (MessageReceipt) packet;
				synchronized (held) {
					session.unacked.remove(receipt.getMessageId());
				}
				Long sender = receipt.getMessageId() == null ? null : messageSenders.remove(receipt.getMessageId());
				if (sender != null) {
					deliver(sender, new MessageReceipt(receipt.getMessageId(), 0, MessageReceipt.WAY_CLIENT));
				}
			} else if (packet instanceof NotificationReceipt) {
				synchronized (held) {
					Map<UUID, Notification> pending = notifications.get(session.userId);
					if (pending != null) pending.remove(((NotificationReceipt) packet).getNotificationId());
				}
			} else if (packet instanceof ServerTime) {
				ServerTime time = new ServerTime();
				time.setId(packet.getId());
				time.setTime(System.currentTimeMillis());
				session.send(time);
			} else if (packet instanceof SessionControl) {
				int action = ((SessionControl) packet).getAction();
				if (action == SessionControl.READY_TO_RECEIVE) {
					ready(session);
				} else if (action == SessionControl.LOGOUT) {
					return;
				}
			} else if (packet instanceof Command) {
				Command command = (Command) packet;
				String component = command.getTo() == null ? "" : command.getTo().getComponentId();
				Command reply = "".equals(component) || "accounts".equals(component)
						? roster.handle(session.userId, command)
						: zone.handle(session.userId, component, command);
				session.send(reply);
			}
		}
	}

	private void endSession(Session session) {
		synchronized (sessions) {
			if (sessions.get(session.userId) == session) sessions.remove(session.userId);
		}
		// Messages the client never confirmed go back to the front of its queue (the client drops duplicates).
		synchronized (held) {
			if (!session.unacked.isEmpty()) {
				List<Packet> queue = new ArrayList<>(session.unacked.values());
				List<Packet> waiting = held.remove(session.userId);
				if (waiting != null) queue.addAll(waiting);
				held.put(session.userId, queue);
				session.unacked.clear();
			}
		}
		tokens.remove(session.token);
		session.close();
	}

	// ---- delivery

	private void relay(Session from, Message message) throws IOException {
		message.setFrom(new PeerId(String.valueOf(from.userId)));
		message.setArrivedTime(System.currentTimeMillis());
		PeerId to = message.getTo();
		Long peer = null;
		if (to != null && "".equals(to.getComponentId())) {
			try {
				long id = Long.parseLong(to.getId());
				if (Accounts.get().byId(id) != null) peer = id;
			} catch (NumberFormatException ignored) {
				// not a user id
			}
		}
		if (peer == null) {
			from.send(new MessageReceipt(message.getId(), 1, MessageReceipt.WAY_SERVER));
			return;
		}
		messageSenders.put(message.getId(), from.userId);
		from.send(new MessageReceipt(message.getId(), 0, MessageReceipt.WAY_SERVER));
		deliver(peer, message);
	}

	/** Sends the packet now if the user's client is ready, else holds it for readyToReceiveMessages. */
	void deliver(long userId, Packet packet) {
		synchronized (held) {
			Session session = sessions.get(userId);
			if (session != null && session.ready && session.trySend(packet)) return;
			held.computeIfAbsent(userId, k -> new ArrayList<>()).add(packet);
		}
	}

	/** Queues a notification for the user and sends it if the client is ready; kept until acknowledged. */
	void notify(long userId, Notification notification) {
		notification.setTime(System.currentTimeMillis());
		synchronized (held) {
			notifications.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(notification.getId(), notification);
			Session session = sessions.get(userId);
			if (session != null && session.ready) session.trySend(notification);
		}
	}

	private void ready(Session session) {
		synchronized (held) {
			session.ready = true;
			List<Packet> waiting = held.remove(session.userId);
			List<Packet> unsent = new ArrayList<>();
			if (waiting != null) {
				for (Packet p : waiting) {
					if (!unsent.isEmpty() || !session.trySend(p)) unsent.add(p);
				}
			}
			if (!unsent.isEmpty()) held.put(session.userId, unsent);
			Map<UUID, Notification> pending = notifications.get(session.userId);
			if (pending != null) {
				for (Notification n : pending.values()) {
					session.trySend(n);
				}
			}
		}
	}

	private void pingAll() {
		for (Session session : sessions.values()) {
			if (session.ready) session.trySend(new Ping());
		}
	}

	static void closeQuietly(Socket socket) {
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}

	/** One logged-in client connection. */
	static final class Session {
		final Socket socket;
		final OutputStream out;
		final long userId;
		final UUID deviceId;
		final UUID token = UUID.randomUUID();
		volatile boolean ready;
		final Map<UUID, Message> unacked = new LinkedHashMap<>();

		Session(Socket socket, OutputStream out, long userId, UUID deviceId) {
			this.socket = socket;
			this.out = out;
			this.userId = userId;
			this.deviceId = deviceId;
		}

		void send(Packet packet) throws IOException {
			try {
				PacketStream.write(out, packet);
			} catch (ProtocolException e) {
				throw new IOException("Cannot encode " + packet, e);
			}
		}

		/** Sends; a Message stays in unacked until the client's receipt (callers hold the held lock). */
		boolean trySend(Packet packet) {
			try {
				if (packet instanceof Message) unacked.put(packet.getId(), (Message) packet);
				send(packet);
				return true;
			} catch (IOException e) {
				unacked.remove(packet.getId());
				close();
				return false;
			}
		}

		void close() {
			closeQuietly(socket);
		}
	}
}
