package com.garterex.oa.im;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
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
import java.io.FileOutputStream;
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
		picked.add(picture(app).getAbsolutePath());
		shadowOf(chatA).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("img_select", picked));
		servers.waitUntil(() -> statuses(app, "10002").equals(List.of(MessageSendStatusEnum.SendSuccess_c2s.name(),
				MessageSendStatusEnum.SendSuccess_c2s.name())));
		ImTestSupport.logout(servers, app);

		ImTestSupport.login(servers, app, "10002");
		servers.waitUntil(() -> statuses(app, "10001").size() == 2);
		// the receive events the service posts after storing each message go to the main looper before the chat opens
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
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

	/** Send states of the current account's chat with peer, oldest first. */
	private static List<String> statuses(OaApplication app, String peer) {
		List<String> states = new ArrayList<>();
		for (ImMessage m : MessageService.newMessageService(app).getMessages(peer, "", 0, 50)) {
			states.add(m.getMsgSendStatus());
		}
		return states;
	}

	private static File picture(OaApplication app) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		File file = new File(app.getFilesDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
