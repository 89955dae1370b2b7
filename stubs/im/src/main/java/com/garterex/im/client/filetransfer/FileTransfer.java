/*
 * Stand-in for the IM SDK's com.garterex.im.client.filetransfer.FileTransfer: one upload or download, running over
 * its own socket to the IM server. cancel() closes the socket; the transfer then reports onCancel and the server
 * keeps what it has, so the same session (upload) or the same file from an offset (download) can resume later.
 */
package com.garterex.im.client.filetransfer;

import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FileTransfer {

	static final int CHUNK = 8 * 1024;

	private final UUID sessionId;
	protected final Socket socket;
	protected final long fileSize;
	protected final long offset;
	private final List<FileTransferListener> listeners = new CopyOnWriteArrayList<>();
	private final AtomicBoolean canceled = new AtomicBoolean(false);
	private final AtomicBoolean started = new AtomicBoolean(false);
	private final AtomicBoolean finished = new AtomicBoolean(false);

	FileTransfer(UUID sessionId, Socket socket, long fileSize, long offset) {
		this.sessionId = sessionId;
		this.socket = socket;
		this.fileSize = fileSize;
		this.offset = offset;
	}

	public UUID getSessionId() {
		return sessionId;
	}

	public void addFileTransferListener(FileTransferListener listener) {
		listeners.add(listener);
	}

	/** Stops the transfer and reports onCancel at once (the transfer thread then ends quietly). */
	public void cancel() {
		if (!canceled.compareAndSet(false, true)) return;
		fireCanceled();
	}

	boolean isCanceled() {
		return canceled.get();
	}

	/** Runs the transfer body on its own daemon thread, once. */
	void startWorker(String name, Runnable body) {
		if (!started.compareAndSet(false, true)) {
			throw new IllegalStateException("File transfer already started");
		}
		if (canceled.get()) {
			fireCanceled();
			return;
		}
		Thread thread = new Thread(body, name + " " + sessionId);
		thread.setDaemon(true);
		thread.start();
	}

	void closeSocket() {
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}

	void fireProgress(long processed) {
		for (FileTransferListener l : listeners) {
			l.onDataProcessed(this, fileSize, processed);
		}
	}

	void fireComplete() {
		if (!finished.compareAndSet(false, true)) return;
		closeSocket();
		for (FileTransferListener l : listeners) {
			l.onComplete(this);
		}
	}

	void fireCanceled() {
		if (!finished.compareAndSet(false, true)) return;
		closeSocket();
		for (FileTransferListener l : listeners) {
			l.onCancel(this);
		}
	}

	/** A failure after cancel() is reported as the cancel. */
	void fireFailed(Throwable cause) {
		if (canceled.get()) {
			fireCanceled();
			return;
		}
		if (!finished.compareAndSet(false, true)) return;
		closeSocket();
		for (FileTransferListener l : listeners) {
			l.onError(this, cause);
		}
	}
}
