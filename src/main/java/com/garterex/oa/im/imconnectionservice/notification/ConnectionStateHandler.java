/*
 * Picks and runs the banner filler for a connection state. showState hides the banner when the
 * state is null; otherwise handlerOf maps the state to its handler subclass, which fills in the
 * banner's text and button. A new handler is made on every call.
 */
package com.garterex.oa.im.imconnectionservice.notification;

import android.app.Activity;
import android.view.View;

import com.garterex.oa.im.imconnectionservice.notification.handler.AuthFailStateHandler;
import com.garterex.oa.im.imconnectionservice.notification.handler.DisconnectStateHandler;
import com.garterex.oa.im.imconnectionservice.notification.handler.DuplicateLoginStateHandler;
import com.garterex.oa.im.imconnectionservice.notification.handler.IncompatibleStateHandler;
import com.garterex.oa.im.imconnectionservice.notification.handler.MaintenanceStateHandler;
import com.garterex.oa.im.imconnectionservice.notification.handler.VersionLowStateHandler;

/**
 * Shows the banner of a connection state: a View holding the text recent_top_notif_txt and the
 * button recent_top_notif_loginbtn, which each state fills in its own way.
 */
public abstract class ConnectionStateHandler {

	/**
	 * Gets the banner view from the caller; each subclass fills it for its own state.
	 */
	protected abstract void handle(Activity activity, View banner);

	/**
	 * Shows the banner for the state; null (connected) hides it.
	 */
	public static void showState(Activity activity, View banner, ConnectionStateEnum state) {
		if (state == null) {
			banner.setVisibility(View.GONE);
			return;
		}
		handlerOf(state).handle(activity, banner);
	}

	public static ConnectionStateHandler handlerOf(ConnectionStateEnum state) {
		switch (state) {
			case AUTH_FAIL:
				return new AuthFailStateHandler();
			case DUPLICATE_LOGIN:
				return new DuplicateLoginStateHandler();
			case INCOMPATIBLE:
				return new IncompatibleStateHandler();
			case VERSION_LOW:
				return new VersionLowStateHandler();
			case MAINTENANCE:
				return new MaintenanceStateHandler();
			// DISCONNECT, and any constant without its own case, gets the disconnect banner.
			default:
				return new DisconnectStateHandler();
		}
	}
}
