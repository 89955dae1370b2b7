/*
 * Records one picture path attached to a follow-up, keyed by followId and flagged by isLoad, and
 * stores it in a content-provider table. save inserts the three data columns through a
 * ContentResolver, and the static getList reads every row with a given followId back into new
 * objects. The @Entity annotation repeats the table name and lists the same columns as PROJECTION.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.garterex.oa.im.improvider.Entity;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(table = FollowAddPhotoList.TABLE_NAME, uriIdentity = 8, fields = { "_id", "followId", "picPhotoPath",
                "isLoad", "userName" })
public class FollowAddPhotoList implements Serializable, Cloneable {

    public static final String TABLE_NAME = "followaddphotolist";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/followaddphotolist");

    public static final String FOLLOWID = "followId";
    public static final String PICPHOTOPATH = "picPhotoPath";
    public static final String ISLOAD = "isLoad";
    public static final String[] PROJECTION = new String[] { "_id", FOLLOWID, PICPHOTOPATH, ISLOAD, "userName" };
    private String followId;
    private String picPhotoPath;
    private boolean isLoad;
    // getList fills this from the _id column as text; toContentValues does not write it.
    private String id;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public FollowAddPhotoList() {
    }

    public FollowAddPhotoList(String followId, String picPhotoPath, boolean isLoad) {
        super();
        this.followId = followId;
        this.picPhotoPath = picPhotoPath;
        this.isLoad = isLoad;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getPicPhotoPath() {
        return picPhotoPath;
    }

    public void setPicPhotoPath(String picPhotoPath) {
        this.picPhotoPath = picPhotoPath;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    // Makes a shallow copy through Object.clone. Because the class implements Cloneable, the catch
    // branch cannot be reached, and the copy shares the original's String instances.
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    // A null context returns null. Unlike Employee.save, this does not catch exceptions from the
    // insert, so they reach the caller.
    public Uri save(Context mContext) {
        if (mContext == null) {
            return null;
        }
        ContentValues values = toContentValues();
        return mContext.getContentResolver().insert(CONTENT_URI, values);
    }

    private ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        values.put(FOLLOWID, followId);
        values.put(PICPHOTOPATH, picPhotoPath);
        values.put(ISLOAD, isLoad);
        return values;
    }
    // Never returns null. Every exception is caught, including a null context, so a failed query
    // gives an empty list, and any rows read before a failure stay in the list.
    public static ArrayList<FollowAddPhotoList> getList(String followId, Context context) {
        ArrayList<FollowAddPhotoList> followAddPhotoListlist = new ArrayList<FollowAddPhotoList>();
        Cursor cursor = null;
        try{
            // A null projection returns all columns, and followId is bound as a selection argument
            // rather than placed into the SQL text.
            cursor = context.getContentResolver().query(FollowAddPhotoList.CONTENT_URI, null, " followId = ? ", new String[] { followId }, null);
            if (cursor != null) {
                while(cursor.moveToNext()){
                    FollowAddPhotoList followAddPhotoList = new FollowAddPhotoList();
                    // The value comes from the argument rather than the cursor, because the
                    // selection only returns rows whose followId equals it.
                    followAddPhotoList.setFollowId(followId);
                    followAddPhotoList.setId(cursor.getString(cursor.getColumnIndex("_id")));
                    // The stored value may read as "1" or as "true"; both come back true.
                    String isLoadText = cursor.getString(cursor.getColumnIndex(ISLOAD));
                    followAddPhotoList.setLoad("1".equals(isLoadText) || Boolean.parseBoolean(isLoadText));
                    followAddPhotoList.setPicPhotoPath(cursor.getString(cursor.getColumnIndex(PICPHOTOPATH)));
                    followAddPhotoListlist.add(followAddPhotoList);
                }
            }
        }catch (Exception e){

        }finally {
            // Runs on both the normal path and the exception path, so the cursor is always
            // released.
            if (cursor != null && ! cursor.isClosed()) {
                cursor.close();
            }
        }

        return followAddPhotoListlist;
    }
    @Override
    public String toString() {
        return "FollowAddPhotoList [ followId="
                        + followId + ", picPhotoPath=" + picPhotoPath + ", isLoad=" + isLoad + "]";
    }
}
