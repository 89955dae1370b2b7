package com.ralsavan.country.seller.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.seller.data.entity.ToDoListEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "todo_lists".
*/
public class ToDoListEntityDao extends AbstractDao<ToDoListEntity, String> {

    public static final String TABLENAME = "todo_lists";

    /**
     * Properties of entity ToDoListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Name is the primary-key property. The remaining ordinals follow the column order in
         * createTable, which is also the cursor offset order in readEntity.
         */
        public final static Property Name = new Property(0, String.class, "name", true, "NAME");
        public final static Property DisplyName = new Property(1, String.class, "displyName", false, "DISPLY_NAME");
        /**
         * isSelected and isDefault are primitive booleans over NOT NULL INTEGER columns.
         */
        public final static Property IsSelected = new Property(2, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property IsDefault = new Property(3, boolean.class, "isDefault", false, "IS_DEFAULT");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property TypeName = new Property(5, String.class, "typeName", false, "TYPE_NAME");
        public final static Property SortOrder = new Property(6, int.class, "sortOrder", false, "SORT_ORDER");
        public final static Property SortOrderTemp = new Property(7, int.class, "sortOrderTemp", false, "SORT_ORDER_TEMP");
    }


    public ToDoListEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ToDoListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME is TEXT PRIMARY KEY NOT NULL, so each row needs a distinct, non-null name. A second
        // plain insert with the same name violates the key, and a null name violates NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"todo_lists\" (" + //
                "\"NAME\" TEXT PRIMARY KEY NOT NULL ," + // // 0: name
                "\"DISPLY_NAME\" TEXT ," + // // 1: displyName
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // // 2: isSelected
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // // 3: isDefault
                "\"TYPE\" INTEGER NOT NULL ," + // // 4: type
                "\"TYPE_NAME\" TEXT ," + // // 5: typeName
                "\"SORT_ORDER\" INTEGER NOT NULL ," + // // 6: sortOrder
                "\"SORT_ORDER_TEMP\" INTEGER NOT NULL );"); // 7: sortOrderTemp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"todo_lists\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ToDoListEntity entity) {
        // Resets the reused statement's parameters to NULL, so a null display name or type name
        // stores NULL instead of a previous entity's value. A null name is likewise left NULL and
        // makes the insert fail on the NOT NULL key.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        String displyName = entity.getDisplyName();
        if (displyName != null) {
            stmt.bindString(2, displyName);
        }
        // Booleans are written as 1 for true and 0 for false, and readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(3, entity.isSelected() ? 1L: 0L);
        stmt.bindLong(4, entity.isDefault() ? 1L: 0L);
        stmt.bindLong(5, entity.getType());
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(6, typeName);
        }
        // sortOrder and sortOrderTemp are separate, always-bound ints. This DAO stores them
        // independently and enforces no relation between them.
        stmt.bindLong(7, entity.getSortOrder());
        stmt.bindLong(8, entity.getSortOrderTemp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ToDoListEntity entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; keep
        // both in step.
        stmt.clearBindings();

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        String displyName = entity.getDisplyName();
        if (displyName != null) {
            stmt.bindString(2, displyName);
        }
        stmt.bindLong(3, entity.isSelected() ? 1L: 0L);
        stmt.bindLong(4, entity.isDefault() ? 1L: 0L);
        stmt.bindLong(5, entity.getType());
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(6, typeName);
        }
        stmt.bindLong(7, entity.getSortOrder());
        stmt.bindLong(8, entity.getSortOrderTemp());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string from the entity's first column, and a NULL cell gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ToDoListEntity readEntity(Cursor cursor, int offset) {
        // The booleans at offsets 2 and 3 are read with getShort and compared with 0, so a stored
        // 1 gives true and a stored 0 gives false.
        ToDoListEntity entity = new ToDoListEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // displyName
            cursor.getShort(offset + 2) != 0, // isSelected
            cursor.getShort(offset + 3) != 0, // isDefault
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeName
            cursor.getInt(offset + 6), // sortOrder
            cursor.getInt(offset + 7) // sortOrderTemp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ToDoListEntity entity, int offset) {
        entity.setName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDisplyName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsSelected(cursor.getShort(offset + 2) != 0);
        entity.setIsDefault(cursor.getShort(offset + 3) != 0);
        entity.setType(cursor.getInt(offset + 4));
        entity.setTypeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSortOrder(cursor.getInt(offset + 6));
        entity.setSortOrderTemp(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ToDoListEntity entity, long rowId) {
        // Ignores rowId and returns the entity's own name, since the text key is not the SQLite
        // row id. The entity is left unchanged.
        return entity.getName();
    }
    
    @Override
    public String getKey(ToDoListEntity entity) {
        if(entity != null) {
            return entity.getName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ToDoListEntity entity) {
        // A non-null name counts as a key. A null entity throws NullPointerException here, unlike
        // in getKey.
        return entity.getName() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
