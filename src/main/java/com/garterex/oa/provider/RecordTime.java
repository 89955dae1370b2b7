/*
 * Holds one memo entry, with its text, type, creation time and optional reminder, and maps it to
 * the RecordTime table through the content provider. toContentValues builds the row that save
 * inserts, and update applies given values to the rows that share this recordId.
 * PlanRemind.updateRemind2RecordTime reads the recordId, remind time and content of these objects
 * to keep a calendar reminder in step.
 */
package com.garterex.oa.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.garterex.oa.enums.RecordTimeType;
import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * 备忘录明细
 */
@Entity(table = RecordTime.TABLE_NAME,
        uriIdentity = 38,
        fields = {RecordTime.ID, RecordTime.RECORD_ID, RecordTime.CONTENT,
                RecordTime.TYPE, RecordTime.CREATE_DATE, "userName", RecordTime.REMIND, RecordTime.REMIND_TIME})
public class RecordTime implements Serializable, Cloneable {
    public static final String TABLE_NAME = "RecordTime";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/RecordTime");

    public static final String ID = "_id";
    public static final String RECORD_ID = "recordId";
    public static final String CONTENT = "content";
    public static final String TYPE = "type";
    public static final String CREATE_DATE = "createDate";
    public static final String REMIND = "remind";
    public static final String REMIND_TIME = "remindTime";

    // Column order of the entity fields, with each index in the trailing comment.
    public static final String[] PROJECTION = {ID,  // 0
            RECORD_ID, // 1
            CONTENT, // 2
            TYPE, // 3
            CREATE_DATE, // 4
            "userName", //5
            REMIND, // 6
            REMIND_TIME // 7
    };

    private Long recordId;
    private String content;
    private RecordTimeType type;
    private Date createDate;
    // Attached files; toContentValues does not write them, so they are not stored in this table.
    private ArrayList<RecordTimeFile> fileList;
    private boolean remind;// 是否提醒
    private Date remindTime;

    public Date getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(Date remindTime) {
        this.remindTime = remindTime;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    // Shallow copy through Object.clone, so the clone shares fileList and the Date objects with
    // the original. The class implements Cloneable, so the catch branch with its null result is
    // not reached.
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public RecordTimeType getType() {
        return type;
    }

    public void setType(RecordTimeType type) {
        this.type = type;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public ArrayList<RecordTimeFile> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<RecordTimeFile> fileList) {
        this.fileList = fileList;
    }

    public long save(Context mContext) {
        if (mContext == null) return 0;
        ContentValues values = toContentValues();
        return ContentUris.parseId(mContext.getContentResolver().insert(CONTENT_URI, values));
    }


    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        values.put(RECORD_ID, recordId);
        values.put(CONTENT, content);
        // The primitive remind flag is written on every save, false when it was never set.
        values.put(REMIND, remind);
        // A null type is stored as TEXT, so every row written here has a type.
        if (type != null) {
            values.put(TYPE, type.toString());
        } else {
            values.put(TYPE, RecordTimeType.TEXT.toString());
        }
        if (createDate != null)
            values.put(CREATE_DATE, DateUtil.dateToString(createDate));
        if (remindTime != null)
            values.put(REMIND_TIME, DateUtil.dateToString(remindTime));
        return values;
    }

    // Updates every row whose recordId equals this object's recordId and returns the number of
    // rows changed, or 0 for a null context. recordId must be set, since a null one throws
    // NullPointerException at toString.
    public long update(Context mContext, ContentValues values) {
        if (mContext == null) return 0;
        return mContext.getContentResolver().update(CONTENT_URI, values, RECORD_ID + "=?", new String[]{recordId.toString()});
    }

}
