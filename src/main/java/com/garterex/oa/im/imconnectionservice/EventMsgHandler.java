package com.garterex.oa.im.imconnectionservice;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;

/**
 * Receives the chat events MsgEventService fires, on the main thread.
 */
public interface EventMsgHandler {

	/**
	 * A message arrived and was stored; data is the stored ImMessage. True when the handler showed it
	 * to the user (an open chat with its sender), so it counts as read.
	 */
	boolean onReceiveMessage(Object data);

	/**
	 * The peer's client has the message (receipt way 2).
	 */
	void onClientReceiptMessage(MessageReceipt receipt);

	/**
	 * The server took the sent message.
	 */
	void onServerReceiptMessage(Message message);

	/**
	 * The sent message could not be delivered.
	 */
	void onDeliverFailedMessage(Message message);
}
