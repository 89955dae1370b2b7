/*
 * Brings a Robolectric test to the app's IM screens step by step. startConnectionService clears
 * the IM singletons and plays the system's part in creating, binding and starting
 * ConnectionService. messengerTab then starts the signed-in Home screen and switches to its
 * Messenger tab. openIm waits for the IM connection before opening the IM screen and waiting for
 * its roster. Every wait polls a condition through ScreenDriver or StandInServers, and
 * rosterLoaded resets the toast record so each wait sees only toasts shown after it.
 */
package com.garterex.oa;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garterex.oa.im.imconnectionservice.ConnectionService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.platform.service.ImSession;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the IM module: plays the system's part in starting the ConnectionService the app
 * binds at its start, starts the app with the seed seller's stored login (which logs in to IM too) and
 * opens its IM screens, and logs a second account in and out of IM through ImSession.
 */
public final class ImTestSupport {

	private ImTestSupport() {
	}

	/**
	 * The IM module's process-wide singletons: the sandbox keeps them from one test to the next, each
	 * holding the application of the test that made it.
	 */
	private static final String[][] SINGLETONS = {
			{"com.garterex.amanborimsdk.service.RalsavanContactService", "ROSTER_SERVICE"},
			{"com.garterex.amanborimsdk.service.RalsavanCompanyService", "INSTANCE"},
			{"com.garterex.amanborimsdk.service.RalsavanContactGroupService", "contactGroupService"},
			{"com.garterex.oa.im.imconnectionservice.RosterService", "ROSTERSERVICE"},
			{"com.garterex.oa.im.imconnectionservice.MessageService", "MESSAGESERVICE"},
			{"com.garterex.oa.im.imconnectionservice.RecordTimeService", "RECORDTIMESERVICE"},
			{"com.garterex.oa.im.imconnectionservice.RecentChatService", "INSTANCE"},
			{"com.garterex.oa.im.imconnectionservice.FileTransferService", "INSTANCE"},
			{"com.garterex.oa.im.imconnectionservice.GroupService", "INSTANCE"},
			{"com.garterex.oa.im.imconnectionservice.VoiceService", "INSTANCE"},
			{"com.garterex.oa.im.imiconmanage.IconLoader", "instance"},
	};

	/**
	 * Drops the IM singletons, so this test's application makes its own.
	 */
	public static void dropImSingletons() {
		for (String[] singleton : SINGLETONS) {
			try {
				// getDeclaredField also finds private fields, and setAccessible lets the set below
				// write them.
				Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
				field.setAccessible(true);
				// The null target object is what a static field takes; the second null is the new
				// value.
				field.set(null, null);
			} catch (ReflectiveOperationException e) {
				// A class or field that no longer exists stops the test with that class name in
				// the message, instead of leaving an old singleton in place.
				throw new IllegalStateException(singleton[0], e);
			}
		}
		// A plain static flag, not one of the reflected instances, so it is reset to false
		// directly.
		com.garterex.amanborimsdk.service.RalsavanContactService.isChange = false;
	}

	/**
	 * Drops the singletons an earlier test left, creates the ConnectionService, hands it to the connection the app bound it with, then starts it.
	 */
	public static ConnectionService startConnectionService(OaApplication app) {
		// Must come before the service is created, so the service does not pick up singletons left
		// by an earlier test.
		dropImSingletons();
		// create() runs onCreate only; binding and starting are done by hand below.
		ServiceController<ConnectionService> controller = Robolectric.buildService(ConnectionService.class).create();
		Intent intent = new Intent(app, ConnectionService.class);
		IBinder binder = controller.get().onBind(intent);
		// Robolectric records the connections the app passed to bindService. Each is told it is
		// connected with the service's own binder, as the system would do.
		for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
			connection.onServiceConnected(new ComponentName(app, ConnectionService.class), binder);
		}
		// Runs onStartCommand with flags 0 and start id 1, after every connection already holds
		// the binder.
		controller.startCommand(0, 1);
		return controller.get();
	}

	/**
	 * The seller userId logs in (password "123456", as the seed has it) and IM follows.
	 */
	public static void login(StandInServers servers, OaApplication app, String userId) {
		ImSession.sellerLoggedIn(app, userId, "123456");
		// Returns only once ServiceUtils reports a connection, so the caller can use IM straight
		// away.
		servers.waitUntil(() -> ServiceUtils.isConnected(app));
	}

	public static void logout(StandInServers servers, OaApplication app) {
		ImSession.sellerLoggedOut(app);
		// Returns once the connection is reported gone, so a following login starts from a
		// disconnected state.
		servers.waitUntil(() -> !ServiceUtils.isConnected(app));
	}

	/**
	 * The app started with its IM service and the seed seller's stored login; Home's Messenger tab shown.
	 */
	public static HomeActivity messengerTab(ScreenDriver driver, StandInServers servers) {
		// The service must already be running when the app starts signed in, because that start
		// also logs in to IM.
		startConnectionService((OaApplication) RuntimeEnvironment.getApplication());
		HomeActivity home = Session.startSignedIn(driver, servers);
		CommonTabLayout tabs = home.findViewById(R.id.ctl_tabs);
		// The tab layout's first child holds the tab views, and child 1 among them is the
		// Messenger tab.
		Screens.click(driver, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
		customerServiceListed(driver, home);
		return home;
	}

	/** Waits until the Messenger tab lists the customer service accounts it asked for as it showed. */
	private static void customerServiceListed(ScreenDriver driver, Activity home) {
		RecyclerView list = home.findViewById(R.id.rv_customer_service);
		// Polls for up to 5000 ms. An empty adapter means the list request has not answered yet.
		driver.waitUntil("the customer service list", () -> list.getAdapter().getItemCount() > 0, 5000);
	}

	/**
	 * The app started as in messengerTab; its IM entry opens the IM main screen.
	 */
	public static ImFragmentActivity openIm(ScreenDriver driver, StandInServers servers) {
		return openIm(driver, messengerTab(driver, servers));
	}

	/**
	 * Once the app is logged in to IM, Home's IM entry opens the IM main screen; returned when the roster
	 * refresh its contacts tab starts has ended.
	 */
	public static ImFragmentActivity openIm(ScreenDriver driver, Activity home) {
		// Waits for the IM connection first, since the IM entry opens the IM screen once the app
		// is logged in.
		driver.waitUntil("the IM login", () -> ServiceUtils.isConnected(home), 5000);
		// Also waits for the customer service list, so that request has finished before the screen
		// changes.
		customerServiceListed(driver, home);
		Screens.click(driver, home.findViewById(R.id.ll_messenger_im));
		// Waits up to 5000 ms for the IM screen to start and returns it.
		ImFragmentActivity im = driver.waitFor(ImFragmentActivity.class, 5000);
		rosterLoaded(driver);
		return im;
	}

	/**
	 * Waits for the end of the roster refresh the contacts tab started: its last step is the "contacts
	 * loaded" toast. The toasts are then forgotten, so the next call waits for the next refresh.
	 */
	public static void rosterLoaded(ScreenDriver driver) {
		// The toast text lives in the IM SDK's resources, so it is read through that R class, not
		// the app's.
		String loaded = RuntimeEnvironment.getApplication().getString(com.garterex.rim.sdk.R.string.success_load_roster);
		driver.waitUntil("the roster loaded", () -> ShadowToast.showedToast(loaded), 5000);
		ShadowToast.reset();
	}
}
