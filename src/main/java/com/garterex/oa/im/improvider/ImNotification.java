package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.garterex.oa.im.imutil.CursorUtil;

import java.io.Serializable;

/**
 * Row of the notification table; only notificationId is written by this class, the "userName"
 * column is never set here.
 */
@Entity(table = ImNotification.TABLE_NAME, uriIdentity = 37, fields = {
        BaseColumns._ID,
        ImNotification.NOTIFICATIONID,
        "userName"
})
public class ImNotification implements Serializable {
    public static final String
            TABLE_NAME = "ImNotification",
            NOTIFICATIONID = "notificationId";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);
    public static final String[] PROJECTION = {BaseColumns._ID, NOTIFICATIONID, "userName"};

    private String notificationId;

    public ImNotification(String notificationId){
        this.notificationId = notificationId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public Uri save(final Context mContext) {
        if (mContext == null)
            return null;
        Uri uri = null;
        ContentValues values = toContentValues();
        try {
            uri = mContext.getContentResolver().insert(CONTENT_URI, values);
        } catch (Exception e) {
        }
        return uri;
    }

    private ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(NOTIFICATIONID, notificationId);
        return values;
    }

    // Returns false only when the id was not yet stored and has now been inserted; an empty id, a
    // null cursor, an existing row or any exception all return true.
    public boolean notificationRepet(final Context context) {
        try {
            if (TextUtils.isEmpty(getNotificationId())) {
                return true;
            }
            String where = CursorUtil.getWhere(NOTIFICATIONID, getNotificationId());
            // The cursor is only read for its count and is closed afterwards.
            Cursor cursor = context.getContentResolver().query(ImNotification.CONTENT_URI, null, where, null, null);
            try {
                if (cursor != null && cursor.getCount() == 0) {
                    save(context);
                    return false;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
        }
        return true;
    }
}
