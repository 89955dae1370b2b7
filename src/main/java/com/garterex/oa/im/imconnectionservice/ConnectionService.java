/*
 * Android service that owns the app's single IM connection: it logs in, restores a session from
 * saved credentials, reconnects, and reports connection results to registered listeners. A fair
 * read-write lock guards the connection field. login, tryLogin, reconnect and logout take the
 * write lock, while getConnection and isConnected only try the read lock and give up at once.
 * Results go through fireConnect*, which post to a Handler that calls each ConnectListener.
 * onCreate must run before onStartCommand, since it creates the location uploader that start-up
 * and login use. A closed connection starts a ReconnectWorker thread, and the network receiver
 * notifies ReconnectWorker.signal when connectivity returns.
 */
package com.garterex.oa.im.imconnectionservice;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.garterex.config.Constants;
import com.garterex.im.client.ConnectionConfig;
import com.garterex.im.client.ConnectionListener;
import com.garterex.im.client.ImConnection;
import com.garterex.im.client.ImException;
import com.garterex.im.extension.packet.UserSessionPacketExtension;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.im.protocol.packet.ServerTime;
import com.garterex.oa.OaApplication;
import com.garterex.oa.exception.MyLog;
import com.garterex.oa.im.imconnectionservice.notification.ConnectListener;
import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateEnum;
import com.garterex.oa.im.imconnectionservice.notification.ReconnectService;
import com.garterex.oa.im.imlocationmanage.LocationUploader;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.oa.util.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ConnectionService extends Service implements IOaInterface {

	/**
	 * Key in the "savepass" preferences for a random UUID device id. It is generated on the first
	 * login attempt and reused in every later ConnectionConfig.
	 */
	public static final String DEVICE_ID = "DEVICE_ID";

	/**
	 * Key of a "Y"/"N" flag in "savepass" that defaults to "N". When it is "Y", onStartCommand
	 * logs in again from the saved loginName and pwd.
	 */
	public static final String PROC_KILL_LOCK_ID = "PKL_ID";

	/**
	 * Fair mode makes blocked lock requests proceed roughly in arrival order. Readers here use
	 * tryLock, though, so they never queue behind a login.
	 */
	private ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);
	/**
	 * Only the first onStartCommand sets this through compareAndSet. Later start commands skip
	 * pool and thread start-up, because nothing in this class resets it.
	 */
	private volatile AtomicBoolean connectLock = new AtomicBoolean(false);

	/**
	 * Null before login, after logout, and after any failed login or tryLogin.
	 */
	private ImConnection connection;
	/**
	 * Replaced by each successful login or tryLogin. logout and reconnect call reset on it before
	 * using the connection.
	 */
	public ImServiceHandler serviceHandler;


	private ConnectionServiceBinder binder = new ConnectionServiceBinder();

	private LocationUploader locationUploader = null;

	/**
	 * Iteration over this synchronized list must hold the list's monitor, which connectHandler
	 * does.
	 */
	private List<ConnectListener> connectListenerList = Collections
			.synchronizedList(new ArrayList<ConnectListener>());
	
	/**
	 * Any code iterating this public synchronized list has to synchronize on it as well.
	 */
	public List<EventMsgHandler> eventMsgHandlerList=Collections 
			.synchronizedList(new ArrayList<EventMsgHandler>());
	
	public OutgoingFileTransferPool outgoingFileTransferPool=new OutgoingFileTransferPool(this);
	public IncomingFileTransferPool incomingFileTransferPool=new IncomingFileTransferPool(this);
	
	public List<FileTransferHandler> fileTransferListenerList=Collections
            .synchronizedList(new ArrayList<FileTransferHandler>());

	// 事件处理对象
	private MsgProcessService msgProcessService = null;

	/**
	 * Message codes for connectHandler. CONN_FAIL carries a ConnectionStateEnum in msg.obj.
	 */
	private final static int CONN_FAIL = 0;
	private final static int CONN_SUCCESS = 1;

	public ConnectionService() {
		Log.d("ConnectionService", "Created");
	}

	/**
	 * Equal listeners are added once, so a listener registered twice still gets a single callback
	 * per event.
	 */
	public void addConnectListener(ConnectListener connectListener) {
		if (this.connectListenerList.contains(connectListener)) {
			return;
		}
		this.connectListenerList.add(connectListener);
	}

	public void removeConnectListener(ConnectListener connectListener) {
		if (this.connectListenerList.contains(connectListener)) {
			this.connectListenerList.remove(connectListener);
		}
	}

	/**
	 * Posts through connectHandler instead of calling listeners directly, so callbacks run on the
	 * handler's looper thread whatever thread finished the login.
	 */
	public void fireConnectSuccessListener() {
		Message connectMsg;
		connectMsg = this.connectHandler.obtainMessage(CONN_SUCCESS);
		this.connectHandler.sendMessage(connectMsg);
	}

	/**
	 * The failure state travels in msg.obj and is cast back in handleMessage.
	 */
	public void fireConnectFailListener(ConnectionStateEnum connectFail) {
		Message connectMsg;
		connectMsg = this.connectHandler.obtainMessage(CONN_FAIL);
		connectMsg.obj = connectFail;
		this.connectHandler.sendMessage(connectMsg);
	}

	/**
	 * 将连接结果通知给各连接监听器的处理类
	 */
	private Handler connectHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CONN_FAIL:
				// Holding the list monitor during iteration stops a concurrent add or remove from
				// breaking the loop. Null entries are skipped.
				synchronized (connectListenerList) {
					ConnectionStateEnum connectFail = (ConnectionStateEnum) msg.obj;
					for (ConnectListener connectListener : connectListenerList) {
						if (null != connectListener) {
							connectListener.fail(connectFail);
						}
					}
				}
				break;

			case CONN_SUCCESS:
				synchronized (connectListenerList) {
					for (ConnectListener connectListener : connectListenerList) {
						if (null != connectListener) {
							connectListener.success();
						}
					}
				}
				break;
			}
		}
	};

	/**
	 * Same as the overload below, with a freshly generated random session id.
	 */
	public UUID sendFile(PeerId user, PeerId target, File file,boolean isVoiceFile) throws IOException {
		return sendFile(UUID.randomUUID(), user, target, file,isVoiceFile);
	}

	/**
	 * Builds the transfer description and queues it in the outgoing pool, whose thread is started
	 * in onStartCommand. Voice files get the "audio/exsyschat" MIME type. The id is returned as
	 * soon as the item is queued.
	 */
	public UUID sendFile(UUID sessionId, PeerId user, PeerId target, File file,boolean isVoiceFile)
			throws IOException {
		   OutgoingFileTransferInfo outgoingFileTransferInfo=new OutgoingFileTransferInfo(file);
		   if(isVoiceFile){
			   outgoingFileTransferInfo.setMimeType("audio/exsyschat");
		   }
		   outgoingFileTransferInfo.setSessionId(sessionId);
		   outgoingFileTransferInfo.setTarget(target);	
		   outgoingFileTransferInfo.setReceiver(user);
		   outgoingFileTransferPool.addOutgoingFileTransferInfo(outgoingFileTransferInfo);
		   return sessionId;
	}

	/**
	 * Queues the incoming transfer and returns the session id read back from the info object.
	 */
	public UUID receivedFile(UUID sessionId, PeerId from, UUID fileId, String fileName, long fileLength, String mimeType,File rawFile)
			throws IOException {		
		  IncomingFileTransferInfo incomingFileTransferInfo=new IncomingFileTransferInfo(rawFile,from,fileId,sessionId,fileName,fileLength,mimeType);
		  incomingFileTransferPool.addOutgoingFileTransferInfo(incomingFileTransferInfo) ;
		  return incomingFileTransferInfo.getSessionId();
	}
	
	public LocationUploader getLocationUploader() {
		return locationUploader;
	}

	/**
	 * Under the write lock, getConnection returns null and isConnected returns false until the
	 * logout finishes.
	 */
	public void logout() throws ImException {
		Lock writeLock = this.lock.writeLock();
		writeLock.lock();
		try {
			serviceHandler.reset();
			this.connection.logout();
			// The session is over: the next login builds a new connection.
			this.connection = null;
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * tryLock returns at once. While a login, reconnect or logout holds the write lock, this
	 * returns null even if a connection exists, so callers must handle null.
	 */
	public ImConnection getConnection() {
		Lock readLock = this.lock.readLock();
		if (readLock.tryLock()) {
			try {
				return connection;
			} finally {
				readLock.unlock();
			}
		} else {
			return null;
		}
	}

	/**
	 * Reports false both when there is no connection and when a writer currently holds the lock.
	 */
	public boolean isConnected() { //检查连接状态
		Lock readLock = this.lock.readLock();
		if (readLock.tryLock()) {
			try {
				return this.connection != null && this.connection.isConnected();
			} finally {
				readLock.unlock();
			}
		} else {
			return false;
		}
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		Log.d("RIM_log", "首次创建服务 onStartCommand");
		// Only the call that flips the flag from false to true runs the start-up block, so pools
		// and threads are started once per service instance.
		boolean connectLockAcquire = connectLock.compareAndSet(false, true);
		if (connectLockAcquire) {

			// An empty Notification is put in the foreground only below API 18.
			if (Build.VERSION.SDK_INT < 18) {
				startForeground(1120, new Notification());
			}

			// A null intent means the system restarted the sticky service.
			if (intent != null) {
				Log.d("RIM_log", "Service onStartCommand BaseActivity");
			} else {
				Log.d("RIM_log", "Service onStartCommand for restart BaseActivity");
			}
			OaApplication application = (OaApplication) this.getApplication();
			SharedPreferences sp = this.getApplicationContext()
					.getSharedPreferences("savepass", Context.MODE_PRIVATE);
			String proc = sp.getString(PROC_KILL_LOCK_ID, "N");
			// A login from saved credentials happens only when the flag is "Y" and the application
			// holds no service reference yet. A failed tryLogin is ignored, and the reconnect
			// worker is started either way.
			if ("Y".equals(proc) && application.getConnectionService() == null) {
				// 需要登录
				String loginName = sp
						.getString("loginName", "");
				String pwd = sp.getString("pwd", "");
				try {
					Log.d("RIM_log", "首次创建服务 tryLogin");
					Log.v("zhendou", "Server:" + Constants.SERVER_ADDRESS + " port:" + Constants.SERVER_PORT + "  uid:" + loginName);
					tryLogin(Constants.SERVER_ADDRESS,
							Constants.SERVER_PORT, loginName, pwd);

				} catch (ImException e) {
				}
				this.startReconnectWorker();
			}

			// The job pool is registered as a ConnectListener, so it receives every success and
			// failure fired afterwards.
			this.addConnectListener(application.getJobPool());
			application.getJobPool().start();
			this.outgoingFileTransferPool.start();
			this.incomingFileTransferPool.start();

			// As a daemon thread, the uploader does not keep the process alive on its own.
			this.locationUploader.setDaemon(true);
			this.locationUploader.setName("locationUploader");
			this.locationUploader.start();
		} else {
			Log.d("RIM_log", "Service is starting");
		}

		// START_STICKY asks the system to recreate the service after it is killed and call this
		// again, possibly with a null intent.
		return START_STICKY;
	}

	private BroadcastReceiver networkBroadcastReceiver = new BroadcastReceiver() {

		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					ConnectivityManager.CONNECTIVITY_ACTION)) {
				Log.d("RIM_log","网络状态已经改变");
				ConnectivityManager connectivityManager = (ConnectivityManager) ConnectionService.this
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
				// Waiting threads are woken only when an active network is both available and
				// connected. A lost network just logs.
				if (activeNetInfo != null && activeNetInfo.isAvailable() && activeNetInfo.isConnected()) {
					Log.d("RIM_log","当前可用网络名称：" + activeNetInfo.getTypeName());
					// 唤醒等待网络恢复的重连线程
					synchronized (ReconnectWorker.signal) {
						ReconnectWorker.signal.notifyAll();
					}
				} else {
					Log.d("RIM_log","当前网络不可用");
				}
			}
		}

	};

	@Override
	public IBinder onBind(Intent arg0) {
		Log.d("RIM_log", "服务 onBind");
		return binder;
	}

	/**
	 * Returns the service instance itself, so bound callers in the same process call its methods
	 * directly.
	 */
	public class ConnectionServiceBinder extends Binder {
		public ConnectionService getConnectionService() {
			return ConnectionService.this;
		}
	}

	/**
	 * Each call creates and starts a new thread. It is called from onStartCommand and from each
	 * connection's close listener.
	 */
	public void startReconnectWorker() {
		ReconnectWorker reconnectThread = new ReconnectWorker(
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE), this);

		reconnectThread.setDaemon(true);
		reconnectThread.setName("Reconnect Worker");
		reconnectThread.start();

	}

	/**
	 * 通过保存的信息重连服务
	 */
	public void tryLogin(String server, int port, String uid, String password)
			throws ImException {
		Lock writeLock = this.lock.writeLock();

		SharedPreferences cookies = this.getApplicationContext()
				.getSharedPreferences("savepass", Context.MODE_PRIVATE);
		// An empty stored id gets a new UUID, committed synchronously under the same key as
		// DEVICE_ID. A stored value that is not a valid UUID makes UUID.fromString throw inside
		// the try below.
		String deviceId = cookies.getString(DEVICE_ID, "");

		if (deviceId.length() == 0) {
			Editor editor = cookies.edit();
			deviceId = UUID.randomUUID().toString();
			editor.putString("DEVICE_ID", deviceId);
			editor.commit();
		}

		writeLock.lock();
		try {

			// An existing connection makes this a no-op, so a second call never replaces a live
			// session; logout clears the field.
			if (this.connection != null) {
				return;
			}
			Log.d("RIM_log", "正在登录聊天服务器"+"tryLogin");

			ConnectionConfig connectionConfig = new ConnectionConfig();
			connectionConfig.setServer(server);
			connectionConfig.setPort(port);
			connectionConfig.setClientVersion(2);
			connectionConfig.setClientType(1);
			connectionConfig.setDeviceId(UUID.fromString(deviceId));

			com.garterex.oa.util.DeviceInfo deviceInfo = DeviceInfo.newDeviceInfo(this.getApplicationContext());

			connectionConfig.setClientVersionCode(deviceInfo.clientVersionCode);
			connectionConfig.setDeviceName(deviceInfo.deviceName);
			connectionConfig.setDeviceOsVersion(deviceInfo.deviceOsVersion);
			connectionConfig.setSystemVersion(deviceInfo.systemVersion);
			// tryLogin never calls connect or login on the connection. The credentials are only
			// handed to setTryLogin at the end.
			ImConnection connection = new ImConnection(connectionConfig);

			Log.d("RIM_log", "connection != null"+"  1");
		
			Log.d("RIM_log", "正在登录...."+"tryLogin 1");
			ImServiceHandler serviceHandler = new ImServiceHandler(connection,
					this);
			Log.d("RIM_log", "正在登录...."+"tryLogin 2");
			connection.addIncomingPacketListener(serviceHandler);
			Log.d("RIM_log", "正在登录...."+"tryLogin 3");
			// The field is set before the remaining setup. Any later exception reaches the catch,
			// which disconnects if connected and clears it.
			this.connection = connection;

			Log.d("RIM_log", "正在登录...."+"tryLogin 4");

			// 注册连接关闭监听器
			connection.addConnectionListener(new ConnectionListener() {

				@Override
				public void connectionClosed(ImConnection closedConnection) {
					Log.d("RIM_log", "正在登录...."+"tryLogin 5");
					ConnectionService.this.startReconnectWorker();
					Log.d("RIM_log", "正在登录...."+"tryLogin 6");
				}

			});



			Log.d("RIM_log", "正在登录...."+"tryLogin 7");
			this.serviceHandler = serviceHandler;

			Log.d("RIM_log", "正在登录...."+"tryLogin 8");


			if (this.msgProcessService != null) {
				Log.d("RIM_log", "正在登录...."+"tryLogin 9");
				connection.removeIncomingPacketListener(msgProcessService);//这里取消了数据报的监听
			}
			
			Log.d("RIM_log", "正在登录...."+"tryLogin 10");
			// A fresh MsgProcessService replaces the field's previous instance and is registered
			// on the new connection.
			msgProcessService = new MsgProcessService(this);

			Log.d("RIM_log", "正在登录...."+"tryLogin 11");

			connection.addIncomingPacketListener(msgProcessService);

			Log.d("RIM_log", "正在登录...."+"tryLogin 12");


			OaApplication application = (OaApplication) this.getApplication();



			Log.d("RIM_log", "正在登录...."+"tryLogin 13");
			// Records in the application that a login attempt was set up.
			application.wasLoggedOn.set(true);

			Log.d("RIM_log", "正在登录...."+"tryLogin 14");
			this.connection.setTryLogin(uid,password);
			Log.d("RIM_log", "正在登录...."+"tryLogin 15");
			MyLog.print(getApplicationContext(),"重连成功 开始打开行程记录  ");
		} catch (Exception e) {
			Log.d("RIM_log", "login error:" + e.getMessage(), e);

			// Only a connected connection is disconnected. The field is cleared and the exception
			// rethrown either way.
			if (this.connection != null && this.connection.isConnected()) {
				try {
					this.connection.disconnect();
				} catch (ImException e1) {
					e1.printStackTrace();
				}
			}

			this.connection = null;
			throw e;
		} finally {
			writeLock.unlock();
		}
	}

	public void login(String server, int port, String uid, String password)
			throws ImException {

		Log.d("RIM_log", "已进入ConnectionService.login方法……");
		Lock writeLock = this.lock.writeLock();

		SharedPreferences cookies = this.getApplicationContext()
				.getSharedPreferences("savepass", Context.MODE_PRIVATE);
		String deviceId = cookies.getString(DEVICE_ID, "");

		if (deviceId.length() == 0) {
			Editor editor = cookies.edit();
			deviceId = UUID.randomUUID().toString();
			editor.putString("DEVICE_ID", deviceId);
			editor.commit();
		}

		// Declared outside the try so the catch can disconnect a connection that was never stored
		// in the field.
		ImConnection connection = null;
		writeLock.lock();
		try {

			if (this.connection != null) {
				return;
			}
			Log.d("RIM_log", "正在登录聊天服务器"+" login");

			ConnectionConfig connectionConfig = new ConnectionConfig();
			connectionConfig.setServer(server);
			connectionConfig.setPort(port);
			connectionConfig.setClientVersion(2);
			connectionConfig.setClientType(1);
			connectionConfig.setDeviceId(UUID.fromString(deviceId));

			com.garterex.oa.util.DeviceInfo deviceInfo = DeviceInfo.newDeviceInfo(this.getApplicationContext());

			connectionConfig.setClientVersionCode(deviceInfo.clientVersionCode);
			connectionConfig.setDeviceName(deviceInfo.deviceName);
			connectionConfig.setDeviceOsVersion(deviceInfo.deviceOsVersion);
			connectionConfig.setSystemVersion(deviceInfo.systemVersion);
			Log.d("RIM_log", deviceInfo.toString());
			Log.d("RIM_log", connectionConfig.toString());
			connection = new ImConnection(connectionConfig);

			Log.d("RIM_log", "connection != null");
			Log.d("RIM_log", "正在登录.... "+"login");
			try {
				Log.d("RIM_log", "正在登录.... "+"login 连接 1");
				// A connect failure is only logged. The login and session check below decide
				// whether the attempt succeeds.
				connection.connect();
				Log.d("RIM_log", "正在登录.... "+"login 连接 2");
			} catch (Throwable t) {
				Log.d("RIM_log", t.getMessage(), t);
				Log.d("RIM_log", "正在登录.... "+"login 连接 3");
			}
			Log.d("RIM_log", "正在登录.... "+"login 连接 4");
			// The handler is attached before login so it sees the server's responses to the login.
			ImServiceHandler serviceHandler = new ImServiceHandler(connection,
					this);
			Log.d("RIM_log", "正在登录.... "+"login 连接 5");
			connection.addIncomingPacketListener(serviceHandler);
			Log.d("RIM_log", "正在登录.... "+"login 连接 6");
			connection.login(uid, password);
			Log.d("RIM_log", "正在登录.... "+"login 连接 7");
			// The field is set only after connection.login returned without throwing.
			this.connection = connection;

			Log.d("RIM_log", "正在登录.... "+"login 连接 8");

			// 注册连接关闭监听器
			connection.addConnectionListener(new ConnectionListener() {

				@Override
				public void connectionClosed(ImConnection closedConnection) {
					Log.d("RIM_log", "正在登录.... "+"login 连接 9");
					ConnectionService.this.startReconnectWorker();
					Log.d("RIM_log", "正在登录.... "+"login 连接 10");
				}

			});



			Log.d("RIM_log", "正在登录.... "+"login 连接 11");
			this.serviceHandler = serviceHandler;

			Log.d("RIM_log", "正在登录.... "+"login 连接 12");
			// A null session extension means no session reply arrived. Throwing here sends control
			// to the catch, which disconnects and clears the field.
			UserSessionPacketExtension userSessionExtPacket = serviceHandler
					.getUserSessionExtPacket();

			Log.d("RIM_log", "正在登录.... "+"login 连接 13");
			if (userSessionExtPacket == null) {

				throw new ImException("连接超时，服务器正在维护中");
			} else {

				Log.d("RIM_log", "正在登录.... "+"login 连接 14");
				// Needs both this.connection and this.serviceHandler, which are set just above.
				this.cacheUserInfoAfterLoginSuccess();
				Log.d("RIM_log", "登录成功");

				this.msgProcessService = new MsgProcessService(this);
				connection.addIncomingPacketListener(msgProcessService);

				// After the ServerTime packet is sent, the connection is marked ready for
				// messages, and only then are listeners told of success.
				com.garterex.im.protocol.packet.ServerTime serverTime = new com.garterex.im.protocol.packet.ServerTime();
				connection.sendPacket(serverTime);

				connection.readyToReceiveMessages();

				this.fireConnectSuccessListener();

				Log.d("RIM_log", "成功连接到服务器");

			}

			// Reached only on success, because the null-session branch throws. The pools and the
			// uploader learn the link is up.
			this.outgoingFileTransferPool.notifyConnected();
			this.incomingFileTransferPool.notifyConnected();
			locationUploader.locationAvailable();

		} catch (Exception e) {
			Log.d("RIM_log", "login error:" + e.getMessage(), e);
			// The connection built here is closed even when login failed before it was stored in
			// the field, so a refused or unanswered login leaves no socket open.
			if (connection != null) {
				try {
					connection.disconnect();
				} catch (ImException e1) {
					e1.printStackTrace();
				}
			}

			this.connection = null;
			throw e;
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * Reuses the existing connection and handler instead of building new ones. The pools and the
	 * uploader are notified only after the lock is released, and only if no exception was thrown.
	 */
	public void reconnect() throws ImException {
		Lock writeLock = this.lock.writeLock();
		writeLock.lock();
		try {
			serviceHandler.reset();
			connection.reconnect();
			UserSessionPacketExtension userSessionExtPacket = serviceHandler
					.getUserSessionExtPacket();
			if (userSessionExtPacket == null) {
				throw new ImException("连接超时，服务器正在维护中");
			} else {
				com.garterex.im.protocol.packet.ServerTime serverTime = new com.garterex.im.protocol.packet.ServerTime();
				connection.sendPacket(serverTime);

				connection.readyToReceiveMessages();

			}

		} finally {
			writeLock.unlock();
		}

		this.outgoingFileTransferPool.notifyConnected();
		this.incomingFileTransferPool.notifyConnected();
		locationUploader.locationAvailable();
	}

	/**
	 * The previous "uuid" is kept as "uuid_old" before being overwritten, along with the nickname
	 * and mobile from the service handler. Exceptions are printed and swallowed, so a caching
	 * failure never fails the login.
	 */
	public void cacheUserInfoAfterLoginSuccess() {
		try {
			String userQualifiedJID = this.connection.getUser();
			SharedPreferences savePassPreferences = this
					.getApplicationContext().getSharedPreferences("savepass",Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = savePassPreferences.edit();
			editor.putString("uuid_old", savePassPreferences.getString("uuid", ""));
			editor.putString("uuid", userQualifiedJID);
			editor.putString("userName", this.serviceHandler.getNickName());
			editor.putString("mobile_phone", this.serviceHandler.getMobile());
			editor.commit();
			ReconnectService.initConnectState(this.getApplicationContext());
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The receipt event is fired only when setMessageSendSuccess returns true for the message id.
	 */
	public void handleServerReceipt(final com.garterex.im.protocol.packet.Message receiptMessage) {
		MessageService messageService=MessageService
				.newMessageService(this.getApplicationContext());
		boolean isSend=messageService.setMessageSendSuccess(receiptMessage
				.getId().toString());
		if(isSend) {
			MsgEventService.newInstance(this).fireServerReceiptArrived(receiptMessage);
		}
	}

	/**
	 * Mirrors handleServerReceipt for failures. Any exception is printed and swallowed.
	 */
	public void handleDeliverFailed(com.garterex.im.protocol.packet.Message failedMessage){
		try {
			MessageService messageService=MessageService
					.newMessageService(this.getApplicationContext());
			boolean isSend=messageService.setMessageSendFailed(failedMessage.getId().toString());
			if(isSend) {
				MsgEventService.newInstance(this).fireDeliverFailed(failedMessage);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("RIM_log", "首次创建服务 onCreate");

		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(networkBroadcastReceiver, filter);

		this.locationUploader=new LocationUploader(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("RIM_log", "服务销毁 onDestroy");
		unregisterReceiver(networkBroadcastReceiver);

	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.d("RIM_log", "服务 onStart");
	}

	public ImServiceHandler getServiceHandler() {
		return serviceHandler;
	}
}
