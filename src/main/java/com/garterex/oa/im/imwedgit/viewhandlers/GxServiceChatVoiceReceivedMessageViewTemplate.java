/*
 * Chooses and builds the row view for received voice messages. accept takes a received business
 * type 31 message whose pending transfer file has MIME type "audio/exsyschat". The handler it
 * returns shows the sender. An empty from id gets the service-consulting label and the small app
 * icon. Otherwise the row shows the name from blob string attribute 201 and the sender's icon from
 * IconLoader.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.text.TextUtils;
import android.widget.ImageView;

import com.garterex.oa.im.imconnectionservice.FileTransferService;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.MessageBlob;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.rim.sdk.R;

public class GxServiceChatVoiceReceivedMessageViewTemplate implements MessageViewTemplate{
	@Override
	public MessageViewHandler newMessageViewHandler(final ChatMessageAdapter adapter) {
		return new AbstractVoiceReceivedMessageViewHandler(adapter) {
			
			@Override
			public String getSenderName(ImMessage message, int position,
					ChatMessageAdapter adapter) {
				try {
					// getSenderIcon below uses the same empty from id test, so the name and the
					// avatar switch together.
					if(TextUtils.isEmpty(message.getMsgFromId()))
						return activity.getResources().getString(R.string.gx_service_consulting);
					return MessageBlob.getMessageBlob(adapter.getActivity(), message.getMsgId()).getMsgBlob().getStringAttribute(201);
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}
			
			@Override
			public void getSenderIcon(ImMessage message, int position,
					ChatMessageAdapter adapter, ImageView imageView) {
				if(TextUtils.isEmpty(message.getMsgFromId()))
					imageView.setImageResource(R.drawable.app_icon_small);
				else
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
			// Calling equals on the constant returns false for a null MIME type.
			if(file != null && "audio/exsyschat".equals(file.getMimeType())){
				return true;
			}
		}
		return false;
	}
}
