package com.garterex.oa.im;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garterex.oa.ImTestSupport;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imactivity.BaseChatActivity;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imactivity.LocationActivity;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.SoundMeter;
import com.garterex.oa.im.imwedgit.ExpandChatWays;
import com.garterex.oa.im.imwedgit.ImSimpleDialog;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import com.garterex.oa.widget.CustomDialog;

/**
 * One-to-one chat between two accounts (10001 = A, 10002 = B) that take turns on this device: A, the
 * seller, opens the chat with B, its customer service, from Home's Messenger tab and sends B a text,
 * a picture and a 3 s voice note while B is away; B logs in and the chat shows all three, the voice
 * note with its length; A logs in again and finds the messages delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	private final ScreenDriver driver = new ScreenDriver();

	@Test
	public void textAndPictureReachThePeerAndTurnDelivered() throws Exception {
		ShadowLog.stream = System.out;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
		// A opens the chat with B, its customer service, from Home's Messenger tab
		RecyclerView service = ImTestSupport.messengerTab(driver, servers).findViewById(com.ralsavan.country.seller.R.id.rv_customer_service);
		driver.waitUntil("the customer service list", () -> service.getAdapter().getItemCount() > 0, 5000);
		Screens.click(driver, Screens.firstItem(service));
		ChatActivity chatA = driver.waitFor(ChatActivity.class, 5000);
		driver.waitUntil("A's IM login", () -> ServiceUtils.isConnected(app), 5000);
		((EditText) chatA.findViewById(R.id.activity_chat_msg_et)).setText("hello B");
		chatA.findViewById(R.id.activity_chat_send_btn).performClick();
		chatA.findViewById(R.id.activity_chat_morehandler_btn).performClick();
		ExpandChatWays ways = chatA.findViewById(R.id.expand_chat_ways_main);
		ways.performItemClick(null, 0, 0);
		ShadowActivity.IntentForResult pick = shadowOf(chatA).getNextStartedActivityForResult();
		ArrayList<String> picked = new ArrayList<>();
		picked.add(Screens.picture(new File(app.getFilesDir(), "photo.png"), 64, 48).getAbsolutePath());
		shadowOf(chatA).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("img_select", picked));
		chatA.findViewById(R.id.activity_chat_send_record_voice).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View talk = chatA.findViewById(R.id.activity_chat_bottom_record_bg1);
		touch(talk, MotionEvent.ACTION_DOWN);
		Field sensor = BaseChatActivity.class.getDeclaredField("mSensor");
		sensor.setAccessible(true);
		speak(((SoundMeter) sensor.get(chatA)).getMediaRecorder(), 3);
		Thread.sleep(1300); // the finger stays down; the app times the hold on the wall clock
		touch(talk, MotionEvent.ACTION_UP);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		servers.waitUntil(() -> statuses(app, "10002").equals(List.of(MessageSendStatusEnum.SendSuccess_c2s.name(),
				MessageSendStatusEnum.SendSuccess_c2s.name(), MessageSendStatusEnum.SendSuccess_c2s.name())));
		ImTestSupport.logout(servers, app);

		ImTestSupport.login(servers, app, "10002");
		MessageService messages = MessageService.newMessageService(app);
		// B is told of all three in the status bar (the last one's text shows) before the chat opens
		servers.waitUntil(() -> statuses(app, "10001").size() == 3
				&& messages.getRawMessage(messages.getMessages("10001", "", 0, 50).get(2).getMsgId()).getIntAttribute(254) == 3
				&& String.valueOf(messages.getMessages("10001", "", 0, 50).get(2).getMsgBody()).equals(notified(app)));
		ChatActivity chatB = Robolectric.buildActivity(ChatActivity.class,
				new Intent(app, ChatActivity.class).putExtra("msgOwn", "10001")).setup().get();
		ListView list = chatB.findViewById(R.id.activity_chat_msg_listView);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("hello B", ((ImMessage) list.getAdapter().getItem(0)).getMsgBody());
		assertEquals(31, ((ImMessage) list.getAdapter().getItem(1)).getMsgBusinessType());
		View voice = list.getAdapter().getView(2, null, list);
		assertEquals("3\"", ((TextView) voice.findViewById(R.id.chat_item_record_left_seconds)).getText().toString());
		assertEquals(PxUtil.dip2px(chatB, 80), voice.findViewById(R.id.chat_item_record_left_widcontr).getLayoutParams().width);
		ImTestSupport.logout(servers, app);

		ImTestSupport.login(servers, app, "10001");
		servers.waitUntil(() -> statuses(app, "10002").get(0).equals(MessageSendStatusEnum.SendSuccess_c2c.name()));
	}

	/** A long press on the text A sent opens its menu; Copy puts the text on the clipboard. */
	@Test
	public void longPressOnATextOffersCopy() throws Exception {
		OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
		ChatActivity chat = chatWithTextSent(app, "hello B");
		ListView list = chat.findViewById(R.id.activity_chat_msg_listView);
		list.getAdapter().getView(0, null, list).findViewById(R.id.chat_item_txt_right_rel).performLongClick();
		ImSimpleDialog menu = Screens.dialog(servers, ImSimpleDialog.class);
		Screens.withText(menu.getWindow().getDecorView(), app.getString(R.string.clipboard)).performClick();
		assertEquals("hello B", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
	}

	/** The group chat's "send location" starts the picker with no pick kind: it says the operation failed and closes. */
	@Test
	public void locationPickerStartedWithoutAKindCloses() {
		OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
		// as on a device, a screen that finishes while it is created is neither started nor resumed
		LocationActivity picker = Robolectric.buildActivity(LocationActivity.class, new Intent(app, LocationActivity.class)).create().get();
		assertTrue(picker.isFinishing());
		assertEquals(app.getString(R.string.operate_fail), ShadowToast.getTextOfLatestToast());
	}

	/** The text of the app's latest notification, or null. */
	private static String notified(OaApplication app) {
		List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		return shown.isEmpty() ? null : String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	private static void touch(View view, int action) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Plays the microphone: seconds of AMR-NB speech (20 ms frames of mode 7) into the file the recorder writes. */
	private static void speak(MediaRecorder recorder, int seconds) throws Exception {
		try (FileOutputStream out = new FileOutputStream(shadowOf(recorder).getOutputPath())) {
			out.write("#!AMR\n".getBytes());
			byte[] frame = new byte[32];
			frame[0] = 7 << 3;
			for (int i = 0; i < seconds * 50; i++) {
				out.write(frame);
			}
		}
	}

	/** A opens the chat with B, its customer service, from Home's Messenger tab and sends B the text, which the server then has. */
	private ChatActivity chatWithTextSent(OaApplication app, String text) {
		RecyclerView service = ImTestSupport.messengerTab(driver, servers).findViewById(com.ralsavan.country.seller.R.id.rv_customer_service);
		Screens.click(driver, Screens.firstItem(service));
		ChatActivity chat = driver.waitFor(ChatActivity.class, 5000);
		driver.waitUntil("A's IM login", () -> ServiceUtils.isConnected(app), 5000);
		((EditText) chat.findViewById(R.id.activity_chat_msg_et)).setText(text);
		chat.findViewById(R.id.activity_chat_send_btn).performClick();
		servers.waitUntil(() -> statuses(app, "10002").equals(List.of(MessageSendStatusEnum.SendSuccess_c2s.name())));
		return chat;
	}

	/** Send states of the current account's chat with peer, oldest first. */
	private static List<String> statuses(OaApplication app, String peer) {
		List<String> states = new ArrayList<>();
		for (ImMessage m : MessageService.newMessageService(app).getMessages(peer, "", 0, 50)) {
			states.add(m.getMsgSendStatus());
		}
		return states;
	}

	@Test
	public void aWebAddressInASentenceOpensJustTheAddress() {
		OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
		ChatActivity chat = chatWithTextSent(app, "see www.example.com today");
		// A taps the sent text: the app offers to open the address in it, and the browser gets that address
		ListView list = chat.findViewById(R.id.activity_chat_msg_listView);
		Screens.layOut(chat.getWindow().getDecorView());
		Screens.click(driver, list.getChildAt(0).findViewById(R.id.chat_item_txt_right_rel));
		CustomDialog open = Screens.dialog(servers, CustomDialog.class);
		assertEquals("www.example.com", open.getTextTitle().getText().toString());
		Screens.tap(open.getBtnSure());
		assertEquals("http://www.example.com", shadowOf(chat).getNextStartedActivity().getDataString());
	}
}
