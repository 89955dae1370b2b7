/*
 * A row template for received business-type-1 messages of type 1, drawn by
 * AbstractLocationReceivedMessageHandler. This class fills in only the sender's icon and display
 * name. The icon falls back from the sender id to the from id, and the name is looked up in
 * GroupService by owner and sender id.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.text.TextUtils;
import android.widget.ImageView;

import com.garterex.oa.im.imconnectionservice.GroupService;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;

/**
 * Shows a location another member sent in a group chat (business type 1, as MultiChatActivity sends it), with the member's name.
 */
public class GroupChatLocationReceivedMessageViewTemplate implements MessageViewTemplate {

	@Override
	public boolean accept(ImMessage message, int position, ChatMessageAdapter adapter) {
		// A pure field check with no database read, so it stays cheap while
		// MessageViewTemplateList scans the templates for every message.
		return message.getMsgBusinessType() == 1 && message.isMsgReceiver() && message.getMsgType() == 1;
	}

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		return new AbstractLocationReceivedMessageHandler(adapter) {

			@Override
			public void getSenderIcon(ImMessage message, int position, ChatMessageAdapter adapter, ImageView icon) {
				// the member who wrote it; in a one-to-one chat the peer
				String sender = TextUtils.isEmpty(message.getMsgSenderId()) ? message.getMsgFromId() : message.getMsgSenderId();
				IconLoader.getInstace(activity).requestIcon(activity, sender, icon);
			}

			@Override
			public String getSenderName(ImMessage message, int position, ChatMessageAdapter adapter) {
				// A new GroupService is made from the application context for each lookup.
				return GroupService.newGroupService(adapter.getActivity().getApplicationContext())
						.getGroupMemberShowName(message.getMsgOwn(), message.getMsgSenderId());
			}

			@Override
			public boolean isShowSender() {
				return true;
			}
		};
	}
}
