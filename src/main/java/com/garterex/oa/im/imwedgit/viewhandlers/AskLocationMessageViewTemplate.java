/*
 * Builds the right-side text row for outgoing messages of business type 1 or 3. The row shows the
 * body with a small leading icon, the user's own avatar, the time and a delivery-status icon. On
 * each bind, the private handler registers itself as a message event handler. Its server-receipt,
 * client-receipt and delivery-failure callbacks compare the packet id with the ImMessage stored on
 * the click layout tag. When they match, updateStatus changes the status icon.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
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
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

public class AskLocationMessageViewTemplate implements MessageViewTemplate {

	@Override
	public boolean accept(ImMessage message, int position,
			ChatMessageAdapter adapter) {
		// True only for business type 1 or 3 when isMsgReceiver is false; every other message is
		// refused.
		if ((message.getMsgBusinessType() == 1 || message
				.getMsgBusinessType() == 3)
				&& !message.isMsgReceiver()) {
			return true;
		}
		return false;
	}

	@Override
	public MessageViewHandler newMessageViewHandler(
			ChatMessageAdapter adapter) {
		// Each handler gets its own freshly inflated right-side text layout.
		View viewitem = adapter.getActivity().getLayoutInflater().inflate(R.layout.chat_item_txt_right, null);
		MessageViewHandler handlerimp = new SendTextMessageViewHandler(
				viewitem, adapter);
		return handlerimp;
	}

	private class SendTextMessageViewHandler extends
			AbstractMessageViewHandler implements EventMsgHandler,
			RightIconHandler {


		private ChatMessageAdapter adapter;

		private View convertView;
		private TextView messageBody;
		private TextView messageTime;
		private ImageView messageStatus;
		private FrameLayout messageClickLayout;
		private ImageView messageSenderIcon;

		private SendTextMessageViewHandler(View viewitem, ChatMessageAdapter adapter) {
			this.adapter = adapter;

			convertView = viewitem;

			this.dateTimeView = (TextView) viewitem.findViewById(R.id.chat_datetime);
			messageBody = (TextView) convertView
					.findViewById(R.id.chat_item_txt_right_msgcount);
			messageTime = (TextView) convertView
					.findViewById(R.id.chat_item_txt_right_time);
			messageStatus = (ImageView) convertView
					.findViewById(R.id.chat_item_txt_right_status);
			messageClickLayout = (FrameLayout) convertView
					.findViewById(R.id.chat_item_txt_right_rel);
			messageSenderIcon = (ImageView) convertView
					.findViewById(R.id.chat_item_txt_right_icon);

		}

		/**
		 * Appends three full-width spaces; bindMessage adds two more, so the shown body ends with
		 * five.
		 */
		public String getBody(String showbody) {
			return showbody + "　　　";
		}

		/**
		 * The icon is reset to 15x15dp on every call, so the wider client-receipt size does not
		 * carry over to the next status.
		 */
		private void updateStatus(ImMessage msg, String msgStatus) {
			ViewGroup.LayoutParams params = this.messageStatus.getLayoutParams();
			params.width = PxUtil.dip2px(adapter.getActivity(), 15);
			params.height = PxUtil.dip2px(adapter.getActivity(), 15);
			this.messageStatus.setLayoutParams(params);
			if (msgStatus.equals(MessageSendStatusEnum.Sending.toString())) {
				messageStatus
						.setBackgroundResource(R.drawable.exsys_msg_sending);
			} else if (msgStatus.equals(MessageSendStatusEnum.SendSuccess_c2s
					.toString())) {
				// The stored status is checked so that a late server receipt does not replace a
				// client-receipt icon already shown. For example, stored SendSuccess_c2c plus
				// incoming SendSuccess_c2s leaves the icon unchanged.
				String status = msg.getMsgSendStatus();
				if (TextUtils.isEmpty(status)
						|| (!TextUtils.isEmpty(status) && !status
								.equals(MessageSendStatusEnum.SendSuccess_c2c
										.toString()))) {
					messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2s);
				}
			} else if (msgStatus.equals(MessageSendStatusEnum.SendSuccess_c2c
					.toString())) {
				// The client-receipt icon alone is drawn 18dp wide.
				params.width = PxUtil.dip2px(adapter.getActivity(), 18);
				params.height = PxUtil.dip2px(adapter.getActivity(), 15);
				this.messageStatus.setLayoutParams(params);
				messageStatus.setBackgroundResource(R.drawable.exsys_msg_c2c);
			} else if (msgStatus.equals(MessageSendStatusEnum.SendFail
					.toString())) {
				messageStatus.setBackgroundResource(R.drawable.msg_unsend);
			}
		}

		@Override
		public void getSenderIcon(ImMessage message, int position,
				ChatMessageAdapter adapter,  ImageView imageview ) {
			// 这里必须获取自己的头像
			Log.v("RIM_log",
					"me:"
							+ RosterService.newInstance(activity)
									.getMyImNumber());
			// The message is ignored; the icon is always requested for the current user's IM
			// number, using the base class activity.
			IconLoader.getInstace(activity).requestIcon(activity,
					RosterService.newInstance(activity).getMyImNumber(), imageview);
		}

		/**
		 * Always answers false for any incoming object.
		 */
		public boolean onReceiveMessage(Object remessage) {
			return false;
		}

		@Override
		public boolean isShowSender() {
			return true;
		}

		@Override
		public void bindMessage(ImMessage message, int position,
				ChatMessageAdapter adapter) {
			super.bindMessage(message, position, adapter);
			// isShowSender is always true here, so the icon branch is the only one taken.
			if (isShowSender()) {
				messageSenderIcon.setVisibility(View.VISIBLE);
				messageSenderIcon.setTag(message);
				messageSenderIcon
						.setOnClickListener(new ChatIconClickImp());
				getSenderIcon(message, position, adapter, messageSenderIcon);
			} else {
				messageSenderIcon.setVisibility(View.GONE);
			}
			messageBody.setTextColor(activity.getResources().getColor(R.color.recent_chat_item_msg));
			messageBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			messageBody
					.setText(getBody(message.getMsgBody()) + "　　");
			// setCompoundDrawables draws with the drawable's existing bounds, so they are set
			// first to 18x24dp.
			Drawable msgSginOnImg = activity.getResources().getDrawable(
					R.drawable.sign_off_small);
			msgSginOnImg.setBounds(
					0,
					0,
					PxUtil.dip2px(activity, 18),
					PxUtil.dip2px(activity, 24));
			messageBody.setCompoundDrawables(msgSginOnImg, null, null, null);
			messageTime.setVisibility(View.VISIBLE);
			messageStatus.setVisibility(View.VISIBLE);
			messageTime.setText(DateUtil.dateToString(
					message.getMsgTime(), "HH:mm"));
			updateStatus(message, message.getMsgSendStatus());
			messageClickLayout.setTag(message);
			// Removed before being added again, so a rebound view keeps a single registration.
			ServiceUtils.removeMessageEventHandler(adapter.getActivity()
					.getApplicationContext(), this);
			ServiceUtils.addMessageEventHandler(adapter.getActivity()
					.getApplicationContext(), this);
		}

		@Override
		public void destroy() {
			// Unregisters the event handler that each bind added.
			ServiceUtils.removeMessageEventHandler(adapter.getActivity()
					.getApplicationContext(), this);
		}

		@Override
		public View getView() {
			return convertView;
		}

		@Override
		public void onServerReceiptMessage(Message message) {
			// Each receipt callback compares the packet's id string with the bound message id, so
			// receipts for other rows are ignored.
			ImMessage oldMessage = (ImMessage) this.messageClickLayout
					.getTag();
			if (message.getId().toString().equals(oldMessage.getMsgId())) {
				updateStatus(oldMessage, MessageSendStatusEnum.SendSuccess_c2s.name());
			}
		}

		@Override
		public void onClientReceiptMessage(MessageReceipt messageReceipt) {
			ImMessage oldMessage = (ImMessage) this.messageClickLayout
					.getTag();
			// Client receipts carry the original id in getMessageId rather than getId.
			if (messageReceipt.getMessageId().toString()
					.equals(oldMessage.getMsgId())) {
				updateStatus(oldMessage, MessageSendStatusEnum.SendSuccess_c2c.name());
			}
		}

		@Override
		public void onDeliverFailedMessage(Message message) {
			ImMessage oldMessage = (ImMessage) this.messageClickLayout
					.getTag();
			if (message.getId().toString().equals(oldMessage.getMsgId())) {
				updateStatus(oldMessage, MessageSendStatusEnum.SendFail.name());
			}
		}

	}
}
