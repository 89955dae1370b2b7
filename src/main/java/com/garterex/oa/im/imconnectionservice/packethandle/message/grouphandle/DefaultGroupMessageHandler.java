/*
 * Turns a group packet into an ImMessage, saves it through MessageService, and then fires the
 * received event carrying both the ImMessage and the packet.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.message.grouphandle;

import android.content.Context;
import android.text.TextUtils;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.MsgEventService;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imconnectionservice.packethandle.message.MessageHandler;

import java.util.Date;

/**
 * Group chat messages: the group (the sender PeerId's id and component) owns the message, and the
 * member who wrote it is string attribute 1. Stored, then announced.
 */
public class DefaultGroupMessageHandler implements MessageHandler {

	@Override
	public void handle(Message message, Context context) throws Exception {
		saveMessage(message, context);
	}

	protected void saveMessage(Message m, Context context) throws Exception {
		ImMessage imMessage = new ImMessage();
		imMessage.setMsgId(m.getId().toString());
		imMessage.setMsgFromComponentId(m.getFrom().getComponentId());
		imMessage.setMsgType(m.getMessageType());
		imMessage.setMsgBusinessType(m.getBusinessType());
		imMessage.setMsgBody(m.getMessageBody());
		imMessage.setMsgFromId(m.getFrom().getId());
		// A packet without a to peer stores a null receiver id.
		imMessage.setMsgToId(m.getTo() == null ? null : m.getTo().getId());
		String sender = m.getStringAttribute(1);
		imMessage.setMsgSenderId(sender);
		// the user's own messages come back from the group too
		imMessage.setMsgReceiver(TextUtils.isEmpty(sender)
				|| !sender.equals(RosterService.newInstance(context).getMyImNumber()));
		// File messages start with a transfer status: content type audio/exsyschat in string
		// attribute 257 starts as Sending, and other files start as init; non-file messages count
		// as delivered.
		if (m.getBusinessType() == 31) {
			String contentType = m.getStringAttribute(257);
			imMessage.setMsgSendStatus("audio/exsyschat".equals(contentType)
					? MessageSendStatusEnum.Sending.toString() : MessageSendStatusEnum.init.toString());
		} else {
			imMessage.setMsgSendStatus(MessageSendStatusEnum.SendSuccess_c2c.toString());
		}
		// The arrival time, not the sending time, becomes the message time.
		imMessage.setMsgTime(new Date(m.getArrivedTime()));
		// The group's id is the owner, the value RecentChatService.removeGroupChat matches on.
		imMessage.setMsgOwn(m.getFrom().getId());
		// Saved before the event is fired, so listeners find the message already stored.
		MessageService.newMessageService(context).saveMessage(imMessage, m);
		MsgEventService.newInstance(context).fireMessageReceived(new Object[]{imMessage, m});
	}
}
