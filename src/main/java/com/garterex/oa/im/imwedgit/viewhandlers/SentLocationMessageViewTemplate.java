/*
 * Picks and draws outgoing location messages in the chat list. accept uses a different business
 * type depending on the message type and the source component id. newMessageViewHandler builds a
 * handler whose anonymous subclass shows the local user's avatar. Each bind sets the location text
 * from the stored raw protocol Message, then the time and send status. It also tags the click
 * layout with the ImMessage and registers the handler for message events. Receipt and failure
 * callbacks match packet ids against that tag to update the status icon.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

public class SentLocationMessageViewTemplate  implements MessageViewTemplate{

	@Override
	public boolean accept(ImMessage messageBody, int position,
			ChatMessageAdapter adapter) {
		// Only outgoing messages can pass. Message type 0 needs business type 2. Any other type
		// needs 4 when the component id starts with "task." and 1 otherwise. For example, a sent
		// message of type 3 from component "chat.x" with business type 1 is accepted.
		int type = messageBody.getMsgType();
		// the business type that marks a location message depends on the message type and origin
		if (type == 0) {
			if (!messageBody.isMsgReceiver()) {
				if(messageBody.getMsgBusinessType()==2){
					return  true;	
				}else{
					return false;
				}
			} else {
				return false;
			}
		} else {
			// For nonzero message types the component id is read with no null check, so such
			// messages must carry one.
			String m_id = messageBody.getMsgFromComponentId();
			if (m_id.startsWith("task.")) {
				if (!messageBody.isMsgReceiver()) {
					if(messageBody.getMsgBusinessType()==4){
						return  true;	
					}else{
						return false;
					}
				} else {
					return false;
				}
			} else {
				if (!messageBody.isMsgReceiver()) {
					if(messageBody.getMsgBusinessType()==1){
						return  true;	
					}else{
						return false;
					}
				} else {
					return false;
				}
			}
		}
	}

	@Override
	public MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter) {
		// Both overrides in this subclass switch bindMessage to its sender branch, which loads the
		// local user's own icon.
		return new SentLocationMessageViewHandler(adapter){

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

	/**
	 * Owns one inflated location row and is bound to a message through bindMessage. It also
	 * registers for message events so the status icon can change after the row is drawn.
	 */
	private class SentLocationMessageViewHandler extends
			AbstractMessageViewHandler implements EventMsgHandler, RightIconHandler {
		private ChatMessageAdapter adapter;
		private View convertView;
		private ImageView messageStatus;
		private TextView messageBody;
		private TextView messageTime;
		private FrameLayout clickLayout;
		private ImageView messageSenderIcon;
		
		private SentLocationMessageViewHandler(ChatMessageAdapter adatper) {
			this.adapter = adatper;
			convertView = adatper.getActivity().getLayoutInflater().inflate(R.layout.chat_item_send_loc_right, null);
			// dateTimeView is inherited from AbstractMessageViewHandler and is filled here for the
			// base class.
			dateTimeView = (TextView) convertView.findViewById(R.id.chat_datetime);
			messageBody = (TextView) convertView.findViewById(R.id.chat_item_send_loc_right_msgcount);
			messageTime = (TextView) convertView.findViewById(R.id.chat_item_send_loc_right_time);
			messageStatus = (ImageView) convertView.findViewById(R.id.chat_item_send_loc_right_status);
			clickLayout = (FrameLayout) convertView.findViewById(R.id.chat_item_send_loc_right_rel);
			
			messageSenderIcon = (ImageView) convertView.findViewById(R.id.chat_item_txt_right_icon);
		}

		@Override
		public View getView() {
			return convertView;
		}

		/**
		 * In this method, messageBody without a qualifier is the ImMessage parameter, which hides
		 * the TextView field of the same name. The field is always reached as this.messageBody.
		 */
		@Override
		public void bindMessage(final ImMessage messageBody,int position, final ChatMessageAdapter adapter) {
			super.bindMessage(messageBody, position, adapter);
			
			if(isShowSender()){
				messageSenderIcon.setVisibility(View.VISIBLE);
				messageSenderIcon.setTag(messageBody);
				messageSenderIcon.setOnClickListener(new ChatIconClickImp());
				getSenderIcon(messageBody,position, adapter, messageSenderIcon);
			} else {
				messageSenderIcon.setVisibility(View.GONE);
			}
			
			// The body, time and status views are made visible on every bind, whether or not the
			// sender icon is shown.
			this.messageBody.setVisibility(View.VISIBLE);
            messageTime.setVisibility(View.VISIBLE);
            messageStatus.setVisibility(View.VISIBLE);

            MessageService messageService = MessageService.newMessageService(adapter.getActivity().getApplicationContext());
			// The raw packet holds the location attributes; the text shown comes from attribute
			// 12, and is empty when no raw packet is stored.
			Message msg = messageService.getRawMessage(messageBody.getMsgId());
			
			String text = msg == null ? "" : msg.getStringAttribute(12);
			if (msg != null) {
				msg.getIntAttribute(13).intValue();
				msg.getIntAttribute(11).intValue();
			}
			
			// When no raw packet is stored, this sets an empty string, which clears text left from
			// an earlier bind.
			this.messageBody.setText(text);
            messageTime.setText(DateUtil.dateToString(messageBody.getMsgTime(), "HH:mm"));
            // The first status icon comes from the status saved on the ImMessage.
            updateStatus(messageBody, messageBody.getMsgSendStatus());
            
            // The receipt callbacks read this tag to learn which message the row shows now.
            clickLayout.setTag(messageBody);
            // The handler is removed and then added again on each bind, and destroy is the only
            // place it is removed for good.
            ServiceUtils.removeMessageEventHandler(
    				adapter.getActivity().getApplicationContext(), this);
            ServiceUtils.addMessageEventHandler(
    				adapter.getActivity().getApplicationContext(), this);
            // The click listener is attached after the tag is set.
            clickLayout.setOnClickListener(new LocationMsgItemClickListener());
		}

		@Override
		public void destroy() {
			ServiceUtils.removeMessageEventHandler(adapter.getActivity()
					.getApplicationContext(), this);
		}
		
		/**
		 * The icon is returned to 15 by 15 dp on each call, because a SendSuccess_c2c call widens
		 * it to 18 dp. A server receipt keeps an icon already showing delivery to the peer. A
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
			return false;
		}

		@Override
		public void onServerReceiptMessage(Message message) {
			// The packet id is compared as a string with the id of the message bound through the
			// tag; other messages' receipts do nothing here.
			ImMessage messageBody = (ImMessage) clickLayout.getTag();
			if (message.getId().toString().equals(messageBody.getMsgId())) {
				updateStatus(messageBody, MessageSendStatusEnum.SendSuccess_c2s.name());
			}
			
		}

		@Override
		public void onClientReceiptMessage(MessageReceipt messageReceipt) {
			// A peer receipt for this row's message switches the icon to the wider delivered form.
			ImMessage messageBody = (ImMessage) clickLayout.getTag();
			if (messageReceipt.getMessageId().toString().equals(messageBody.getMsgId())) {
				updateStatus(messageBody, MessageSendStatusEnum.SendSuccess_c2c.name());
			}
			
		}

		@Override
		public void onDeliverFailedMessage(Message message) {
			// On a matching delivery failure the icon becomes the unsent drawable.
			ImMessage messageBody = (ImMessage) clickLayout.getTag();
			if (message.getId().toString().equals(messageBody.getMsgId())) {
				updateStatus(messageBody, MessageSendStatusEnum.SendFail.name());
			}
			
		}

		/**
		 * These defaults are replaced by the anonymous subclass from newMessageViewHandler.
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
