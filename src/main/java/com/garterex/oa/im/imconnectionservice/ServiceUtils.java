/*
 * Static entry points that reach the app's ConnectionService through execute, which takes it from
 * the OaApplication and runs a ServiceCallback on the calling thread. The accessors return
 * connection state, the connection or handlers, and throw a RuntimeException when disconnected.
 * The file and message senders instead start daemon threads that poll the connection every five
 * seconds before giving up. Listener and event-handler registration goes to the ConnectionService
 * or the MsgEventService instance, and checked exceptions from the service are rethrown as
 * RuntimeException.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garterex.im.client.ImConnection;
import com.garterex.im.client.ImException;
import com.garterex.im.client.PacketFilter;
import com.garterex.im.client.filetransfer.OutgoingFileTransfer;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imconnectionservice.notification.ConnectListener;
import com.garterex.oa.im.imnotices.NoticeManager;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.UUID;

public class ServiceUtils {
	public static final String LOGTAG = "RIM_log";

	/**
	 * Does nothing when already connected; otherwise logs in on the caller's thread, and an
	 * ImException surfaces as a RuntimeException with the same message and cause.
	 */
	public static void login(Context context, final String host, final int port, final String user, final String password) {
		execute(context, new ServiceCallback<Object>() {

			@Override
			public Object execute(ConnectionService connectionService) {
				if (connectionService.isConnected()) return null;
				try {
					Log.v("login",host+":"+port+":"+user);
					connectionService.login(host, port, user, password);
				} catch (ImException e) {
					throw new RuntimeException(e.getMessage(), e);
				}
				return null;
			}
		});
	}
	/**
	 * Runs sendFile on the caller's thread and returns the UUID it yields; an IOException is
	 * rethrown unchecked.
	 */
	public static UUID sendFileMessage(Context context, final PeerId from, final PeerId to, final File file,final boolean isBelongMySelf) {
		return execute(context, new ServiceCallback<UUID>() {

			@Override
			public UUID execute(ConnectionService connectionService) {
				try {
					return connectionService.sendFile(from,to, file,isBelongMySelf);
				} catch (IOException e) {
					throw new RuntimeException(e.getMessage(), e);
				}
			}
		});
	}
	/**
	 * Runs receivedFile on the caller's thread and returns its UUID; an IOException is rethrown
	 * unchecked.
	 */
	public static UUID receiveFileMessage(Context context,final UUID sessionId, final PeerId recipient, final UUID fileId, final String fileName, final long fileSize, final String mimeType,final File voiceFile) {
		return execute(context, new ServiceCallback<UUID>() {

			@Override
			public UUID execute(ConnectionService connectionService) {
				try {
					return connectionService.receivedFile(sessionId,recipient, fileId, fileName,fileSize, mimeType,voiceFile);
				} catch (IOException e) {
					throw new RuntimeException(e.getMessage(), e);
				}
			}
		});
	}
	/**
	 * Returns before anything is sent; a daemon thread waits for a connection and reports through
	 * outCallback, posted to the main looper so the callbacks run on the main thread.
	 */
	public static void sendFile(Context context, final PeerId from, final PeerId to, final File file,final OutgoingFileTransferCallback outCallback) {execute(context, new ServiceCallback<Object>() {
			@Override
			public Object execute(final ConnectionService connectionService) {
				Thread thread = new Thread("File sending thread") {
					@Override
					public void run() {
						// A 15000 ms budget spent in 5000 ms steps: the connection is checked at
						// 15000, 10000 and 5000, and after the third failed check and sleep the
						// loop ends with timeout at 0, roughly 15 seconds after the call.
						int timeout = 15000;

						while (timeout > 0) {
							if (connectionService.isConnected()){
								Handler handler;
								handler = new Handler(Looper.getMainLooper());

								try {
									final ImConnection connection = connectionService.getConnection();
									String mimeType = URLConnection.guessContentTypeFromName(file.getName());
									// The created OutgoingFileTransfer goes to onSuccess; any
									// exception while creating it is reported as
									// onConnectionBroken, the same callback a timeout produces.
									final OutgoingFileTransfer ft = connection.sendStartUploadFileTransferPacketAndCreateOutgoingFileTransfer(to,from, file.getName(),  file.length(), mimeType, new byte[0]);

									handler.post(new Runnable() {
										@Override
										public void run() {
											outCallback.onSuccess(ft);
										}
									});

								} catch (final Exception e) {
									handler.post(new Runnable() {
										@Override
										public void run() {
											outCallback.onConnectionBroken();
										}
									});

								}
								return;
							}
							timeout -= 5000;

							try {
								Thread.sleep(5 * 1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}

						// Reached only after every check failed and timeout has dropped to 0.
						if (timeout <= 0) {
							Handler handler;
							handler = new Handler(Looper.getMainLooper());
							handler.post(new Runnable() {
								@Override
								public void run() {
									outCallback.onConnectionBroken();
								}
							});
						}

					}
				};
				thread.setDaemon(true);
				thread.start();
				return null;
			}
		});}
	/**
	 * Sends on a daemon thread and reports the outcome through the service's handleServerReceipt
	 * or handleDeliverFailed, not to the caller.
	 */
	public static void sendMessage(Context context, final PeerId to, final Message message) {
		execute(context, new ServiceCallback<Object>() {

			@Override
			public Object execute(final ConnectionService connectionService) {
				Thread thread = new Thread("Message sending thread") {
					@Override
					public void run() {
						// The recipient is set once before waiting; the sender is set only once
						// connected, from the connection's current user.
						message.setTo(to);

						// 30000 ms in 5000 ms steps gives six connection checks, about 30 seconds,
						// before the message is marked failed.
						int timeout = 30000;

						while (timeout > 0) {
							Log.d(LOGTAG,"@@@@1");

							// A missing service ends the thread without calling
							// handleDeliverFailed.
							if( connectionService == null ) return;

							if (connectionService.isConnected()) {
								Log.d(LOGTAG, "@@@@2");
								message.setFrom(new PeerId(connectionService.getConnection().getUser()));

								try {
									// Blocks until a MessageReceipt whose message id equals this
									// message's id arrives; the filter ignores all other packets.
									MessageReceipt receipt = (MessageReceipt) connectionService.getConnection().sendPacketAndWait(message, new PacketFilter() {
										@Override
										public boolean accept(Packet packet) {
											if (packet instanceof MessageReceipt) {
												MessageReceipt messageReceipt = (MessageReceipt) packet;
												return messageReceipt.getMessageId().equals(message.getId());
											}
											return false;
										}
									});
									// status 1 means the server could not deliver the message
									if (receipt.getStatus() == 1) {
										connectionService.handleDeliverFailed(message);
										Log.d(LOGTAG,"@@@@3");

									} else {
										connectionService.handleServerReceipt(message);
										Log.d(LOGTAG,"@@@@4");
									}
								} catch (Exception e) {
									// Any exception from sending or waiting counts as a failed
									// delivery.
									Log.d(LOGTAG,"@@@@5");
									connectionService.handleDeliverFailed(message);
								}

							} else{
								timeout -= 5000;

								try {
									Thread.sleep(5 * 1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}

								continue;
							}

							// After one send attempt, successful or not, the thread ends; only a
							// missing connection leads to another pass of the loop.
							return;
						}

						if (timeout <= 0) {
							connectionService.handleDeliverFailed(message);
						}

					}
				};
				thread.setDaemon(true);
				thread.start();
				return null;
			}
		});
	}

	/**
	 * This accessor and the two below throw a RuntimeException instead of returning null when the
	 * service is not connected.
	 */
	public static ImServiceHandler getServiceHandler(Context context) {
		return execute(context, new ServiceCallback<ImServiceHandler>() {

			@Override
			public ImServiceHandler execute(ConnectionService connectionService) {
				if (!connectionService.isConnected()) {
					throw new RuntimeException("连接已中断");
				}
				return connectionService.getServiceHandler();
			}
		});
	}
	/**
	 * Builds a new NoticeManager on each call from the current connection and service handler.
	 */
	public static NoticeManager createNoticeManager(Context context) {
		return execute(context, new ServiceCallback<NoticeManager>() {

			@Override
			public NoticeManager execute(ConnectionService connectionService) {
				if (!connectionService.isConnected()) {
					throw new RuntimeException("连接已中断");
				}
				return new NoticeManager(connectionService.getConnection(), connectionService.getServiceHandler());
			}
		});
	}


	public static ImConnection getConnection(Context context) {
		return execute(context, new ServiceCallback<ImConnection>() {

			@Override
			public ImConnection execute(ConnectionService connectionService) {
				if (!connectionService.isConnected()) {
					throw new RuntimeException("连接已中断");
				}
				return connectionService.getConnection();
			}
		});
	}
	public static boolean isConnected(Context context) {
		return execute(context, new ServiceCallback<Boolean>() {

			@Override
			public Boolean execute(ConnectionService connectionService) {
				return connectionService.isConnected();
			}
		});
	}
	/**
	 * Returns false when the application has no ConnectionService; otherwise the cancel goes to
	 * the MsgEventService instance and its result is returned.
	 */
	public static boolean cancelIncomingFileTransfer(final Context context, final UUID sessionId) {
		return execute(context, new ServiceCallback<Boolean>() {
			@Override
			public Boolean execute(ConnectionService connectionService) {
				if(connectionService ==null) return false;
				return MsgEventService.newInstance(context).cancelIncomingFileTransfer(sessionId);
			}
		});
	}
	public static boolean cancelOutgoingFileTransfer(final Context context, final UUID sessionId) {
		return execute(context, new ServiceCallback<Boolean>() {
			@Override
			public Boolean execute(ConnectionService connectionService) {
				if(connectionService ==null) return false;
				return MsgEventService.newInstance(context).cancelOutgoingFileTransfer(sessionId);
			}
		});
	}

	/**
	 * Registration goes to the MsgEventService instance and is skipped without error when no
	 * ConnectionService exists, so nothing is registered in that case.
	 */
	public static void addMessageEventHandler(final Context context,final EventMsgHandler handler) {
		execute(context, new ServiceCallback<Object>() {
			@Override
			public Object execute(ConnectionService connectionService) {
				if(connectionService!=null) {
					MsgEventService.newInstance(context).addMessageEventHandler(handler);
				}
				return null;
			}
		});
	}
	public static void removeMessageEventHandler(final Context context,final EventMsgHandler handler) {
		execute(context, new ServiceCallback<Object>() {
			@Override
			public Object execute(ConnectionService connectionService) {
				if(connectionService!=null) {
					MsgEventService.newInstance(context).removeMessageEventHandler(handler);
				}
				return null;
			}
		});
	}
	public static void addFileTransferListener(final Context context,final FileTransferHandler listener) {
		execute(context, new ServiceCallback<Object>() {
			@Override
			public Object execute(ConnectionService connectionService) {
				if(connectionService!=null) {
					MsgEventService.newInstance(context).addFileTransferListener(listener);
				}
				return null;
			}
		});
	}

	public static void removeFileTransferListener(final Context context,final FileTransferHandler listener) {
		execute(context, new ServiceCallback<Object>() {
			@Override
			public Object execute(ConnectionService connectionService) {
				if(connectionService!=null) {
					MsgEventService.newInstance(context).removeFileTransferListener(listener);
				}
				return null;
			}
		});
	}

	/**
	 * Connect listeners attach to the ConnectionService itself; with no service the call does
	 * nothing.
	 */
	public static void addConnectListener(final Context context, final ConnectListener connectListener) {
		execute(context, new ServiceCallback<Object>() {
			@Override
			public Object execute(ConnectionService connectionService) {
				if(connectionService!=null){
					connectionService.addConnectListener(connectListener);
				}
				return null;
			}
		});
	}

	public static void removeConnectListener(final Context context, final ConnectListener connectListener) {
		execute(context, new ServiceCallback<Object>() {
			@Override
			public Object execute(ConnectionService connectionService) {
				if(connectionService!=null){
					connectionService.removeConnectListener(connectListener);
				}
				return null;
			}
		});
	}
	/**
	 * Runs the callback on the caller's thread with whatever service the application holds, which
	 * the callbacks above treat as possibly null; the context's application must be an
	 * OaApplication or the cast throws ClassCastException.
	 */
	public static <T> T execute(Context context, ServiceCallback<T> serviceCallback) {
		OaApplication application=((OaApplication)context.getApplicationContext());

		ConnectionService connectionService = application.getConnectionService();
		return serviceCallback.execute(connectionService);
	}

}
