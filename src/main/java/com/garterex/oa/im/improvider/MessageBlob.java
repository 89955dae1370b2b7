package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.BaseColumns;

import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.photomanage.BitmapCache;

import java.io.ByteArrayOutputStream;

/**
 * Stores one serialized protocol Message per msgId together with a version number.
 */
@Entity(table = MessageBlob.TABLE_NAME, uriIdentity = 25, fields = {
        BaseColumns._ID,
        MessageBlob.MSGID,
        MessageBlob.MSG_BLOB,
        MessageBlob.MSG_VERSION,
        "userName"
})
public class MessageBlob {
    public static final String
            TABLE_NAME = "MessageBlob",
            MSGID = "msgId",
            MSG_BLOB = "msgBlob",
            MSG_VERSION = "msgVersion";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);
    public static final String[] PROJECTION = {BaseColumns._ID, MSGID, MSG_BLOB, MSG_VERSION, "userName"};
    private Message msgBlob;
    private String msgId;
    private int msgVersion;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Message getMsgBlob() {
        return msgBlob;
    }

    public void setMsgBlob(Message msgBlob) {
        this.msgBlob = msgBlob;
    }

    public int getMsgVersion() {
        return msgVersion;
    }

    public void setMsgVersion(int msgVersion) {
        this.msgVersion = msgVersion;
    }

    public Uri save(final Context mContext) {
        if (mContext == null)
            return null;
        Uri uri = null;
        try {
            // Built inside the try because serializing the message can throw ProtocolException,
            // which is then only logged and save returns null.
            ContentValues values = toContentValues();
            uri = mContext.getContentResolver().insert(CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    private ContentValues toContentValues() throws ProtocolException {
        ContentValues values = new ContentValues();
        values.put(MSGID, msgId);
        // msgBlob must be set before save; a null message makes this throw and the row is not
        // inserted.
        values.put(MSG_BLOB, msgBlob.toByteArray());
        values.put(MSG_VERSION, msgVersion);
        return values;
    }

    // Returns attribute 12 of the stored message for msgID, or "" when there is no row or no blob.
    public static String getLoc(final Context context, String msgID) throws Exception {
        String location = "";
        String where = MessageBlob.MSGID + " = ?";
        Cursor cursor = context.getContentResolver().query(MessageBlob.CONTENT_URI, null, where, new String[]{msgID}, null);
        if (cursor != null && cursor.moveToNext()) {
            byte[] msgBlob = cursor.getBlob(cursor.getColumnIndex(MessageBlob.MSG_BLOB));
            if (msgBlob != null) {
                com.garterex.im.protocol.packet.Message imMsg = com.garterex.im.protocol.packet.Message.fromBytes(msgBlob);
                location = imMsg.getStringAttribute(12);
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return location;
    }

    // Never returns null: with no matching row the result has null id and message and version 0,
    // so callers must check getMsgId().
    public static MessageBlob getMessageBlob(final Context context, String msgID) throws Exception {
        MessageBlob blob = new MessageBlob();
        String where = MessageBlob.MSGID + " = ?";
        Cursor cursor = context.getContentResolver().query(MessageBlob.CONTENT_URI, null, where, new String[]{msgID}, null);
        if (cursor != null && cursor.moveToNext()) {
            byte[] msgBlob = cursor.getBlob(cursor.getColumnIndex(MessageBlob.MSG_BLOB));
            if (msgBlob != null) {
                com.garterex.im.protocol.packet.Message imMsg = com.garterex.im.protocol.packet.Message.fromBytes(msgBlob);
                blob.setMsgBlob(imMsg);
            }
            blob.setMsgId(msgID);
            blob.setMsgVersion(cursor.getInt(cursor.getColumnIndex(MessageBlob.MSG_VERSION)));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return blob;
    }

    public static byte[] getImgSnapshot(final String aPath, final int aMaxNumOfPixels) {
        return getImgSnapshot(aPath, aMaxNumOfPixels, true);
    }

    // Returns full-quality JPEG bytes of the thumbnail, or null if the thumbnail or compression
    // fails.
    public static byte[] getImgSnapshot(final String aPath, final int aMaxNumOfPixels, boolean cutSquare) {
        byte[] imgData = null;
        try {
            Bitmap capturedImage = BitmapCache.createImageThumbnail(aPath, aMaxNumOfPixels, cutSquare);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            capturedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            imgData = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgData;
    }

    @Override
    public String toString() {
        return "MessageBlob{" +
                "msgId='" + msgId + '\'' +
                ", msgBlob=" + msgBlob +
                ", msgVersion=" + msgVersion +
                '}';
    }
}
