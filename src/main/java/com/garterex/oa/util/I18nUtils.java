/*
 * Resolves a display label for an enum value: listed ChatTypeEnum constants get a string resource
 * read through the application instance, and any other value falls back to its constant name.
 */
package com.garterex.oa.util;

import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imenum.ChatTypeEnum;
import com.garterex.rim.sdk.R;

/**
 * Display names of enum values.
 */
public class I18nUtils {

	/**
	 * The translated label of an enum value; its name when it has none.
	 */
	public static String getEnumFieldI18nValue(Enum<?> value) {
		if (value == null) {
			return "";
		}
		// 0 is never a valid resource id, so it marks that no label was found.
		int res = 0;
		if (value instanceof ChatTypeEnum) {
			switch ((ChatTypeEnum) value) {
				case type_photo:
					res = R.string.chat_way_photo;
					break;
				case type_camera:
					res = R.string.chat_way_camera;
					break;
				case type_file:
					res = R.string.chat_way_file;
					break;
				case type_product:
					res = R.string.chat_way_product;
					break;
				case type_ask_location:
					res = R.string.chat_way_ask_location;
					break;
				case type_send_location:
					res = R.string.chat_way_send_location;
					break;
				case type_send_notification:
					res = R.string.chat_way_send_notification;
					break;
				default:
					break;
			}
		}
		// For example, a value of another enum type, or a ChatTypeEnum constant not listed above,
		// returns value.name().
		return res == 0 ? value.name() : OaApplication.getInstance().getString(res);
	}
}
