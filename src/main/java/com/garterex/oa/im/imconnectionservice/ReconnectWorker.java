/*
 * Each start makes at most one reconnect loop run: the static RUNNING flag makes extra threads
 * return at once, and finally clears it however the loop ends. The loop checks the network, calls
 * reconnect and waits on signal, doubling the wait after each retryable failure. Success clears
 * the recorded state and fires the success listeners; each failure is recorded through
 * ReconnectService.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateEnum;
import com.garterex.oa.im.imconnectionservice.notification.ReconnectService;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Brings a lost IM connection back: while the user is logged in to IM (the "PKL_ID" flag LoginTask
 * sets) and the service is not connected, it tries ConnectionService.reconnect(), waiting longer
 * after each failure (5 s up to 60 s) and waiting for the network when there is none; the
 * connectivity receiver of ConnectionService wakes it through signal. A failure that retrying cannot
 * mend (wrong password, logged in elsewhere, protocol or version refused) ends the worker and stays
 * on the banner. Only one worker runs at a time; others started meanwhile end at once.
 */
public class ReconnectWorker extends Thread {

	private static final String TAG = "RIM_log";

	/** Notified when the network comes back. */
	public static final Object signal = new Object();

	/**
	 * True while a worker is inside run(); compareAndSet ensures two threads starting together
	 * cannot both pass.
	 */
	private static final AtomicBoolean RUNNING = new AtomicBoolean(false);

	private static final long FIRST_DELAY = 5000;

	private static final long MAX_DELAY = 60000;

	private final ConnectivityManager connectivityManager;

	private final ConnectionService service;

	public ReconnectWorker(ConnectivityManager connectivityManager, ConnectionService service) {
		this.connectivityManager = connectivityManager;
		this.service = service;
	}

	@Override
	public void run() {
		if (!RUNNING.compareAndSet(false, true)) {
			return;
		}
		try {
			// Waits after failures: 5 s, 10 s, 20 s, 40 s, then 60 s for every later one.
			long delay = FIRST_DELAY;
			// Makes the no-network state be reported once per loop; it is also set after a
			// failure, so a later network loss does not overwrite that failure's state.
			boolean reported = false;
			while (shouldBeConnected() && !service.isConnected()) {
				if (!networkAvailable()) {
					if (!reported) {
						ReconnectService.connectFail(service, ConnectionStateEnum.DISCONNECT);
						reported = true;
					}
					// No backoff growth while offline: waits up to a minute, or less if the
					// connectivity receiver notifies signal.
					waitForSignal(MAX_DELAY);
					continue;
				}
				try {
					Log.d(TAG, "ReconnectWorker: reconnecting");
					service.reconnect();
					ReconnectService.initConnectState(service);
					service.fireConnectSuccessListener();
					// Returning ends the loop; finally still clears RUNNING.
					return;
				} catch (Exception e) {
					Log.d(TAG, "ReconnectWorker: reconnect failed: " + e.getMessage());
					ConnectionStateEnum state = ConnectionStateEnum.fromException(e);
					ReconnectService.connectFail(service, state);
					reported = true;
					// AUTH_FAIL, DUPLICATE_LOGIN, INCOMPATIBLE and VERSION_LOW end the worker, and
					// the recorded state keeps the banner showing it.
					if (!state.isRetryable()) {
						return;
					}
				}
				waitForSignal(delay);
				delay = Math.min(delay * 2, MAX_DELAY);
			}
		} finally {
			RUNNING.set(false);
		}
	}

	/**
	 * The user is logged in to IM and has not logged out.
	 */
	private boolean shouldBeConnected() {
		// Both the saved flag and a connection object are needed; losing either stops the loop at
		// its next check.
		return "Y".equals(service.getApplicationContext().getSharedPreferences("savepass", Context.MODE_PRIVATE)
				.getString(ConnectionService.PROC_KILL_LOCK_ID, "N")) && service.getConnection() != null;
	}

	private boolean networkAvailable() {
		// Without a ConnectivityManager the network is assumed present, so reconnect is simply
		// tried.
		if (connectivityManager == null) {
			return true;
		}
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	private static void waitForSignal(long millis) {
		synchronized (signal) {
			try {
				signal.wait(millis);
			} catch (InterruptedException e) {
				// The interrupt status is set again.
				Thread.currentThread().interrupt();
			}
		}
	}
}
