/*
 * Dispatches one-to-one messages by business type and holds BUSINESS_TYPE_FILE, the file message
 * code the group and service dispatchers also test. A new handler is made for each message, and
 * its exceptions reach the caller.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.message;

import android.content.Context;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.packethandle.message.singlehandle.DefaultSingleMessageHandler;
import com.garterex.oa.im.imconnectionservice.packethandle.message.singlehandle.FileSingleMessageHandler;

/**
 * One-to-one messages from users (message type 0, component ""): file messages (business type 31)
 * go to the file handler, which also records the transfer; all others are stored as they are.
 */
public class SingleMessageHandler {

	public static final int BUSINESS_TYPE_FILE = 31;

	public static void handlerSingleMessage(Message message, Context context) throws Exception {
		MessageHandler handler = message.getBusinessType() == BUSINESS_TYPE_FILE
				? new FileSingleMessageHandler() : new DefaultSingleMessageHandler();
		handler.handle(message, context);
	}
}
