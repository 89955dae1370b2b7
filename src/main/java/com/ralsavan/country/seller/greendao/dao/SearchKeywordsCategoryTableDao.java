/*
 * Maps SearchKeywordsCategoryTable objects to rows of the SQLite table search_keywords_category
 * through greenDAO's AbstractDao hooks. createTable and dropTable manage the schema, and
 * bindValues fills an insert or update statement from an entity. readKey and readEntity rebuild
 * keys and entities from cursor rows at a given column offset. Every column except TYPE is
 * nullable and held in a boxed Long or a String, so a null field round-trips as SQL NULL. The id
 * is a nullable Long over an INTEGER PRIMARY KEY column, which lets SQLite choose the key on
 * insert.
 */
package com.ralsavan.country.seller.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.seller.data.entity.SearchKeywordsCategoryTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "search_keywords_category".
*/
public class SearchKeywordsCategoryTableDao extends AbstractDao<SearchKeywordsCategoryTable, Long> {

    public static final String TABLENAME = "search_keywords_category";

    /**
     * Properties of entity SearchKeywordsCategoryTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id, Count and Time use boxed Long so they can be null, while Type is a primitive int
         * over a NOT NULL column. Ordinals equal column positions and cursor offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Count = new Property(2, Long.class, "count", false, "COUNT");
        public final static Property Category = new Property(3, String.class, "category", false, "CATEGORY");
        public final static Property Time = new Property(4, Long.class, "time", false, "TIME");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
    }


    public SearchKeywordsCategoryTableDao(DaoConfig config) {
        super(config);
    }
    
    public SearchKeywordsCategoryTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without NOT NULL, so it aliases the SQLite row id. Inserting
        // NULL into it makes SQLite assign a new row id.
        db.execSQL("CREATE TABLE " + constraint + "\"search_keywords_category\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // // 0: id
                "\"KEYWORD\" TEXT ," + // // 1: keyword
                "\"COUNT\" INTEGER ," + // // 2: count
                "\"CATEGORY\" TEXT ," + // // 3: category
                "\"TIME\" INTEGER ," + // // 4: time
                "\"TYPE\" INTEGER NOT NULL );"); // 5: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"search_keywords_category\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchKeywordsCategoryTable entity) {
        // Clearing resets all parameters of the reused statement to NULL. Null fields are then
        // left unbound and stored as NULL rather than keeping the previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving id unbound when it is null is what lets SQLite generate the key, which
        // updateKeyAfterInsert then copies back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        Long count = entity.getCount();
        if (count != null) {
            stmt.bindLong(3, count);
        }
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(5, time);
        }
        // type is the only column always bound, matching its NOT NULL declaration.
        stmt.bindLong(6, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchKeywordsCategoryTable entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must change
        // together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
        Long count = entity.getCount();
        if (count != null) {
            stmt.bindLong(3, count);
        }
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(4, category);
        }
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(5, time);
        }
        stmt.bindLong(6, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL id cell, so a row without a key maps to a null key rather than
        // to 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchKeywordsCategoryTable readEntity(Cursor cursor, int offset) {
        // Every nullable column is tested with isNull before reading, so NULL becomes Java null.
        // Only type, at offset + 5, is read directly.
        SearchKeywordsCategoryTable entity = new SearchKeywordsCategoryTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // count
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // category
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // time
            cursor.getInt(offset + 5) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchKeywordsCategoryTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCategory(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchKeywordsCategoryTable entity, long rowId) {
        // Example: an entity inserted with a null id gets row id 12 from SQLite. This method
        // stores 12 in the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchKeywordsCategoryTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchKeywordsCategoryTable entity) {
        // An entity counts as keyed once its id is non-null, whether set by the caller, by loading
        // or by insert. A null entity throws NullPointerException here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
