/*
 * Keeps two static counters, which only notifyMessage updates, under the class lock. It turns them
 * into the title of a single notification that every new message replaces. The tap target is a
 * PendingIntent to ChatActivity carrying the sender's msgOwn as the extra "msgOwn".
 */
package com.garterex.oa.im.imutil;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.rim.sdk.R;

import java.util.HashMap;

/**
 * The status bar notification for chat messages that arrive while no chat with their sender is
 * open. One notification (id -4370) counts them; opening a chat clears it (BaseChatActivity).
 */
public class NotificationUtil {

	public static final int MSG_NOTIFICATION_ID = -4370;

	private static final String CHANNEL_ID = "im_messages";

	/** Unread messages per chat (msgOwn) since the notification was last cleared. */
	public static HashMap<String, Integer> msgNotifMap = new HashMap<>();

	/** All unread messages since the notification was last cleared. */
	public static int msgCountMap = 0;

	/**
	 * Counts the message and shows the notification; tapping it opens the chat of the last sender.
	 */
	public static synchronized void notifyMessage(Context context, ImMessage message) {
		// Counting comes first, so the counters grow even when no NotificationManager is
		// available. Example: two messages from A and one from B give a map of size 2 and a total
		// of 3, passed as the title arguments 2 and 3.
		Integer count = msgNotifMap.get(message.getMsgOwn());
		msgNotifMap.put(message.getMsgOwn(), count == null ? 1 : count + 1);
		msgCountMap++;

		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm == null) {
			return;
		}
		// From API 26 a notification needs a channel; creating one that already exists with this
		// id does not add a second one.
		if (Build.VERSION.SDK_INT >= 26) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					context.getString(R.string.im_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
		}
		Intent intent = new Intent(context, ChatActivity.class);
		intent.putExtra("msgOwn", message.getMsgOwn());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
		// extras, which is why a tap opens the newest sender's chat. FLAG_IMMUTABLE is required
		// from API 31.
		PendingIntent pending = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		String title = context.getString(R.string.im_notification_title, msgNotifMap.size(), msgCountMap);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(R.drawable.app_icon_small)
				.setContentTitle(title)
				.setContentText(message.getMsgBody())
				.setAutoCancel(true)
				.setContentIntent(pending);
		// The fixed id makes each call replace the previous notification instead of adding
		// another.
		nm.notify(MSG_NOTIFICATION_ID, builder.build());
	}
}
