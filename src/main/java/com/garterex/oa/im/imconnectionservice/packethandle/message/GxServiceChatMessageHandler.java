/*
 * Uses the same dispatch as group chats, BUSINESS_TYPE_FILE to FileGroupMessageHandler and
 * everything else to DefaultGroupMessageHandler, so a service's messages are stored with the
 * service as owner; exceptions pass up.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.message;

import android.content.Context;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.packethandle.message.grouphandle.DefaultGroupMessageHandler;
import com.garterex.oa.im.imconnectionservice.packethandle.message.grouphandle.FileGroupMessageHandler;

/**
 * Customer service chats (message type 1 from a "cus-svc" component): kept like a group chat under
 * the service's id and component, the agent who wrote being string attribute 1.
 */
public class GxServiceChatMessageHandler {

	public static void handlerGxServiceChatMessage(Message message, Context context) throws Exception {
		MessageHandler handler = message.getBusinessType() == SingleMessageHandler.BUSINESS_TYPE_FILE
				? new FileGroupMessageHandler() : new DefaultGroupMessageHandler();
		handler.handle(message, context);
	}
}
