/*
 * Plain constants with no fields; each names one entry of that grid.
 */
package com.garterex.oa.im.imenum;

/**
 * The entries of the chat screen's "more" grid (ExpandChatWays).
 */
public enum ChatTypeEnum {
	type_photo, type_camera, type_file, type_product, type_ask_location, type_send_databases,
	type_send_location, type_send_notification
}
