/*
 * Draws and drives the chat row for file messages the user sent. accept takes non-received
 * business type 31 messages whose file is not an image or voice. newMessageViewHandler inflates
 * the right-side file layout into a SentFileMessageViewHandler that shows the user's own avatar.
 * On each bind the handler fills in name, size, icon, status and progress, and wires a button that
 * cancels, starts or opens a transfer by direction and status. The handler also registers itself
 * for message and file-transfer events. Those callbacks use the message in the start button's tag
 * and the session UUID in the progress bar's tag to pick out this row's events, and destroy
 * unregisters both listeners.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imutil.OpenFileUtil;
import com.garterex.oa.im.imwedgit.BindData2HoldView;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.UUID;

public class SentFileMessageViewTemplate implements MessageViewTemplate {

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		// Each handler gets a fresh, parentless inflation of the layout, which it keeps as its row
		// view.
		View convertView = adapter.getActivity().getLayoutInflater()
				.inflate(R.layout.chat_item_file_right, null);
		return new SentFileMessageViewHandler(convertView, adapter) {

			// Overrides the inner handler's empty method so the row shows the current user's own
			// avatar, looked up by their IM number.
			@Override
			public void getSenderIcon(ImMessage message, int position,
					ChatMessageAdapter adapter, ImageView imageView) {
				//设置自己的头像
				String me=RosterService.newInstance(activity).getMyImNumber();
				Log.v("RIM_log", "me:"+me);
				IconLoader.getInstace(activity).requestIcon(activity, RosterService.newInstance(activity).getMyImNumber(), imageView);
			}

			// Returning true overrides the inner handler's false, so bindMessage makes the avatar
			// visible and wires its click listener.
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
		if(message.getMsgBusinessType() == 31 && !message.isMsgReceiver()){
			PendTransferFile file = FileTransferService.newFileTransferService(adapter.getActivity().getApplicationContext()).getPendTransferFile(message.getMsgId());
			if(file != null){	//文件类型为空或不为图片和录音时显示为文件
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
	
	/**
	 * 发送文件
	 *
	 */
	private class SentFileMessageViewHandler extends AbstractMessageViewHandler implements EventMsgHandler, FileTransferHandler, RightIconHandler{
		
		/**
		 * Row view returned by getView; it is built once per handler and rebound for each message.
		 */
		private View convertView;
		/**
		 * Adapter whose activity supplies the application context for service lookups and for
		 * listener removal in destroy.
		 */
		private ChatMessageAdapter adapter;
		private TextView messageBody;
		private ImageView messageStatus;
		/**
		 * Its tag holds the bound ImMessage, which every receipt and transfer callback reads back.
		 */
		private TextView startButton;
		/**
		 * Its tag holds the transfer session UUID that the transfer callbacks compare with the
		 * event's session id.
		 */
		private ProgressBar uploadProgressBar;
		private TextView messageTime;
		private TextView fileSize;
		private ImageView fileIcon;
		/**
		 * Long-press target, tagged with the message for fileMsgLongClikImp.
		 */
		private LinearLayout clickLayout;
		private ImageView messageSenderIcon;	//发送消息的人的头像

		/**
		 * Looks up every child view once by id from the inflated layout; dateTimeView is a field
		 * of the base handler.
		 */
		private SentFileMessageViewHandler(View convertView,
				ChatMessageAdapter adapter) {
			this.convertView = convertView;
			this.adapter = adapter;
			dateTimeView = (TextView)convertView.findViewById(R.id.chat_datetime);
			fileIcon = (ImageView)convertView.findViewById(R.id.chat_item_file_right_fileicon);
			messageBody = (TextView) convertView.findViewById(R.id.chat_item_file_right_msgcount);
			messageTime = (TextView) convertView.findViewById(R.id.chat_item_file_right_time);
			messageStatus = (ImageView) convertView.findViewById(R.id.chat_item_file_right_status);
			startButton = (TextView) convertView.findViewById(R.id.chat_item_file_right_start);
			fileSize = (TextView) convertView.findViewById(R.id.chat_item_file_right_size);
			uploadProgressBar = (ProgressBar) convertView.findViewById(R.id.chat_item_file_right_progress_bar);
			clickLayout = (LinearLayout) convertView.findViewById(R.id.file_right_lin);
			messageSenderIcon = (ImageView) convertView.findViewById(R.id.chat_item_txt_right_icon);
		}
		
		/**
		 * Maps a status name onto button text, progress bar visibility and the status icon. A
		 * status matching none of the six handled values leaves the views untouched.
		 */
		private void updateStatus(ImMessage msg,String status) {
			if(status.equals(MessageSendStatusEnum.init.toString())){
				startButton.setText(startButton.getResources().getString(R.string.download_file));
				uploadProgressBar.setVisibility(View.GONE);
				messageStatus.setVisibility(View.GONE);
			}else if(status.equals(MessageSendStatusEnum.Sending.toString())){
				startButton.setText(activity.getResources().getString(R.string.cancel));
				uploadProgressBar.setVisibility(View.VISIBLE);
				messageStatus.setVisibility(View.GONE);
			}else if(status.equals(MessageSendStatusEnum.SendSuccess_c2s.toString())){
				//已送达的消息不再显示为仅发送到服务器
				String status_TEMP=msg.getMsgSendStatus();
				// This check reads the message's stored status, not the argument. If the message
				// already reached SendSuccess_c2c, a c2s update changes nothing, so a later
				// completion event cannot swap the delivered icon back to the server-only one.
				if (TextUtils.isEmpty(status_TEMP)||(status_TEMP.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())==false)) {
					messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
					startButton.setText(activity.getResources().getString(R.string.view_file));
					uploadProgressBar.setVisibility(View.GONE);
					messageStatus.setVisibility(View.VISIBLE);
				}
			}else if(status.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())){
				startButton.setText(activity.getResources().getString(R.string.view_file));
				uploadProgressBar.setVisibility(View.GONE);
				messageStatus.setVisibility(View.VISIBLE);
				messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2c);
			}else if(status.equals(MessageSendStatusEnum.cancel.toString())){
				// For cancel, the unsent icon is set but kept hidden; only SendFail shows it.
				startButton.setText(startButton.getResources().getString(R.string.canceled));
				uploadProgressBar.setVisibility(View.GONE);
				messageStatus.setVisibility(View.GONE);
				messageStatus.setBackgroundResource(R.drawable.msg_unsend);
			}else if(status.equals(MessageSendStatusEnum.SendFail.toString())){
				startButton.setText(startButton.getResources().getString(R.string.file_delivery_failed));
				uploadProgressBar.setVisibility(View.GONE);
				messageStatus.setVisibility(View.VISIBLE);
				messageStatus.setBackgroundResource(R.drawable.msg_unsend);
			}
		}
		
		/**
		 * Turns bytes done into a percentage, and a zero size shows as full. For example, position
		 * 512 and fileSize 2048 give 512*100/2048 = 25. Multiplying in long before dividing keeps
		 * the result from truncating to zero early.
		 */
		private void updateProgress(long fileSize,long position){
			if(fileSize == 0)
				uploadProgressBar.setProgress(100);
			else
				uploadProgressBar.setProgress((int)(position*100/fileSize));
		}
		
		/**
		 * Undoes the two registrations made in bindMessage, so a discarded row stops getting
		 * message and transfer events.
		 */
		@Override
		public void destroy() {
			ServiceUtils.removeMessageEventHandler(adapter.getActivity().getApplicationContext(), this);
			ServiceUtils.removeFileTransferListener(adapter.getActivity().getApplicationContext(), this);
		}
		
		@Override
		public void bindMessage(final ImMessage message, int position,final ChatMessageAdapter adapter) {
			super.bindMessage(message, position, adapter);
			//设置发送消息的人的头像
			if(isShowSender()){
				messageSenderIcon.setVisibility(View.VISIBLE);
				messageSenderIcon.setTag(message);
				messageSenderIcon.setOnClickListener(new ChatIconClickImp());
				getSenderIcon(message, position, adapter, messageSenderIcon);
			}else{
				messageSenderIcon.setVisibility(View.GONE);
			}
			// The pending transfer record supplies the name, size, path, direction and session id
			// used below. accept only takes messages for which this record exists.
			final PendTransferFile transferFile = FileTransferService.newFileTransferService(adapter.getActivity().getApplicationContext()).getPendTransferFile(message.getMsgId());
			messageBody.setText(transferFile.getFileName());
			fileSize.setText(FileUtils.FormetFileSize(transferFile.getFileSize()));
			fileIcon.setBackgroundResource(FileUtils.getMimeBgID(new File(transferFile.getFilePath())));
			updateStatus(message,message.getMsgSendStatus());
			// Progress is restored from the record's sent bytes only while sending; for the other
			// statuses updateStatus hides the bar.
			if(message.getMsgSendStatus().equals(MessageSendStatusEnum.Sending.name()))
				updateProgress(transferFile.getFileSize(),transferFile.getSendSize());
			messageTime.setVisibility(View.VISIBLE);
			//只显示时间
			messageTime.setText(DateUtil.dateToString(message.getMsgTime(), "HH:mm"));
			// The transfer callbacks match against this session id. Starting a receive from the
			// click handler replaces it with the new session's UUID.
			uploadProgressBar.setTag(transferFile.getSessionId());
			startButton.setTag(message);
			startButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Every action below needs external storage, and the click does nothing here
					// when it is unavailable.
					if(!FileUtils.isStorageCardAvailable(adapter.getActivity())) return;
					// 258: 文件传输会话ID
					UUID id = UUID.fromString(MessageService.newMessageService(adapter.getActivity().getApplicationContext()).getRawMessage(message.getMsgId()).getStringAttribute(258));
					// The action follows the transfer's direction. Outgoing files can be cancelled
					// while sending or opened otherwise. Incoming files can be started, cancelled
					// or opened.
					if(transferFile.getWay() == FileTransferInfo.FileTransferWay.Outgoing){
						if(message.getMsgSendStatus().equals(MessageSendStatusEnum.Sending.toString())){
							// Cancelling updates the in-memory message and the views at once
							// rather than waiting for onCancel, and resets the bar to zero.
							ServiceUtils.cancelOutgoingFileTransfer(activity, id);
							message.setMsgSendStatus(MessageSendStatusEnum.cancel.name());
							updateStatus(message,MessageSendStatusEnum.cancel.name());
							updateProgress(transferFile.getFileSize(),0);
						}else{
							// An empty path does nothing, and a path whose file is gone shows a
							// not-exist toast.
							if(!TextUtils.isEmpty(transferFile.getFilePath())){
								File file = new File(transferFile.getFilePath());
								if(file.exists()){
									OpenFileUtil.openFile(activity,file);
								}else{
									ToastUtil.showToast(activity, Toast.LENGTH_SHORT, activity.getString(R.string.file_not_exist));
								}
							}
						}
					}else if(transferFile.getWay() == FileTransferInfo.FileTransferWay.Incoming){
						// init or cancel starts the receive anew, and the returned UUID goes into
						// the progress bar tag so later callbacks match this new session.
						if(message.getMsgSendStatus().equals(MessageSendStatusEnum.init.name()) || message.getMsgSendStatus().equals(MessageSendStatusEnum.cancel.name())){
							UUID uuid = BindData2HoldView.receiveFile(adapter.getActivity(),message,id,transferFile,MessageSendStatusEnum.Sending.toString());
							uploadProgressBar.setTag(uuid);
							message.setMsgSendStatus(MessageSendStatusEnum.Sending.name());
							updateStatus(message,MessageSendStatusEnum.Sending.name());
							updateProgress(transferFile.getFileSize(), 0);
						}else if(message.getMsgSendStatus().equals(MessageSendStatusEnum.Sending.name())){
							// Cancels by the UUID currently in the tag, which is the one stored
							// when the receive started.
							ServiceUtils.cancelIncomingFileTransfer(adapter.getActivity().getApplicationContext(), (UUID)uploadProgressBar.getTag());
							message.setMsgSendStatus(MessageSendStatusEnum.cancel.name());
							updateStatus(message,MessageSendStatusEnum.cancel.name());
							
						}else if((message.getMsgSendStatus().equals(MessageSendStatusEnum.SendSuccess_c2s.name()) || message.getMsgSendStatus().equals(MessageSendStatusEnum.SendSuccess_c2c.name())) 
										&& !TextUtils.isEmpty(transferFile.getFilePath())){
							// Opening is only offered once the status is c2s or c2c success and
							// the record has a path.
							File file = new File(transferFile.getFilePath());
							if(file.exists()){
								OpenFileUtil.openFile(adapter.getActivity(),file);
							}else{
								ToastUtil.showToast(adapter.getActivity(), Toast.LENGTH_SHORT, adapter.getActivity().getString(R.string.file_not_exist));
							}
						}
					}
				}
			});
			
			// bindMessage can run many times on one handler, so each listener is removed before it
			// is added and repeated binds do not stack registrations.
			ServiceUtils.removeMessageEventHandler(adapter.getActivity().getApplicationContext(), this);
			ServiceUtils.removeFileTransferListener(adapter.getActivity().getApplicationContext(), this);
			ServiceUtils.addMessageEventHandler(adapter.getActivity().getApplicationContext(), this);
			ServiceUtils.addFileTransferListener(adapter.getActivity().getApplicationContext(), this);
			
			//设置长按事件
			clickLayout.setTag(message);
			clickLayout.setOnLongClickListener(new fileMsgLongClikImp());
		}

		@Override
		public View getView() {
			return convertView;
		}
		
		/**
		 * Incoming chat messages are not handled by this row, so false is returned for all of
		 * them.
		 */
		@Override
		public boolean onReceiveMessage(Object messageItem) {
			return false;
		}

		/**
		 * A client receipt for the bound message id redraws the row as delivered (c2c). The
		 * message's stored status is left unchanged here.
		 */
		@Override
		public void onClientReceiptMessage(MessageReceipt mr) {
			ImMessage msg = (ImMessage)startButton.getTag();
			if(mr.getMessageId().toString().equals(msg.getMsgId())){
				updateStatus(msg,MessageSendStatusEnum.SendSuccess_c2c.name());
			}
		}

		/**
		 * Server receipts and delivery failures are ignored, because the transfer outcome arrives
		 * through the file-transfer callbacks below.
		 */
		@Override
		public void onServerReceiptMessage(Message mr) {
			
		}
		
		@Override
		public void onDeliverFailedMessage(Message deliverFailed) {
		}

		/**
		 * For this row's session, the stored status becomes c2s unless it is already c2c.
		 * updateStatus then draws the c2s look only when the stored status is not c2c.
		 */
		@Override
		public void onComplete(FileTransferInfo info) {
			UUID id = (UUID) uploadProgressBar.getTag();
			ImMessage msg = (ImMessage)startButton.getTag();
			if(id.equals(info.getSessionId())){
				if(!MessageSendStatusEnum.SendSuccess_c2c.name().equals(msg.getMsgSendStatus()))
					msg.setMsgSendStatus(MessageSendStatusEnum.SendSuccess_c2s.name());
				updateStatus(msg,MessageSendStatusEnum.SendSuccess_c2s.name());
			}
		}

		@Override
		public void onCancel(FileTransferInfo info) {
			UUID id = (UUID) uploadProgressBar.getTag();
			ImMessage msg = (ImMessage)startButton.getTag();
			if(id.equals(info.getSessionId())){
				updateStatus(msg,MessageSendStatusEnum.cancel.name());
			}
		}

		/**
		 * Each data event for this session switches to the sending look and computes the
		 * percentage from the info's own size, not the fileSize argument.
		 */
		@Override
		public void onData(FileTransferInfo info, long fileSize, long position) {
			UUID id = (UUID) uploadProgressBar.getTag();
			ImMessage msg = (ImMessage)startButton.getTag();
			if(id.equals(info.getSessionId())){
				updateStatus(msg, MessageSendStatusEnum.Sending.name());
				updateProgress(info.getFileSize(), position);
			}
		}

		/**
		 * Shows the failure text and the unsent icon for this session, leaving the stored status
		 * as is.
		 */
		@Override
		public void onError(FileTransferInfo info) {
			UUID id = (UUID) uploadProgressBar.getTag();
			ImMessage msg = (ImMessage)startButton.getTag();
			if(id.equals(info.getSessionId())){
				updateStatus(msg, MessageSendStatusEnum.SendFail.name());
			}
		}

		/**
		 * Empty by default; the template's subclass loads the user's own avatar instead.
		 */
		@Override
		public void getSenderIcon(ImMessage message, int position,
				ChatMessageAdapter adapter, ImageView imageView) {
			
		}

		/**
		 * Defaults to false, which hides the avatar in bindMessage; the template's subclass
		 * returns true.
		 */
		@Override
		public boolean isShowSender() {
			return false;
		}
	}
}
