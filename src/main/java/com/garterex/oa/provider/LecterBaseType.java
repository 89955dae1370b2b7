/*
 * Holds an id/name pair for the LecterBaseType table and moves it through the content provider.
 * save inserts one row built by toContentValues, and getBaseType returns every row as a map with
 * keys "id" and "name".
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

@Entity(
        table = LecterBaseType.TABLE_NAME,
        uriIdentity = 20,
        fields  = {
                "_id",
                LecterBaseType.ID,
                LecterBaseType.NAME,
                "userName"
        }
)
public class LecterBaseType
{
    public static final String TABLE_NAME = "LecterBaseType";
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + LecterBaseType.TABLE_NAME);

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


    public LecterBaseType(){}
    public  LecterBaseType(Long id,String name)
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


    // Returns the inserted row's URI, or null when the context is null or the insert throws; the
    // exception is discarded unlogged.
    public Uri save(Context mContext){
        if(mContext == null)
            return null;

        ContentValues values = toContentValues();
        Uri uri  = null;
        try
        {
            uri = mContext.getContentResolver().insert(LecterBaseType.CONTENT_URI, values);
        }catch(Exception e)
        {
        }

        return uri;
    }

    // Only "id" and "name" are put; "_id" and "userName" from PROJECTION are left to the provider,
    // and a null id or name is stored as SQL NULL.
    private ContentValues toContentValues()
    {
        ContentValues values = new ContentValues();
        values.put(LecterBaseType.ID,id);
        values.put(LecterBaseType.NAME,name);

        return values;
    }


    // Reads all rows unfiltered and unsorted. Because the query call sits outside the try, a
    // failing query throws to the caller, while a failure partway through the rows returns the
    // maps collected up to that row.
    public static ArrayList<HashMap<String,Object>> getBaseType(AppCompatActivity activity){

        ArrayList<HashMap<String,Object>> arrayList = new ArrayList<>();
        Cursor cursor = activity.getContentResolver().query(
                LecterBaseType.CONTENT_URI,
                null,
                null,
                null,
                null);

        try {
            // Checking the cursor for null inside the loop condition makes a null result return an
            // empty list.
            while (cursor != null && cursor.moveToNext()) {
                HashMap<String,Object> map = new HashMap<>();
                map.put("id",cursor.getLong(cursor.getColumnIndex(LecterBaseType.ID)));
                map.put("name",cursor.getString(cursor.getColumnIndex(LecterBaseType.NAME)));

                arrayList.add(map);
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        finally {
            // Closes the cursor whether the loop finished or threw, unless it is already closed.
            if(cursor != null && !cursor.isClosed())
                cursor.close();
        }

        return arrayList;

    }

    @Override
    public String toString()
    {
        return "LecterBaseType [id="+id+", name="+name+"]";
    }
}
