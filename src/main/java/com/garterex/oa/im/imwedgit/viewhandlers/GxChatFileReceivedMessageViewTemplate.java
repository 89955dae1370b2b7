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

public class GxChatFileReceivedMessageViewTemplate implements MessageViewTemplate{
	@Override
	public MessageViewHandler newMessageViewHandler(final ChatMessageAdapter adapter) {
		return new AbstractFileReceivedMessageViewHandler(adapter) {
			
			@Override
			public String getSenderName(ImMessage message, int position,
					ChatMessageAdapter adapter) {
				try {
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
			if(file != null){	//文件类型为空或不为图片和录音时显示为文件
				// A null MIME type counts as a plain file, and the voice type is rejected so those
				// messages match the voice templates' check instead.
				if(file.getMimeType() == null){
					return true;
				}else{
					if(!file.getMimeType().startsWith("image/") && !file.getMimeType().equals("audio/exsyschat")){
						return true;
					}
				}
			}
		}
		return false;
	}
}
