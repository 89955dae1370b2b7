/*
 * Chooses the group handler by business type: BUSINESS_TYPE_FILE (31) goes to
 * FileGroupMessageHandler, everything else to DefaultGroupMessageHandler; exceptions pass to the
 * caller.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.message;

import android.content.Context;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.packethandle.message.grouphandle.DefaultGroupMessageHandler;
import com.garterex.oa.im.imconnectionservice.packethandle.message.grouphandle.FileGroupMessageHandler;

/**
 * Messages of a chat group (message type 1 from a "groupchat." component): file messages
 * (business type 31) also record their transfer.
 */
public class GroupChatMessageHandler {

	public static void handlerGroupChatMessage(Message message, Context context) throws Exception {
		MessageHandler handler = message.getBusinessType() == SingleMessageHandler.BUSINESS_TYPE_FILE
				? new FileGroupMessageHandler() : new DefaultGroupMessageHandler();
		handler.handle(message, context);
	}
}
