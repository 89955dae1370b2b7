/*
 * Picks and draws outgoing link messages in the chat list. accept takes messages this side sent
 * with business type 30, and newMessageViewHandler returns a handler whose anonymous subclass
 * shows the local user's own avatar. On each bind the handler fills subject, time and send status
 * from the ImMessage, and reads link text and thumbnail from the stored raw protocol Message. It
 * then stores the ImMessage as the click layout's tag and registers itself for message events. The
 * receipt and delivery-failure callbacks compare packet ids with that tag and redraw only this
 * row's status icon.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.oa.im.imconnectionservice.EventMsgHandler;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.RightIconHandler;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

public class SentLinkMessageViewTemplate implements MessageViewTemplate {

	/**
	 * Received messages are rejected whatever their business type; a sent message is accepted only
	 * when its business type is 30.
	 */
	@Override
	public boolean accept(ImMessage messageBody,int position, ChatMessageAdapter adapter) {
		if (!messageBody.isMsgReceiver()) {
			// 30: link message
			if(messageBody.getMsgBusinessType()==30){
				return  true;	
			}else{
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		// The anonymous subclass overrides both sender hooks, so handlers from this template
		// always take the sender-icon branch of bindMessage; the private class's own overrides
		// return false and do nothing.
		return new SentLinkMessageViewHandler(adapter){

			@Override
			public void getSenderIcon(ImMessage body, int position,
					ChatMessageAdapter adapter, ImageView iconView) {
				// The icon is requested for the local user's IM number, not for anything in body,
				// because accept only lets outgoing messages reach this handler.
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

	/**
	 * Holds one inflated row and its child views, and is bound to a message through bindMessage,
	 * so every per-message value is set again on each bind. It also listens for message events so
	 * the status icon can follow receipts after the row is drawn.
	 */
	private class SentLinkMessageViewHandler extends
			AbstractMessageViewHandler implements EventMsgHandler, RightIconHandler {
		private View convertView;
		private ImageView messageStatus;
		private TextView subject;
		private TextView content;
		private TextView messageTime;
		private ImageView thumbnail;
		private LinearLayout clickLayout;
		private ChatMessageAdapter adapter;
		private ImageView messageSenderIcon;

		private SentLinkMessageViewHandler(ChatMessageAdapter adatper) {
			this.adapter = adatper;
			// dateTimeView is not declared in this class, so it is a field inherited from
			// AbstractMessageViewHandler that is filled here.
			convertView = adatper.getActivity().getLayoutInflater().inflate(R.layout.chat_item_share_right, null);
            dateTimeView = (TextView) convertView.findViewById(R.id.chat_datetime);
			subject = (TextView) convertView.findViewById(R.id.chat_item_share_right_subject);
			content = (TextView) convertView.findViewById(R.id.chat_item_share_right_content);
			thumbnail = (ImageView) convertView.findViewById(R.id.chat_item_share_right_thumbnail);
			messageTime = (TextView) convertView.findViewById(R.id.chat_item_share_right_time);
			messageStatus = (ImageView) convertView.findViewById(R.id.chat_item_share_right_status);
			clickLayout = (LinearLayout) convertView.findViewById(R.id.chat_item_share_right_rel);
			messageSenderIcon = (ImageView) convertView.findViewById(R.id.chat_item_txt_right_icon);
			
			
		}

		@Override
		public View getView() {
			return convertView;
		}

		@Override
		public void bindMessage(ImMessage messageBody,int position, ChatMessageAdapter adapter) {
			super.bindMessage(messageBody, position, adapter);
			
			// The message is stored as the icon's tag before the click listener is attached, so
			// the listener can reach it from the view.
			if(isShowSender()){
				messageSenderIcon.setVisibility(View.VISIBLE);
				messageSenderIcon.setTag(messageBody);
				messageSenderIcon.setOnClickListener(new ChatIconClickImp());
				getSenderIcon(messageBody,position, adapter, messageSenderIcon);
			}else {
				messageSenderIcon.setVisibility(View.GONE);
			}
			
			
            subject.setText(messageBody.getMsgBody());
            messageTime.setVisibility(View.VISIBLE);
            messageStatus.setVisibility(View.VISIBLE);
            messageTime.setText(DateUtil.dateToString(messageBody.getMsgTime(), "HH:mm"));
            // The stored send status picks the first icon; later changes come through the event
            // callbacks.
            updateStatus(messageBody, messageBody.getMsgSendStatus());

            MessageService messageService = MessageService.newMessageService(adapter.getActivity().getApplicationContext());
			// The raw packet is fetched again on every bind to read the link attributes that
			// ImMessage does not carry; without a stored one no link text or thumbnail shows.
			Message msg = messageService.getRawMessage(messageBody.getMsgId());
			// 256: link text attribute
			String text = msg == null ? null : msg.getStringAttribute(256);
			if (!TextUtils.isEmpty(text)) {
				if (text.contains("http://")) {
					content.setText(text.substring(0, text.indexOf("http://")) + "http://……");
				} else {
					content.setText(text);
				}
				content.setVisibility(View.VISIBLE);
			} else {
				// The text is cleared as well as hidden, so a view bound earlier does not keep
				// another message's text.
				content.setText("");
				content.setVisibility(View.GONE);
			}
			
			// 257: link thumbnail attribute
			byte[] rawData = msg == null ? null : msg.getByteArrayAttribute(257);
			Bitmap bm = null;
			if (rawData != null) {
				// decodeByteArray returns null for bytes it cannot decode, and then the thumbnail
				// stays hidden.
				bm = BitmapFactory.decodeByteArray(rawData, 0, rawData.length);
				if (bm != null) {
					bm = BitmapCache.cutTopBitMap(bm);
				}
			}

			if (bm != null) {
				thumbnail.setVisibility(View.VISIBLE);
					thumbnail.setBackgroundDrawable(new BitmapDrawable(bm));
			} else {
				thumbnail.setVisibility(View.GONE);
			}

			// This tag is the handler's record of the message it shows now; the three receipt
			// callbacks read it back to match ids.
			clickLayout.setTag(messageBody);
			clickLayout.setOnClickListener(new ShareMsgItemClickImp());
			// The handler is removed and then added on every bind, and stays registered until
			// destroy removes it.
			ServiceUtils.removeMessageEventHandler(
					adapter.getActivity().getApplicationContext(), this);
			ServiceUtils.addMessageEventHandler(
					adapter.getActivity().getApplicationContext(), this);
			
			
		}

		@Override
		public void destroy() {
			ServiceUtils.removeMessageEventHandler(adapter.getActivity()
					.getApplicationContext(), this);
		}

		/**
		 * Every call resets the icon to 15 by 15 dp first, because an earlier SendSuccess_c2c call
		 * may have widened it to 18 dp. Status strings that match no branch keep the size reset
		 * but leave the drawable unchanged.
		 */
		private void updateStatus(ImMessage messageBody, String status) {
			ViewGroup.LayoutParams layoutParams = messageStatus.getLayoutParams();
			layoutParams.width =  PxUtil.dip2px(adapter.getActivity(),15);
			layoutParams.height = PxUtil.dip2px(adapter.getActivity(),15);
			messageStatus.setLayoutParams(layoutParams);
			if (status.equals(MessageSendStatusEnum.Sending.toString())) {
				messageStatus.setBackgroundResource(R.drawable.exsys_msg_sending);
			} else if (status.equals(MessageSendStatusEnum.SendSuccess_c2s.toString())) {
				// A server receipt must not downgrade a row already marked as delivered to the
				// peer. The c2s icon is set only when the ImMessage's stored status is empty or is
				// not SendSuccess_c2c.
				final String msgSendStatus = messageBody.getMsgSendStatus();
				if (TextUtils.isEmpty(msgSendStatus) || !msgSendStatus.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())) {
					messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
				}
			} else if (status.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())) {
				// The delivered-to-peer icon is drawn wider, at 18 by 15 dp.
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
			// Incoming messages are not handled by this row, and false is returned for any data.
			return false;
		}

		@Override
		public void onServerReceiptMessage(Message message) {
			// The tag was set in bindMessage; the packet id is compared as a string with the bound
			// message's id, so receipts for other messages leave this row unchanged.
			ImMessage messageBody = (ImMessage) clickLayout.getTag();
			if (message.getId().toString().equals(messageBody.getMsgId())) {
				updateStatus(messageBody, MessageSendStatusEnum.SendSuccess_c2s.name());
			}
			
		}

		@Override
		public void onClientReceiptMessage(MessageReceipt messageReceipt) {
			ImMessage messageBody = (ImMessage) clickLayout.getTag();
			if (messageReceipt.getMessageId().toString().equals(messageBody.getMsgId())) {
				updateStatus(messageBody, MessageSendStatusEnum.SendSuccess_c2c.name());
			}
			
		}

		@Override
		public void onDeliverFailedMessage(Message message) {
			ImMessage messageBody = (ImMessage) clickLayout.getTag();
			if (message.getId().toString().equals(messageBody.getMsgId())) {
				updateStatus(messageBody, MessageSendStatusEnum.SendFail.name());
			}
			
		}

		/**
		 * These are the defaults for the private handler; newMessageViewHandler overrides both.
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
