package com.garterex.oa.im;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import com.garterex.oa.ImTestSupport;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imwedgit.ExpandChatWays;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.rim.sdk.R;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * One-to-one chat between two accounts (10001 = A, 10002 = B) that take turns on this device: A
 * sends B a text and a picture while B is away; B logs in and the chat shows both; A logs in again
 * and finds the messages delivered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class ChatTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	@Test
	public void textAndPictureReachThePeerAndTurnDelivered() throws Exception {
		ShadowLog.stream = System.out;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
		ImTestSupport.startConnectionService(app);
		ImTestSupport.login(servers, app, "10001");

		ChatActivity chatA = Robolectric.buildActivity(ChatActivity.class,
				new Intent(app, ChatActivity.class).putExtra("msgOwn", "10002")).setup().get();
		((EditText) chatA.findViewById(R.id.activity_chat_msg_et)).setText("hello B");
		chatA.findViewById(R.id.activity_chat_send_btn).performClick();
		chatA.findViewById(R.id.activity_chat_morehandler_btn).performClick();
		ExpandChatWays ways = chatA.findViewById(R.id.expand_chat_ways_main);
		ways.performItemClick(null, 0, 0);
		ShadowActivity.IntentForResult pick = shadowOf(chatA).getNextStartedActivityForResult();
		ArrayList<String> picked = new ArrayList<>();
		picked.add(Screens.picture(new File(app.getFilesDir(), "photo.png"), 64, 48).getAbsolutePath());
		shadowOf(chatA).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("img_select", picked));
		servers.waitUntil(() -> statuses(app, "10002").equals(List.of(MessageSendStatusEnum.SendSuccess_c2s.name(),
				MessageSendStatusEnum.SendSuccess_c2s.name())));
		ImTestSupport.logout(servers, app);

		ImTestSupport.login(servers, app, "10002");
		// B is told of both in the status bar (the last one's text shows) before the chat opens
		servers.waitUntil(() -> statuses(app, "10001").size() == 2 && String.valueOf(
				MessageService.newMessageService(app).getMessages("10001", "", 0, 50).get(1).getMsgBody()).equals(notified(app)));
		ChatActivity chatB = Robolectric.buildActivity(ChatActivity.class,
				new Intent(app, ChatActivity.class).putExtra("msgOwn", "10001")).setup().get();
		ListView list = chatB.findViewById(R.id.activity_chat_msg_listView);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("hello B", ((ImMessage) list.getAdapter().getItem(0)).getMsgBody());
		assertEquals(31, ((ImMessage) list.getAdapter().getItem(1)).getMsgBusinessType());
		ImTestSupport.logout(servers, app);

		ImTestSupport.login(servers, app, "10001");
		servers.waitUntil(() -> statuses(app, "10002").get(0).equals(MessageSendStatusEnum.SendSuccess_c2c.name()));
	}

	/** The text of the app's latest notification, or null. */
	private static String notified(OaApplication app) {
		List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		return shown.isEmpty() ? null : String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	/** Send states of the current account's chat with peer, oldest first. */
	private static List<String> statuses(OaApplication app, String peer) {
		List<String> states = new ArrayList<>();
		for (ImMessage m : MessageService.newMessageService(app).getMessages(peer, "", 0, 50)) {
			states.add(m.getMsgSendStatus());
		}
		return states;
	}
}
