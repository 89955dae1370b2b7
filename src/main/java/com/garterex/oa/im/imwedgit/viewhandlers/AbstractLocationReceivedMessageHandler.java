package com.garterex.oa.im.imwedgit.viewhandlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.rim.sdk.R;

/**
 * Abstract location Received Message View Handler,
 * @see MessageViewHandler
 *
 */
public abstract class AbstractLocationReceivedMessageHandler extends AbstractMessageViewHandler {
	
	/**
	 * Inflated once in the constructor and returned by getView, so each handler instance holds
	 * exactly one row view and every bindMessage call overwrites it.
	 */
	private View convertView;
	
	private TextView messageBody;
	private TextView messageTime;
	private ImageView senderIcon;
	private TextView senderName;

	private RelativeLayout clickLayout;
	
	private ChatMessageAdapter adapter;
	
	public AbstractLocationReceivedMessageHandler(ChatMessageAdapter adapter) {
		this.adapter = adapter;
		// The layout is inflated with a null parent, so layout params from the root element are
		// not applied to a parent here.
		this.convertView = adapter.getActivity().getLayoutInflater().inflate(
				R.layout.chat_item_send_loc_left, null);
		// dateTimeView is the protected field of the base class; it must be assigned before
		// bindMessage, because bindChatTime uses it without a null check.
		dateTimeView = (TextView) convertView.findViewById(R.id.chat_datetime);
		senderIcon = (ImageView) convertView
				.findViewById(R.id.chat_item_send_loc_left_icon);
		senderName = (TextView) convertView
				.findViewById(R.id.chat_item_send_loc_left_name);
		messageBody = (TextView) convertView
				.findViewById(R.id.chat_item_send_loc_left_msgcount);
		messageTime = (TextView) convertView
				.findViewById(R.id.chat_item_send_loc_left_time);

		clickLayout = (RelativeLayout) convertView
				.findViewById(R.id.chat_item_send_left_clicklayout);
	}

	public void bindMessage(ImMessage message, int position, final ChatMessageAdapter adapter) {
		// Binds the date header first; the base call also records the adapter and its activity,
		// which the click listeners below need.
		super.bindMessage(message, position, adapter);
		if (isShowSender()) {
			senderIcon.setVisibility(View.VISIBLE);
			senderIcon.setTag(message);

			senderIcon.setOnClickListener(new ChatIconClickImp());

			senderName.setVisibility(View.VISIBLE);
			String senderNameStr = getSenderName(message, position, adapter);
			// A null sender name shows as an empty label instead of the text "null".
			senderName.setText(senderNameStr == null ? "" : senderNameStr);

			/**
			 * find and set the user icon which the message sent
			 */
			getSenderIcon(message, position, adapter, senderIcon);

		} else {
			senderIcon.setVisibility(View.GONE);
			senderName.setVisibility(View.GONE);
		}

		messageBody.setVisibility(View.VISIBLE);
		messageTime.setVisibility(View.VISIBLE);

		// The address and coordinates come from the stored raw protocol message, not from
		// ImMessage; a null result leaves the address empty.
		Message blobMessage = MessageService.newMessageService(adapter.getActivity().getApplicationContext()).getRawMessage(message.getMsgId());
		String address = blobMessage == null ? "" : blobMessage.getStringAttribute(12);
		// These two int reads discard their results, so they only fail early when attribute 13 or
		// 11 is absent, before the click listener is attached.
		if (blobMessage != null) {
			blobMessage.getIntAttribute(13).intValue();
			blobMessage.getIntAttribute(11).intValue();
		}
		messageBody.setText(address);
		messageTime.setText(DateUtil.dateToString(message.getMsgTime(), "HH:mm"));

		// The message travels in the view tag; the click listener reads it back from there to look
		// up the blob.
		clickLayout.setTag(message);
		clickLayout.setOnClickListener(new LocationMsgItemClickListener());
	}

	/**
	 * find and return the user icon which the message will be shown below
	 * 
	 * @param message
	 * @param position
	 * @param adapter
	 * @param icon
	 */
	public abstract void getSenderIcon(ImMessage message, int position,
			ChatMessageAdapter adapter, ImageView icon);

	/**
	 * return the user name which the message will be shown below
	 * 
	 * @param message
	 * @param position
	 * @param adapter
	 * @return
	 */
	public abstract String getSenderName(ImMessage message, int position,
			ChatMessageAdapter adapter);

	/**
	 * is show the user icon and name
	 * 
	 * @return
	 */
	public abstract boolean isShowSender();

	public View getView() {
		return this.convertView;
	}
}
