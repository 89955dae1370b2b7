/*
 * Persists the connection state under connect_state in the savepass preferences. Success removes
 * the key; a failure stores the enum name and notifies ConnectionService's fail listeners when the
 * application holds a service. getConnectState turns the stored name back into the enum.
 */
package com.garterex.oa.im.imconnectionservice.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imconnectionservice.ConnectionService;

/**
 * Remembers the last IM connection state (in the "savepass" preferences), so a screen opened later
 * can still show why the connection is down, and tells the connection listeners about failures.
 */
public class ReconnectService {

	private static final String KEY = "connect_state";

	/**
	 * After a successful login: no failure to show.
	 */
	public static void initConnectState(Context context) {
		prefs(context).edit().remove(KEY).commit();
	}

	/**
	 * The last failure state, or null when the last login succeeded.
	 */
	public static ConnectionStateEnum getConnectState(Context context) {
		// An empty or unmatched name reads as null, that is connected, instead of throwing.
		String state = prefs(context).getString(KEY, "");
		if (TextUtils.isEmpty(state)) {
			return null;
		}
		try {
			return ConnectionStateEnum.valueOf(state);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Records a failure and tells the connection listeners (the banners).
	 */
	public static void connectFail(Context context, ConnectionStateEnum state) {
		// Stored before the listeners are told, so a listener calling getConnectState sees the new
		// value.
		prefs(context).edit().putString(KEY, state.name()).commit();
		ConnectionService service = ((OaApplication) context.getApplicationContext()).getConnectionService();
		// With no service the failure is only stored, and a screen shown later can read it with
		// getConnectState.
		if (service != null) {
			service.fireConnectFailListener(state);
		}
	}

	/**
	 * Records the failure a login or reconnect ended with.
	 */
	public static ConnectionStateEnum connectFail(Context context, Throwable error) {
		ConnectionStateEnum state = ConnectionStateEnum.fromException(error);
		connectFail(context, state);
		return state;
	}

	private static SharedPreferences prefs(Context context) {
		// Uses the application context, so any context reaches the same preferences file.
		return context.getApplicationContext().getSharedPreferences("savepass", Context.MODE_PRIVATE);
	}
}
