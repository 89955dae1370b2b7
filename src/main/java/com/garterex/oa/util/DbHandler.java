/*
 * Reads two values from the "savepass" preferences and, only when both are set and differ, deletes
 * every stored contact group row.
 */
package com.garterex.oa.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garterex.amanborimsdk.provider.RalsavanContactGroup;

/**
 * Keeps the IM tables in step with the account after an IM login. The tables of OaProvidersSupplier
 * are kept apart per user by their userName column, but the contact groups (RalsavanContactGroup)
 * are not; when another account than the previous one has logged in (the "uuid" saved at login
 * differs from "uuid_old"), the stored groups belong to the previous account and are removed until
 * the next roster refresh brings the new account's groups.
 */
public class DbHandler {

	public static void handleDb(Context context) {
		SharedPreferences sp = context.getSharedPreferences("savepass", Context.MODE_PRIVATE);
		String uuid = sp.getString("uuid", "");
		String oldUuid = sp.getString("uuid_old", "");
		// Returns early on a first login (no old uuid), a missing uuid, or the same account again,
		// so the groups stay; for example, uuid "b" after uuid_old "a" clears them.
		if (TextUtils.isEmpty(oldUuid) || TextUtils.isEmpty(uuid) || uuid.equals(oldUuid)) {
			return;
		}
		// A null selection and null arguments delete all rows of the table.
		context.getContentResolver().delete(RalsavanContactGroup.CONTENT_URI, null, null);
	}
}
