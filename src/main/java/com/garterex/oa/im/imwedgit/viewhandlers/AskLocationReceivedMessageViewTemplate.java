/*
 * Builds the left-side text row for received messages of business type 1 or 3. Sender name and
 * icon are always hidden, and the body gets three full-width spaces plus a small leading icon. The
 * bound message is stored on the click layout, which also receives the click and long-click
 * listeners.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

public class AskLocationReceivedMessageViewTemplate implements
		MessageViewTemplate {

	@Override
	public boolean accept(ImMessage message, int position,
			ChatMessageAdapter adapter) {
		// Mirrors the outgoing template's test, but only accepts messages where isMsgReceiver is
		// true.
		if (message.isMsgReceiver()
				&& (message.getMsgBusinessType() == 1 || message
						.getMsgBusinessType() == 3)
		) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public MessageViewHandler newMessageViewHandler(
			ChatMessageAdapter adapter) {
		View viewitem = adapter.getActivity().getLayoutInflater()
				.inflate(R.layout.chat_item_txt_left, null);
		MessageViewHandler handlerimp = new AbstractAskLocationReceivedMessageViewHandler(
				viewitem, adapter);
		return handlerimp;
	}

	public class AbstractAskLocationReceivedMessageViewHandler extends
			AbstractMessageViewHandler {

		private View convertView;
		private TextView messageSender;
		private TextView messageBody;
		private TextView messageTime;
		private ImageView messageSenderIcon;
		private RelativeLayout messageClickLayout;

		public AbstractAskLocationReceivedMessageViewHandler(View viewitem,
				ChatMessageAdapter adapter) {
			// Assigns the adapter field inherited from AbstractMessageViewHandler; this class
			// declares no adapter field of its own.
			this.adapter = adapter;
			convertView = viewitem;
			this.dateTimeView = (TextView) viewitem
					.findViewById(R.id.chat_datetime);
			messageSender = (TextView) convertView
					.findViewById(R.id.chat_item_txt_left_name);
			messageBody = (TextView) convertView
					.findViewById(R.id.chat_item_txt_left_msgcount);
			messageTime = (TextView) convertView
					.findViewById(R.id.chat_item_txt_left_time);
			
			messageSenderIcon = (ImageView) convertView
					.findViewById(R.id.chat_item_txt_left_icon);
			messageClickLayout = (RelativeLayout) convertView
					.findViewById(R.id.chat_item_txt_left_clicklayout);
		}

		public String getBody(String showbody) {
			return showbody + "　　　";
		}

		@Override
		public void bindMessage(ImMessage message, int position,
				ChatMessageAdapter adapter) {
			super.bindMessage(message, position, adapter);
			// Both are hidden on every bind, whatever the message holds.
			messageSender.setVisibility(View.GONE);
			messageSenderIcon.setVisibility(View.GONE);
			messageBody.setTextColor(activity.getResources().getColor(R.color.recent_chat_item_msg));
			messageBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			messageBody.setText(getBody(message.getMsgBody()));
			Drawable msgSginOnImg = activity.getResources().getDrawable(
					R.drawable.sign_off_small);
			// Bounds must be set before setCompoundDrawables; the icon is 18x24dp.
			msgSginOnImg.setBounds(0, 0,
					PxUtil.dip2px(activity, 18),
					PxUtil.dip2px(activity, 24));
			messageBody.setCompoundDrawables(msgSginOnImg, null, null, null);
			messageTime.setVisibility(View.VISIBLE);
			messageTime.setText(DateUtil.dateToString(
					message.getMsgTime(), "HH:mm"));
			// The message is tagged on the same view that gets the click and long-click listeners.
			messageClickLayout.setTag(message);

			messageClickLayout
					.setOnClickListener(new TxtMsgItemClickImp());
			messageClickLayout
					.setOnLongClickListener(new TxtMsgLongClickImp());
		}

		@Override
		public View getView() {
			return convertView;
		}
	}
}
