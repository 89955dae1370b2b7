/*
 * Matches received messages of business type 0 and message type 0, and builds their row handler
 * from AbstractTextReceivedMessageViewHandler, adding only the avatar lookup, no sender name and
 * the sender shown.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.text.TextUtils;
import android.widget.ImageView;

import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;

/**
 * Shows a text message received in a one-to-one chat (business type 0).
 */
public class SingleChatTextReceivedMessageViewTemplate implements MessageViewTemplate {

	@Override
	public boolean accept(ImMessage message, int position, ChatMessageAdapter adapter) {
		// All three tests must hold: business type 0, the message received rather than sent, and
		// message type 0.
		return message.getMsgBusinessType() == 0 && message.isMsgReceiver() && message.getMsgType() == 0;
	}

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		return new AbstractTextReceivedMessageViewHandler(adapter) {

			@Override
			public void getSenderIcon(ImMessage message, int position, ChatMessageAdapter adapter, ImageView icon) {
				// the member who wrote it; in a one-to-one chat the peer
				String sender = TextUtils.isEmpty(message.getMsgSenderId()) ? message.getMsgFromId() : message.getMsgSenderId();
				// Uses the sender id when it is set and falls back to the from id when it is
				// empty, so a row with no sender id still gets an avatar request.
				IconLoader.getInstace(activity).requestIcon(activity, sender, icon);
			}

			@Override
			public String getSenderName(ImMessage message, int position, ChatMessageAdapter adapter) {
				return null;
			}

			@Override
			public boolean isShowSender() {
				return true;
			}
		};
	}
}
