/*
 * Chooses and builds the row for a voice clip received in a single chat. accept requires business
 * type 31, the receiver flag and a pending transfer record with the voice MIME type, and
 * newMessageViewHandler returns a received-voice handler that shows the sender's icon by sender id
 * and supplies no sender name.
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

public class SingleChatVoiceReceivedMessageViewTemplate implements MessageViewTemplate {

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		return new AbstractVoiceReceivedMessageViewHandler(adapter) {

			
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
		if(imMessage.getMsgBusinessType() ==31
				&&imMessage.isMsgReceiver()){
			FileTransferService service= FileTransferService.newFileTransferService(adapter.getActivity().getApplicationContext());
			PendTransferFile pendTransferFile =service.getPendTransferFile(imMessage.getMsgId()); 
			// Comparing from the constant means a missing MIME type is rejected rather than
			// throwing; the test matches the sent-voice template's, with the receiver flag
			// reversed.
			if(pendTransferFile!=null&&"audio/exsyschat".equals(pendTransferFile.getMimeType())){
				return true;
			}
		}
		return false;
	}

}
