/*
 * Supplies the chat row for images the user sent. accept takes outgoing messages of business type
 * 31 whose pending transfer record has an image MIME type. bindMessage builds a thumbnail on a
 * background AsyncTask, then sets the status icon, upload progress and time. The handler keeps the
 * bound message and the transfer session id as view tags, and the file transfer and receipt
 * callbacks check them before calling updateStatus. It registers as a file transfer listener and
 * message event handler on each bind and removes both in destroy.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.oa.im.imconnectionservice.EventMsgHandler;
import com.garterex.oa.im.imconnectionservice.FileTransferHandler;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.FileTransferService;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.RightIconHandler;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.rim.sdk.R;

import java.util.UUID;
import java.util.concurrent.Executors;

public class SentImageMessageViewTemplate implements MessageViewTemplate {

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		LayoutInflater inflater = adapter.getActivity().getLayoutInflater();
		View convertView = inflater.inflate(R.layout.chat_item_photo_right, null);
		// This anonymous subclass is the only handler this template creates. It turns the sender
		// icon on and loads the icon for the user's own IM number.
		SentImageMessageViewHandler imageMessageItemHandler = new SentImageMessageViewHandler(convertView,adapter){
			 
			@Override
			public boolean isShowSender() {
				return true;
			}

			@Override
			public void getSenderIcon(ImMessage msg,
					int position, ChatMessageAdapter adapter, ImageView senderIconImageView) {
				IconLoader iconLoader =  IconLoader.getInstace(activity);
				RosterService rosterService = RosterService.newInstance(activity);
				iconLoader.requestIcon(activity, rosterService.getMyImNumber(), senderIconImageView);	
			}
		};
		return imageMessageItemHandler;
	}
	

	@Override
	public boolean accept(ImMessage msg, int pos, ChatMessageAdapter adapter) {
		// Only messages not marked as received pass. The transfer record looked up by message id
		// must exist with a MIME type starting with "image/", so "image/png" passes while
		// "video/mp4" or a null type returns false.
		if(msg.getMsgBusinessType() == 31 && !msg.isMsgReceiver()){
			Context context = adapter.getActivity().getApplicationContext();
			FileTransferService service = FileTransferService.newFileTransferService(context);
			PendTransferFile pendFile = service.getPendTransferFile(msg.getMsgId());
			if(pendFile != null && pendFile.getMimeType() != null  && pendFile.getMimeType().startsWith("image/"))
				return true;
		}
		return false;
	}
	
	private class SentImageMessageViewHandler extends AbstractMessageViewHandler implements FileTransferHandler,EventMsgHandler,RightIconHandler{
		private View convertView;
		private TextView messageTime;
		private TextView uploadProgressText;
		private ProgressBar uploadProgress;
		private ImageView messageStatus;
		private ChatMessageAdapter adapter;
		/**
		 * Its tag holds the bound ImMessage, which the transfer and receipt callbacks read back to
		 * pass to updateStatus.
		 */
		private LinearLayout clickLayout;
		private ImageView messageSenderIcon;
		
		public SentImageMessageViewHandler(View convertView,ChatMessageAdapter adapter){
			this.adapter = adapter;
			this.convertView = convertView;
			this.dateTimeView = (TextView)convertView.findViewById(R.id.chat_datetime);
			
			this.messageTime = (TextView)convertView.findViewById(R.id.chat_item_photo_right_time);
			this.uploadProgressText = (TextView)convertView.findViewById(R.id.chat_item_photo_right_txtpro);
			this.uploadProgress = (ProgressBar)convertView.findViewById(R.id.chat_item_photo_right_pd);
			this.messageStatus = (ImageView)convertView.findViewById(R.id.chat_item_photo_right_status);
			this.clickLayout = (LinearLayout)convertView.findViewById(R.id.chat_item_photo_right_clicklayout);
			this.messageSenderIcon = (ImageView)convertView.findViewById(R.id.chat_item_txt_right_icon);
		
		}
		
		/**
		 * Maps a status string to the row's look. init, SendSuccess_c2c, cancel and SendFail all
		 * show the status icon, hide the percentage and reset the bar to 0; they differ only in
		 * drawable. Sending hides the icon and shows the percentage, and any unmatched string
		 * changes nothing.
		 */
		private void updateStatus(ImMessage msgObject,String sendStatus){
			// A null sendStatus throws NullPointerException here.
			if(sendStatus.equals((MessageSendStatusEnum.init).toString())){
				messageStatus.setVisibility(View.VISIBLE);
				messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
				uploadProgressText.setVisibility(View.GONE);
				uploadProgress.setProgress(0);
				
			}else if(sendStatus.equals((MessageSendStatusEnum.Sending)	.toString())){
				messageStatus.setVisibility(View.GONE);
				uploadProgressText.setVisibility(View.VISIBLE);
				
			}else if(sendStatus.equals(MessageSendStatusEnum.SendSuccess_c2s.toString())){
				String msgSendStatus = msgObject.getMsgSendStatus();
				// If the stored status is already SendSuccess_c2c, the row is left as it is, so a
				// c2s event does not replace the c2c icon.
				if(!TextUtils.isEmpty(msgSendStatus) && msgSendStatus.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())){
					
				}else{
					messageStatus.setVisibility(View.VISIBLE);
					messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
					uploadProgressText.setVisibility(View.GONE);
					uploadProgress.setProgress(0);
				}
			}else if(sendStatus.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())){
				messageStatus.setVisibility(View.VISIBLE);
				messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2c);
				uploadProgressText.setVisibility(View.GONE);
				uploadProgress.setProgress(0);
			}else if(sendStatus.equals(MessageSendStatusEnum.cancel.toString())){
				messageStatus.setVisibility(View.VISIBLE);
				messageStatus.setBackgroundResource(R.drawable.msg_unsend);
				uploadProgressText.setVisibility(View.GONE);
				uploadProgress.setProgress(0);
				
			}else if(sendStatus.equals(MessageSendStatusEnum.SendFail.toString())){
				messageStatus.setVisibility(View.VISIBLE);
				messageStatus.setBackgroundResource(R.drawable.msg_unsend);
				uploadProgressText.setVisibility(View.GONE);
				uploadProgress.setProgress(0);
			}
		}
		
		/**
		 * By default no sender icon is loaded and it stays hidden; the subclass in
		 * newMessageViewHandler overrides both of these.
		 */
		public void getSenderIcon(ImMessage msg, int position,ChatMessageAdapter adapter,ImageView senderIconImageView){}
		
		public boolean isShowSender(){return false;}
		
		@Override
		public void bindMessage(final ImMessage msg, int pos, final ChatMessageAdapter adapter) {
			super.bindMessage(msg, pos, adapter);
			
			if(isShowSender()){
				messageSenderIcon.setVisibility(View.VISIBLE);
				messageSenderIcon.setTag(msg);
				messageSenderIcon.setOnClickListener(new ChatIconClickImp());
				getSenderIcon(msg, pos, adapter, messageSenderIcon);
			}else{
				messageSenderIcon.setVisibility(View.GONE);
			}
			
			// accept only chose this message when this lookup returned a record. Below,
			// transferFile is dereferenced without a null check when reading its size, sent bytes
			// and session id.
			PendTransferFile transferFile = FileTransferService.newFileTransferService(adapter.getActivity().getApplicationContext()).getPendTransferFile(msg.getMsgId());
			uploadProgress.setVisibility(View.VISIBLE);	
			// Picks the thumbnail in three steps: first the byte array stored in the raw message,
			// then a thumbnail built from the local file, and finally the default photo drawable.
			AsyncTask<Object,Integer,BitmapDrawable> task = new AsyncTask<Object, Integer, BitmapDrawable>() {
				@Override
				protected BitmapDrawable doInBackground(Object... params) {
					Log.v("PZ","11  doInBackground");
					
					BitmapDrawable bd_f=null;
				
					Message message = MessageService.newMessageService(adapter.getActivity().getApplicationContext()).getRawMessage(msg.getMsgId());
					if(message!=null){
						// A missing or empty array, or bytes BitmapFactory cannot decode, leave
						// bd_f null so that the next step runs.
						byte[] image=message.getByteArrayAttribute(259);
						if(image!=null && image.length>0){
							Bitmap bitmapImage=BitmapFactory.decodeByteArray(image, 0, image.length);
							if(bitmapImage!=null){
								Bitmap bit=BitmapCache.cutBitMap(bitmapImage);
								bd_f=new BitmapDrawable(bit);
							}
						}
					}
					// 消息中没有可用的缩略图时，从本地文件生成
					if(bd_f==null){
						try {
							Log.v("PZ","transferFile.getFilePath()"+transferFile.getFilePath());
							// Any exception here, including one from a null transferFile, is
							// printed and leaves bd_f null for the default step.
							Bitmap bm= BitmapCache.createImageThumbnail(transferFile.getFilePath(), 262144, true);
							bd_f=new BitmapDrawable(bm);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					if(bd_f==null){
						Log.v("PZ","22  drawable == null");
						Bitmap drawable = BitmapFactory.decodeResource(adapter.getActivity().getResources(),R.drawable.chat_item_photo_default);
						bd_f = new BitmapDrawable(drawable);
					}
					return bd_f;
				}
				
				@Override
				protected void onPostExecute(BitmapDrawable result) {
					// The thumbnail is set as the progress bar's background, so the bar draws over
					// the image; a row rebound to another message meanwhile keeps its own.
					if(clickLayout.getTag() == msg)
						uploadProgress.setBackgroundDrawable(result);
						Log.v("PZ","11  onPostExecute");
				}
			};
			// From API 11, execute() runs tasks one after another on a single thread. Here a new
			// cached pool is used instead, so thumbnails load in parallel; older platforms use
			// execute().
			if(Build.VERSION.SDK_INT >= 11)
				task.executeOnExecutor(Executors.newCachedThreadPool());
			else 
				task.execute();	
					
			updateStatus(msg,msg.getMsgSendStatus());
			// While the stored status is Sending, the bar is set from the transfer record's total
			// size and the bytes sent so far.
			if(msg.getMsgSendStatus().equals(MessageSendStatusEnum.Sending.name())){
				updateProgress(transferFile.getFileSize(),transferFile.getSendSize());
			}
			messageTime.setVisibility(View.VISIBLE);
			// The time is shown as hours and minutes, e.g. "14:05".
			messageTime.setText(DateUtil.dateToString(msg.getMsgTime(), "HH:mm"));
			// Set after the task starts, but onPostExecute runs later on the main thread, so its
			// tag check sees this message.
			clickLayout.setTag(msg);
			// The session id is read back by onComplete, onCancel, onData and onError to ignore
			// other transfers.
			uploadProgress.setTag(transferFile.getSessionId());		
		
			Context context = adapter.getActivity().getApplicationContext();		
			// Both registrations are removed and then added again, so a recycled row keeps
			// listening under its new binding.
			ServiceUtils.removeFileTransferListener(context, this);
			ServiceUtils.removeMessageEventHandler(context, this);
			ServiceUtils.addMessageEventHandler(context, this);
			ServiceUtils.addFileTransferListener(context, this);
			clickLayout.setOnClickListener(new PhotoMsgItemClickImp());
			clickLayout.setOnLongClickListener(new PhotoMsgLongClikImp());
		}

		@Override
		public void destroy() {
			Context context = adapter.getActivity().getApplicationContext();
			ServiceUtils.removeFileTransferListener(context, this);
			ServiceUtils.removeMessageEventHandler(context, this);
		}

		@Override
		public View getView() {
			return convertView;
		}

		@Override
		public void onComplete(FileTransferInfo fileTransferInfo) {
			UUID sessionId = (UUID)uploadProgress.getTag();
			ImMessage msgObject = (ImMessage)clickLayout.getTag();
			// Transfer callbacks are matched to this row by session id; a transfer with another id
			// leaves the row unchanged.
			if(sessionId.equals(fileTransferInfo.getSessionId()))
				updateStatus(msgObject, MessageSendStatusEnum.SendSuccess_c2s.name());
		}

		private void updateProgress(long fileSize,long offset){
			// Example: offset 512 of fileSize 2048 gives 0.25 * 100 = 25, shown as "25%". With
			// fileSize 0 the division yields NaN or Infinity, which casts to 0 or
			// Integer.MAX_VALUE.
			int progressValue = (int) ((offset / (double) fileSize) * 100);
			uploadProgress.setProgress(progressValue);
			uploadProgressText.setText(progressValue+"%");
		}
		@Override
		public void onCancel(FileTransferInfo fileTransferInfo) {
			UUID sessionId = (UUID)uploadProgress.getTag();
			ImMessage msgObject = (ImMessage)clickLayout.getTag();
			if(sessionId.equals(fileTransferInfo.getSessionId()))
				updateStatus(msgObject, MessageSendStatusEnum.cancel.name());	
		}

		@Override
		public void onData(FileTransferInfo fileTransferInfo, long size,long offset) {
			UUID sessionId = (UUID)uploadProgress.getTag();
			ImMessage msgObject = (ImMessage)clickLayout.getTag();			
			if(sessionId.equals(fileTransferInfo.getSessionId())){
				// The icon is switched to the Sending state before the bar and text are updated
				// with the new offset.
				updateStatus(msgObject,MessageSendStatusEnum.Sending.name());
				updateProgress(fileTransferInfo.getFileSize(), offset);
			}
		}
		
		@Override
		public void onError(FileTransferInfo fileTransferInfo) {
			UUID sessionId = (UUID)uploadProgress.getTag();
			ImMessage msgObject = (ImMessage)clickLayout.getTag();			
			// A failed transfer for this session shows the msg_unsend icon.
			if(sessionId.equals(fileTransferInfo.getSessionId()))
					updateStatus(msgObject, MessageSendStatusEnum.SendFail.name());			
		}

		@Override
		public void onServerReceiptMessage(Message receipt) {
			
		}

		@Override
		public boolean onReceiveMessage(Object messageItem) {
			// Incoming messages are never handled by this row.
			return false;
		}

		@Override
		public void onClientReceiptMessage(MessageReceipt receipt) {
			ImMessage msgObject = (ImMessage)clickLayout.getTag();
			// The receipt's message id is compared as a string with the bound message's id; a
			// match switches the icon to the c2c state.
			if(receipt.getMessageId().toString().equals(msgObject.getMsgId())){
				updateStatus(msgObject, MessageSendStatusEnum.SendSuccess_c2c.name());
			}
		}

		@Override
		public void onDeliverFailedMessage(Message message) {
			
		}
	}

}
