/*
 * Stores and reads id/name pairs in the LecterBaseStatus table through the content provider. save
 * inserts one pair built by toContentValues. getBaseStatus reads every row back as a list of maps
 * keyed "id" and "name", for callers that want plain maps rather than objects.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.im.improvider.Entity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The table holds both the provider's "_id" column and a separate "id" column; this class writes
 * and reads only "id" and "name".
 */
@Entity(
        table = LecterBaseStatus.TABLE_NAME,
        uriIdentity = 22,
        fields = {
                "_id",
                LecterBaseStatus.ID,
                LecterBaseStatus.NAME,
                "userName"
        }
)
public class LecterBaseStatus
{
    public static final String TABLE_NAME = "LecterBaseStatus";

    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + LecterBaseStatus.TABLE_NAME);


    public static final String ID = "id";
    public static final String NAME = "name";


    public static final String[] PROJECTION = {
            "_id",
            ID,
            NAME,
            "userName"
    };

    private Long id;
    private String name;

    public LecterBaseStatus(){}

    public LecterBaseStatus(Long id,String name)
    {
        this.id=id;
        this.name=name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    // Inserts this pair and returns the new row's URI. A null context returns null without
    // touching the provider, and an insert exception is dropped without logging, which also yields
    // null.
    public Uri save(Context mContext){
        if(mContext == null)
            return null;

        ContentValues values = toContentValues();
        Uri uri  = null;
        try
        {
            uri = mContext.getContentResolver().insert(LecterBaseStatus.CONTENT_URI, values);

        }catch(Exception e)
        {
        }

        return uri;
    }

    private ContentValues toContentValues()
    {
        ContentValues values = new ContentValues();
        values.put(LecterBaseStatus.ID,id);
        values.put(LecterBaseStatus.NAME,name);

        return values;
    }

    /*获取 id name 的map*/
    public static ArrayList<HashMap<String,Object>> getBaseStatus(AppCompatActivity activity){

        ArrayList<HashMap<String,Object>> arrayList=new ArrayList<>();

        // The query runs before the try, so an exception from it reaches the caller. Only errors
        // while reading rows are caught, and those return the maps built so far; rows come in the
        // provider's default order.
        Cursor cursor =  activity.getContentResolver().query(
                LecterBaseStatus.CONTENT_URI,
                null,
                null,
                null,
                null);

        try {

            // A null cursor skips the loop, so the caller gets an empty list rather than null.
            while (cursor != null && cursor.moveToNext()) {

                HashMap<String,Object> map = new HashMap<>();
                map.put("id",cursor.getLong(cursor.getColumnIndex(LecterBaseStatus.ID)));
                map.put("name",cursor.getString(cursor.getColumnIndex(LecterBaseStatus.NAME)));

                arrayList.add(map);
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally {
            if(cursor != null && !cursor.isClosed())
                cursor.close();
        }

        return arrayList;

    }

    @Override
    public String toString() {
        return "LecterBaseStatus [id=" + id + ", name=" + name
                + "]";
    }



}
