/*
 * Static hooks that the seller login and logout code calls. On login it posts to the main thread,
 * queues a logout of a different IM account on AsyncTask's serial executor, then executes
 * LoginTask, so the logout comes first. On logout it rewrites the saved-login preferences
 * synchronously, then ends the connection on a separate daemon thread. Both read the service
 * through OaApplication's ConnectionService.
 */
package com.garterex.platform.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.garterex.oa.im.imconnectionservice.ConnectionService;
import com.garterex.oa.im.imconnectionservice.notification.ReconnectService;
import com.garterex.oa.OaApplication;

import org.json.JSONObject;

/**
 * Joins the seller account to the IM module: a seller who logs in (or is logged in automatically)
 * is logged in to IM with the same account (IM number = the seller's user id, the password the
 * seller login sends) through LoginTask; a failed IM login leaves its state for the IM screens'
 * banner. A seller who logs out ends the IM session, and the IM module no longer logs in by itself.
 */
public class ImSession {

	/**
	 * Posting to the main looper lets callers use any thread, while AsyncTask.execute is still
	 * called on the main thread.
	 */
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	/**
	 * The seller has logged in.
	 */
	public static void sellerLoggedIn(final Context context, final String userId, final String password) {
		// If either value is null, nothing happens, not even ending another account's session.
		if (userId == null || password == null) {
			return;
		}
		// The application context is needed later for the cast to OaApplication.
		final Context app = context.getApplicationContext();
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				endOtherAccount(app, userId);
				// The success callback is empty; only a failure gets passed on.
				new LoginTask(app, userId, password, new SuccessCallback<JSONObject>() {
					@Override
					public void onSuccess(JSONObject result) {
					}
				}, new FailureCallback() {
					@Override
					public void onFailure(Throwable error) {
						ReconnectService.connectFail(app, error);
					}
				}).execute();
			}
		});
	}

	/**
	 * A switch to another seller account ends the IM session of the one before, on the executor
	 * LoginTask runs on, so the new login follows it.
	 */
	private static void endOtherAccount(Context app, String userId) {
		// The account IM last logged in with; a null here never equals userId, so an existing
		// connection is then logged out.
		String imAccount = app.getSharedPreferences("savepass", Context.MODE_PRIVATE).getString("loginName", null);
		final ConnectionService service = ((OaApplication) app).getConnectionService();
		// With no service or connection there is nothing to end, and with the same account the
		// session is kept for LoginTask.
		if (service == null || service.getConnection() == null || userId.equals(imAccount)) {
			return;
		}
		AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// Errors are swallowed so the serial executor still moves on to the queued
					// login.
					service.logout();
				} catch (Exception e) {
					// the connection is gone already
				}
			}
		});
	}

	/**
	 * The seller has logged out.
	 */
	public static void sellerLoggedOut(Context context) {
		final Context app = context.getApplicationContext();
		SharedPreferences sp = app.getSharedPreferences("savepass", Context.MODE_PRIVATE);
		// commit writes the lock flag and drops the saved password synchronously, before the
		// logout thread starts.
		sp.edit().putString(ConnectionService.PROC_KILL_LOCK_ID, "N").remove("pwd").commit();
		final ConnectionService service = ((OaApplication) app).getConnectionService();
		// The preferences are cleared even when no connection exists.
		if (service == null || service.getConnection() == null) {
			return;
		}
		// Runs on its own thread rather than the serial executor, so it does not wait behind
		// queued AsyncTasks.
		Thread logout = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					service.logout();
				} catch (Exception e) {
					// the connection is gone already
				}
			}
		}, "IM logout");
		logout.setDaemon(true);
		logout.start();
	}
}
