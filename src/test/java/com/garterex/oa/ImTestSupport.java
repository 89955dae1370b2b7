package com.garterex.oa;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garterex.oa.im.imconnectionservice.ConnectionService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.platform.service.ImSession;
import com.ralsavan.country.seller.testing.StandInServers;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the IM module: plays the system's part in starting the ConnectionService the app
 * binds at its start, and logs the app's seller account in and out of IM through ImSession.
 */
public final class ImTestSupport {

	private ImTestSupport() {
	}

	/**
	 * Creates the ConnectionService, hands it to the connection the app bound it with, then starts it.
	 */
	public static ConnectionService startConnectionService(OaApplication app) {
		ServiceController<ConnectionService> controller = Robolectric.buildService(ConnectionService.class).create();
		Intent intent = new Intent(app, ConnectionService.class);
		IBinder binder = controller.get().onBind(intent);
		for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
			connection.onServiceConnected(new ComponentName(app, ConnectionService.class), binder);
		}
		controller.startCommand(0, 1);
		return controller.get();
	}

	/**
	 * The seller userId logs in (password "123456", as the seed has it) and IM follows.
	 */
	public static void login(StandInServers servers, OaApplication app, String userId) {
		ImSession.sellerLoggedIn(app, userId, "123456");
		servers.waitUntil(() -> ServiceUtils.isConnected(app));
	}

	public static void logout(StandInServers servers, OaApplication app) {
		ImSession.sellerLoggedOut(app);
		servers.waitUntil(() -> !ServiceUtils.isConnected(app));
	}
}
