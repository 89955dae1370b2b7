/*
 * Stores and reads rows of the ImNewContact content-provider table, each a person keyed by
 * imNumber with a one-letter type code, names, mobile number, photo bytes, an unread flag and a
 * sort key. Static helpers query CONTENT_URI and turn each row into an object through
 * cursor2ImNewContact, while save, update, setRead and remove write back. The lists for the R and
 * Z types also pass each object through composItemContact, which fills the unpersisted
 * sortLetters, simpleSpell and wholeSpell fields from the sort key or, failing that, the nickname.
 * remove sends a broadcast after its delete.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.interfaces.IOaInterface;
import com.garterex.oa.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 新通讯录
 */
@Entity(fields = {
        "_id",
        "type",
        "imNumber",
        "nickName",
        "remark",
        "photo",
        "mobile",
        "unread",
        "userName",
        "sortKey"
}, table = "ImNewContact", uriIdentity = 33)
public class ImNewContact implements Serializable, IOaInterface {

    // Column-name constants serve as projection entries, where-clause columns and ContentValues
    // keys, so each must match a name in the Entity fields list.
    public final static String TABLE_NAME = "ImNewContact";
    /**
     * 类型
     */
    public static final String TYPE = "type";
    /**
     * 人员ID
     */
    public static final String IM_NUMBER = "imNumber";
    /**
     * 昵称
     */
    public static final String NICK_NAME = "nickName";
    /**
     * 备注
     */
    public static final String REMARK_NAME = "remark";
    /**
     * 照片
     */
    public static final String PHOTO = "photo";
    /**
     * 手机
     */
    public static final String MOBILE_PHONE = "mobile";
    /**
     * 是否未读
     */
    public static final String UNREAD = "unread";
    /**
     * 排序键
     */
    public static final String SORT_KEY = "sortKey";

    public static final String TYPE_ADD_INCOMING = "I";
    public static final String TYPE_ADD_OUTGOING = "O";
    public static final String TYPE_ADD_RECOMMEND = "R";
    public static final String TYPE_ADD_INVITE = "Z";
    public static final String TYPE_ADD_FINISH = "F";

    //字母
    public String sortLetters;
    //简拼
    public String simpleSpell = "";
    //全拼
    public String wholeSpell = "";
    //中文
    public String chName = "";
    //正则
    String chReg = "[\\u4E00-\\u9FA5]+";


    private static final long serialVersionUID = 6713773085902549803L;
    private String type;
    private String imNumber;
    private String nickName;
    private String remark;
    private byte[] photo;
    private String mobile;
    private boolean unread;
    private String sortKey;

    public final static Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/ImNewContact");

    public static final String[] PROJECTION = new String[]{
            "_id", TYPE, IM_NUMBER, NICK_NAME, REMARK_NAME, PHOTO, MOBILE_PHONE, UNREAD, "userName", SORT_KEY
    };

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getSimpleSpell() {
        return simpleSpell;
    }

    public void setSimpleSpell(String simpleSpell) {
        this.simpleSpell = simpleSpell;
    }

    public String getWholeSpell() {
        return wholeSpell;
    }

    public void setWholeSpell(String wholeSpell) {
        this.wholeSpell = wholeSpell;
    }

    public String getChName() {
        return chName;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImNumber() {
        return imNumber;
    }

    public void setImNumber(String imNumber) {
        this.imNumber = imNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public byte[] getPhoto() {
        return photo;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    // Puts neither _id nor userName, so an insert leaves those columns to the provider and an
    // update does not change them.
    private ContentValues toContentValues() {
        ContentValues cValues = new ContentValues();
        cValues.put(TYPE, getType());
        cValues.put(IM_NUMBER, getImNumber());
        cValues.put(NICK_NAME, getNickName());
        cValues.put(REMARK_NAME, getRemark());
        cValues.put(MOBILE_PHONE, getMobile());
        cValues.put(UNREAD, isUnread());
        cValues.put(PHOTO, getPhoto());
        cValues.put(SORT_KEY, getSortKey());
        return cValues;
    }

    // Rows are matched on imNumber through the where clause CursorUtil builds, so every row
    // carrying this contact's number gets all the mapped columns overwritten.
    public void update(Context mContext) {
        ContentValues cValues = toContentValues();
        String sc = CursorUtil.getWhere(IM_NUMBER, getImNumber());
        mContext.getContentResolver().update(CONTENT_URI, cValues, sc, null);
    }

    // Returns null for a null context; an exception from the insert is printed and also yields
    // null, so callers see a failure only as a null URI.
    public Uri save(Context mContext) {
        if (mContext == null) {
            return null;
        }

        ContentValues cValues = toContentValues();
        Uri uri = null;
        try {
            uri = mContext.getContentResolver().insert(CONTENT_URI, cValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    // Maps the cursor's current row into a new object; the caller must have moved the cursor onto
    // a row, and the derived spelling fields stay at their defaults.
    private static ImNewContact cursor2ImNewContact(Cursor cursor) {
        ImNewContact tmp = new ImNewContact();
        tmp.setType(cursor.getString(cursor.getColumnIndex(TYPE)));
        tmp.setNickName(cursor.getString(cursor.getColumnIndex(NICK_NAME)));
        tmp.setRemark(cursor.getString(cursor.getColumnIndex(REMARK_NAME)));
        tmp.setMobile(cursor.getString(cursor.getColumnIndex(MOBILE_PHONE)));
        tmp.setImNumber(cursor.getString(cursor.getColumnIndex(IM_NUMBER)));
        tmp.setPhoto(cursor.getBlob(cursor.getColumnIndex(PHOTO)));
        // The unread flag is stored as an integer, so any value above zero reads as true.
        tmp.setUnread(cursor.getInt(cursor.getColumnIndex(UNREAD)) > 0);
        tmp.setSortKey(cursor.getString(cursor.getColumnIndex(SORT_KEY)));
        return tmp;
    }

    // Returns null when no row matches; only the first matching row is read, and the cursor is
    // closed in the finally block on every path.
    public static ImNewContact getImNewContact(Context mContext, String imNumber) {
        Cursor cursor = null;
        try {
            String sw = CursorUtil.getWhere(IM_NUMBER, imNumber);
            cursor = mContext.getContentResolver().query(CONTENT_URI, PROJECTION, sw, null, null);
            if (!cursor.moveToNext()) {
                return null;
            }
            return cursor2ImNewContact(cursor);
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    public static ArrayList<ImNewContact> getAllImNewContact(Context mContext) {
        ArrayList<ImNewContact> list = new ArrayList<ImNewContact>();
        Cursor cursor = null;
        try {
            String sw = TYPE + " in ('" + TYPE_ADD_INCOMING + "', '" + TYPE_ADD_OUTGOING + "')";
            cursor = mContext.getContentResolver().query(CONTENT_URI, PROJECTION, sw, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ImNewContact imNewContact = cursor2ImNewContact(cursor);
                    if (imNewContact != null) {
                        list.add(imNewContact);
                    }
                }
            }
            CursorUtil.close(cursor);
            // Under SQL comparison rules a row whose type is NULL satisfies neither this condition
            // nor the first, so such rows appear in neither part of the list.
            sw = TYPE + " not " + " in ('" + TYPE_ADD_INCOMING + "', '" + TYPE_ADD_OUTGOING + "')";
            cursor = mContext.getContentResolver().query(CONTENT_URI, PROJECTION, sw, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ImNewContact imNewContact = cursor2ImNewContact(cursor);
                    if (imNewContact != null) {
                        list.add(imNewContact);
                    }
                }
            }
        } catch (Exception e) {
            Log.d("RIM_log", e.getMessage(), e);
        } finally {
            CursorUtil.close(cursor);
        }
        return list;
    }

    // Takes the first character of the trimmed key in upper case and keeps it only if it is A to
    // Z, otherwise "#": "  wang" gives "W" and "3a" gives "#". A null or blank key returns null,
    // which tells the caller to fall back to the nickname.
    static private String getSortLetterBySortKey(String sortKey) {
        String tmp = null;
        if (sortKey != null && !"".equals(sortKey.trim())) {
            sortKey = sortKey.trim();
            tmp = sortKey.substring(0, 1).toUpperCase(Locale.CHINESE);
            tmp = tmp.matches("[A-Z]") ? tmp.toUpperCase(Locale.CHINESE) : "#";
        }
        return tmp;
    }

    // An empty name yields "#"; otherwise the first character of what CharacterParser.getSelling
    // returns for the name is kept if it is A to Z, and "#" is used for anything else.
    private String getSortLetter(String name) {
        String sortString = "#";
        if (TextUtils.isEmpty(name))
            return sortString;

        CharacterParser characterParser = CharacterParser.getInstance();
        String pinyin = characterParser.getSelling(name);
        sortString = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);
        if (sortString.matches("[A-Z]")) {
            return sortString.toUpperCase(Locale.CHINESE);
        } else {
            return "#";
        }
    }

    /**
     * 组合单个联系人,封装简拼，全拼
     */
    private void composItemContact(ImNewContact contactItem, String sortKey) {
        // The sort key is tried first, and the nickname is consulted only when the key is null or
        // blank.
        String sortLetter = getSortLetterBySortKey(sortKey);
        if (sortLetter == null) {
            sortLetter = getSortLetter(contactItem.getNickName());
        }
        contactItem.setSortLetters(sortLetter);
        // The spelling fields are left at their empty defaults when there is no sort key.
        if (sortKey != null && sortKey.length() > 0) {
            //汉字转拼音简拼
            StringBuffer sb = new StringBuffer();
            //汉字转拼音全拼
            StringBuffer sbt = new StringBuffer();
            // Spaces are removed first, then the key is split on runs of Chinese characters:
            // "zhang 张 san 三" becomes "zhang张san三", splits into "zhang" and "san", and yields
            // simpleSpell "zs" and wholeSpell "zhangsan".
            String userNames[] = sortKey.replace(" ", "").split(chReg);

            for (String str : userNames) {

                // Skips the empty piece that split yields when the key begins with Chinese
                // characters.
                if (str.length() > 0) {
                    sb.append(str.charAt(0));
                    sbt.append(str);
                }
            }

            contactItem.setSimpleSpell(sb.toString());
            contactItem.setWholeSpell(sbt.toString());
        }
    }


    // Reads only R rows and derives each one's sort letter and spellings before adding it; any
    // exception is logged and the rows read so far are returned.
    public ArrayList<ImNewContact> getAllImNewContactAdd(Context mContext) {
        ArrayList<ImNewContact> list = new ArrayList<ImNewContact>();
        Cursor cursor = null;
        try {
            String sw = TYPE + " = '" + TYPE_ADD_RECOMMEND + "'";
            Log.v("dev_tag", "String sw  " + sw);
            cursor = mContext.getContentResolver().query(CONTENT_URI, PROJECTION, sw, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ImNewContact imNewContact = cursor2ImNewContact(cursor);
                    composItemContact(imNewContact, imNewContact.getSortKey());
                    if (imNewContact != null) {
                        list.add(imNewContact);
                    }
                }
            }

        } catch (Exception e) {
            Log.d("RIM_log", e.getMessage(), e);
        } finally {
            CursorUtil.close(cursor);
        }

        return list;
    }


    // Same flow as getAllImNewContactAdd, but only for Z rows.
    public ArrayList<ImNewContact> getAllImNewContactInvite(Context mContext) {
        ArrayList<ImNewContact> list = new ArrayList<ImNewContact>();
        Cursor cursor = null;
        try {
            String sw = TYPE + " = '" + TYPE_ADD_INVITE + "'";
            Log.v("dev_tag", "String sw  " + sw);
            cursor = mContext.getContentResolver().query(CONTENT_URI, PROJECTION, sw, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    ImNewContact imNewContact = cursor2ImNewContact(cursor);
                    composItemContact(imNewContact, imNewContact.getSortKey());
                    if (imNewContact != null) {
                        list.add(imNewContact);
                    }
                }
            }

        } catch (Exception e) {
            Log.d("RIM_log", e.getMessage(), e);
        } finally {
            CursorUtil.close(cursor);
        }

        return list;
    }

    // Reads just the imNumber column of every row and skips null or empty numbers; a failure is
    // logged and the numbers gathered so far are returned.
    public static ArrayList<String> getAllImNewContactNumber(Context mContext) {
        Cursor cursor = null;
        ArrayList<String> imNumberList = new ArrayList<String>();
        try {
            String[] projections = { "_id", IM_NUMBER };
            cursor = mContext.getContentResolver().query(CONTENT_URI, projections, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String imNumber = cursor.getString(cursor.getColumnIndex(ImNewContact.IM_NUMBER));
                if (!TextUtils.isEmpty(imNumber)) {
                    imNumberList.add(imNumber);
                }
            }
        } catch (Exception e) {
            LogUtil.print(e);
        } finally {
            CursorUtil.close(cursor);
        }
        return imNumberList;
    }

    /**
     * 获取所有未读
     */
    public static int getUnreadCount(Context mContext) {
        // Counts rows that are both unread and of type I; if the query or the count throws, the
        // error is logged and 0 is returned.
        int count = 0;
        try {
            String sw = CursorUtil.getWhere(UNREAD, "1");
            String types = CursorUtil.getWhere(TYPE, TYPE_ADD_INCOMING);
            sw = sw + " and " + types;
            Cursor cursor = mContext.getContentResolver().query(CONTENT_URI, null, sw, null, null);
            count = cursor.getCount();
            CursorUtil.close(cursor);
        } catch (Exception e) {
            LogUtil.print(e);
        }
        return count;
    }

    /**
     * 设置所有为已读
     */
    public static void setRead(Context mContext) throws Exception {
        // With a null selection the update covers every row of the table, whatever its type.
        ContentValues cv = new ContentValues();
        cv.put(UNREAD, false);
        mContext.getContentResolver().update(CONTENT_URI, cv, null, null);
    }

    // Deletes every row with this imNumber, then sends a broadcast with the new-contact action,
    // which is sent whether or not any row was deleted.
    public static void remove(Context context, String imNumber) {
        Uri uri = ImNewContact.CONTENT_URI;
        String sw = CursorUtil.getWhere(IM_NUMBER, imNumber);
        context.getContentResolver().delete(uri, sw, null);
        Intent intent = new Intent("com.garterex.oa.NEW_CONTACT_BROADCAST");
        context.sendBroadcast(intent);
    }

    @Override
    public String toString() {
        return "ImNewContact{" +
                "type='" + type + '\'' +
                ", imNumber='" + imNumber + '\'' +
                ", nickName='" + nickName + '\'' +
                ", remark='" + remark + '\'' +
                ", photo=" + photo +
                ", mobile='" + mobile + '\'' +
                ", sortKey='" + sortKey + '\'' +
                ", unread=" + unread +
                '}';
    }
}
