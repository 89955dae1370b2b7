/*
 * Two one-letter constants with no fields or behaviour of their own.
 */
package com.garterex.oa.im.imenum;

/**
 * Kind of a chat group (MyGroup.type): G = a company group, P = a personal group (GroupType.P); other group ids are department groups.
 */
public enum GroupChatEnum {
	G, P
}
