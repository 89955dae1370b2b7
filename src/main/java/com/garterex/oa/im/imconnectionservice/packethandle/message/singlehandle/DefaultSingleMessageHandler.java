/*
 * Saves an incoming one-to-one message. handle delegates to saveMsg, which copies the packet's id,
 * sender, recipient, types, body and arrival time into an ImMessage, stores it through
 * MessageService and then announces it through MsgEventService. Subclasses call saveMsg themselves
 * after preparing the body and transfer record.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.message.singlehandle;

import android.content.Context;
import android.text.TextUtils;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.MsgEventService;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.packethandle.message.MessageHandler;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;

import java.util.Date;

public class DefaultSingleMessageHandler implements MessageHandler {
	@Override
	public void handle(Message message,Context context) throws Exception {
		saveMsg(message, context);
	}
	
	/**
	 * The packet's id, from and to must be non-null, since each is dereferenced without checks.
	 */
	protected void saveMsg(Message m,Context context) throws Exception{
		ImMessage imMessage = new ImMessage();
		imMessage.setMsgId(m.getId().toString());
		imMessage.setMsgFromComponentId(m.getFrom().getComponentId());
		imMessage.setMsgType(m.getMessageType());
		imMessage.setMsgBusinessType(m.getBusinessType());
		imMessage.setMsgBody(m.getMessageBody());
		imMessage.setMsgFromId(m.getFrom().getId());
		imMessage.setMsgToId(m.getTo().getId());
		imMessage.setMsgOwn(m.getTo().getId());
		// A message counts as received unless its sender equals the local user's IM number, so
		// one's own messages are stored with isReceiver false.
		boolean isReceiver = !m.getFrom().getId().equals(RosterService.newInstance(context).getMyImNumber()) ? true
				: false;
		imMessage.setMsgReceiver(isReceiver);
		// 文件类消息
		if(m.getBusinessType() == 31){
			String contentType = m.getStringAttribute(257);
			if(!TextUtils.isEmpty(contentType)&&contentType.equals("audio/exsyschat")){
				imMessage.setMsgSendStatus(MessageSendStatusEnum.Sending.toString());
			}else{
				imMessage.setMsgSendStatus(MessageSendStatusEnum.init.toString());
			}
		}else{
			imMessage.setMsgSendStatus(MessageSendStatusEnum.SendSuccess_c2c.toString());
		}
		imMessage.setMsgTime(new Date(m.getArrivedTime()));
		// 设置消息归属人
		imMessage.setMsgOwn(m.getFrom().getId());
		MessageService instance = MessageService.newMessageService(context);
		instance.saveMessage(imMessage, m);
		//接收消息活动事件处理service
		MsgEventService.newInstance(context).fireMessageReceived(new Object[]{imMessage,m});
	}

}
