/*
 * Chooses and builds the row view for group-chat voice messages the user has received. accept
 * takes a received message of business type 31 whose pending transfer file has MIME type
 * "audio/exsyschat". newMessageViewHandler then returns a voice-received handler that names the
 * sender by their group member display name, loads the sender's icon through IconLoader and always
 * shows the sender.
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

public class GroupChatVoiceReceivedMessageViewTemplate implements MessageViewTemplate{
	@Override
	public MessageViewHandler newMessageViewHandler(final ChatMessageAdapter adapter) {
		return new AbstractVoiceReceivedMessageViewHandler(adapter) {
			
			@Override
			public String getSenderName(ImMessage message, int position,
					ChatMessageAdapter adapter) {
				// The display name is looked up from the message's owner field together with its
				// sender id.
				return GroupService.newGroupService(adapter.getActivity().getApplicationContext()).
						   getGroupMemberShowName(message.getMsgOwn(),message.getMsgSenderId());
			}
			
			@Override
			public void getSenderIcon(ImMessage message, int position,
					ChatMessageAdapter adapter, ImageView imageView) {
				IconLoader.getInstace(activity).requestIcon(activity, message.getMsgSenderId(), imageView);
			}
			
			@Override
			public boolean isShowSender() {
				return true;
			}
		};
	}

	@Override
	public boolean accept(ImMessage message, int position,
			ChatMessageAdapter adapter) {
		// 31: 文件传输消息
		if(message.getMsgBusinessType() == 31 && message.isMsgReceiver()){
			PendTransferFile file = FileTransferService.newFileTransferService(adapter.getActivity().getApplicationContext()).getPendTransferFile(message.getMsgId());
			// Calling equals on the constant means a null MIME type returns false instead of
			// throwing.
			if(file != null && "audio/exsyschat".equals(file.getMimeType())){
				return true;
			}
		}
		return false;
	}
}
