/*
 * Plain holder whose two public fields are set and read directly, with no accessors or checks.
 */
package com.garterex.oa.model;

import com.garterex.oa.enums.ImMsgClickPopItemType;

/**
 * One link found in a chat message: its text and what kind of link it is.
 */
public class ImMsgClickPopItem {

	public String content;

	public ImMsgClickPopItemType type;
}
