/*
 * Maps AppToDoListSortOrderEntity objects to a four-column SQLite table, in the order id, name,
 * userId, sortOrder, for greenDAO's AbstractDao. Writes go through the bindValues overloads, and
 * reads come back through readKey and the two readEntity forms. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity, which hasKey and getKey then report.
 * Properties, the table definition and the bind and cursor positions share one column order.
 */
package com.ralsavan.country.seller.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.seller.data.entity.AppToDoListSortOrderEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "app_todo_list_sort_orders".
*/
public class AppToDoListSortOrderEntityDao extends AbstractDao<AppToDoListSortOrderEntity, Long> {

    /**
     * Must stay identical to the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "app_todo_list_sort_orders";

    /**
     * Properties of entity AppToDoListSortOrderEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property, with ordinal 0, column "_id" and the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property UserId = new Property(2, Long.class, "userId", false, "USER_ID");
        /**
         * Integer-typed, bound with bindLong and read back with getInt.
         */
        public final static Property SortOrder = new Property(3, Integer.class, "sortOrder", false, "SORT_ORDER");
    }


    public AppToDoListSortOrderEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AppToDoListSortOrderEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional IF NOT EXISTS clause makes repeated creation harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"app_todo_list_sort_orders\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // // 0: id
                "\"NAME\" TEXT ," + // // 1: name
                "\"USER_ID\" INTEGER ," + // // 2: userId
                "\"SORT_ORDER\" INTEGER );"); // 3: sortOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"app_todo_list_sort_orders\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppToDoListSortOrderEntity entity) {
        // Clearing keeps a field left null here from inheriting a value bound for an earlier
        // entity; unbound parameters are stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id NULL, so SQLite assigns a fresh rowid during the insert.
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            // Position 4 is SORT_ORDER; the Integer is unboxed and widened to long.
            stmt.bindLong(4, sortOrder);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppToDoListSortOrderEntity entity) {
        // Identical bindings for the Android SQLiteStatement type; keep it in step with the
        // overload above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(3, userId);
        }
        Integer sortOrder = entity.getSortOrder();
        if (sortOrder != null) {
            stmt.bindLong(4, sortOrder);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks the first column of this entity in the cursor row, which holds the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AppToDoListSortOrderEntity readEntity(Cursor cursor, int offset) {
        // isNull guards keep NULL columns as null, since Cursor getters would otherwise return
        // primitive values.
        AppToDoListSortOrderEntity entity = new AppToDoListSortOrderEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // sortOrder
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppToDoListSortOrderEntity entity, int offset) {
        // Overwrites each field of the given instance from the row, setting null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSortOrder(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AppToDoListSortOrderEntity entity, long rowId) {
        // The row id returned by SQLite becomes the id, because _id aliases the rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AppToDoListSortOrderEntity entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppToDoListSortOrderEntity entity) {
        // Dereferences the entity, so a null argument is not accepted; an entity with no id counts
        // as unsaved.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, so the base class may update instance fields in place.
        return true;
    }
    
}
