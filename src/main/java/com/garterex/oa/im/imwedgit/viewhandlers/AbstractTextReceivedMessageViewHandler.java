/*
 * Renders a received text message row from the chat_item_txt_left layout, which is inflated once
 * in the constructor. bindMessage first runs the base day-header logic. It then shows or hides the
 * sender name and icon as the subclass decides through isShowSender, getSenderName and
 * getSenderIcon. Finally it fills in the body with expression images and the HH:mm time, and tags
 * the click layout with the message for the base class's text click and long-click listeners.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imutil.FaceConversionUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.rim.sdk.R;

/**
 * Abstract text View Handler,
 * @see MessageViewHandler
 * 
 */
public abstract class AbstractTextReceivedMessageViewHandler extends AbstractMessageViewHandler {
	
	private View convertView;
	
	private TextView messageSender;
	// text content and link content
	private TextView messageBody;
	private TextView messageTime;
	private ImageView messageSenderIcon;
	private RelativeLayout messageClickLayout;
	
	public AbstractTextReceivedMessageViewHandler(ChatMessageAdapter adapter) {
		convertView = adapter.getActivity().getLayoutInflater().inflate(
				R.layout.chat_item_txt_left, null);
		dateTimeView = (TextView) convertView.findViewById(R.id.chat_datetime);
		messageSender = (TextView) convertView.findViewById(R.id.chat_item_txt_left_name);
		messageBody = (TextView) convertView.findViewById(R.id.chat_item_txt_left_msgcount);
		messageTime = (TextView) convertView.findViewById(R.id.chat_item_txt_left_time);
		messageSenderIcon = (ImageView) convertView.findViewById(R.id.chat_item_txt_left_icon);
		messageClickLayout = (RelativeLayout) convertView.findViewById(R.id.chat_item_txt_left_clicklayout);
	}
	
	public String getBody(String msgBody) {
		// Appends three U+3000 characters to the body before expression conversion; a null body
		// becomes the text "null" followed by them.
		return msgBody + "\u3000\u3000\u3000";
	}

	public void bindMessage(final ImMessage message, int position,
			final ChatMessageAdapter adapter) {
		super.bindMessage(message, position, adapter);
		if (isShowSender()) {
			messageSender.setVisibility(View.VISIBLE);
			messageSenderIcon.setVisibility(View.VISIBLE);
			messageSenderIcon.setTag(message);
			messageSenderIcon.setOnClickListener(new ChatIconClickImp());
			String sender = getSenderName(message, position, adapter);
			// A null name from the subclass is shown as an empty string.
			messageSender.setText(sender == null ? "" : sender);
			
			getSenderIcon(message, position, adapter, messageSenderIcon);
		} else {
			messageSender.setVisibility(View.GONE);
			messageSenderIcon.setVisibility(View.GONE);
		}
		
		// The text style is set on every bind: opaque black (0xff000000), 16 sp, and no compound
		// drawables.
		messageBody.setTextColor(0xff000000);
		messageBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		messageBody.setCompoundDrawables(null, null, null, null);
		// expression images displaying
		SpannableString spannableString = FaceConversionUtil.getInstace(adapter.getActivity()).getExpressionString(
				adapter.getActivity(), getBody(message.getMsgBody()), 27);
		// The body text shown is the SpannableString returned by getExpressionString, with 27
		// passed as the third argument.
		messageBody.setText(spannableString);
		messageTime.setVisibility(View.VISIBLE);
		messageTime.setText(DateUtil.dateToString(message.getMsgTime(), "HH:mm"));
		
		// The message is stored as the tag because TxtMsgItemClickImp and TxtMsgLongClickImp read
		// it back through available() and getTag().
		messageClickLayout.setTag(message);
		messageClickLayout.setOnClickListener(new TxtMsgItemClickImp());
		messageClickLayout.setOnLongClickListener(new TxtMsgLongClickImp());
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
