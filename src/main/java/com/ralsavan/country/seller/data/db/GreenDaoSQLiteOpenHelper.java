/*
 * Extends greenDAO's DaoMaster.OpenHelper, whose onCreate builds the tables; the onUpgrade here
 * drops every table and calls onCreate again, whatever the two version numbers are.
 */
package com.ralsavan.country.seller.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ralsavan.country.seller.greendao.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of the app database: creates every table of DaoMaster on first open; on a schema
 * upgrade the cached tables are rebuilt (everything in them can be fetched or chosen again).
 */
public class GreenDaoSQLiteOpenHelper extends DaoMaster.OpenHelper {

    private static final String TAG = "GreenDaoSQLiteOpenHelper";

    public GreenDaoSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i(TAG, "Upgrading schema from version " + oldVersion + " to " + newVersion);
        // true means ifExists, so a missing table does not make the drop fail; all stored rows are
        // lost.
        DaoMaster.dropAllTables(db, true);
        // Recreates the tables in the new schema, empty.
        onCreate(db);
    }
}
