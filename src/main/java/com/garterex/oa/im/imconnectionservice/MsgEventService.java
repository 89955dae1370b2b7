/*
 * Delivers chat and file-transfer events to listeners on the main thread. Each fire method posts a
 * Runnable to the main Handler. That Runnable copies the listener list under its lock and then
 * calls each listener. The copy lets a listener add or remove itself while being called. A new
 * instance is made for each call, but all instances share the lists held by the ConnectionService.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imutil.NotificationUtil;
import com.garterex.oa.im.recentchat.RecentChatViewRefreshers;
import com.garterex.oa.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Hands chat and file transfer events to the screens that listen (EventMsgHandler,
 * FileTransferHandler), on the main thread. The listener lists live in the ConnectionService, so
 * every instance reaches the same listeners; without a bound service nothing is registered or fired.
 */
public class MsgEventService {

	/**
	 * A Handler on the main Looper, so every callback runs on the UI thread whichever thread fires
	 * the event.
	 */
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private final Context context;

	private final ConnectionService service;

	private MsgEventService(Context context) {
		this.context = context.getApplicationContext();
		// Requires the application object to be an OaApplication. The service can be null, and
		// then every add, remove, fire and cancel call does nothing or returns false.
		this.service = ((OaApplication) this.context).getConnectionService();
	}

	public static MsgEventService newInstance(Context context) {
		return new MsgEventService(context);
	}

	public void addMessageEventHandler(EventMsgHandler handler) {
		// The contains check keeps a listener from being registered twice, so it is called once
		// per event.
		if (service != null && !service.eventMsgHandlerList.contains(handler)) {
			service.eventMsgHandlerList.add(handler);
		}
	}

	public void removeMessageEventHandler(EventMsgHandler handler) {
		if (service != null) {
			service.eventMsgHandlerList.remove(handler);
		}
	}

	public void addFileTransferListener(FileTransferHandler listener) {
		if (service != null && !service.fileTransferListenerList.contains(listener)) {
			service.fileTransferListenerList.add(listener);
		}
	}

	public void removeFileTransferListener(FileTransferHandler listener) {
		if (service != null) {
			service.fileTransferListenerList.remove(listener);
		}
	}

	private List<EventMsgHandler> messageHandlers() {
		if (service == null) return new ArrayList<EventMsgHandler>();
		synchronized (service.eventMsgHandlerList) {
			// The list is copied under its lock, so the loop never iterates the shared list
			// itself.
			return new ArrayList<EventMsgHandler>(service.eventMsgHandlerList);
		}
	}

	private List<FileTransferHandler> transferHandlers() {
		if (service == null) return new ArrayList<FileTransferHandler>();
		synchronized (service.fileTransferListenerList) {
			return new ArrayList<FileTransferHandler>(service.fileTransferListenerList);
		}
	}

	/**
	 * Any exception from the work is logged here so it does not escape to the main Looper. For the
	 * fire methods without their own try/catch, one failing listener stops the rest from getting
	 * that event.
	 */
	private static void post(final Runnable work) {
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				try {
					work.run();
				} catch (Exception e) {
					LogUtil.print(e);
				}
			}
		});
	}

	/**
	 * A stored message arrived: data = {ImMessage, Message}. A received chat message no open screen
	 * showed is announced in the status bar; the recent chats list is refreshed either way.
	 */
	public void fireMessageReceived(final Object[] data) {
		post(new Runnable() {
			@Override
			public void run() {
				boolean shown = false;
				for (EventMsgHandler handler : messageHandlers()) {
					try {
						// Every handler is called even after one returns true, and an exception
						// from one does not stop the rest.
						if (handler.onReceiveMessage(data[0])) {
							shown = true;
						}
					} catch (Exception e) {
						LogUtil.print(e);
					}
				}
				if (data[0] instanceof ImMessage) {
					ImMessage message = (ImMessage) data[0];
					// A status-bar notice is shown only when no handler displayed the message,
					// this user is the receiver, and the message type is 0. The recent-chats
					// refresh below runs whether or not a notice is shown.
					if (!shown && message.isMsgReceiver() && message.getMsgType() == 0) {
						NotificationUtil.notifyMessage(context, message);
					}
					RecentChatViewRefreshers.getInstance().fireRecentChatViewRefreshed(message.getMsgOwn(),
							message.getMsgFromComponentId());
				}
			}
		});
	}

	public void fireServerReceiptArrived(final Message message) {
		post(new Runnable() {
			@Override
			public void run() {
				for (EventMsgHandler handler : messageHandlers()) {
					handler.onServerReceiptMessage(message);
				}
			}
		});
	}

	public void fireDeliverFailed(final Message message) {
		post(new Runnable() {
			@Override
			public void run() {
				for (EventMsgHandler handler : messageHandlers()) {
					handler.onDeliverFailedMessage(message);
				}
			}
		});
	}

	public void fireClientReceiptArrived(final MessageReceipt receipt) {
		post(new Runnable() {
			@Override
			public void run() {
				for (EventMsgHandler handler : messageHandlers()) {
					handler.onClientReceiptMessage(receipt);
				}
			}
		});
	}

	public void fireCompleted(final FileTransferInfo info) {
		post(new Runnable() {
			@Override
			public void run() {
				for (FileTransferHandler handler : transferHandlers()) {
					handler.onComplete(info);
				}
			}
		});
	}

	public void fireCanceled(final FileTransferInfo info) {
		post(new Runnable() {
			@Override
			public void run() {
				for (FileTransferHandler handler : transferHandlers()) {
					handler.onCancel(info);
				}
			}
		});
	}

	public void fireError(final FileTransferInfo info) {
		post(new Runnable() {
			@Override
			public void run() {
				for (FileTransferHandler handler : transferHandlers()) {
					handler.onError(info);
				}
			}
		});
	}

	public void fireDataProcessed(final FileTransferInfo info, final long size, final long processed) {
		post(new Runnable() {
			@Override
			public void run() {
				for (FileTransferHandler handler : transferHandlers()) {
					handler.onData(info, size, processed);
				}
			}
		});
	}

	public boolean cancelIncomingFileTransfer(UUID sessionId) {
		// Returns false when there is no service. Otherwise the pool reports whether it cancelled
		// a transfer with that session.
		return service != null && service.incomingFileTransferPool.cancelFileTransfer(sessionId);
	}

	public boolean cancelOutgoingFileTransfer(UUID sessionId) {
		return service != null && service.outgoingFileTransferPool.cancelFileTransfer(sessionId);
	}
}
