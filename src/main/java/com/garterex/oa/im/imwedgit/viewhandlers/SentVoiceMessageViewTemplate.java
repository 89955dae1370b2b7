/*
 * Renders an outgoing voice message as a chat row and keeps the row current as its file transfer
 * progresses, delivery receipts arrive and playback starts or stops. accept picks messages of
 * business type 31 that this user sent and whose pending transfer has the voice MIME type.
 * newMessageViewHandler returns a handler that inflates the right-side record layout once and
 * shows the user's own icon. bindMessage fills the row, stores the message in clickLayout's tag
 * and the transfer session id in progress's tag, then registers the handler with the message,
 * file-transfer and voice-player services. Later callbacks read those tags to decide whether an
 * event belongs to this row, and rebindMessage and destroy undo the registrations.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.garterex.oa.im.imwedgit.VoicePlayer;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SentVoiceMessageViewTemplate implements MessageViewTemplate {

	/**
	 * One inflated row that is also its own listener for message events, file-transfer progress,
	 * playback events and the sender-icon hook, so every registration follows whichever message is
	 * currently bound.
	 */
	private class SentVoiceMessageViewHandler extends
			AbstractMessageViewHandler implements EventMsgHandler,
			FileTransferHandler, VoicePlayer.PlayEventListener,RightIconHandler {

		private View convertView;
		private TextView messageTime;
		/**
		 * Shows the playback frames driven by voiceAnimator; its tag carries the UUID session id
		 * of the bound message's transfer, which the transfer callbacks use as a filter.
		 */
		private ImageView progress;
		private TextView voiceLen;
		private ImageView messageStatus;//成功或者失败
		/**
		 * Its tag holds the bound ImMessage, which the receipt and transfer callbacks,
		 * rebindMessage and destroy read back to find the current message.
		 */
		private RelativeLayout clickLayout;
		/**
		 * Spacer whose width is reset on each bind so that longer recordings draw a wider bubble.
		 */
		private TextView widthAdjuster;
		private VoiceAnimator voiceAnimator;
		private ChatMessageAdapter adapter;

		private ImageView messageSenderIcon;

		/**
		 * The row layout is inflated once per handler and then reused for every message bound to
		 * it, and the animator is tied to the progress image so its frames appear there.
		 */
		private SentVoiceMessageViewHandler(ChatMessageAdapter adapter) {
			this.adapter = adapter;
			convertView = adapter.getActivity().getLayoutInflater()
					.inflate(R.layout.chat_item_record_right, null);
			dateTimeView = (TextView) convertView
					.findViewById(R.id.chat_datetime);
			progress = (ImageView) convertView
					.findViewById(R.id.chat_item_record_right_progress);
			messageTime = (TextView) convertView
					.findViewById(R.id.chat_item_record_right_time);
			voiceLen = (TextView) convertView
					.findViewById(R.id.chat_item_record_right_seconds);
			messageStatus = (ImageView) convertView
					.findViewById(R.id.chat_item_record_right_status);

			clickLayout = (RelativeLayout) convertView
					.findViewById(R.id.chat_item_record_right_rel);

			widthAdjuster = (TextView) convertView
					.findViewById(R.id.chat_item_record_right_widcontr);
			voiceAnimator = new VoiceAnimator(adapter.getActivity(), progress);

			messageSenderIcon = (ImageView) convertView
					.findViewById(R.id.chat_item_txt_right_icon);
		}

		@Override
		public void bindMessage(final ImMessage message, int position,
				final ChatMessageAdapter adapter) {
			super.bindMessage(message, position, adapter);
			
			// isShowSender is false in this class but true in the subclass built by
			// newMessageViewHandler, so rows from this template show the user's own icon.
			if(isShowSender()){
				messageSenderIcon.setVisibility(View.VISIBLE);
				messageSenderIcon.setTag(message);
				messageSenderIcon.setOnClickListener(new ChatIconClickImp());
				//RightIconHandler
				getSenderIcon(message, position, adapter, messageSenderIcon);
			}else{
				messageSenderIcon.setVisibility(View.GONE);
			}
			
			FileTransferService service = FileTransferService
					.newFileTransferService(adapter.getActivity()
							.getApplicationContext());
			// The pending-transfer record supplies the session id stored on progress below; accept
			// only selects messages for which this record is found.
			PendTransferFile fileTrans = service.getPendTransferFile(message
					.getMsgId());
			// Each bind starts on the resting frame, which is also the frame VoiceAnimator.stop
			// restores.
			progress.setBackgroundResource(R.drawable.record_3);

			MessageService ms = MessageService.newMessageService(adapter
					.getActivity().getApplicationContext());
			Message imMessage = ms.getRawMessage(message.getMsgId());
			// attribute 254 holds the voice length in seconds
			int len = imMessage
					.getIntAttribute(254);
			// A non-positive length shows a blank label rather than 0".
			if (len > 0) {
				voiceLen.setText(len + "\"");
			} else {
				voiceLen.setText(" ");
			}

			// The bubble width steps by length: under 30 s gives 80 dp, 30 to 60 s gives 100 dp,
			// and over 60 s gives 150 dp. For example, a 45 s clip gets 100 dp. A zero or missing
			// length falls in the first band, and the three branches cover every int.
			int wid = 0;
			if (len < 30) {
				wid = PxUtil.dip2px(adapter.getActivity(), 80f);

			} else if (len >= 30 && len <= 60) {
				wid = PxUtil.dip2px(adapter.getActivity(), 100f);
			} else if (len > 60) {
				wid = PxUtil.dip2px(adapter.getActivity(), 150f);
			}
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) widthAdjuster
					.getLayoutParams();
			layoutParams.width = wid;
			widthAdjuster.setLayoutParams(layoutParams);

			// Sets the icon from the stored send status before the live callbacks move it on.
			updateStatus(message, message.getMsgSendStatus());
			messageTime.setVisibility(View.VISIBLE);
			messageTime.setText(DateUtil.dateToString(message.getMsgTime(),
					"HH:mm"));

			clickLayout.setTag(message);
			progress.setTag(fileTrans.getSessionId());
			// A tap passes a one-item list holding this message id to the adapter's shared player;
			// any exception is printed and swallowed so that a failed play does not break the
			// list.
			clickLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						List<String> oneData = new ArrayList<String>();
						oneData.add(message.getMsgId());
						adapter.getVoicePlayer().startPlay(oneData);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});

			// Each listener is removed before it is added again so that binding the same view
			// repeatedly does not stack registrations. The play listener removed here is keyed by
			// the new message id; the old id's listener is dropped in rebindMessage.
			ServiceUtils.removeMessageEventHandler(adapter.getActivity().getApplicationContext(), this);
			ServiceUtils.removeFileTransferListener(adapter.getActivity().getApplicationContext(), this);
			adapter.getVoicePlayer().removePlayEventListener(message.getMsgId(), this);

			ServiceUtils.addMessageEventHandler(adapter.getActivity()
					.getApplicationContext(), this);
			ServiceUtils.addFileTransferListener(adapter.getActivity()
					.getApplicationContext(), this);
			adapter.getVoicePlayer().addPlayEventListener(message.getMsgId(),
					this);

		}

		@Override
		public boolean onReceiveMessage(Object messageItem) {
			// Incoming messages never affect this row, and the method always returns false.
			return false;
		}

		@Override
		public void rebindMessage(final ImMessage message, int position,
				ChatMessageAdapter adapter) {
			// Stops the animation first so that a recycled row does not keep animating for the
			// previous message.
			voiceAnimator.stop();

			// The tag still holds the previous message at this point, so that message's play
			// listener is removed before the base class takes over.
			ImMessage oldMessage = (ImMessage) clickLayout.getTag();
			if (oldMessage != null)
				adapter.getVoicePlayer().removePlayEventListener(
						oldMessage.getMsgId(), this);

			super.rebindMessage(message, position, adapter);

		}

		@Override
		public void destroy() {
			// Releases what bindMessage set up: the running animation, the play listener keyed by
			// the last bound message, and the message and file-transfer listeners.
			voiceAnimator.stop();

			ImMessage oldMessage = (ImMessage) clickLayout.getTag();
			if (oldMessage != null)
				adapter.getVoicePlayer().removePlayEventListener(
						oldMessage.getMsgId(), this);

			ServiceUtils.removeMessageEventHandler(adapter.getActivity().getApplicationContext(), this);
			ServiceUtils.removeFileTransferListener(adapter.getActivity().getApplicationContext(), this);
		}

		@Override
		public void onDeliverFailedMessage(Message message) {

		}

		@Override
		public void onServerReceiptMessage(Message receipt) {

		}

		@Override
		public void onClientReceiptMessage(MessageReceipt receipt) {
			// The receipt's message id is compared as a string with the bound message id; a match
			// forces the icon showing that the recipient has received the message.
			ImMessage assignMessage = (ImMessage) clickLayout.getTag();
			if (receipt.getMessageId().toString()
					.equals(assignMessage.getMsgId())) {
				updateStatus(assignMessage,
						MessageSendStatusEnum.SendSuccess_c2c.name());
			}
		}

		/**
		 * Maps a status name to an icon: init and Sending show the sending icon, SendSuccess_c2s
		 * the server icon, SendSuccess_c2c the recipient icon and SendFail the unsent icon. cancel
		 * and unknown names leave the current icon unchanged.
		 */
		private void updateStatus(ImMessage assignMessage, String statusName) {
			if (statusName.equals(MessageSendStatusEnum.init.toString())) {
				messageStatus.setImageResource(R.drawable.exsys_msg_sending);
			} else if (statusName.equals(MessageSendStatusEnum.Sending
					.toString())) {
				messageStatus.setImageResource(R.drawable.exsys_msg_sending);
			} else if (statusName.equals(MessageSendStatusEnum.SendSuccess_c2s
					.toString())) {
				String dbMessageStatus=assignMessage.getMsgSendStatus();
				if(TextUtils.isEmpty(dbMessageStatus)||
						//如果已经是接收方接收成功，不应该在被更新
						!dbMessageStatus.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())){
					messageStatus.setImageResource(R.drawable.exsys_msg_c2s);	
				}
			} else if (statusName.equals(MessageSendStatusEnum.SendSuccess_c2c
					.toString())) {
				messageStatus.setImageResource(R.drawable.exsys_msg_c2c);
			} else if (statusName.equals(MessageSendStatusEnum.cancel.toString())) {
			} else if (statusName.equals(MessageSendStatusEnum.SendFail
					.toString())) {
				messageStatus.setImageResource(R.drawable.msg_unsend);
			}
		}

		@Override
		public void onComplete(FileTransferInfo fileTransferInfo) {
			// All four transfer callbacks act only when the event's session id equals the UUID
			// stored on progress, so transfers for other messages leave this row alone. Completion
			// maps to the server-received status, which updateStatus does not apply over a stored
			// c2c status.
			UUID currentId = (UUID) progress.getTag();
			ImMessage chatMessage = (ImMessage) clickLayout.getTag();
			if (currentId.equals(fileTransferInfo.getSessionId())) {
				updateStatus(chatMessage,
						MessageSendStatusEnum.SendSuccess_c2s.name());
			}
		}

		@Override
		public void onCancel(FileTransferInfo fileTransferInfo) {
			// A cancelled transfer goes through updateStatus, which leaves the icon as it is for
			// this status.
			UUID currentId = (UUID) progress.getTag();
			ImMessage chatMessage = (ImMessage) clickLayout.getTag();
			if (currentId.equals(fileTransferInfo.getSessionId())) {
				updateStatus(chatMessage,
						MessageSendStatusEnum.cancel.name());
			}
		}

		@Override
		public void onData(FileTransferInfo fileTransferInfo, long arg1,
				long arg2) {
			// Every data chunk reapplies the sending icon; the two byte counts are not used.
			UUID currentId = (UUID) progress.getTag();
			ImMessage chatMessage = (ImMessage) clickLayout.getTag();
			if (currentId.equals(fileTransferInfo.getSessionId())) {
				updateStatus(chatMessage,
						MessageSendStatusEnum.Sending.name());
			}
		}

		@Override
		public void onError(FileTransferInfo fileTransferInfo) {
			// A transfer error shows the unsent icon.
			UUID currentId = (UUID) progress.getTag();
			ImMessage chatMessage = (ImMessage) clickLayout.getTag();
			if (currentId.equals(fileTransferInfo.getSessionId())) {
				updateStatus(chatMessage,
						MessageSendStatusEnum.SendFail.name());
			}
		}

		@Override
		public View getView() {
			return convertView;
		}

		@Override
		public void onPlayEvent(String messageId, int event) {
			// event 0 means playback started
			if (event == VoicePlayer.EVENT_START_PLAY) {
				voiceAnimator.start();
			} else {
				// Every event other than start stops the animation and restores the resting frame.
				voiceAnimator.stop();
			}
		}

		/**
		 * Empty hook; the subclass from newMessageViewHandler supplies the real icon lookup.
		 */
		@Override
		public void getSenderIcon(ImMessage message, int position,
				ChatMessageAdapter adapter, ImageView icon) {
		}

		@Override
		public boolean isShowSender() {
			return false;
		}

	}

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		// The anonymous subclass turns on the sender icon and loads it for the current user's own
		// IM number, since these rows are messages the user sent.
		return new SentVoiceMessageViewHandler(adapter) {

			@Override
			public void getSenderIcon(ImMessage message, int position,
					ChatMessageAdapter adapter, ImageView icon) {
				IconLoader.getInstace(activity).requestIcon(
						activity,
						RosterService.newInstance(activity).getMyImNumber(),
						icon);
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
		// Requires business type 31, a message this user sent (not isMsgReceiver) and a pending
		// transfer with the voice MIME type. Comparing from the constant makes a null MIME type
		// simply fail to match. Each call creates a FileTransferService and queries the pending
		// record.
		if (imMessage.getMsgBusinessType() == 31 && !imMessage.isMsgReceiver()) {
			FileTransferService service = FileTransferService
					.newFileTransferService(adapter.getActivity()
							.getApplicationContext());
			PendTransferFile pendTransferFile = service
					.getPendTransferFile(imMessage.getMsgId());
			if (pendTransferFile != null && "audio/exsyschat".equals(pendTransferFile.getMimeType())) {
				return true;
			}
		}
		return false;
	}
}
