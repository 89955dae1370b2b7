/*
 * Maps AppModuleConfigEntity objects to rows of a six-column SQLite table for greenDAO's
 * AbstractDao, which calls these hooks while inserting, updating, loading and looking up keys.
 * Properties, the CREATE TABLE column list, the bind indexes and the cursor offsets all use one
 * order: id, appKey, createTime, userId, appModuleCode, sortOrder. So a Property with ordinal n is
 * bound at parameter n+1 and read at cursor column offset+n. createTable must run before any
 * query, and dropTable discards every stored row.
 */
package com.ralsavan.country.seller.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.seller.data.entity.AppModuleConfigEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "app_module_configs".
*/
public class AppModuleConfigEntityDao extends AbstractDao<AppModuleConfigEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, since queries built from
     * Properties refer to this name.
     */
    public static final String TABLENAME = "app_module_configs";

    /**
     * Properties of entity AppModuleConfigEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; only
         * Id is the key, and its "_id" column is the INTEGER PRIMARY KEY declared in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppKey = new Property(1, String.class, "appKey", false, "APP_KEY");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UserId = new Property(3, Long.class, "userId", false, "USER_ID");
        public final static Property AppModuleCode = new Property(4, String.class, "appModuleCode", false, "APP_MODULE_CODE");
        /**
         * SortOrder is a Long in this table, so it is bound with bindLong and read with getLong
         * without narrowing.
         */
        public final static Property SortOrder = new Property(5, Long.class, "sortOrder", false, "SORT_ORDER");
    }


    public AppModuleConfigEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AppModuleConfigEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a repeated call
        // does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"app_module_configs\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // // 0: id
                "\"APP_KEY\" TEXT ," + // // 1: appKey
                "\"CREATE_TIME\" TEXT ," + // // 2: createTime
                "\"USER_ID\" INTEGER ," + // // 3: userId
                "\"APP_MODULE_CODE\" TEXT ," + // // 4: appModuleCode
                "\"SORT_ORDER\" INTEGER );"); // 5: sortOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this gives DROP TABLE "app_module_configs", which fails if the table
        // is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"app_module_configs\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppModuleConfigEntity entity) {
        // Clearing first keeps values bound for a previous entity out of this one; a null field is
        // skipped, its parameter stays unbound, and SQLite stores NULL there.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is null, _id receives NULL and SQLite assigns a new rowid as the key, which
            // updateKeyAfterInsert then copies back into the entity.
            stmt.bindLong(1, id);
        }
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(2, appKey);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
        String appModuleCode = entity.getAppModuleCode();
        if (appModuleCode != null) {
            stmt.bindString(5, appModuleCode);
        }
        Long sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            // Parameter 6 is the sixth column, SORT_ORDER, which is Properties.SortOrder's ordinal
            // 5 plus one.
            stmt.bindLong(6, sortOrder);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppModuleConfigEntity entity) {
        // Same bindings as the DatabaseStatement overload, but for the raw Android statement type;
        // the two overloads must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(2, appKey);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
        String appModuleCode = entity.getAppModuleCode();
        if (appModuleCode != null) {
            stmt.bindString(5, appModuleCode);
        }
        Long sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(6, sortOrder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which is nonzero when the cursor
        // also carries other columns; the key is always the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AppModuleConfigEntity readEntity(Cursor cursor, int offset) {
        // isNull is checked before each getter because Cursor's primitive getters cannot return
        // null, so a NULL userId or sortOrder would otherwise come back as a number.
        AppModuleConfigEntity entity = new AppModuleConfigEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // appModuleCode
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // sortOrder
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppModuleConfigEntity entity, int offset) {
        // Overwrites every field of an existing instance, in the same column order as the
        // constructor form; a NULL column sets the field to null, so no stale value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAppModuleCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortOrder(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AppModuleConfigEntity entity, long rowId) {
        // rowId is the row id SQLite reports for the insert, and it equals the stored key because
        // _id is the rowid alias; an insert with id null that lands in row 7 leaves getId() at 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AppModuleConfigEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppModuleConfigEntity entity) {
        // An entity without an id counts as not yet stored; unlike getKey, this dereferences the
        // argument, so it needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, so the base class treats instances as ones whose fields may be rewritten in
        // place, as the three-argument readEntity does.
        return true;
    }
    
}
