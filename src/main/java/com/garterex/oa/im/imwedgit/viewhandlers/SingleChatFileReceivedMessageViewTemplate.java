/*
 * Chooses and builds the row for a file received in a single chat that is neither an image nor a
 * voice clip. accept checks the message's pending transfer record, and newMessageViewHandler
 * returns a received-file handler that shows the sender's icon, loaded by sender id, and supplies
 * no sender name.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.widget.ImageView;

import com.garterex.oa.im.imconnectionservice.FileTransferService;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;

public class SingleChatFileReceivedMessageViewTemplate implements MessageViewTemplate {
	
    @Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		return new AbstractFileReceivedMessageViewHandler(adapter) {

			@Override
			public void getSenderIcon(ImMessage message,
					int position,ChatMessageAdapter adapter, ImageView icon) {
				IconLoader.getInstace(activity).requestIcon(activity, message.getMsgSenderId(), icon);
			}

			@Override
			public String getSenderName(ImMessage message, int position,ChatMessageAdapter adapter) {
				// No name is supplied, so only the icon identifies the sender.
				return null;
			}

			@Override
			public boolean isShowSender() {
				return true;
			}
			
		};
	}
	
	@Override
	public boolean accept(ImMessage imMessage, int position,
			ChatMessageAdapter adapter) {
		// Needs business type 31 and the receiver flag. A null MIME type counts as a file;
		// otherwise anything that does not start with image/ and is not the voice type is
		// accepted. For example, application/pdf gives true, while image/png or audio/exsyschat
		// give false.
		if(imMessage.getMsgBusinessType() ==31
				&&imMessage.isMsgReceiver()){
			FileTransferService service= FileTransferService.newFileTransferService(adapter.getActivity().getApplicationContext());
			PendTransferFile pendTransferFile =service.getPendTransferFile(imMessage.getMsgId());
			// Without a pending record the message is rejected outright.
			if(pendTransferFile==null){
				return false;	
			}
			if(pendTransferFile.getMimeType()==null){
				return true;
			}else{
				if(!pendTransferFile.getMimeType().startsWith("image/") &&
						!pendTransferFile.getMimeType().equals("audio/exsyschat")){
					 return true;
				 }	
			}
			
		}
		return false;
	}

}
