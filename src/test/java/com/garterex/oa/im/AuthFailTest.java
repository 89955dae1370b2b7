package com.garterex.oa.im;

import android.view.View;
import android.widget.TextView;

import com.garterex.oa.ImTestSupport;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateEnum;
import com.garterex.oa.im.imconnectionservice.notification.ReconnectService;
import com.garterex.rim.sdk.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Accounts;

import static org.junit.Assert.assertEquals;

/**
 * The seller's stored login outlives a password change made elsewhere: the app starts with it, IM
 * refuses the old password, and the IM main screen's chats tab shows the auth-failure banner.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthFailTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	private final ScreenDriver driver = new ScreenDriver();

	@Test
	public void wrongPasswordShowsAuthFailureBanner() {
		// Must happen before the IM entry is tapped, because the app logs in with the password it
		// stored, which then no longer matches the server's.
		Accounts.get().byId(Session.SELLER).password = "changed";
		Screens.click(driver, ImTestSupport.messengerTab(driver, servers).findViewById(com.ralsavan.country.seller.R.id.ll_messenger_im));
		ImFragmentActivity im = driver.waitFor(ImFragmentActivity.class, 5000);

		// Polls up to 5000 ms for the refusal, so the banner is read only after the login has been
		// answered.
		driver.waitUntil("IM's refusal", () -> ReconnectService.getConnectState(im) == ConnectionStateEnum.AUTH_FAIL, 5000);
		View banner = im.findViewById(R.id.recent_top_notif);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(im.getString(R.string.validation_failure),
				((TextView) banner.findViewById(R.id.recent_top_notif_txt)).getText().toString());
	}
}
