package com.garterex.oa.im;

import android.view.View;
import android.widget.TextView;

import com.garterex.oa.ImTestSupport;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateEnum;
import com.garterex.oa.im.imconnectionservice.notification.ReconnectService;
import com.garterex.platform.service.ImSession;
import com.garterex.rim.sdk.R;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * A wrong IM password: the chats tab shows the auth-failure banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class AuthFailTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	@Test
	public void wrongPasswordShowsAuthFailureBanner() {
		OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
		ImTestSupport.startConnectionService(app);
		ImSession.sellerLoggedIn(app, "10001", "wrong");
		servers.waitUntil(() -> ReconnectService.getConnectState(app) == ConnectionStateEnum.AUTH_FAIL);

		ImFragmentActivity im = Robolectric.setupActivity(ImFragmentActivity.class);
		View banner = im.findViewById(R.id.recent_top_notif);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(app.getString(R.string.validation_failure),
				((TextView) banner.findViewById(R.id.recent_top_notif_txt)).getText().toString());
	}
}
