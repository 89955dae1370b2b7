/*
 * Decides whether a received group message of business type 31 gets the generic file row. It also
 * supplies that row's handler with group-specific sender details: the name comes from the group
 * member list for the message's owner and sender, and the icon is loaded by sender id.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.widget.ImageView;

import com.garterex.oa.im.imconnectionservice.FileTransferService;
import com.garterex.oa.im.imconnectionservice.GroupService;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;

public class GroupChatFileReceivedMessageViewTemplate implements
		MessageViewTemplate {
	public MessageViewHandler newMessageViewHandler(
			ChatMessageAdapter adapter) {
		
		MessageViewHandler handlerimp = new AbstractFileReceivedMessageViewHandler(
				adapter) {

			@Override
			public String getSenderName(ImMessage message, int position,
					ChatMessageAdapter adapter) {
				GroupService gs = GroupService.newGroupService(adapter.getActivity()
						.getApplicationContext());
				// The display name is looked up by the message owner and sender id; the result is
				// returned as is.
				String showname = gs.getGroupMemberShowName(
						message.getMsgOwn(), message.getMsgSenderId());
				return showname;
			}

			@Override
			public void getSenderIcon(ImMessage message, int position,
					ChatMessageAdapter adapter,
					 ImageView imageView ) {
				IconLoader.getInstace(activity).requestIcon(activity,
						message.getMsgSenderId(), imageView);
			}

			@Override
			public boolean isShowSender() {
				return true;
			}

		};
		return handlerimp;
	}

	@Override
	public boolean accept(ImMessage message, int position,
			ChatMessageAdapter adapter) {
		if (message.getMsgBusinessType() == 31
				&& message.isMsgReceiver()) {
			PendTransferFile pendTransferFile = FileTransferService
					.newFileTransferService(
							adapter.getActivity()
									.getApplicationContext())
					.getPendTransferFile(message.getMsgId());
			if (pendTransferFile != null) {
				if(pendTransferFile.getMimeType() == null)
				{
					return true;
				}
				else if(pendTransferFile.getMimeType().startsWith("image/") || pendTransferFile.getMimeType().equals("audio/exsyschat"))
				{
					return false;
				}
				else
				{
					return true;
				}
			}
		}
		return false;
	}


}
