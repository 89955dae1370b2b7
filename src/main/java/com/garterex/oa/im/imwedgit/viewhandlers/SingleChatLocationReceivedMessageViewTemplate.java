/*
 * Matches received messages of business type 2 and message type 0, and builds their row handler
 * from AbstractLocationReceivedMessageHandler, adding only the avatar lookup, no sender name and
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
 * Shows a location received in a one-to-one chat (business type 2, as SentLocationMessageViewTemplate sends it).
 */
public class SingleChatLocationReceivedMessageViewTemplate implements MessageViewTemplate {

	@Override
	public boolean accept(ImMessage message, int position, ChatMessageAdapter adapter) {
		// All three tests must hold: business type 2, the message received rather than sent, and
		// message type 0.
		return message.getMsgBusinessType() == 2 && message.isMsgReceiver() && message.getMsgType() == 0;
	}

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		return new AbstractLocationReceivedMessageHandler(adapter) {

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
				// Shows the sender part of the row even though getSenderName gives no name.
				return true;
			}
		};
	}
}
