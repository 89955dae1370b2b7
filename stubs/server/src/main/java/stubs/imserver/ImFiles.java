/*
 * Stand-in for the IM server's file store, serving the file sockets of the IM client library
 * (FileTransferRequest, FileTransferReply, then raw bytes).
 *
 * Upload: the upload session id is the file id. The reply's offset is how many bytes the server already holds for
 * that id (0 for a new file), so an interrupted upload resumes; after the last byte a second reply confirms it.
 * Download: by file id from an offset. A download may start while the upload is still running (bytes are passed
 * on as they arrive) or before it began (the server waits up to 20 s for it); an unknown file is refused with
 * STATUS_NOT_FOUND. Files are kept in memory while the server runs.
 */
package stubs.imserver;

import com.garterex.im.protocol.PacketStream;
import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.FileTransferReply;
import com.garterex.im.protocol.packet.FileTransferRequest;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class ImFiles {

	/** Below the client's 30 s wait for an answer, so a missing file is refused rather than timed out. */
	private static final long WAIT_MS = 20000;
	private static final long MAX_SIZE = 256L * 1024 * 1024;

	/** A stored (or still arriving) file. */
	static final class StoredFile {
		final UUID id;
		final String name;
		final String mimeType;
		final long owner;
		byte[] data;
		long received;
		boolean uploading;

		StoredFile(UUID id, String name, String mimeType, long owner, long size) {
			this.id = id;
			this.name = name;
			this.mimeType = mimeType;
			this.owner = owner;
			this.data = new byte[(int) size];
		}

		boolean complete() {
			return received == data.length;
		}
	}

	private final ImServer server;
	private final Map<UUID, StoredFile> files = new HashMap<>();

	ImFiles(ImServer server) {
		this.server = server;
	}

	/** The stored file, or null (for checks of what the server holds). */
	synchronized StoredFile get(UUID id) {
		return files.get(id);
	}

	void serve(Socket socket, DataInputStream in, OutputStream out, FileTransferRequest request)
			throws IOException, ProtocolException {
		Long user = server.userForToken(request.getSessionToken());
		if (user == null) {
			PacketStream.write(out, new FileTransferReply(FileTransferReply.STATUS_REFUSED, "Not logged in", 0, 0));
		} else if (request.getDirection() == FileTransferRequest.UPLOAD) {
			upload(in, out, request, user);
		} else if (request.getDirection() == FileTransferRequest.DOWNLOAD) {
			download(out, request);
		} else {
			PacketStream.write(out, new FileTransferReply(FileTransferReply.STATUS_REFUSED, "Bad request", 0, 0));
		}
	}

	private void upload(DataInputStream in, OutputStream out, FileTransferRequest request, long user)
			throws IOException, ProtocolException {
		UUID id = request.getSessionId();
		long size = request.getFileSize();
		StoredFile file;
		String refusal = null;
		synchronized (this) {
			file = id == null ? null : files.get(id);
			if (id == null || size < 0 || size > MAX_SIZE) {
				refusal = "Bad upload request";
			} else if (file != null && file.uploading) {
				refusal = "Upload of this file already running";
			} else {
				if (file == null || file.data.length != size || file.owner != user) {
					file = new StoredFile(id, request.getFileName(), request.getMimeType(), user, size);
					files.put(id, file);
				}
				file.uploading = true;
				notifyAll();
			}
		}
		if (refusal != null) {
			PacketStream.write(out, new FileTransferReply(FileTransferReply.STATUS_REFUSED, refusal, 0, size));
			return;
		}
		try {
			long offset;
			synchronized (this) {
				offset = file.received;
			}
			PacketStream.write(out, new FileTransferReply(FileTransferReply.STATUS_OK, null, offset, size));
			byte[] chunk = new byte[8192];
			long pos = offset;
			while (pos < size) {
				int n = in.read(chunk, 0, (int) Math.min(chunk.length, size - pos));
				if (n < 0) throw new EOFException("Upload ended at " + pos + " of " + size);
				synchronized (this) {
					System.arraycopy(chunk, 0, file.data, (int) pos, n);
					pos += n;
					file.received = pos;
					notifyAll();
				}
			}
			PacketStream.write(out, new FileTransferReply(FileTransferReply.STATUS_OK, null, size, size));
		} finally {
			synchronized (this) {
				file.uploading = false;
				notifyAll();
			}
		}
	}

	private void download(OutputStream out, FileTransferRequest request) throws IOException, ProtocolException {
		StoredFile file;
		long offset = request.getOffset();
		synchronized (this) {
			long deadline = System.currentTimeMillis() + WAIT_MS;
			file = request.getFileId() == null ? null : files.get(request.getFileId());
			while (file == null && request.getFileId() != null && System.currentTimeMillis() < deadline) {
				waitQuietly(deadline - System.currentTimeMillis());
				file = files.get(request.getFileId());
			}
		}
		if (file == null) {
			PacketStream.write(out, new FileTransferReply(FileTransferReply.STATUS_NOT_FOUND, "No such file", 0, 0));
			return;
		}
		long size = file.data.length;
		if (offset < 0 || offset > size) {
			PacketStream.write(out, new FileTransferReply(FileTransferReply.STATUS_REFUSED, "Offset beyond file", 0, size));
			return;
		}
		PacketStream.write(out, new FileTransferReply(FileTransferReply.STATUS_OK, null, offset, size));
		long pos = offset;
		while (pos < size) {
			int n;
			byte[] chunk;
			synchronized (this) {
				long deadline = System.currentTimeMillis() + WAIT_MS;
				while (file.received <= pos && System.currentTimeMillis() < deadline) {
					waitQuietly(deadline - System.currentTimeMillis());
				}
				if (file.received <= pos) return; // upload stalled: the client sees the end and resumes later
				n = (int) Math.min(8192, file.received - pos);
				chunk = new byte[n];
				System.arraycopy(file.data, (int) pos, chunk, 0, n);
			}
			out.write(chunk, 0, n);
			pos += n;
		}
		out.flush();
	}

	private void waitQuietly(long ms) {
		if (ms <= 0) return;
		try {
			wait(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
