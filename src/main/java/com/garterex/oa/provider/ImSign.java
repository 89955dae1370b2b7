/*
 * Maps one sign-in record to and from rows of the ImSign table behind CONTENT_URI. save and udate
 * turn the fields into ContentValues through toContentValues and then insert a row or update one
 * by _id. getSignList and getImSign go the other way, reading cursor rows newest first into
 * objects. getSignPath reads only the picture paths and returns the file names of pictures that
 * still exist on disk. Provider failures caught inside the try blocks come back as null, 0 or a
 * shorter list rather than as exceptions.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.garterex.oa.im.imenum.ImSignStateEnum;
import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.im.imutil.DateUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 *  签到记录
 */
@Entity(
        table = ImSign.TABLE_NAME,
        uriIdentity = 31,
        fields = {
                ImSign.ID,
                ImSign.LATITUDE,
                ImSign.LONGITUDE,
                ImSign.REMARK,
                ImSign.STATE,
                ImSign.TIME,
                ImSign.PICPATH,
                ImSign.REMOTE_ID,
                ImSign.FILE_SESSION_ID,
                "userName"
        }
)
public class ImSign implements Serializable
{


    public static final String TABLE_NAME = "ImSign";

    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + ImSign.TABLE_NAME);

    public static final String ID = "_id";
    public static final String LATITUDE = "latitude"; //纬度
    public static final String LONGITUDE = "longitude"; //经度
    public static final String REMARK = "remark";
    public static final String STATE = "state";
    public static final String TIME = "time";
    public static final String PICPATH = "picPath";
    public static final String REMOTE_ID = "remoteId";
    public static final String FILE_SESSION_ID = "fileSessionId";

    // Names the same ten columns, in the same order, as the fields of the @Entity annotation,
    // including userName, which no field of this class holds or writes.
    public static final String[] PROJECTION = {
            ID,
            LATITUDE,
            LONGITUDE,
            REMARK,
            STATE,
            TIME,
            PICPATH,
            REMOTE_ID,
            FILE_SESSION_ID,
            "userName"
    };

    private Long id;
    private int latitude;
    private int longitude;
    private String remark;
    private ImSignStateEnum state;
    private Date time;
    private String picPath;
    private Long remoteId;   //返回的结果.
    private UUID fileSessionId;


    // name, imNumber and photoUploaded live only in memory: toContentValues never writes them and
    // getImSign never reads them, so a save followed by a reload loses them.
    private String name;
    private String imNumber;  //IM号码

    private boolean photoUploaded;  //是否链接了照片


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImNumber() {
        return imNumber;
    }

    public void setImNumber(String imNumber) {
        this.imNumber = imNumber;
    }

    public boolean isPhotoUploaded() {
        return photoUploaded;
    }

    public void setPhotoUploaded(boolean photoUploaded) {
        this.photoUploaded = photoUploaded;
    }

    public UUID getFileSessionId() {
        return fileSessionId;
    }

    public void setFileSessionId(UUID fileSessionId) {
        this.fileSessionId = fileSessionId;
    }

    public Long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ImSignStateEnum getState() {
        return state;
    }

    public void setState(ImSignStateEnum state) {
        this.state = state;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    // Writes every column from toContentValues onto the row whose _id equals getId(), and returns
    // how many rows the provider reports as changed. Any exception, including one from a null
    // state inside toContentValues, is printed and yields 0.
    public int udate(Context mContext)
    {
        int updateNum  = 0;
        try {
            ContentValues values = toContentValues();
            updateNum = mContext.getContentResolver().update(
                    ImSign.CONTENT_URI,
                    values,
                    CursorUtil.getWhere(ImSign.ID,String.valueOf(getId())),
                    null);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

        return updateNum;
    }

    // Inserts a new row and returns the provider's URI for it, or null when the context is null or
    // the insert throws. toContentValues runs outside the try, so a null state throws a
    // NullPointerException from here instead of returning null.
    public Uri save(Context mContext)
    {
        if(mContext == null)
            return null;

        ContentValues values = toContentValues();
        Uri uri  = null;
        try
        {
            uri = mContext.getContentResolver().insert(ImSign.CONTENT_URI, values);

        }catch(Exception e)
        {
            e.getMessage();
        }

        return uri;
    }

    // Builds the column values shared by save and udate. _id is never put, so the key is left to
    // the provider on insert and stays unchanged on update.
    private ContentValues toContentValues()
    {
        ContentValues values = new ContentValues();
        values.put(ImSign.LATITUDE,latitude);
        values.put(ImSign.LONGITUDE,longitude);
        values.put(ImSign.REMARK,remark);
        // state must be non-null here. It is stored by its toString and read back in getImSign
        // with valueOf, which matches only while toString returns the constant name, as Enum does
        // by default.
        values.put(ImSign.STATE,state.toString());
        values.put(ImSign.TIME,DateUtil.dateToString(time));
        values.put(ImSign.PICPATH,picPath);
        // remoteId and fileSessionId are put only when set. An update with a key missing leaves
        // the stored value as it was, so setting either back to null does not clear its column.
        if(remoteId != null)
            values.put(ImSign.REMOTE_ID,remoteId);

        if(fileSessionId != null)
            values.put(ImSign.FILE_SESSION_ID, fileSessionId.toString());

        return values;
    }


    // Returns one page of records, highest _id first. The LIMIT rides on the sort order: start 20
    // and num 10 give "_id DESC LIMIT 20 , 10", which SQLite reads as skip 20 rows and return the
    // next 10. This works only when the provider puts the sort order at the end of its SQL. The
    // null projection requests all columns, which getImSign needs because it reads each one by
    // name.
    public static ArrayList<ImSign> getSignList(Context context, int start,int num)
    {
        String sOrder = ImSign.ID +
                " DESC" +
                " LIMIT " +
                ""+start +
                " , " +
                num;

        Cursor cursor = null;
        ArrayList<ImSign> signArrayList = new ArrayList<>();


        try {
             cursor = context.getContentResolver().query(
                    ImSign.CONTENT_URI,
                    null,
                    null,
                    null,
                    sOrder);

            if (cursor == null)
                return signArrayList;

            // A row that getImSign cannot convert throws out of the loop. The exception is printed
            // and the records read before it are returned.
            while (cursor.moveToNext()) {
                ImSign sign = ImSign.getImSign(cursor);
                signArrayList.add(sign);
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }finally {
            // Runs on every path, including the early return for a null cursor, so the cursor is
            // closed once the method ends.
            CursorUtil.close(cursor);
        }

        return signArrayList;

    }


    // Collects the bare file names of sign-in pictures still on disk, taken from at most the 1000
    // rows with the highest _id. Rows with an empty path or a missing file are skipped. The same
    // name can appear twice when two rows point to files with equal names in different folders.
    public static ArrayList<String> getSignPath(Context context)
    {
        String sOrder = ImSign.ID +
                " DESC" +
                " LIMIT " +
                ""+0 +
                " , " +
                1000;

        Cursor cursor = null;
        ArrayList<String> signArrayList = new ArrayList<>();

        try {
            cursor = context.getContentResolver().query(
                    ImSign.CONTENT_URI,
                    new String[]{ImSign.ID,ImSign.PICPATH},   //没有内容  只需要检查文件
                    null,
                    null,
                    sOrder);

            if (cursor == null)
                return signArrayList;

            while (cursor.moveToNext()) {

                String picPath = cursor.getString(cursor.getColumnIndex(ImSign.PICPATH));
                if(!TextUtils.isEmpty(picPath))
                {
                    File file = new File(cursor.getString(cursor.getColumnIndex(ImSign.PICPATH)));

                    if(file.exists())
                    {
                        String name=file.getName();
                        if(!TextUtils.isEmpty(name))
                            signArrayList.add(name);
                    }
                }
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }finally {
            CursorUtil.close(cursor);
        }

        return signArrayList;

    }

    // Builds one record from the cursor's current row, which the caller must position first. A
    // stored fileSessionId that is not a UUID string, or a state with no matching constant, throws
    // IllegalArgumentException to the caller. A NULL state or fileSessionId just leaves that field
    // null.
    public static ImSign getImSign(Cursor cursor) throws Exception
    {
        ImSign sign = new ImSign();
        sign.setId(cursor.getLong(cursor.getColumnIndex(ImSign.ID)));
        sign.setLatitude(cursor.getInt(cursor.getColumnIndex(ImSign.LATITUDE)));
        sign.setLongitude(cursor.getInt(cursor.getColumnIndex(ImSign.LONGITUDE)));
        sign.setRemark(cursor.getString(cursor.getColumnIndex(ImSign.REMARK)));
        /*date*/
        Date date = DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex(ImSign.TIME)));
        sign.setTime(date);
        sign.setPicPath(cursor.getString(cursor.getColumnIndex(ImSign.PICPATH)));
        // getLong returns 0 for a NULL column, so an unset remoteId is checked with isNull and
        // kept as null.
        int remoteIdIndex = cursor.getColumnIndex(ImSign.REMOTE_ID);
        sign.setRemoteId(cursor.isNull(remoteIdIndex) ? null : cursor.getLong(remoteIdIndex));
        String fileSessionId = cursor.getString(cursor.getColumnIndex(ImSign.FILE_SESSION_ID));
        if(fileSessionId != null)
            sign.setFileSessionId(UUID.fromString(fileSessionId));

        String state = cursor.getString(cursor.getColumnIndex(ImSign.STATE));
        if(state != null)
            sign.setState(ImSignStateEnum.valueOf(state));

        return sign;

    }

    // Prints the persisted fields only; name, imNumber and photoUploaded are left out.
    @Override
    public String toString()
    {
        return "ImSign{" +
                "id=" + id +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", remark='" + remark + '\'' +
                ", state=" + state +
                ", time=" + time +
                ", picPath='" + picPath + '\'' +
                ", remoteId='" + remoteId + '\'' +
                ", fileSessionId='" + fileSessionId + '\'' +
                '}';
    }

}
