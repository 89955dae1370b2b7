/*
 * Three plain constants with no fields or methods of their own.
 */
package com.garterex.oa.enums;

/**
 * Kind of a link found in a chat message: a phone number, an e-mail address or a web site.
 */
public enum ImMsgClickPopItemType {
	EMAIL, PHONE, WEBSIT
}
