/*
 * Builds and opens the whole greenDAO schema at version 9. createAllTables and dropAllTables run
 * each listed DAO's table statement, and the OpenHelper classes call them when Android creates or
 * upgrades the database file. The DaoMaster constructor registers every DAO class so that
 * newSession can hand the shared config map to a DaoSession. The usual order of calls is helper,
 * then getWritableDb, then new DaoMaster(db), then newSession, as newDevSession shows. A new
 * entity DAO must be added to createAllTables, dropAllTables and the constructor together, or its
 * table or its session access will be missing.
 */
package com.ralsavan.country.seller.greendao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it makes Android call onUpgrade
     * on devices holding an older file, which for DevOpenHelper wipes all tables.
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AddressEntityDao.createTable(db, ifNotExists);
        AppModuleConfigEntityDao.createTable(db, ifNotExists);
        AppModuleListSortOrderEntityDao.createTable(db, ifNotExists);
        AppToDoConfigEntityDao.createTable(db, ifNotExists);
        AppToDoListSortOrderEntityDao.createTable(db, ifNotExists);
        CategoryEntityDao.createTable(db, ifNotExists);
        CountrySiteInfoEntityDao.createTable(db, ifNotExists);
        DataDao.createTable(db, ifNotExists);
        FunctionEntityDao.createTable(db, ifNotExists);
        RegionInfoEntityDao.createTable(db, ifNotExists);
        SearchKeywordsCategoryTableDao.createTable(db, ifNotExists);
        ToDoListEntityDao.createTable(db, ifNotExists);
        UserLoginRecordEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AddressEntityDao.dropTable(db, ifExists);
        AppModuleConfigEntityDao.dropTable(db, ifExists);
        AppModuleListSortOrderEntityDao.dropTable(db, ifExists);
        AppToDoConfigEntityDao.dropTable(db, ifExists);
        AppToDoListSortOrderEntityDao.dropTable(db, ifExists);
        CategoryEntityDao.dropTable(db, ifExists);
        CountrySiteInfoEntityDao.dropTable(db, ifExists);
        DataDao.dropTable(db, ifExists);
        FunctionEntityDao.dropTable(db, ifExists);
        RegionInfoEntityDao.dropTable(db, ifExists);
        SearchKeywordsCategoryTableDao.dropTable(db, ifExists);
        ToDoListEntityDao.dropTable(db, ifExists);
        UserLoginRecordEntityDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a newly created database file,
            // where no table should exist yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped with IF EXISTS so a table absent from the old schema does not
            // stop the upgrade; onCreate then rebuilds them all empty, so every stored row is
            // lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so both constructors share the
        // Database path below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a config for that DAO class to daoConfigMap, which every session
        // created below is given.
        registerDaoClass(AddressEntityDao.class);
        registerDaoClass(AppModuleConfigEntityDao.class);
        registerDaoClass(AppModuleListSortOrderEntityDao.class);
        registerDaoClass(AppToDoConfigEntityDao.class);
        registerDaoClass(AppToDoListSortOrderEntityDao.class);
        registerDaoClass(CategoryEntityDao.class);
        registerDaoClass(CountrySiteInfoEntityDao.class);
        registerDaoClass(DataDao.class);
        registerDaoClass(FunctionEntityDao.class);
        registerDaoClass(RegionInfoEntityDao.class);
        registerDaoClass(SearchKeywordsCategoryTableDao.class);
        registerDaoClass(ToDoListEntityDao.class);
        registerDaoClass(UserLoginRecordEntityDao.class);
    }
    
    public DaoSession newSession() {
        // Defaults to session identity scope, so within one session a given key maps to one cached
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Opens the database through DevOpenHelper, so a schema version change drops every table; each
     * call creates a new helper, DaoMaster and session.
     */
    public static DaoSession newDevSession(Context context,String name) {
        DatabaseOpenHelper helper = new DevOpenHelper(context,name);
        Database db = helper.getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
}
