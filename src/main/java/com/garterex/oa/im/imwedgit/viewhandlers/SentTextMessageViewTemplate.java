/*
 * Picks and draws outgoing plain-text messages on the right side of the chat list. The template
 * inflates the row itself and passes it to the handler, whose anonymous subclass turns on sender
 * display and loads the local user's avatar. Binding pads the body, converts it through
 * FaceConversionUtil into a SpannableString and sets the time and status. It then stores the
 * ImMessage as the click layout's tag and registers for message events, and the receipt callbacks
 * match ids against that tag. All of this happens inside the isShowSender branch.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.oa.im.imconnectionservice.EventMsgHandler;
import com.garterex.oa.im.imconnectionservice.RightIconHandler;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imutil.FaceConversionUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

public class SentTextMessageViewTemplate  implements MessageViewTemplate{
	@Override
	public boolean accept(ImMessage messageBody, int position,
			ChatMessageAdapter adapter) {
		// Only the business type and the receiver flag decide. Unlike the location template,
		// neither the message type nor the component id is checked.
		return messageBody.getMsgBusinessType() == 0 && !messageBody.isMsgReceiver();
	}

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		 // The row is inflated here, before the handler exists, and handed to its constructor; the
		 // link and location handlers inflate their own rows.
		 View view =  adapter.getActivity().getLayoutInflater().inflate(R.layout.chat_item_txt_right, null);
		// The anonymous subclass is what makes isShowSender true, so handlers built here fill the
		// row in bindMessage.
		return new SendTextMessageViewHandler(view,adapter){

			@Override
			public void getSenderIcon(ImMessage body, int position,
					ChatMessageAdapter adapter, ImageView iconView) {
				IconLoader
				.getInstace(activity)
				.requestIcon(
						activity,
						RosterService.newInstance(activity).getMyImNumber(),
						iconView);
				
			}
			
			@Override
			public boolean isShowSender() {
				return true;
			}
		};
	}

	private class SendTextMessageViewHandler extends
			AbstractMessageViewHandler implements EventMsgHandler, RightIconHandler {

		private TextView messageBody;
		private TextView messageTime;
		private ImageView messageStatus;
		private View convertView;
		private ChatMessageAdapter adapter;
		private FrameLayout messageClickLayout;
		private ImageView messageSenderIcon;
		/**
		 * Only looks up child views in the given row; dateTimeView is a field inherited from
		 * AbstractMessageViewHandler.
		 */
		private SendTextMessageViewHandler(View convertView,ChatMessageAdapter adapter) {
			this.adapter = adapter;
			this.convertView = convertView;
            dateTimeView = (TextView) convertView.findViewById(R.id.chat_datetime);
			messageBody = (TextView) convertView.findViewById(R.id.chat_item_txt_right_msgcount);
			messageTime = (TextView) convertView.findViewById(R.id.chat_item_txt_right_time);
			messageStatus = (ImageView) convertView.findViewById(R.id.chat_item_txt_right_status);
			messageClickLayout = (FrameLayout) convertView.findViewById(R.id.chat_item_txt_right_rel);
			messageSenderIcon = (ImageView) convertView.findViewById(R.id.chat_item_txt_right_icon);
		}

		@Override
		public View getView() {
			return convertView;
		}

		// pads the text with ideographic spaces to leave room for the time and status views
		public String getBody(String bodyStr){
			// For "Hi" this returns "Hi" followed by three U+3000 characters. bindMessage then
			// adds two more, so five in all.
			return bodyStr+"\u3000\u3000\u3000";
		}
		
		@Override
		public void bindMessage(ImMessage messageBody, int position,ChatMessageAdapter adapter) {
			super.bindMessage(messageBody, position, adapter);
			// Text, time, status, tag, event registration and listeners are all set inside this
			// branch. When isShowSender is false, only the icon is hidden, and the other views
			// keep whatever they held before.
			if(isShowSender()){
				messageSenderIcon.setVisibility(View.VISIBLE);
				messageSenderIcon.setTag(messageBody);
				messageSenderIcon.setOnClickListener(new ChatIconClickImp());
				getSenderIcon(messageBody,position, adapter, messageSenderIcon);
				// Colour, size and compound drawables are set on each bind, so they do not depend
				// on the view's earlier state.
				this.messageBody.setTextColor(Color.BLACK);
				this.messageBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				this.messageBody.setCompoundDrawables(null, null, null, null);
				// The padded string, not the raw body, is converted, so the five trailing
				// ideographic spaces are part of the span that is shown.
				SpannableString ss = FaceConversionUtil.getInstace(adapter.getActivity())
						.getExpressionString(adapter.getActivity(), getBody(messageBody.getMsgBody())+"\u3000\u3000", 27);
				this.messageBody.setText(ss);
				messageTime.setVisibility(View.VISIBLE);
				messageStatus.setVisibility(View.VISIBLE);
				messageTime.setText(DateUtil.dateToString(messageBody.getMsgTime(), "HH:mm"));
				updateStatus(messageBody, messageBody.getMsgSendStatus());
				
				
				// The tag is set before registration, so a receipt callback that arrives during
				// this bind finds this message.
				messageClickLayout.setTag(messageBody);
				// The handler is removed and then added on each bind, and stays registered until
				// destroy.
				ServiceUtils.removeMessageEventHandler(
						adapter.getActivity().getApplicationContext(), this);
				ServiceUtils.addMessageEventHandler(
						adapter.getActivity().getApplicationContext(), this);
				messageClickLayout.setOnClickListener(new TxtMsgItemClickImp());
				// Both a tap and a long press on the bubble get a new listener on each bind.
				messageClickLayout.setOnLongClickListener(new TxtMsgLongClickImp());
			}else {
				messageSenderIcon.setVisibility(View.GONE);
			}
			
		}

		@Override
		public void destroy() {
			ServiceUtils.removeMessageEventHandler(adapter.getActivity()
					.getApplicationContext(), this);
		}

		/**
		 * The icon is reset to 15 by 15 dp on each call, undoing the 18 dp width of the delivered
		 * state. A server receipt does not replace an icon already showing SendSuccess_c2c. A
		 * status that matches no branch changes only the size.
		 */
		private void updateStatus(ImMessage messageBody, String status) {
			ViewGroup.LayoutParams layoutParams = messageStatus.getLayoutParams();
			layoutParams.width =  PxUtil.dip2px(adapter.getActivity(),15);
			layoutParams.height = PxUtil.dip2px(adapter.getActivity(),15);
			messageStatus.setLayoutParams(layoutParams);
			if (status.equals(MessageSendStatusEnum.Sending.toString())) {
				messageStatus.setBackgroundResource(R.drawable.exsys_msg_sending);
			} else if (status.equals(MessageSendStatusEnum.SendSuccess_c2s.toString())) {
				final String msgSendStatus = messageBody.getMsgSendStatus();
				if (TextUtils.isEmpty(msgSendStatus) || !msgSendStatus.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())) {
					messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
				}
			} else if (status.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())) {
				layoutParams.width = PxUtil.dip2px(adapter.getActivity(),18);
				layoutParams.height = PxUtil.dip2px(adapter.getActivity(),15);
				messageStatus.setLayoutParams(layoutParams);
				messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2c);
			} else if (status.equals(MessageSendStatusEnum.SendFail.toString())) {
				messageStatus.setBackgroundResource(R.drawable.msg_unsend);
			}
		}

		@Override
		public boolean onReceiveMessage(Object data) {
			// Incoming messages are ignored by this row, and false is returned.
			return false;
		}

		@Override
		public void onServerReceiptMessage(Message message) {
			// The message shown now is read back from the tag, and its id is compared as a string
			// with the packet id.
			ImMessage messageBody = (ImMessage) messageClickLayout.getTag();
			if (message.getId().toString().equals(messageBody.getMsgId())) {
				updateStatus(messageBody, MessageSendStatusEnum.SendSuccess_c2s.name());
			}
			
		}

		@Override
		public void onClientReceiptMessage(MessageReceipt messageReceipt) {
			// A matching peer receipt switches the icon to the delivered form.
			ImMessage messageBody = (ImMessage) messageClickLayout.getTag();
			if (messageReceipt.getMessageId().toString().equals(messageBody.getMsgId())) {
				updateStatus(messageBody, MessageSendStatusEnum.SendSuccess_c2c.name());
			}
			
		}

		@Override
		public void onDeliverFailedMessage(Message message) {
			// A matching delivery failure shows the unsent drawable.
			ImMessage messageBody = (ImMessage) messageClickLayout.getTag();
			if (message.getId().toString().equals(messageBody.getMsgId())) {
				updateStatus(messageBody, MessageSendStatusEnum.SendFail.name());
			}
			
		}

		/**
		 * These defaults are replaced by the anonymous subclass built in newMessageViewHandler.
		 */
		@Override
		public boolean isShowSender() {
			return false;
		}

		@Override
		public void getSenderIcon(ImMessage body, int position,
				ChatMessageAdapter adapter, ImageView iconView) {
			
		}

	}
}
