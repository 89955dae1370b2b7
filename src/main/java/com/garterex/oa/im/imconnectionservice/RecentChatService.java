/*
 * Keeps the recent chats table in step with messages. Saving a message updates its conversation,
 * reading a conversation clears its unread count, and removing a contact or group deletes its row.
 * Rows are matched on MSGOWN together with COMPONENTID, so a user and a group with the same id
 * stay apart.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.ContentValues;
import android.content.Context;

import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.RecentChat;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.util.LogUtil;

/**
 * The recent chats list (RecentChat): one conversation per chat partner or group, holding its last
 * message and the number of unread received messages.
 */
public class RecentChatService {

	/**
	 * Process-wide instance created on the first call; it holds only the application context.
	 */
	private static RecentChatService INSTANCE;

	private final Context context;

	private RecentChatService(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized RecentChatService newRecentChatService(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new RecentChatService(context);
		}
		return INSTANCE;
	}

	/**
	 * Makes the message the last one of its conversation (created if new); a received message
	 * counts as unread (ImMessage.updateRecentChat).
	 */
	public void saveOrUpdateRecentChatMessage(ImMessage message) {
		try {
			// Exceptions are logged and swallowed, so a failed update never stops the message from
			// being handled.
			message.updateRecentChat(context, message);
		} catch (Exception e) {
			LogUtil.print(e);
		}
	}

	/**
	 * The conversation with msgOwn has been read: its unread count becomes 0. componentId tells a
	 * group chat ("groupchat...") from a chat with a user ("").
	 */
	public void setRecentChatUnreadCount(String msgOwn, String componentId) {
		ContentValues values = new ContentValues();
		values.put(RecentChat.MSGUNREADCOUNT, 0);
		// A null componentId is matched as "", the component of a chat with a user.
		context.getContentResolver().update(RecentChat.CONTENT_URI, values,
				CursorUtil.getWhere(RecentChat.MSGOWN, msgOwn) + " and "
						+ CursorUtil.getWhere(RecentChat.COMPONENTID, componentId == null ? "" : componentId), null);
	}

	/**
	 * Removes the conversation with a contact who was removed.
	 */
	public void removeContactChat(String imNumber) {
		context.getContentResolver().delete(RecentChat.CONTENT_URI,
				CursorUtil.getWhere(RecentChat.MSGOWN, imNumber) + " and " + CursorUtil.getWhere(RecentChat.COMPONENTID, ""), null);
	}

	/**
	 * Removes the conversation of a group that no longer exists.
	 */
	public void removeGroupChat(String groupId) {
		// Matched by prefix, so any component starting with groupchat. is covered.
		context.getContentResolver().delete(RecentChat.CONTENT_URI,
				CursorUtil.getWhere(RecentChat.MSGOWN, groupId) + " and " + RecentChat.COMPONENTID + " like 'groupchat.%'", null);
	}
}
