/*
 * Moves one contact-group row between the object fields and the group table behind CONTENT_URI.
 * toContentValues feeds save (insert) and update (update keyed on groupId).
 * getRalsavanContactGroup and getRalsavanContactGroups turn query cursors back into objects, and
 * the list form sorts them by group name through compareTo. Dates travel as text through DateUtil
 * in both directions. updateRecentChat works on the recent-chat table instead, deleting group-chat
 * entries whose id is absent from a supplied group list.
 */
package com.garterex.amanborimsdk.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.RecentChat;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Row mapped to the provider table named here; the field names must match the column keys written
 * in toContentValues and read back in getRalsavanContactGroup.
 */
@Entity(table = "RalsavanContactGroup", uriIdentity = 1000, fields = {"_id", "groupId", "groupName", "ownerUserId", "createTime", "updateTime", "groupType"})
public class RalsavanContactGroup implements Serializable, Comparable<RalsavanContactGroup> {
    public static final String CREATE_TIME = "createTime";
    // Provider address used for insert, update, query and delete on the group table; its last path
    // segment equals TABLE_NAME.
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/RalsavanContactGroup");
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NAME = "groupName";
    public static final String GROUP_TYPE = "groupType";
    public static final String OWNER_USER_ID = "ownerUserId";
    public static final String TABLE_NAME = "RalsavanContactGroup";
    public static final String UPDATE_TIME = "updateTime";
    private static final long serialVersionUID = -7275947150668540831L;
    private Date createTime;
    private Long groupId;
    private String groupName;
    private Integer groupType;
    private Long ownerUserId;
    private Date updateTime;

    // Builds the row to write. groupId, groupName, ownerUserId and groupType are always put, so
    // null values are written as SQL NULL. The two dates are put only when set, so in update a
    // null date leaves the stored column as it is.
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("groupId", this.groupId);
        cv.put("groupName", this.groupName);
        cv.put("ownerUserId", this.ownerUserId);
        Date date = this.createTime;
        if (date != null) {
            // Stored as text made by DateUtil.dateToString; getRalsavanContactGroup parses it back
            // with DateUtil.stringToDate, so both sides must keep the same format.
            cv.put("createTime", DateUtil.dateToString(date));
        }
        Date date2 = this.updateTime;
        if (date2 != null) {
            cv.put("updateTime", DateUtil.dateToString(date2));
        }
        cv.put("groupType", this.groupType);
        return cv;
    }

    // Inserts this group as a new row and returns the provider's Uri. It returns null when context
    // is null, when the provider returns null, or when insert throws, and a thrown exception is
    // only logged. No check for an existing row with the same groupId is made here; the service's
    // addGroups calls findGroupById first to choose between save and update.
    public Uri save(Context context) {
        if (context == null) {
            return null;
        }
        Uri uri = null;
        ContentValues contentValues = toContentValues();
        try {
            uri = context.getContentResolver().insert(CONTENT_URI, contentValues);
            // Logs only whether the insert produced a Uri (true means it did not), not the Uri
            // itself.
            Log.d("RIM_log", "uri:" + (uri == null));
            return uri;
        } catch (Exception e) {
            Log.d("RIM_log", "e:" + e.toString());
            return uri;
        }
    }

    // Writes all fields to every row whose groupId matches this object's. A null groupId becomes
    // the text "null" in the where clause. Unlike save, a null context or a provider exception
    // reaches the caller.
    public void update(Context context) {
        ContentValues cv = toContentValues();
        context.getContentResolver().update(CONTENT_URI, cv, CursorUtil.getWhere("groupId", this.groupId + ""), null);
    }

    // Reads the cursor's current row without moving the cursor. Any exception while reading is
    // printed and swallowed, so the caller always gets a non-null object that may be only partly
    // filled. For example, if reading groupId throws, every field stays null, and
    // getRalsavanContactGroups then drops that object.
    public static RalsavanContactGroup getRalsavanContactGroup(Cursor cursor) throws Exception {
        RalsavanContactGroup ralsavanContactGroup = new RalsavanContactGroup();
        try {
            ralsavanContactGroup.setGroupId(Long.valueOf(cursor.getLong(cursor.getColumnIndex("groupId"))));
            ralsavanContactGroup.setGroupName(cursor.getString(cursor.getColumnIndex("groupName")));
            ralsavanContactGroup.setGroupType(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("groupType"))));
            ralsavanContactGroup.setOwnerUserId(Long.valueOf(cursor.getLong(cursor.getColumnIndex("ownerUserId"))));
            ralsavanContactGroup.setCreateTime(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex("createTime"))));
            ralsavanContactGroup.setUpdateTime(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex("updateTime"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ralsavanContactGroup;
    }

    // Walks the cursor from its current position to the end, keeps objects with a non-null
    // groupId, sorts them and always closes the cursor, so the caller must not use it afterwards.
    // A null cursor gives an empty list. An exception partway through keeps the rows read so far,
    // which are still sorted and returned.
    public static ArrayList<RalsavanContactGroup> getRalsavanContactGroups(Cursor cursor) {
        ArrayList<RalsavanContactGroup> list = new ArrayList<>();
        try {
            try {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        RalsavanContactGroup ralsavanContactGroup = getRalsavanContactGroup(cursor);
                        if (ralsavanContactGroup != null && ralsavanContactGroup.getGroupId() != null) {
                            list.add(ralsavanContactGroup);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Order comes from compareTo, that is, from groupName. A null groupName makes
            // compareTo throw here, and because only the finally follows, that exception reaches
            // the caller after the cursor is closed.
            Collections.sort(list);
            return list;
        } finally {
            try {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    // Removes recent group chats whose group is no longer in the given list.
    public static void updateRecentChat(final Context context, final ArrayList<RalsavanContactGroup> listGroup) {
        try {
            ArrayList<RecentChat> recentList = RecentChat.getRecentList(context);
            if (listGroup == null || recentList == null) {
                return;
            }
            // Gathers the msgOwn of each recent chat whose message has msgType 1 and came from a
            // component id starting with "groupchat."; chats lacking an owner or a message id are
            // skipped.
            ArrayList msgOwnList = new ArrayList();
            for (RecentChat recentChat : recentList) {
                if (!TextUtils.isEmpty(recentChat.getMsgOwn()) && !TextUtils.isEmpty(recentChat.getMsgId())) {
                    ImMessage messageById = ImMessage.getMessageById(context, recentChat.getMsgId());
                    if (messageById.getMsgType() == 1) {
                        if (messageById.getMsgFromComponentId().startsWith("groupchat.")) {
                            msgOwnList.add(recentChat.getMsgOwn());
                        }
                    }
                }
            }
            // Ids of the supplied groups, with null ids dropped; they are matched below as Long
            // objects.
            ArrayList groupIdList = new ArrayList();
            Iterator<RalsavanContactGroup> iterator = listGroup.iterator();
            while (iterator.hasNext()) {
                RalsavanContactGroup next = iterator.next();
                if (next.getGroupId() != null) {
                    groupIdList.add(next.getGroupId());
                }
            }
            Iterator it = msgOwnList.iterator();
            while (it.hasNext()) {
                String msgOwn = (String) it.next();
                // msgOwn is parsed as a number so Long.equals can match a group id: msgOwn "42" is
                // kept only when some group has groupId 42L. A non-numeric msgOwn throws
                // NumberFormatException, which the outer catch prints, ending the loop so later
                // entries are not deleted.
                if (!groupIdList.contains(new Long(msgOwn))) {
                    context.getContentResolver().delete(RecentChat.CONTENT_URI, CursorUtil.getWhere("msgOwn", msgOwn), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Orders groups by groupName using String's case-sensitive lexicographic order. groupId plays
    // no part, so two groups with the same name compare as equal.
    @Override
    public int compareTo(RalsavanContactGroup another) {
        return getGroupName().compareTo(another.getGroupName());
    }

    @Override
    public String toString() {
        return "RalsavanContactGroup [groupId=" + this.groupId + ", groupName=" + this.groupName + ", ownerUserId=" + this.ownerUserId + ", createTime=" + this.createTime + ", updateTime=" + this.updateTime + ", groupType=" + this.groupType + "]";
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getOwnerUserId() {
        return this.ownerUserId;
    }

    public void setOwnerUserId(Long ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getGroupType() {
        return this.groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }
}
