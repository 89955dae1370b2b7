/*
 * Maps a message to a row view type by calling each template's accept in array order, so the
 * earliest accepting template wins. A message that no template accepts is retried as a text copy
 * with the same id, owner, type, sender and direction. getItemViewTemplate uses the same index to
 * pick the template.
 */
package com.garterex.oa.im.imwedgit;

import com.garterex.oa.im.improvider.ImMessage;

/**
 * The row templates of a chat list, in order: a message gets the first template that accepts it; its
 * index is the row's view type.
 */
public class MessageViewTemplateList {

	private final MessageViewTemplate[] templates;

	public MessageViewTemplateList(MessageViewTemplate[] templates) {
		this.templates = templates;
	}

	public int getViewTypeCount() {
		// One view type per template, so every index returned below stays below this count.
		return templates.length;
	}

	public int getItemViewType(ImMessage message, int position, ChatMessageAdapter adapter) {
		for (int i = 0; i < templates.length; i++) {
			if (templates[i].accept(message, position, adapter)) {
				return i;
			}
		}
		return fallback(message, position, adapter);
	}

	public MessageViewTemplate getItemViewTemplate(ImMessage message, int position, ChatMessageAdapter adapter) {
		return templates[getItemViewType(message, position, adapter)];
	}

	/**
	 * A message no template takes (an unknown business type) is shown as text: the first template
	 * that takes a text message of the same direction.
	 */
	private int fallback(ImMessage message, int position, ChatMessageAdapter adapter) {
		ImMessage asText = new ImMessage();
		asText.setMsgId(message.getMsgId());
		asText.setMsgOwn(message.getMsgOwn());
		asText.setMsgType(message.getMsgType());
		asText.setMsgFromComponentId(message.getMsgFromComponentId());
		asText.setMsgReceiver(message.isMsgReceiver());
		// Business type 0 is the value the text templates accept, so this copy is offered to them.
		asText.setMsgBusinessType(0);
		for (int i = 0; i < templates.length; i++) {
			if (templates[i].accept(asText, position, adapter)) {
				return i;
			}
		}
		// If even the text copy is refused, the first template is used.
		return 0;
	}
}
