/*
 * Builds and binds the chat row for a received voice message. The constructor inflates the
 * left-side record layout once and caches its child views. bindMessage fills them from an
 * ImMessage, stores lookup keys in view tags, and registers this handler for play events on the
 * message id. It also registers for file transfer events, but only while a pending transfer
 * exists. updateStatus rereads the raw protocol message to set the read marker, duration text,
 * bubble width and loading spinner; transfer callbacks call it only when the session id matches.
 * rebindMessage and destroy undo the registrations, and subclasses decide how the sender is shown.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.FileTransferHandler;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.FileTransferService;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.VoicePlayer;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

import java.util.List;
import java.util.UUID;

public abstract class AbstractVoiceReceivedMessageViewHandler extends
		AbstractMessageViewHandler implements FileTransferHandler,
		VoicePlayer.PlayEventListener {

	/**
	 * Kept for destroy and updateStatus; bindMessage and rebindMessage use their own adapter
	 * parameter instead.
	 */
	private ChatMessageAdapter adapter;
	private View convertView;
	private TextView senderName;
	private ImageView senderIcon;
	private TextView isRead;

	/**
	 * Shows the record frame and is animated by voiceAnimator; its tag holds the pending
	 * transfer's session id, or null.
	 */
	private ImageView progress;

	private TextView messageTime;
	/**
	 * Its tag carries the bound message id, which updateStatus uses to fetch the raw message.
	 */
	private TextView voiceLen;
	/**
	 * Its tag holds the bound ImMessage, so rebindMessage and destroy know which play listener to
	 * remove.
	 */
	private RelativeLayout clickLayout;
	private VoiceAnimator voiceAnimator;
	/**
	 * Its layout width is set from the voice duration, which widens the bubble for longer clips.
	 */
	private TextView widthAdjuster;
	private ProgressBar loadingIndicator;

	public AbstractVoiceReceivedMessageViewHandler(ChatMessageAdapter adapter2) {
		this.adapter = adapter2;
		this.convertView = adapter2.getActivity().getLayoutInflater().inflate(R.layout.chat_item_record_left, null);

		this.dateTimeView = (TextView) this.convertView.findViewById(R.id.chat_datetime);
		senderName = (TextView) this.convertView
				.findViewById(R.id.chat_item_record_left_name);
		senderIcon = (ImageView) this.convertView
				.findViewById(R.id.chat_item_record_left_icon);
		isRead = (TextView) convertView
				.findViewById(R.id.chat_item_record_left_isread);

		progress = (ImageView) this.convertView
				.findViewById(R.id.chat_item_record_left_progress);

		messageTime = (TextView) this.convertView
				.findViewById(R.id.chat_item_record_left_time);
		voiceLen = (TextView) this.convertView
				.findViewById(R.id.chat_item_record_left_seconds);
		clickLayout = (RelativeLayout) this.convertView
				.findViewById(R.id.chat_item_record_left_wid_rel);
		widthAdjuster = (TextView) this.convertView
				.findViewById(R.id.chat_item_record_left_widcontr);
		loadingIndicator = (ProgressBar) convertView
				.findViewById(R.id.chat_item_record_left_time_load);

		voiceAnimator = new VoiceAnimator(adapter2.getActivity(), progress);

	}

	public abstract void getSenderIcon(ImMessage message, int position,
			ChatMessageAdapter adapter , ImageView imageView);

	public abstract String getSenderName(ImMessage message, int position,
			ChatMessageAdapter adapter);

	public abstract boolean isShowSender();

	/**
	 * msgStatus comes either from the stored send status or from a transfer callback. Any
	 * exception is logged, and the remaining view updates are skipped.
	 */
	private void updateStatus(String msgStatus) {
		try {
			// bindMessage must set this tag before calling here, which it does.
			String msgid = (String) this.voiceLen.getTag();
			Message message = MessageService.newMessageService(adapter.getActivity()
					.getApplicationContext()).getRawMessage(msgid);
			// attribute 110: read state, attribute 254: voice length in seconds
			if (message.getIntAttribute(110).intValue() == 1) {
				isRead.setVisibility(View.GONE);
			} else {
				isRead.setVisibility(View.VISIBLE);
			}
			// A duration of zero or less shows a blank instead of a number.
			int seconds = message.getIntAttribute(254);
			if (seconds > 0) {
				voiceLen.setText(seconds + "\"");
			} else {
				voiceLen.setText(" ");
			}
			// The three ranges cover every int, so the width is always set: 10s gives 80dp, 30s
			// and 60s both give 100dp, and 90s gives 150dp.
			int itemWidth = 0;
			if (seconds < 30) {
				itemWidth = PxUtil.dip2px(adapter.getActivity(), 80);
			} else if (seconds >= 30 && seconds <= 60) {
				itemWidth = PxUtil.dip2px(adapter.getActivity(), 100);
			} else if (seconds > 60) {
				itemWidth = PxUtil.dip2px(adapter.getActivity(), 150);
			}
			RelativeLayout.LayoutParams lLayoutParams = (RelativeLayout.LayoutParams) widthAdjuster
					.getLayoutParams();
			lLayoutParams.width = itemWidth;
			widthAdjuster.setLayoutParams(lLayoutParams);
			// Only Sending shows the spinner. A status that matches none of these names, such as
			// cancel, leaves the spinner as it was.
			if (msgStatus.equals(MessageSendStatusEnum.init.toString())) {
				loadingIndicator.setVisibility(View.GONE);
			} else if (msgStatus.equals(MessageSendStatusEnum.SendSuccess_c2s.toString())) {
				loadingIndicator.setVisibility(View.GONE);
			} else if (msgStatus.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())) {
				loadingIndicator.setVisibility(View.GONE);
			} else if (msgStatus.equals(MessageSendStatusEnum.SendFail.toString())) {
				loadingIndicator.setVisibility(View.GONE);
			} else if (msgStatus.equals(MessageSendStatusEnum.Sending.toString())) {
				loadingIndicator.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			LogUtil.print(e);
		}

	}

	@Override
	public void bindMessage(final ImMessage message, final int position,
			final ChatMessageAdapter adapter) {
		super.bindMessage(message, position, adapter);
		try {
			// A null result means this message has no transfer in progress.
			PendTransferFile pendTransferFile = FileTransferService.newFileTransferService(adapter.getActivity()
					.getApplicationContext()).getPendTransferFile(message
					.getMsgId());
			voiceLen.setTag(message.getMsgId());
			if (isShowSender()) {
				senderIcon.setVisibility(View.VISIBLE);
				senderIcon.setTag(message);
				senderIcon
						.setOnClickListener(new ChatIconClickImp());
				senderName.setVisibility(View.VISIBLE);
				String senderNameStr = this.getSenderName(message, position,
						adapter);
				senderName.setText(senderNameStr == null ? "" : senderNameStr);
				this.getSenderIcon(message, position, adapter, senderIcon);
			} else {
				senderIcon.setVisibility(View.GONE);
				senderName.setVisibility(View.GONE);
			}
			// Resets the icon to the idle frame, because a reused row may still show a frame from
			// another message.
			progress.setBackgroundResource(R.drawable.record_3);
			updateStatus(message.getMsgSendStatus());
			messageTime.setVisibility(View.VISIBLE);

			messageTime.setText(DateUtil.dateToString(
					message.getMsgTime(), "HH:mm"));

			clickLayout.setTag(message);

			clickLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// The click asks the adapter for the incoming voice ids from this position
						// and hands the list to the shared player; any failure is only logged.
						List<String> incomingMsgs = adapter
								.getIncomingVoiceMessageIds(position);
						adapter.getVoicePlayer().startPlay(incomingMsgs);
					} catch (Exception e) {
						LogUtil.print(e);
					}
				}
			});

			// The transfer session id is kept on the progress view so transfer callbacks can
			// ignore other sessions. It is cleared if no pending transfer exists, and then only the
			// play listener is registered.
			progress.setTag(pendTransferFile != null ? pendTransferFile.getSessionId() : null);
			// Both listeners are removed before they are added, so binding the same view again
			// does not register it twice.
			ServiceUtils.removeFileTransferListener(adapter.getActivity()
					.getApplicationContext(), this);
			adapter.getVoicePlayer().removePlayEventListener(message.getMsgId(), this);
			if (pendTransferFile != null)
				ServiceUtils.addFileTransferListener(adapter.getActivity()
						.getApplicationContext(), this);
			adapter.getVoicePlayer().addPlayEventListener(message.getMsgId(), this);
		} catch (Exception e) {
			LogUtil.print(e);
		}

	}
	
	@Override
	public void rebindMessage(ImMessage message, int position,
			ChatMessageAdapter adapter) {
		voiceAnimator.stop();
		// The previous message is read before delegating, so its play listener is removed under
		// its old id.
		ImMessage oldMsg = (ImMessage)clickLayout.getTag();
		if(oldMsg != null)
			adapter.getVoicePlayer().removePlayEventListener(oldMsg.getMsgId(), this);
		super.rebindMessage(message, position, adapter);
	}
	
	@Override
	public void destroy()
	{
		// Stops the animation and unregisters this handler as both play listener and transfer
		// listener.
		voiceAnimator.stop(); 
		ImMessage oldMsg = (ImMessage)clickLayout.getTag();
		if(oldMsg != null)
			adapter.getVoicePlayer().removePlayEventListener(oldMsg.getMsgId(), this);
		ServiceUtils.removeFileTransferListener(adapter.getActivity()
				.getApplicationContext(), this);
		
	}

	/**
	 * The tag is cast to UUID and compared with the callback's session, so events from other
	 * transfers are ignored.
	 */
	public void onComplete(FileTransferInfo fileTransferInfo) {
		// 如果相等就更新进度
		if (((UUID) this.progress.getTag()).equals(fileTransferInfo
				.getSessionId())) {
			updateStatus(MessageSendStatusEnum.SendSuccess_c2c.name());
		}
	}

	/**
	 * cancel matches no spinner branch in updateStatus, so only the read marker, duration and
	 * width are refreshed.
	 */
	public void onCancel(FileTransferInfo fileTransferInfo) {
		// 如果相等就更新进度
		if (((UUID) this.progress.getTag()).equals(fileTransferInfo
				.getSessionId())) {
			updateStatus(MessageSendStatusEnum.cancel.name());
		}
	}

	/**
	 * Every data chunk maps to Sending, so the spinner stays visible; the byte counts are not
	 * used.
	 */
	public void onData(FileTransferInfo fileTransferInfo,
			long transferredbyteCount, long totalByteCount) {
		// 如果相等就更新进度
		if (((UUID) this.progress.getTag()).equals(fileTransferInfo
				.getSessionId())) {
			updateStatus(MessageSendStatusEnum.Sending.name());
		}
	}

	public void onError(FileTransferInfo fileTransferInfo) {
		// 如果相等就更新进度
		if (((UUID) this.progress.getTag()).equals(fileTransferInfo
				.getSessionId())) {
			updateStatus(MessageSendStatusEnum.SendFail.name());
		}

	}

	@Override
	public View getView() {
		return this.convertView;
	}

	/**
	 * Any event type other than start stops the animation.
	 */
	@Override
	public void onPlayEvent(String msgId, int eventType) {
		// event type 0: playback started
		if(eventType == VoicePlayer.EVENT_START_PLAY)
		{
			voiceAnimator.start();
			isRead.setVisibility(View.GONE);
		}
		else
		{
			voiceAnimator.stop();
		}
		
	}

}
