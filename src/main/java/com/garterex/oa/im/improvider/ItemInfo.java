/*
 * A grid entry whose fields are set once in the constructors; it has no setters.
 */
package com.garterex.oa.im.improvider;

import com.garterex.oa.im.imenum.ChatTypeEnum;

/**
 * One entry of the chat screen's "more" grid: what it does, its icon and an optional label (empty:
 * the translated name of the chat type is shown).
 */
public class ItemInfo {

	private ChatTypeEnum chatType;

	private int drawableRes;

	private String value;

	public ItemInfo(ChatTypeEnum chatType, int drawableRes) {
		// The label defaults to empty text rather than null, so callers can test it with isEmpty.
		this(chatType, drawableRes, "");
	}

	public ItemInfo(ChatTypeEnum chatType, int drawableRes, String value) {
		this.chatType = chatType;
		this.drawableRes = drawableRes;
		this.value = value;
	}

	public ChatTypeEnum getChatType() {
		return chatType;
	}

	public int getDrawableRes() {
		return drawableRes;
	}

	public String getValue() {
		return value;
	}
}
