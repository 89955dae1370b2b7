/*
 * Runs uploads of outgoing files on one daemon worker. Callers queue OutgoingFileTransferInfo
 * objects in connecting. While the service is connected and fewer than MAX_WORKING uploads are in
 * working, run() takes the first queued upload, negotiates it over the connection, moves it into
 * working and streams the file. The upload being negotiated is held in current, so
 * cancelFileTransfer can reach an upload at every stage. MyFileTransferListener takes each upload
 * out of working when it ends, then records success or cancel, or requeues it after an error, and
 * wakes the worker. Every change to connecting and current happens under the pool's monitor, which
 * is also what waitSilent waits on; nothing moves until start is called.
 */
package com.garterex.oa.im.imconnectionservice;

import android.util.Log;

import com.garterex.im.client.filetransfer.FileTransfer;
import com.garterex.im.client.filetransfer.FileTransferException;
import com.garterex.im.client.filetransfer.FileTransferListener;
import com.garterex.im.client.filetransfer.OutgoingFileTransfer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.PendTransferFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Uploads the files of sent file messages, the counterpart of IncomingFileTransferPool: one worker
 * thread takes queued uploads while connected, asks the server for each (the session id becomes the
 * stored file's id, and an upload of a session the server already holds part of resumes), and keeps
 * at most 10 running. Uploads cut off by a lost connection are queued again; after the first connect
 * the ones a previous run left unfinished (PendTransferFile rows still Sending) are queued too.
 */
public class OutgoingFileTransferPool implements Runnable {

	/**
	 * Cap on uploads streaming at once; run() waits while working holds this many, and each
	 * finished, canceled or failed upload frees a slot and wakes the worker.
	 */
	private static final int MAX_WORKING = 10;

	/** Pause before a refused or failed start is tried again. */
	private static final long RETRY_DELAY = 5000;

	private final ConnectionService service;

	/**
	 * Uploads waiting to be negotiated, in order: run() takes index 0, and requeued or resumed
	 * uploads go to the end. The list is not synchronized, so it is only touched while holding the
	 * pool's monitor.
	 */
	private final List<OutgoingFileTransferInfo> connecting = new ArrayList<OutgoingFileTransferInfo>();

	/**
	 * Synchronized because the listener removes from it without the pool's monitor; iterating
	 * still needs synchronized (working), as isQueued and cancelFileTransfer do.
	 */
	private final List<OutgoingFileTransferInfo> working =
			Collections.synchronizedList(new ArrayList<OutgoingFileTransferInfo>());

	/**
	 * The upload run() is negotiating, which is in neither list; null between negotiations.
	 */
	private volatile OutgoingFileTransferInfo current = null;

	/**
	 * Cleared by the first notifyConnected, so only that call loads the unfinished rows; later
	 * calls just wake the worker.
	 */
	private boolean loadPendingTransferWhenConnected = true;

	public OutgoingFileTransferPool(ConnectionService service) {
		this.service = service;
	}

	/**
	 * The upload starts only once the service is connected and fewer than MAX_WORKING uploads are
	 * streaming.
	 */
	public void addOutgoingFileTransferInfo(OutgoingFileTransferInfo info) {
		synchronized (this) {
			this.connecting.add(info);
			this.notifyAll();
		}
	}

	/**
	 * Each call starts another worker looping on the same queue, so this is meant to be called
	 * once; as a daemon the thread does not keep the process alive.
	 */
	public void start() {
		Thread t = new Thread(this, "Outgoing file transfer worker thread");
		t.setDaemon(true);
		t.start();
	}

	/**
	 * Wakes the worker; the first time also queues the uploads left unfinished by an earlier run.
	 */
	public void notifyConnected() {
		List<OutgoingFileTransferInfo> pending = new ArrayList<OutgoingFileTransferInfo>();
		boolean load;
		synchronized (this) {
			// Read and cleared in one locked step, so two concurrent connects cannot both load the
			// rows.
			load = loadPendingTransferWhenConnected;
			loadPendingTransferWhenConnected = false;
		}
		if (load) {
			// The database is read outside the monitor, so the worker and cancels are not blocked
			// meanwhile; a failure only skips the resume, and the wake-up below still happens.
			try {
				String where = "transferStatus =\"" + MessageSendStatusEnum.Sending.toString() + "\" and way =\""
						+ FileTransferInfo.FileTransferWay.Outgoing.toString() + "\" ";
				for (PendTransferFile pend : PendTransferFile.getPendTransferFiles(service.getApplicationContext(), where)) {
					// Rows missing a session or path, rows whose file is gone, and rows already
					// queued, streaming or being negotiated are skipped, so a resumed upload is
					// never started twice.
					if (pend.getSessionId() == null || pend.getFilePath() == null) continue;
					File file = new File(pend.getFilePath());
					if (!file.exists()) continue;
					if (isQueued(pend.getSessionId())) continue;
					OutgoingFileTransferInfo info = new OutgoingFileTransferInfo(file);
					info.setSessionId(pend.getSessionId());
					info.setMimeType(pend.getMimeType());
					info.setReceiver(new PeerId(pend.getReceiver(), pend.getReceiverComponentId()));
					info.setTarget(new PeerId(pend.getTarget(), pend.getTargetComponentId()));
					pending.add(info);
				}
			} catch (Exception e) {
				Log.d("rim.file", "Loading pending outgoing transfers failed", e);
			}
		}
		synchronized (this) {
			this.connecting.addAll(pending);
			this.notifyAll();
		}
	}

	private synchronized boolean isQueued(UUID sessionId) {
		for (OutgoingFileTransferInfo info : connecting) {
			if (info.getSessionId().equals(sessionId)) return true;
		}
		synchronized (working) {
			for (OutgoingFileTransferInfo info : working) {
				if (info.getSessionId().equals(sessionId)) return true;
			}
		}
		// The upload being negotiated is in neither list, so it is checked separately.
		return current != null && current.getSessionId().equals(sessionId);
	}

	/**
	 * Cancels a queued or running upload; true if one was found.
	 */
	public boolean cancelFileTransfer(UUID sessionId) {
		synchronized (this) {
			// During negotiation only the flag is set; run() checks it afterwards and drops the
			// upload or cancels its new transfer.
			if (this.current != null && this.current.getSessionId().equals(sessionId)) {
				this.current.setCanceled();
				return true;
			}
			for (OutgoingFileTransferInfo info : this.connecting) {
				if (info.getSessionId().equals(sessionId)) {
					// Removing inside the for-each works only because the method returns at once.
					this.connecting.remove(info);
					markCanceled(info);
					return true;
				}
			}
			synchronized (this.working) {
				for (OutgoingFileTransferInfo info : this.working) {
					if (info.getSessionId().equals(sessionId)) {
						// Only the transfer is canceled here; the removal from working and
						// markCanceled are in MyFileTransferListener.onCancel.
						info.getOutgoingFileTransfer().cancel();
						return true;
					}
				}
			}
			return false;
		}
	}

	private void markCanceled(OutgoingFileTransferInfo info) {
		FileTransferService.newFileTransferService(service.getApplicationContext()).updateStatusToCancel(info.getSessionId());
		MsgEventService.newInstance(service).fireCanceled(info.getFileTransferInfo());
	}

	/**
	 * Waits on the pool's monitor, so any notifyAll from queuing, connecting or an ended upload
	 * cuts it short; 0 or less waits for such a notify, and an interrupt is swallowed.
	 */
	private void waitSilent(long millis) {
		synchronized (this) {
			try {
				if (millis > 0) {
					this.wait(millis);
				} else {
					this.wait();
				}
			} catch (InterruptedException e) {
			}
		}
	}

	@Override
	public void run() {
		while (true) {
			OutgoingFileTransferInfo info;
			synchronized (this) {
				// E.g. with 10 uploads in working and 3 in connecting, nothing is taken until a
				// listener removes one and calls notifyAll.
				if (!this.service.isConnected() || this.connecting.isEmpty() || this.working.size() >= MAX_WORKING) {
					// re-checked after every wake-up, and at least every few seconds for the connection
					this.waitSilent(this.service.isConnected() ? 0 : RETRY_DELAY);
					continue;
				}
				info = this.connecting.remove(0);
				// Set under the same lock as the removal, so cancelFileTransfer and isQueued
				// always find the upload somewhere.
				this.current = info;
			}
			OutgoingFileTransfer transfer = null;
			try {
				// A cancel that arrived after taking it only set the flag, so nothing is sent to
				// the server.
				if (info.isCanceled()) {
					synchronized (this) {
						this.current = null;
					}
					markCanceled(info);
					continue;
				}
				// This blocks the single worker, so uploads are negotiated one at a time; the
				// message's session id is the upload's id.
				transfer = this.service.getConnection().sendStartUploadFileTransferPacketAndCreateOutgoingFileTransfer(
						info.getSessionId(), info.getTarget(), info.getReceiver(), info.getFileName(),
						info.getFile().length(), info.getMimeType(), new byte[0]);
				Log.d("rim.file", "Negotiate outgoing file transfer success [" + info.getFileName() + "]");
			} catch (FileTransferException e) {
				Log.d("rim.file", "Outgoing file transfer refused [" + info.getFileName() + "]", e);
				synchronized (this) {
					this.current = null;
				}
				FileTransferService.newFileTransferService(service.getApplicationContext()).updateStatusToError(info.getSessionId());
				MsgEventService.newInstance(service).fireError(info.getFileTransferInfo());
				continue;
			} catch (Exception e) {
				Log.d("rim.file", "Negotiate outgoing file transfer error [" + info.getFileName() + "], scheduled later", e);
			}

			// Unless canceled meanwhile, the upload goes back to the end of the queue; the worker
			// then pauses for RETRY_DELAY, which a notifyAll can cut short.
			if (transfer == null) {
				synchronized (this) {
					this.current = null;
					if (info.isCanceled()) {
						markCanceled(info);
					} else {
						this.connecting.add(info);
					}
				}
				waitSilent(RETRY_DELAY);
				continue;
			}

			// Transfer and listener are set before the info enters working, since
			// cancelFileTransfer calls getOutgoingFileTransfer() on what it finds there.
			info.setOutgoingFileTransfer(transfer);
			transfer.addFileTransferListener(new MyFileTransferListener(info));
			synchronized (this) {
				this.current = null;
				// A cancel made during negotiation is honoured here by canceling the new transfer
				// instead of sending.
				if (info.isCanceled()) {
					transfer.cancel();
					continue;
				}
				this.working.add(info);
			}
			try {
				transfer.sendFile(new FileInputStream(info.getFile()));
			} catch (FileNotFoundException e) {
				// A file deleted since it was queued cancels the transfer.
				transfer.cancel();
			}
		}
	}

	private class MyFileTransferListener implements FileTransferListener {
		private final OutgoingFileTransferInfo info;
		/**
		 * Time of the last progress event; -1 makes the first chunk always fire.
		 */
		private long lastFired = -1;

		private MyFileTransferListener(OutgoingFileTransferInfo info) {
			this.info = info;
		}

		@Override
		public void onDataProcessed(FileTransfer fileTransfer, long totalSize, long transfered) {
			// The sent size is stored on every chunk; only the event is throttled. E.g. chunks
			// every 0.2 s over a 10 s upload give about ten events, not fifty.
			FileTransferService.newFileTransferService(service.getApplicationContext()).updateSentSize(info.getSessionId(), transfered);
			// Progress events are throttled to one a second, plus the last chunk.
			if (lastFired == -1 || (System.currentTimeMillis() - lastFired) >= 1000 || totalSize == transfered) {
				MsgEventService.newInstance(service).fireDataProcessed(info.getFileTransferInfo(), totalSize, transfered);
				lastFired = System.currentTimeMillis();
			}
		}

		@Override
		public void onComplete(FileTransfer fileTransfer) {
			// Removing from working frees a slot; the notifyAll below lets the worker take the
			// next queued upload.
			working.remove(info);
			FileTransferService.newFileTransferService(service.getApplicationContext()).updateStatusToSuccess(info.getSessionId());
			MsgEventService.newInstance(service).fireCompleted(info.getFileTransferInfo());
			synchronized (OutgoingFileTransferPool.this) {
				OutgoingFileTransferPool.this.notifyAll();
			}
		}

		@Override
		public void onCancel(FileTransfer fileTransfer) {
			working.remove(info);
			markCanceled(info);
			synchronized (OutgoingFileTransferPool.this) {
				OutgoingFileTransferPool.this.notifyAll();
			}
		}

		@Override
		public void onError(FileTransfer fileTransfer, Throwable cause) {
			Log.d("rim.file", "Outgoing file transfer error [" + info.getFileName() + "], scheduled later", cause);
			working.remove(info);
			// The old transfer is dropped, so the requeued upload negotiates a new one.
			info.setOutgoingFileTransfer(null);
			// A file that has vanished cannot be resumed, so the message is marked as errored
			// instead of being retried.
			if (!info.getFile().exists()) {
				FileTransferService.newFileTransferService(service.getApplicationContext()).updateStatusToError(info.getSessionId());
				MsgEventService.newInstance(service).fireError(info.getFileTransferInfo());
				return;
			}
			synchronized (OutgoingFileTransferPool.this) {
				// after a failure the upload is tried again; the server resumes it
				connecting.add(info);
				OutgoingFileTransferPool.this.notifyAll();
			}
		}
	}
}
