/*
 * A group membership record holding the group id, member id, group remark, nickname and
 * availability flag. It maps itself to ContentValues and inserts one row into the ImGroupMember
 * table through the content provider. Because toContentValues is public, callers can reuse the
 * same field-to-column mapping for other resolver calls.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * The entity also declares a userName column, and toContentValues never fills it.
 */
@Entity(fields = {"_id", ImGroupMember.GROUP_ID, ImGroupMember.MEMBER_ID, ImGroupMember.GROUP_REMARK, ImGroupMember.NICK_NAME, ImGroupMember.AVAILABLE, ImGroupMember.USER_NAME},uriIdentity=35,table=ImGroupMember.TABLE_NAME)
public class ImGroupMember {

    public static final String TABLE_NAME = "ImGroupMember";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);
    public static final String GROUP_ID = "groupId";
    public static final String MEMBER_ID = "memberId";
    public static final String GROUP_REMARK = "groupRemark";
    public static final String NICK_NAME = "nickName";
    public static final String AVAILABLE = "available";
    public static final String USER_NAME = "userName";

    private String groupId;
    private String memberId;
    private String groupRemark;
    private String nickName;
    // Stored through ContentValues as a Boolean value in the available column.
    private boolean available;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getGroupRemark() {
        return groupRemark;
    }

    public void setGroupRemark(String groupRemark) {
        this.groupRemark = groupRemark;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    // Each call inserts a new row without removing an earlier one, so saving the same member twice
    // gives two rows. Returns null on a null context, or when the insert throws because the
    // exception is swallowed.
    public Uri save(Context mContext) {
        if (mContext == null) {
            return null;
        }
        Uri resultUri = null;
        ContentValues values = toContentValues();
        try {
            resultUri = mContext.getContentResolver().insert(CONTENT_URI, values);
        } catch (Exception e) {
        }
        return resultUri;

    }

    // Writes all five fields, and fields left unset are written as null, or as false for
    // available.
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        values.put(GROUP_ID, groupId);
        values.put(MEMBER_ID, memberId);
        values.put(GROUP_REMARK, groupRemark);
        values.put(NICK_NAME, nickName);
        values.put(AVAILABLE, available);

        return values;
    }

}
