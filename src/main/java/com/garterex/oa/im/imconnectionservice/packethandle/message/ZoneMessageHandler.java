/*
 * Every zone message goes to DefaultSingleMessageHandler with no business type check, so a file
 * message from a zone is never routed to FileSingleMessageHandler.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.message;

import android.content.Context;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.packethandle.message.singlehandle.DefaultSingleMessageHandler;

/**
 * One-to-one messages that the server's zone services send (message type 0, component "zone"):
 * stored under their sender like a user's message, keeping the "zone" component.
 */
public class ZoneMessageHandler {

	public static void handlerSingleMessage(Message message, Context context) throws Exception {
		new DefaultSingleMessageHandler().handle(message, context);
	}
}
