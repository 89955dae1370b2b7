/*
 * Finds, off the main thread, the voice message to play after a given one in the same chat, and
 * hands it back on the main thread. loadUnReadRecord loads the chat's messages from MessageService
 * in _id order and finds the given message by its id. It then walks forward, testing each later
 * message against its stored raw packet. The only state the worker thread shares with its caller
 * is the main-thread Handler and the application context, both fixed at construction.
 */
package com.garterex.oa.im.imutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.improvider.ImMessage;

import java.util.List;

/**
 * Finds the voice message to play after the one being played: the next received voice message of
 * the same chat that has not been listened to (attribute 110 not 1).
 */
public class RecordPoolUtil {

	public interface RecordPoolBack {
		/**
		 * The next unplayed voice message and its position in the chat list.
		 */
		void back(ImMessage message, int position);
	}

	private final Context context;

	/**
	 * Bound to the main looper, so back.back always runs on the UI thread, whatever thread made
	 * this object.
	 */
	private final Handler main = new Handler(Looper.getMainLooper());

	public RecordPoolUtil(Context context) {
		// The application context is kept, so a worker thread still querying after an activity
		// closes does not hold on to that activity.
		this.context = context.getApplicationContext();
	}

	/**
	 * Looks (in the background) for the next unplayed voice message after message, which is at
	 * position in the chat list; tells back on the main thread when there is one.
	 */
	public void loadUnReadRecord(final ImMessage message, final int position, final RecordPoolBack back) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				MessageService service = MessageService.newMessageService(context);
				// Selects the chat by owner and by from-component id. A null component id is
				// matched as "" instead of being passed to CursorUtil.getWhere.
				List<ImMessage> chat = service.getMessages(
						CursorUtil.getWhere(ImMessage.MSG_OWN, message.getMsgOwn()) + " and "
								+ CursorUtil.getWhere(ImMessage.MSG_FROM_COMPONENT_ID,
								message.getMsgFromComponentId() == null ? "" : message.getMsgFromComponentId()),
						" _id ASC ");
				int index = -1;
				for (int i = 0; i < chat.size(); i++) {
					if (chat.get(i).getMsgId() != null && chat.get(i).getMsgId().equals(message.getMsgId())) {
						index = i;
						break;
					}
				}
				// If the played message is not found in the chat, nothing is posted and the
				// callback never runs.
				if (index < 0) {
					return;
				}
				for (int j = index + 1; j < chat.size(); j++) {
					final ImMessage next = chat.get(j);
					// Sent messages and other business types are passed over without reading their
					// raw packet.
					if (!next.isMsgReceiver() || next.getMsgBusinessType() != 31) continue;
					Message raw = service.getRawMessage(next.getMsgId());
					// A message with no stored packet, or whose attribute 257 differs from
					// FileUtils.RECORD_MIMTYPE, is skipped.
					if (raw == null || !FileUtils.RECORD_MIMTYPE.equals(raw.getStringAttribute(257))) continue;
					Integer played = raw.getIntAttribute(110);
					// A null attribute counts as not yet played.
					if (played != null && played == 1) continue;
					// The list position moves by the same step as the chat index. For example, a
					// played message at index 4 and position 10, with a match at index 7, gives 10
					// + 3 = 13.
					final int nextPosition = position + (j - index);
					main.post(new Runnable() {
						@Override
						public void run() {
							back.back(next, nextPosition);
						}
					});
					// Only the first match is reported.
					return;
				}
			}
		}, "RecordPool").start();
	}
}
