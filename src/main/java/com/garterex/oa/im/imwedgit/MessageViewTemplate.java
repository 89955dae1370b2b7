/*
 * MessageViewTemplateList calls accept on each template in order. newMessageViewHandler makes a
 * fresh row handler for the adapter.
 */
package com.garterex.oa.im.imwedgit;

import com.garterex.oa.im.improvider.ImMessage;

/**
 * One kind of chat row: which messages it shows, and the handler that makes and fills its view.
 */
public interface MessageViewTemplate {

	boolean accept(ImMessage message, int position, ChatMessageAdapter adapter);

	MessageViewHandler newMessageViewHandler(ChatMessageAdapter adapter);
}
