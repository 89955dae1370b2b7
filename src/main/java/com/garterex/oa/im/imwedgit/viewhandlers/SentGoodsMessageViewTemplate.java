/*
 * Supplies the chat-list row for goods messages: accept selects messages whose business type is
 * 65567, and newMessageViewHandler inflates the goods layout and wraps it in a handler whose
 * bindMessage fills the row. The message body holds four fields joined by "#L#": an image URL, a
 * name, a price and a minimum order. The image goes into an ImageView through Picasso and the
 * other three go into text views. The handler registers itself as a message event handler on every
 * bind and unregisters in destroy; its event callbacks do nothing.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.oa.im.imconnectionservice.EventMsgHandler;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.rim.sdk.R;
import com.squareup.picasso.Picasso;

/**商品消息的视图模板，显示发送的商品消息
 * */
public class SentGoodsMessageViewTemplate implements MessageViewTemplate{

	@Override
	public MessageViewHandler newMessageViewHandler(
			ChatMessageAdapter adapter) {
		// The row is inflated without a parent, so it stays detached; getView later returns this
		// same view.
		View  convertview = adapter.getActivity().getLayoutInflater().inflate(R.layout.chat_item_goods,null);
		ShowGoodsMessageViewHandler itemHandler = new ShowGoodsMessageViewHandler(convertview,adapter);
		return itemHandler;
	}

	@Override
	public boolean accept(ImMessage message, int pos,
			ChatMessageAdapter adapter) {
		
		// Only the business type is tested here; unlike the image template, the message direction
		// is not checked.
		return message.getMsgBusinessType()==65567;
	}
	
	private class ShowGoodsMessageViewHandler extends AbstractMessageViewHandler implements EventMsgHandler{

		private View convertView;
		private TextView messageBody;		
		private TextView messageNum;
		private TextView messagePrice;
		private ChatMessageAdapter adapter;
		private ImageView messageStatus;
	 
		private ShowGoodsMessageViewHandler(View convertView,ChatMessageAdapter adapter){
			this.adapter = adapter;
			this.convertView = convertView;
			this.dateTimeView = (TextView)convertView.findViewById(R.id.chat_datetime);
			this.messageBody = (TextView)convertView.findViewById(R.id.tx_chat_goodsname);
			this.messageNum = (TextView)convertView.findViewById(R.id.tx_chat_minorder);
			this.messagePrice=(TextView)convertView.findViewById(R.id.tx_chat_fob);
			this.messageStatus=(ImageView)convertView.findViewById(R.id.chat_pic_goods);
		}

		// 末尾补全角空格，使最后一段为空时也不会被 split 丢弃
		public  String getBody(String body)
	    { 
	    	// For example, "u#L#n#L#p#L#" splits into three elements. After padding it splits into
	    	// four, and the last of them holds the spaces.
	    	String name=body+"　　　";
	        return  name;
	    }
		
		@Override
		public void bindMessage(ImMessage msg, int pos,
				ChatMessageAdapter adapter) {
			super.bindMessage(msg, pos, adapter);
			Log.v("PZ",getBody(msg.getMsgBody()));
			Picasso pic=Picasso.with(adapter.getActivity());
			pic.setIndicatorsEnabled(false);
			Log.i("PZ",splitGoodsData(getBody(msg.getMsgBody()))[0]);
			// Element 0 is the image URL. Picasso shows app_icon while loading, then scales the
			// image to 80x80 and center-crops it into messageStatus.
			pic.load(splitGoodsData(getBody(msg.getMsgBody()))[0]).placeholder(R.drawable.app_icon).resize(80, 80).centerCrop().into(messageStatus);
			// Elements 1, 2 and 3 are name, price and minimum order. A body with fewer than three
			// "#L#" separators yields a shorter array, and these indexes then throw
			// ArrayIndexOutOfBoundsException.
			messageBody.setText(splitGoodsData(getBody(msg.getMsgBody()))[1]);
			messagePrice.setText(splitGoodsData(getBody(msg.getMsgBody()))[2]);
			messageNum.setText(splitGoodsData(getBody(msg.getMsgBody()))[3]);
			// Runs on every bind, so the handler is removed before it is added again.
			ServiceUtils.removeMessageEventHandler(adapter.getActivity().getApplicationContext(), this);
			ServiceUtils.addMessageEventHandler(adapter.getActivity().getApplicationContext(), this);
		}
		
		/**切分商品数据
		 * 数据格式：商品图片，商品名称，商品价格，商品的起批量
		 * 返回的String数组 String[0]-->:商品图片地址 
		 * 
		 * */
		public String[] splitGoodsData(String goodsdata){
			String marksign = "#L#";
			// split treats "#L#" as a regex with no special characters, so it matches literally.
			// Trailing empty strings are dropped, which is why getBody pads the body.
			return goodsdata.split(marksign);
		}
		
		@Override
		public void destroy() {
			ServiceUtils.removeMessageEventHandler(adapter.getActivity().getApplicationContext(), this);
		}

		@Override
		public View getView() {
			return convertView;
		}

		private void updateStatus(ImMessage msgObject,String sendStatus){
					
		}
		
		@Override
		public void onClientReceiptMessage(MessageReceipt receipt) {
			
		}

		@Override
		public void onDeliverFailedMessage(Message message) {
			
		}

		@Override
		public boolean onReceiveMessage(Object messageItem) {
			// Every incoming message is reported as not handled by this row.
			return false;
		}

		@Override
		public void onServerReceiptMessage(Message message) {
			
		}

	
	}
	

}
