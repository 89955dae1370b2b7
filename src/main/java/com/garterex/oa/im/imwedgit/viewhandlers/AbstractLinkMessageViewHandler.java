/*
 * Shows a shared-link message in a chat row: the message body as subject, a shortened form of the
 * raw message's string attribute 256 as content, and a thumbnail decoded from its byte attribute
 * 257. All of this, the image decoding included, happens synchronously inside bindMessage. The
 * click area's tag hands the message to ShareMsgItemClickImp.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.rim.sdk.R;

public abstract class AbstractLinkMessageViewHandler extends
		AbstractMessageViewHandler
{

	private RelativeLayout clickLayout;
	private TextView senderName;
	private TextView subject;
	private TextView content;
	private ImageView thumbnail;
	private TextView messageTime;
	private ChatMessageAdapter adapter;
	private View convertView;
	private ImageView senderIcon;

	/**
	 * Inflates the share row once with no parent and caches its child views for each later bind.
	 */
	public AbstractLinkMessageViewHandler(ChatMessageAdapter adapter)
	{
		this.adapter = adapter;
		convertView = adapter.getActivity().getLayoutInflater()
				.inflate(R.layout.chat_item_share_left, null);
		this.dateTimeView =  (TextView) convertView.findViewById(R.id.chat_datetime);
		this.senderName = (TextView) convertView
				.findViewById(R.id.chat_item_share_left_name);
		this.subject = (TextView) convertView
				.findViewById(R.id.chat_item_share_left_subjectt);
		this.content = (TextView) convertView
				.findViewById(R.id.chat_item_share_left_content);
		this.thumbnail = (ImageView) convertView
				.findViewById(R.id.chat_item_share_left_thumbnail);
		this.messageTime = (TextView) convertView
				.findViewById(R.id.chat_item_share_left_time);
		this.senderIcon = (ImageView) convertView
				.findViewById(R.id.chat_item_share_left_icon);
		clickLayout = (RelativeLayout) convertView
				.findViewById(R.id.chat_item_share_left_clicklayout);
	}

	public abstract boolean isShowSender();

	public abstract String getSenderName(ImMessage message, int position,
			ChatMessageAdapter adapter);

	public abstract void getSenderIcon(ImMessage message, int position,
			ChatMessageAdapter adapter, ImageView iamgeView);

	@Override
	public void bindMessage(com.garterex.oa.im.improvider.ImMessage message,
			int position, ChatMessageAdapter adapter)
	{
		super.bindMessage(message, position, adapter);

		// Visibility is set in both branches so a reused row can switch between showing and hiding
		// the sender.
		if (isShowSender())
		{

			this.senderName.setVisibility(View.VISIBLE);
			this.senderIcon.setVisibility(View.VISIBLE);
			this.senderIcon.setTag(message);
			this.senderIcon
					.setOnClickListener(new AbstractMessageViewHandler.ChatIconClickImp());
			
			String name = getSenderName(message, position, adapter);
			senderName.setText(name != null ? name : "");
			this.getSenderIcon(message, position, adapter, senderIcon);
		} 
		else 
		{
			this.senderName.setVisibility(View.GONE);
			this.senderIcon.setVisibility(View.GONE);
	
		}

		this.subject.setText(message.getMsgBody());
		messageTime.setVisibility(View.VISIBLE);
		messageTime.setText(DateUtil.dateToString(message.getMsgTime(), "HH:mm"));
		// A message id with no stored raw message shows no link text and no thumbnail.
		Message rawMsg = MessageService.newMessageService(
				adapter.getActivity().getApplicationContext()).getRawMessage(
				message.getMsgId());
		String htmlBodyUrl = rawMsg == null ? null : rawMsg
				.getStringAttribute(256);
		if (!TextUtils.isEmpty(htmlBodyUrl))
		{
			if (htmlBodyUrl.contains("http://"))
			{
				content.setText(htmlBodyUrl.substring(0,
						htmlBodyUrl.indexOf("http://"))
						+ "http://……");
			} 
			else 
			{
				content.setText(htmlBodyUrl);
			}
		} 
		
		else 
		{
			// Empty or missing text clears and hides the content view.
			content.setText("");
			content.setVisibility(View.GONE);
		}
			// Without bytes, or when they do not decode, the thumbnail is hidden; a decoded bitmap
			// is cropped by cutTopBitMap before it is shown.
			byte[] bytes = rawMsg == null ? null : rawMsg
					.getByteArrayAttribute(257);
			Bitmap htmlBitmap = null;
			if (bytes != null)
			{
				htmlBitmap = BitmapFactory.decodeByteArray(bytes, 0,
						bytes.length);
				if (htmlBitmap != null)
				{
					htmlBitmap = BitmapCache.cutTopBitMap(htmlBitmap);
				}

			}
			if (htmlBitmap != null)
			{
				thumbnail.setVisibility(View.VISIBLE);
				thumbnail.setBackgroundDrawable(new BitmapDrawable(htmlBitmap));
			}
			else
			{
				thumbnail.setVisibility(View.GONE);
			}
		
		// The tag carries the message to the click handler.
		clickLayout.setTag(message);
		clickLayout.setOnClickListener(new ShareMsgItemClickImp());
	}

	@Override
	public View getView()
	{
		return convertView;
	}

}
