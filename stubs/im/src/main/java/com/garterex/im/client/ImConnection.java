/*
 * Stand-in for the IM SDK's com.garterex.im.client.ImConnection: one client session with the IM server.
 *
 * A TCP socket to ConnectionConfig server:port carries length-prefixed packets (see PacketStream / Packet).
 * A reader thread takes packets off the socket, hands replies to sendPacketAndWait callers (matched by their
 * PacketFilter) and queues every packet for the PacketListeners, which a single delivery thread calls in order.
 * After the listeners have seen a Message, the connection sends the server a MessageReceipt of way 2 (client
 * receipt), which the server relays to the message's sender.
 *
 * login sends a Login packet; the server answers with a UserSessionPacketExtension (passed to the listeners) and a
 * Command of the same id: type 1 = logged in; type 2 = refused, the reason (REFUSED_*) in string attribute 1.
 * A refused login closes the socket and throws ImException with the reason as message
 * (IncompatibleProtocolException for REFUSED_INCOMPATIBLE).
 *
 * File transfers open a socket of their own to the same server, authenticated by the session token.
 */
package com.garterex.im.client;

import com.garterex.im.client.filetransfer.FileTransferException;
import com.garterex.im.client.filetransfer.IncomingFileTransfer;
import com.garterex.im.client.filetransfer.OutgoingFileTransfer;
import com.garterex.im.extension.packet.UserSessionPacketExtension;
import com.garterex.im.protocol.PacketStream;
import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.FileTransferReply;
import com.garterex.im.protocol.packet.FileTransferRequest;
import com.garterex.im.protocol.packet.Login;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.im.protocol.packet.SessionControl;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImConnection {

	/** Reasons the server gives for refusing a login (message of the ImException login throws). */
	public static final String REFUSED_AUTH = "AUTH_FAIL";
	public static final String REFUSED_DUPLICATE_LOGIN = "DUPLICATE_LOGIN";
	public static final String REFUSED_INCOMPATIBLE = "INCOMPATIBLE";
	public static final String REFUSED_VERSION_LOW = "VERSION_LOW";
	public static final String REFUSED_MAINTENANCE = "MAINTENANCE";

	/** Wait used by sendPacketAndWait(Packet, PacketFilter) and by login. */
	public static final long DEFAULT_TIMEOUT = 30000;
	private static final int CONNECT_TIMEOUT = 10000;

	private final ConnectionConfig config;
	private final List<PacketListener> packetListeners = new CopyOnWriteArrayList<>();
	private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
	private final List<Waiter> waiters = new CopyOnWriteArrayList<>();
	private final ThreadPoolExecutor delivery;
	private volatile Thread deliveryThread;

	private volatile Link link;
	private volatile String uid;
	private volatile String password;
	private volatile String user;
	private volatile UserSessionPacketExtension session;

	public ImConnection(ConnectionConfig config) {
		this.config = config;
		this.delivery = new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
				new ThreadFactory() {
					@Override
					public Thread newThread(Runnable r) {
						Thread t = new Thread(r, "IM packet delivery");
						t.setDaemon(true);
						deliveryThread = t;
						return t;
					}
				});
	}

	// ---- connection and session

	public synchronized void connect() throws ImException {
		if (link != null && !link.closed) return;
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(config.getServer(), config.getPort()), CONNECT_TIMEOUT);
			socket.setTcpNoDelay(true);
			Link l = new Link(socket);
			link = l;
			l.start();
		} catch (IOException e) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
			throw new ImException("Cannot connect to " + config.getServer() + ":" + config.getPort() + ": " + e.getMessage(), e);
		}
	}

	public void login(String uid, String password) throws ImException {
		this.uid = uid;
		this.password = password;
		Link l = link;
		if (l == null || l.closed) throw new ImException("Not connected");
		Login login = new Login();
		login.setUser(uid);
		login.setPassword(password);
		login.setClientVersion(config.getClientVersion());
		login.setClientType(config.getClientType());
		login.setDeviceId(config.getDeviceId());
		login.setClientVersionCode(config.getClientVersionCode());
		login.setDeviceName(config.getDeviceName());
		login.setDeviceOsVersion(config.getDeviceOsVersion());
		login.setSystemVersion(config.getSystemVersion());
		final UUID loginId = login.getId();
		l.loginId = loginId;
		Command reply = (Command) sendPacketAndWait(login, new PacketFilter() {
			@Override
			public boolean accept(Packet packet) {
				return packet instanceof Command && loginId.equals(packet.getId());
			}
		}, DEFAULT_TIMEOUT);
		// Let the listeners see the session packet (and the reply) before login returns.
		flushDelivery();
		if (reply.getCommandType() != 1) {
			String reason = reply.getStringAttribute(1);
			l.close(true);
			session = null;
			if (REFUSED_INCOMPATIBLE.equals(reason)) throw new IncompatibleProtocolException(reason);
			throw new ImException(reason == null ? "Login refused" : reason);
		}
		if (session == null) {
			l.close(true);
			throw new ImException("No session from the server");
		}
		user = session.getUserId();
	}

	/** Keeps the credentials for a later reconnect() without connecting. */
	public void setTryLogin(String uid, String password) {
		this.uid = uid;
		this.password = password;
	}

	/** Drops the current socket (without telling the connection listeners), connects again and logs in. */
	public void reconnect() throws ImException {
		if (uid == null) throw new ImException("No credentials to log in with");
		Link old = link;
		if (old != null) old.close(true);
		session = null;
		connect();
		login(uid, password);
	}

	public void logout() throws ImException {
		Link l = link;
		session = null;
		if (l == null || l.closed) return;
		try {
			l.send(new SessionControl(SessionControl.LOGOUT, null));
		} catch (ImException ignored) {
			// closing anyway
		}
		l.close(false);
	}

	public void disconnect() throws ImException {
		Link l = link;
		session = null;
		if (l != null) l.close(false);
	}

	public boolean isConnected() {
		Link l = link;
		return l != null && !l.closed && session != null;
	}

	/** The IM number (account user id) of the last successful login. */
	public String getUser() {
		return user;
	}

	public void readyToReceiveMessages() throws ImException {
		sendPacket(new SessionControl(SessionControl.READY_TO_RECEIVE, null));
	}

	public void addIncomingPacketListener(PacketListener listener) {
		if (!packetListeners.contains(listener)) packetListeners.add(listener);
	}

	public void removeIncomingPacketListener(PacketListener listener) {
		packetListeners.remove(listener);
	}

	public void addConnectionListener(ConnectionListener listener) {
		if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
	}

	// ---- packets

	public void sendPacket(Packet packet) throws ImException {
		Link l = link;
		if (l == null || l.closed) throw new ImException("Not connected");
		l.send(packet);
	}

	public Packet sendPacketAndWait(Packet packet, PacketFilter filter) throws ImException {
		return sendPacketAndWait(packet, filter, DEFAULT_TIMEOUT);
	}

	/** Sends the packet and waits up to timeoutMs for the first incoming packet the filter accepts. */
	public Packet sendPacketAndWait(Packet packet, PacketFilter filter, long timeoutMs) throws ImException {
		Waiter waiter = new Waiter(filter);
		waiters.add(waiter);
		try {
			sendPacket(packet);
			if (!waiter.latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
				throw new ImException("No reply to " + packet + " within " + timeoutMs + " ms");
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new ImException("Interrupted while waiting for a reply to " + packet, e);
		} finally {
			waiters.remove(waiter);
		}
		if (waiter.result == null) {
			throw new ImException("Connection closed while waiting for a reply to " + packet);
		}
		return waiter.result;
	}

	// ---- file transfers

	public OutgoingFileTransfer sendStartUploadFileTransferPacketAndCreateOutgoingFileTransfer(PeerId target,
			PeerId sender, String fileName, long size, String mimeType, byte[] extra) throws ImException {
		return sendStartUploadFileTransferPacketAndCreateOutgoingFileTransfer(UUID.randomUUID(), target, sender,
				fileName, size, mimeType, extra);
	}

	/**
	 * Starts (or resumes) the upload of session sessionId; the session id becomes the stored file's id, which a
	 * receiver passes as fileId to download it.
	 */
	public OutgoingFileTransfer sendStartUploadFileTransferPacketAndCreateOutgoingFileTransfer(UUID sessionId,
			PeerId target, PeerId sender, String fileName, long size, String mimeType, byte[] extra) throws ImException {
		FileTransferRequest request = new FileTransferRequest();
		request.setDirection(FileTransferRequest.UPLOAD);
		request.setSessionId(sessionId);
		request.setFileId(sessionId);
		request.setTarget(target);
		request.setSender(sender);
		request.setFileName(fileName);
		request.setFileSize(size);
		request.setMimeType(mimeType);
		request.setExtra(extra);
		FileSocket fs = openFileSocket(request);
		return new OutgoingFileTransfer(sessionId, fs.socket, fs.in, fs.out, size, fs.reply.getOffset());
	}

	/** Asks for file fileId from offset on; the size the server reports is the whole file's. */
	public IncomingFileTransfer sendStartDownloadFileTransferPacketAndCreateIncomingFileTransfer(UUID sessionId,
			PeerId target, UUID fileId, long offset) throws ImException, FileTransferException {
		FileTransferRequest request = new FileTransferRequest();
		request.setDirection(FileTransferRequest.DOWNLOAD);
		request.setSessionId(sessionId == null ? UUID.randomUUID() : sessionId);
		request.setTarget(target);
		request.setFileId(fileId);
		request.setOffset(offset);
		FileSocket fs = openFileSocket(request);
		return new IncomingFileTransfer(request.getSessionId(), fs.socket, fs.in, fs.reply.getFileSize(), offset);
	}

	private FileSocket openFileSocket(FileTransferRequest request) throws ImException {
		UserSessionPacketExtension s = session;
		if (s == null || !isConnected()) throw new ImException("Not connected");
		request.setSessionToken(s.getSessionToken());
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(config.getServer(), config.getPort()), CONNECT_TIMEOUT);
			socket.setSoTimeout((int) DEFAULT_TIMEOUT);
			DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			OutputStream out = new BufferedOutputStream(socket.getOutputStream());
			PacketStream.write(out, request);
			Packet reply = PacketStream.read(in);
			if (!(reply instanceof FileTransferReply)) throw new IOException("No answer to the file transfer request");
			FileTransferReply r = (FileTransferReply) reply;
			if (r.getStatus() != FileTransferReply.STATUS_OK) {
				socket.close();
				throw new FileTransferException(r.getReason());
			}
			// Data may pause while the other side is still uploading; no read timeout from here on.
			socket.setSoTimeout(0);
			return new FileSocket(socket, in, out, r);
		} catch (IOException | ProtocolException e) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
			throw new ImException("File transfer could not start: " + e.getMessage(), e);
		}
	}

	private static final class FileSocket {
		final Socket socket;
		final DataInputStream in;
		final OutputStream out;
		final FileTransferReply reply;

		FileSocket(Socket socket, DataInputStream in, OutputStream out, FileTransferReply reply) {
			this.socket = socket;
			this.in = in;
			this.out = out;
			this.reply = reply;
		}
	}

	// ---- internals

	/** Waits until the listeners have been given every packet read so far (not from the delivery thread). */
	private void flushDelivery() {
		if (Thread.currentThread() == deliveryThread) return;
		final CountDownLatch done = new CountDownLatch(1);
		delivery.execute(new Runnable() {
			@Override
			public void run() {
				done.countDown();
			}
		});
		try {
			done.await(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private void received(Link l, final Packet packet) {
		if (packet instanceof UserSessionPacketExtension) {
			session = (UserSessionPacketExtension) packet;
		}
		// A refused login or a session the server replaced ends quietly: the server closes the socket next,
		// and that close must not look like a lost connection to the connection listeners.
		if (packet instanceof Command && packet.getId().equals(l.loginId) && ((Command) packet).getCommandType() != 1
				|| packet instanceof SessionControl && ((SessionControl) packet).getAction() == SessionControl.CLOSED_BY_SERVER) {
			l.quiet = true;
		}
		for (Waiter waiter : waiters) {
			try {
				if (waiter.result == null && waiter.filter.accept(packet)) {
					waiter.result = packet;
					waiter.latch.countDown();
				}
			} catch (RuntimeException ignored) {
				// a faulty filter must not stop the reader
			}
		}
		delivery.execute(new Runnable() {
			@Override
			public void run() {
				for (PacketListener listener : packetListeners) {
					try {
						listener.processPacket(ImConnection.this, packet);
					} catch (RuntimeException e) {
						e.printStackTrace();
					}
				}
				if (packet instanceof Message) {
					try {
						sendPacket(new MessageReceipt(packet.getId(), 0, MessageReceipt.WAY_CLIENT));
					} catch (ImException ignored) {
						// the server sends the message again after the next login
					}
				}
			}
		});
	}

	private void closed(final boolean silent) {
		for (Waiter waiter : waiters) {
			waiter.latch.countDown();
		}
		if (silent) return;
		delivery.execute(new Runnable() {
			@Override
			public void run() {
				for (ConnectionListener listener : connectionListeners) {
					try {
						listener.connectionClosed(ImConnection.this);
					} catch (RuntimeException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	private static final class Waiter {
		final PacketFilter filter;
		final CountDownLatch latch = new CountDownLatch(1);
		volatile Packet result;

		Waiter(PacketFilter filter) {
			this.filter = filter;
		}
	}

	/** One socket and its reader thread. */
	private final class Link implements Runnable {
		final Socket socket;
		final DataInputStream in;
		final OutputStream out;
		volatile boolean closed;
		volatile boolean quiet;
		volatile UUID loginId;
		private boolean notified;

		Link(Socket socket) throws IOException {
			this.socket = socket;
			this.in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			this.out = new BufferedOutputStream(socket.getOutputStream());
		}

		void start() {
			Thread reader = new Thread(this, "IM packet reader");
			reader.setDaemon(true);
			reader.start();
		}

		void send(Packet packet) throws ImException {
			try {
				PacketStream.write(out, packet);
			} catch (IOException e) {
				close(false);
				throw new ImException("Connection lost: " + e.getMessage(), e);
			} catch (ProtocolException e) {
				throw new ImException("Cannot encode " + packet + ": " + e.getMessage(), e);
			}
		}

		@Override
		public void run() {
			try {
				while (!closed) {
					Packet packet = PacketStream.read(in);
					if (packet == null) break;
					if (link == this) received(this, packet);
				}
			} catch (IOException | ProtocolException e) {
				// connection gone or garbled
			}
			close(quiet);
		}

		/** Closes the socket; the first close tells the connection (listeners only when not silent). */
		void close(boolean silent) {
			boolean first;
			synchronized (this) {
				closed = true;
				first = !notified;
				notified = true;
			}
			try {
				socket.close();
			} catch (IOException ignored) {
			}
			if (first) {
				if (link == this) session = null;
				closed(silent);
			}
		}
	}
}
