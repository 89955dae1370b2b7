/*
 * Builds where clauses with the value inlined, and closes cursors without failing on a null or
 * already closed one.
 */
package com.garterex.oa.im.imutil;

import android.database.Cursor;
import android.database.DatabaseUtils;

/**
 * Small helpers for content provider queries.
 */
public class CursorUtil {

	/**
	 * A where clause "column = 'value'"; the value is quoted and escaped, so it stays a literal.
	 * A null value gives "column IS NULL".
	 */
	public static String getWhere(String column, String value) {
		if (value == null) {
			return column + " IS NULL";
		}
		// sqlEscapeString wraps the value in single quotes and doubles any quote inside, so O'Neil
		// gives name = 'O''Neil'.
		return column + " = " + DatabaseUtils.sqlEscapeString(value);
	}

	/**
	 * Closes the cursor if there is one and it is still open.
	 */
	public static void close(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}
}
