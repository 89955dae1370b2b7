/*
 * Common contract of the single and group handlers the dispatchers pick; failures are thrown to
 * the dispatcher's caller.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.message;

import android.content.Context;

import com.garterex.im.protocol.packet.Message;

/**
 * Stores an incoming chat message of one kind and announces it.
 */
public interface MessageHandler {

	void handle(Message message, Context context) throws Exception;
}
