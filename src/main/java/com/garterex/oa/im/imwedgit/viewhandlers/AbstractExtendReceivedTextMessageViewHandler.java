/*
 * Base handler for a received text-style chat row. The constructor inflates the left-side text
 * layout once and caches its child views, bindMessage fills them for each message, and getView
 * returns that same view. Subclasses provide, through abstract hooks, whether the sender is shown,
 * the sender name and icon, a leading drawable and the body text.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.util.DateUtil;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

public abstract class AbstractExtendReceivedTextMessageViewHandler extends AbstractMessageViewHandler{

	private View convertView;
	private TextView senderName;
	private TextView messageBody;
	private ImageView senderIcon;
	private TextView messageTime;
	private RelativeLayout clickLayout;
	private ChatMessageAdapter adapter;
	public AbstractExtendReceivedTextMessageViewHandler(ChatMessageAdapter adapter) {
		this.adapter = adapter;
		LayoutInflater inflater = adapter.getActivity().getLayoutInflater();
		// Inflated with no parent, so the row's layout params are applied only when the adapter
		// attaches the view.
		convertView = inflater.inflate(R.layout.chat_item_txt_left, null);
		// dateTimeView comes from the superclass, whose bindMessage runs first in this class's
		// bindMessage.
		dateTimeView = (TextView)convertView.findViewById(R.id.chat_datetime);
		senderName = (TextView)convertView.findViewById(R.id.chat_item_txt_left_name);
		messageBody = (TextView)convertView.findViewById(R.id.chat_item_txt_left_msgcount);
		messageTime = (TextView)convertView.findViewById(R.id.chat_item_txt_left_time);
		senderIcon = (ImageView)convertView.findViewById(R.id.chat_item_txt_left_icon);
		clickLayout = (RelativeLayout) convertView.findViewById(R.id.chat_item_txt_left_clicklayout);
	}


	@Override
	public void bindMessage(ImMessage message, int index, ChatMessageAdapter adapter) {
		super.bindMessage(message, index, adapter);
		
		if(isShowSender()){
			senderIcon.setVisibility(View.VISIBLE);
			// The icon view carries the bound message as its tag.
			senderIcon.setTag(message);
			senderIcon.setOnClickListener(new IconClickImp());
			senderName.setVisibility(View.VISIBLE);
			String senderName1 = getSenderName(message, index, adapter);
			// A null sender name is shown as an empty string rather than the text "null".
			senderName.setText(senderName1==null?"":senderName1);
			getSenderIcon(message, index, adapter, senderIcon);
		}else{
			senderIcon.setVisibility(View.GONE);
			senderName.setVisibility(View.GONE);
		}
		
		messageBody.setTextColor(adapter.getActivity().getResources().getColor(R.color.recent_chat_item_msg));
		messageBody.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
		messageBody.setText(getMessageBody(message, index, adapter));
		// getMessageIcon must not return null, since its bounds are set next. setCompoundDrawables
		// uses those bounds, which here are an 18 dp square.
		Drawable icon = getMessageIcon(message, index, adapter);
		icon.setBounds(0, 0, PxUtil.dip2px(adapter.getActivity(),18),PxUtil.dip2px(adapter.getActivity(),18));
		messageBody.setCompoundDrawables(icon, null,null,null);
	}


	@Override
	public View getView() {
		return convertView;
	}


	protected abstract boolean isShowSender();
	protected abstract String getSenderName(ImMessage message, int index, ChatMessageAdapter adapter);
	protected abstract void getSenderIcon(ImMessage message, int index, ChatMessageAdapter adapter,ImageView senderIcon1);
	protected abstract Drawable getMessageIcon(ImMessage message, int index, ChatMessageAdapter adapter);
	protected abstract String getMessageBody(ImMessage message, int index, ChatMessageAdapter adapter);

	/**
	 * Builds the body with the time appended: body "hi" sent at 09:05 gives "  hi   09:05", with
	 * two leading spaces and three before the time.
	 */
	public static String getBody(ImMessage message, int index, ChatMessageAdapter adapter){
		StringBuilder builder = new StringBuilder();
		builder.append("  ");
		builder.append(message.getMsgBody()).append("   ").append(DateUtil.dateToString(message.getMsgTime(),"HH:mm"));
		return builder.toString();
	}


}
