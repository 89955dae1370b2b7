/*
 * Downloads incoming files on a background worker thread, moving each item from a pending queue,
 * through negotiation, into a set of active transfers. Items enter the queue from callers or from
 * stored records still marked as sending; the first call to notifyConnected loads those records
 * once. The run loop takes the head of the queue, negotiates a download from the item's current
 * offset, and then starts receiving, with at most 10 transfers active at once. A listener per
 * transfer reports progress, updates stored status and message state, and puts failed items back
 * in the queue unless their content is invalid. Cancellation by session id works at each of the
 * three stages, and every state change wakes the worker through this object's monitor.
 */
package com.garterex.oa.im.imconnectionservice;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.im.client.filetransfer.FileContentInvalidException;
import com.garterex.im.client.filetransfer.FileTransfer;
import com.garterex.im.client.filetransfer.FileTransferException;
import com.garterex.im.client.filetransfer.FileTransferListener;
import com.garterex.im.client.filetransfer.IncomingFileTransfer;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class IncomingFileTransferPool implements Runnable {
	private ConnectionService service;

	/**
	 * Items waiting for negotiation; guarded by this object's monitor, which cancelFileTransfer,
	 * the run loop and the listener callbacks all take before touching it.
	 */
	private List<IncomingFileTransferInfo> connecting = 
			new ArrayList<IncomingFileTransferInfo>();
	/**
	 * Active transfers, synchronized because listener callbacks remove entries without holding the
	 * pool's monitor; iteration still has to lock the list itself.
	 */
	private List<IncomingFileTransferInfo> working =
			Collections.synchronizedList(new ArrayList<IncomingFileTransferInfo>());
	/**
	 * The item taken from the queue whose negotiation runs outside the lock; cancelFileTransfer
	 * only flags it, and the run loop checks that flag before and after negotiating.
	 */
	private volatile IncomingFileTransferInfo current = null;

	/**
	 * Starts true so that the first notifyConnected loads stored pending transfers and later calls
	 * only wake the worker.
	 */
	private AtomicBoolean loadPendingTransferWhenConnected = new AtomicBoolean(true);
	
	public IncomingFileTransferPool(ConnectionService service) {
		this.service = service;
	}

	public void addOutgoingFileTransferInfo(IncomingFileTransferInfo info) {
		synchronized (this) {
			this.connecting.add(info);
			this.notifyAll();
		}
	}

	/**
	 * Builds transfer metadata from a stored record, with an empty hash so the hash check in
	 * onComplete is skipped for it.
	 */
	private FileTransferInfo toFileTransferInfo(PendTransferFile pend) {
		FileTransferInfo info = new FileTransferInfo();
		info.setFileName(pend.getFileName());
		info.setFileSize(pend.getFileSize());
		info.setMimeType(pend.getMimeType());
		info.setSessionId(pend.getSessionId());
		info.setWay(pend.getWay());
		info.setHash(new byte[0]);
		return info;
	}

	private void loadPendingIncomingFileTransferInfos() {
		Log.d("rim.file", "Loading pending transfer");
		List<IncomingFileTransferInfo> tmp = new ArrayList<IncomingFileTransferInfo>();
		try {
			// Selects records whose transferStatus is Sending and whose way is Incoming.
			String totalCondition = "transferStatus =\"" + MessageSendStatusEnum.Sending.toString() + "\" and way =\"" + FileTransferInfo.FileTransferWay.Incoming.toString() + "\" ";
			List<PendTransferFile> pendTransferFiles = PendTransferFile.getPendTransferFiles(service.getApplicationContext(), totalCondition);

			for (PendTransferFile pend : pendTransferFiles) {
				File f = new File(pend.getFilePath());
				// A missing local file is recreated empty so the transfer info can be built on an
				// existing path.
				if (!f.exists()) f.createNewFile();

				tmp.add(new IncomingFileTransferInfo(
						f, new PeerId(pend.getTarget(), pend.getTargetComponentId()), pend
						.getFileId(), pend.getSessionId(), pend.getFileName(), pend.getFileSize(), pend.getMimeType()));
			}
		} catch (Exception e) {
			// A failure part way through leaves the items already collected in tmp, and they are
			// still queued below.
			e.printStackTrace();
		}

		synchronized (this) {
			this.connecting.addAll(tmp);
			this.notifyAll();
		}
	}

	public void notifyConnected() {
		// compareAndSet lets only one caller run the load, even when connections are reported
		// concurrently.
		if (this.loadPendingTransferWhenConnected
				.compareAndSet(true, false)) {
			loadPendingIncomingFileTransferInfos();
		} else {
			synchronized (this) {
				this.notifyAll();
			}
		}
	}
	
	/**
	 * <ul>
	 * <li>If the file which want to be canceled is in current, a cancel indicator will be set.
	 * <li>If the file which want to be canceled is in working list, cancel it by the file transfer.
	 * <li>If the file which want to be canceled is in connecting list, remove the item from the list.
	 * </ul>
	 * 
	 * @param sessionId session of the transfer to cancel
	 * @return true if a matching transfer was found
	 */
	public boolean cancelFileTransfer(UUID sessionId) {
		synchronized (this) {
			if (this.current != null && this.current.getSessionId().equals(sessionId)) {
				this.current.setCanceled();
				return true;
			}
			
			// Removing inside the for-each is followed at once by return, so the iterator is never
			// advanced after the change; a queued item is dropped without any event or status
			// update.
			for (IncomingFileTransferInfo info : this.connecting) {
				if (info.getSessionId().equals(sessionId)) {
					this.connecting.remove(info);
					return true;
				}
			}
		
			// Lock order is this, then working; iterating a synchronized list requires holding its
			// own lock.
			synchronized (this.working) {
				for (IncomingFileTransferInfo info : this.working) {
					if (info.getSessionId().equals(sessionId)) {
						info.getIncomingFileTransfer().cancel();
						return true;
					}
				}
			}
			return false;
		}
	}
	
	public void start() {
		Thread t = new Thread(this, "Outgoing file transfer worker thread");
		// Daemon, so the thread does not keep the process alive; each call starts another worker
		// on the same queues.
		t.setDaemon(true);
		t.start();
	}
	
	/**
	 * Callers already hold the monitor; wait releases it until some notifyAll, and interrupts are
	 * ignored, so callers must re-check their conditions after it returns.
	 */
	private void waitSilent() {
		synchronized (this) {
			try {
				this.wait();
			} catch (InterruptedException e) {}
		}
	}

	@Override
	public void run() {
		while (true) {
			boolean negotiated = false;
			IncomingFileTransferInfo info = null;
			synchronized (this) {
				// After waiting here there is no continue, so control goes on to the queue and
				// capacity checks, which wait again if needed.
				if (!this.service.isConnected()) {
					Log.d("rim.file", "Connection broken, waiting for connection available");
					this.waitSilent();
				}
				if (this.connecting.size() == 0) {
					Log.d("rim.file", "No more incoming file transfer item");
					this.waitSilent();
					continue;
				}
				// Caps concurrent downloads at 10; onComplete, onCancel and onError call notifyAll
				// so a freed slot wakes the loop.
				if (this.working.size() >= 10) {
					Log.d("rim.file", "To many incoming file transfer item working");
					this.waitSilent();
					continue;
				}
				info = this.connecting.get(0);
				this.current = info;
				Log.d("rim.file", "Get a file for incoming transfer ["
						+ info.getFileName() + "]");
				this.connecting.remove(0);
			}
			// If the connection dropped since the item was taken, negotiation is skipped,
			// negotiated stays false, and the item is requeued below.
			if (this.service.isConnected())
			try {
				// Catches a cancel that arrived while the item was current but before negotiation
				// began.
				if (info.isCanceled()) {
					MsgEventService.newInstance(this.service).fireCanceled(info.getFileTransferInfo());
					continue;
				}
				
				info.initialize();

				IncomingFileTransfer transfer = this.service.getConnection()
						.sendStartDownloadFileTransferPacketAndCreateIncomingFileTransfer(info.getSessionId(),
								info.getTarget(), info.getFileId(), info.getCurrentOffset());
				// The size reported by the peer replaces the stored size.
				info.setFileSize(transfer.getFileSize());
				negotiated = true;
				Log.d("rim.file", "Negotiate incoming file transfer success ["
						+ info.getFileName() + "]");
				info.setIncomingFileTransfer(transfer);
				
			} catch (IOException e) {
				Log.d("rim.file", "Negotiate incoming file transfer error ["
						+ info.getFileName() + "], shutdown it. Can not open local file", e);
				
				try {
					PendTransferFile.updateStatue(this.service.getApplicationContext(), info.getFileTransferInfo()
							.getSessionId().toString(), MessageSendStatusEnum.SendFail.toString());
					Log.d("Dev", "fail……3");
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				
				MsgEventService.newInstance(this.service).fireError(info.getFileTransferInfo());
				continue;
				
			} catch (FileTransferException e) {
				Log.d("rim.file", "Negotiate incoming file transfer error ["
						+ info.getFileName() + "], shutdown it.", e);
				
				try {
					info.closeFile();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
				
				try {
					PendTransferFile.updateStatue(this.service.getApplicationContext(), info.getFileTransferInfo()
							.getSessionId().toString(), MessageSendStatusEnum.SendFail.toString());
					Log.d("Dev", "fail……3");
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				
				MsgEventService.newInstance(this.service).fireError(info.getFileTransferInfo());
				continue;
				
			} catch (Exception e) {
				Log.d("rim.file", "Negotiate incoming file transfer error ["
						+ info.getFileName() + "]", e);
			}

			// The listener is attached before the item enters working, so every callback can find
			// and remove it there.
			if (negotiated) {
				info.getIncomingFileTransfer().addFileTransferListener(new MyFileTransferListener(info));
				synchronized (this) {
					// Re-checks under the lock because a cancel during negotiation only set the
					// flag on current; the negotiated transfer is cancelled instead of started.
					if (info.isCanceled()) {
						info.getIncomingFileTransfer().cancel();
						continue;
					}
					this.working.add(info);
					this.current = null;
				}

				info.getIncomingFileTransfer().startReceiveFile(info.getOutputStream());
				Log.d("rim.file", "Receiving file data ["
						+ info.getFileName() + "]");

			} else {
				// Negotiation failed for a reason other than IOException or FileTransferException,
				// or was skipped because the connection dropped.
				synchronized (this) {
					this.working.remove(info);
					if (info.isCanceled()) {
						try {
							info.closeFile();
						} catch (IOException e) {
							e.printStackTrace();
						}
						MsgEventService.newInstance(this.service).fireCanceled(info.getFileTransferInfo());
						continue;
					}
					
					// Negotiation failed, requeue for a later attempt
					this.connecting.add(info);
					this.current = null;
					Log.d("rim.file", "Negotiate incoming file transfer error ["
							+ info.getFileName() + "], scheduled transfer later");
				}
			}
		}
	}

	/**
	 * Listener for one item's transfer; it clears its resources, removes the item from working and
	 * wakes the worker on completion, cancel or error.
	 */
	private class MyFileTransferListener implements FileTransferListener {
		private IncomingFileTransferInfo info;
		/**
		 * Time of the last progress event, or -1 before the first one.
		 */
		private long lastFired = -1;
		private MyFileTransferListener(IncomingFileTransferInfo info) {
			this.info = info;
		}

		@Override
		public void onDataProcessed(FileTransfer fileTransfer, long totalSize,
				long transfered) {
			Log.d("rim.file", "@@sent:" + transfered + this.info.getFileTransferInfo().getSessionId().toString());
			
			FileTransferService.newFileTransferService(service.getApplicationContext()).updateSentSize(this.info.getSessionId(), transfered);
			// Throttles progress events to about one per second while always sending the first and
			// the final one; updates at 0, 400 and 1100 ms fire at 0 and 1100, and an update where
			// transfered equals totalSize always fires.
			if (this.lastFired == -1 || (System.currentTimeMillis() - this.lastFired) >= 1000 || totalSize == transfered) {
				MsgEventService.newInstance(service).fireDataProcessed(this.info.getFileTransferInfo(), totalSize, transfered);
				this.lastFired = System.currentTimeMillis();
			}
		}

		@Override
		public void onComplete(FileTransfer fileTransfer) {
			// The hash check runs only when a hash is known; a mismatch is routed to onError with
			// FileContentInvalidException, which is not retried.
			if (this.info.getHash().length > 0) {
				//Compare the local hash
				if (!Utils.isBytesEquals(this.info.getHash(), this.info
						.getLocalHash())) {
					this.onError(fileTransfer, new FileContentInvalidException(
							"Local file content invalid"));
					return;
				}
			}

			clearResource(this.info);
			working.remove(this.info);
			Log.d("rim.file", "@@sent :onComplete" + this.info.getFileTransferInfo().getSessionId().toString());
			
			try {
				FileTransferService.newFileTransferService(service.getApplicationContext()).updateStatusToSuccess(this.info.getSessionId());
				
				PendTransferFile file = FileTransferService.newFileTransferService(service.getApplicationContext()).getPendTransferFile(this.info.getSessionId());
				
				// The message-level status is updated only when the stored record links to a
				// message id.
				if (file != null && file.getMsgId() != null) {
					MessageService.newMessageService(service.getApplicationContext()).setMessageSendSuccess(file.getMsgId());
					// 更新语音消息的时长
					MessageService.newMessageService(service.getApplicationContext()).updateVoiceMessageLength(file.getMsgId(), new File(file.getFilePath()));
				}
				
				MsgEventService.newInstance(service).fireCompleted(this.info.getFileTransferInfo());
				
				sendReceiveSuccMsg();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Wakes the worker, which may be waiting on the active-transfer limit.
			synchronized (IncomingFileTransferPool.this) {
				IncomingFileTransferPool.this.notifyAll();
			}
		}

		public void sendReceiveSuccMsg() throws Exception {
			String mimeType = info.getMimeType();
			if (TextUtils.isEmpty(mimeType) || !(mimeType.startsWith("image/") || mimeType.equals("audio/exsyschat"))) {
				Cursor c = service.getContentResolver().query(PendTransferFile.CONTENT_URI, null, CursorUtil.getWhere("sessionId", info.getFileTransferInfo().getSessionId().toString()), null, null);

				// Finds the message linked to this session, then sends the receipt only when that
				// message's msgType is 0, addressed back to its sender with the sender and
				// recipient swapped.
				if (c != null && c.moveToNext()) {
					String msgId = c.getString(c.getColumnIndex("msgId"));
					Cursor c2 = service.getContentResolver().query(ImMessage.CONTENT_URI, null, CursorUtil.getWhere("msgId", msgId), null, null);

					if (c2 != null && c2.moveToNext() && c2.getInt(c2.getColumnIndex("msgType")) == 0) {
						Message message = new Message();
						message.setFrom(new PeerId(c2.getString(c2.getColumnIndex("msgToId"))));
						message.setTo(new PeerId(c2.getString(c2.getColumnIndex("msgFromId"))));
						message.setArrivedTime(System.currentTimeMillis());
						message.setMessageBody("成功接收文件[" + info.getFileName() + "]");
						message.setMessageType(0);
						message.setBusinessType(4);

						ServiceUtils.sendMessage(service.getApplicationContext(), new PeerId(c2.getString(c2.getColumnIndex("msgFromId"))), message);
					}

					CursorUtil.close(c2);
				}

				CursorUtil.close(c);
			}
		}

		@Override
		public void onCancel(FileTransfer fileTransfer) {
			clearResource(this.info);
			working.remove(this.info);
			Log.d("rim.file", "@@sent :onCancel" + this.info.getFileTransferInfo().getSessionId().toString());
			
			try {
				FileTransferService.newFileTransferService(service.getApplicationContext()).updateStatusToCancel(this.info.getSessionId());
				
				PendTransferFile file = FileTransferService.newFileTransferService(service.getApplicationContext()).getPendTransferFile(this.info.getSessionId());
				
				if (file != null && file.getMsgId() != null) {
					MessageService.newMessageService(service.getApplicationContext()).setMessageSendCancel(file.getMsgId());
				}
				
				MsgEventService.newInstance(service).fireCanceled(this.info.getFileTransferInfo());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			synchronized (IncomingFileTransferPool.this) {
				IncomingFileTransferPool.this.notifyAll();
			}
		}

		@Override
		public void onError(FileTransfer fileTransfer, Throwable cause) {
			Log.d("rim.file", "@@sent :onError" + cause.toString());
			clearResource(this.info);
			working.remove(this.info);

			// If the file content is invalid, don't retry it
			if (!(cause instanceof FileContentInvalidException)) {
				synchronized (IncomingFileTransferPool.this) {
					connecting.add(this.info); // After failure, retry it later
					IncomingFileTransferPool.this.notifyAll();
				}
			} else {
				FileTransferService.newFileTransferService(service.getApplicationContext()).updateStatusToError(this.info.getSessionId());
				
				PendTransferFile file = FileTransferService.newFileTransferService(service.getApplicationContext()).getPendTransferFile(this.info.getSessionId());
				
				if (file != null && file.getMsgId() != null) {
					MessageService.newMessageService(service.getApplicationContext()).setMessageSendFailed(file.getMsgId());
				}
				
				MsgEventService.newInstance(service).fireError(this.info.getFileTransferInfo());
				
				synchronized (IncomingFileTransferPool.this) {
					IncomingFileTransferPool.this.notifyAll();
				}
			}
		}
	}

	/**
	 * Closes the local file, reporting any failure only to the stack trace, and drops the
	 * reference to the finished transfer.
	 */
	private void clearResource(IncomingFileTransferInfo info) {
		try {
			info.closeFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		info.setIncomingFileTransfer(null);
	}
}
