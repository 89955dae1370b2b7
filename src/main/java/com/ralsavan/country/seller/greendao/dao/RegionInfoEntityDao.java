/*
 * Maps RegionInfoEntity objects to rows of the SQLite table region_infos for greenDAO's
 * AbstractDao base, which calls these hooks when it inserts, loads, refreshes or deletes entities.
 * The static createTable and dropTable manage the schema. bindValues turns an entity into the
 * twelve statement parameters, and readKey and readEntity turn a cursor row back into a key or an
 * entity. The column order in createTable, the Properties ordinals, the bind indexes and the
 * cursor offsets all describe one layout and must change together. The key is a primitive long, so
 * every row carries an explicit id.
 */
package com.ralsavan.country.seller.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.seller.data.entity.RegionInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "region_infos".
*/
public class RegionInfoEntityDao extends AbstractDao<RegionInfoEntity, Long> {

    /**
     * Table name used by greenDAO. It has to match the quoted name written into createTable and
     * dropTable, which repeat the name rather than read this constant.
     */
    public static final String TABLENAME = "region_infos";

    /**
     * Properties of entity RegionInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie this property to the _id column. Each ordinal
         * below equals the column's zero-based position in createTable, which is also its cursor
         * offset in readEntity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, long.class, "parentId", false, "PARENT_ID");
        public final static Property ParentRegionName = new Property(2, String.class, "parentRegionName", false, "PARENT_REGION_NAME");
        public final static Property RegionName = new Property(3, String.class, "regionName", false, "REGION_NAME");
        public final static Property RegionNameZh = new Property(4, String.class, "regionNameZh", false, "REGION_NAME_ZH");
        public final static Property RegionNameEn = new Property(5, String.class, "regionNameEn", false, "REGION_NAME_EN");
        public final static Property RegionNameFr = new Property(6, String.class, "regionNameFr", false, "REGION_NAME_FR");
        /**
         * regionLevel and isAssociateCategory are ints over NOT NULL INTEGER columns, so they are
         * always written and never read back as null.
         */
        public final static Property RegionLevel = new Property(7, int.class, "regionLevel", false, "REGION_LEVEL");
        public final static Property CountryCode = new Property(8, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property CountryLogo = new Property(9, String.class, "countryLogo", false, "COUNTRY_LOGO");
        public final static Property PhonePrefix = new Property(10, String.class, "phonePrefix", false, "PHONE_PREFIX");
        public final static Property IsAssociateCategory = new Property(11, int.class, "isAssociateCategory", false, "IS_ASSOCIATE_CATEGORY");
    }


    public RegionInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the DaoSession to the base class along with the table config.
     */
    public RegionInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS. Calling it on a
        // database that already has the table then does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"region_infos\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // // 0: id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // // 1: parentId
                "\"PARENT_REGION_NAME\" TEXT ," + // // 2: parentRegionName
                "\"REGION_NAME\" TEXT ," + // // 3: regionName
                "\"REGION_NAME_ZH\" TEXT ," + // // 4: regionNameZh
                "\"REGION_NAME_EN\" TEXT ," + // // 5: regionNameEn
                "\"REGION_NAME_FR\" TEXT ," + // // 6: regionNameFr
                "\"REGION_LEVEL\" INTEGER NOT NULL ," + // // 7: regionLevel
                "\"COUNTRY_CODE\" TEXT ," + // // 8: countryCode
                "\"COUNTRY_LOGO\" TEXT ," + // // 9: countryLogo
                "\"PHONE_PREFIX\" TEXT ," + // // 10: phonePrefix
                "\"IS_ASSOCIATE_CATEGORY\" INTEGER NOT NULL );"); // 11: isAssociateCategory
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping an absent table raises an SQL error; with it, the call does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"region_infos\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegionInfoEntity entity) {
        // The statement is reused across entities, and clearing resets every parameter to NULL. A
        // null string field below is simply left unbound, so without this step it would carry over
        // the previous entity's value instead of storing NULL.
        stmt.clearBindings();

        // Bind indexes are one-based, so parameter n fills the column at cursor offset n-1. id and
        // parentId are primitives and always bound, so an id of 0 is stored as key 0 rather than
        // left for SQLite to choose.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());
        String parentRegionName = entity.getParentRegionName();
        // A null name skips the bind, the nullable TEXT column stores NULL, and readEntity turns
        // that NULL back into null.
        if (parentRegionName != null) {
            stmt.bindString(3, parentRegionName);
        }
        String regionName = entity.getRegionName();
        if (regionName != null) {
            stmt.bindString(4, regionName);
        }
        String regionNameZh = entity.getRegionNameZh();
        if (regionNameZh != null) {
            stmt.bindString(5, regionNameZh);
        }
        String regionNameEn = entity.getRegionNameEn();
        if (regionNameEn != null) {
            stmt.bindString(6, regionNameEn);
        }
        String regionNameFr = entity.getRegionNameFr();
        if (regionNameFr != null) {
            stmt.bindString(7, regionNameFr);
        }
        // Example of the index shift: regionLevel is bound as parameter 8 and read back by
        // readEntity at offset + 7.
        stmt.bindLong(8, entity.getRegionLevel());
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(9, countryCode);
        }
        String countryLogo = entity.getCountryLogo();
        if (countryLogo != null) {
            stmt.bindString(10, countryLogo);
        }
        String phonePrefix = entity.getPhonePrefix();
        if (phonePrefix != null) {
            stmt.bindString(11, phonePrefix);
        }
        stmt.bindLong(12, entity.getIsAssociateCategory());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RegionInfoEntity entity) {
        // Same binding as the DatabaseStatement overload, against Android's SQLiteStatement
        // directly. Any column change has to be applied to both overloads.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());
        String parentRegionName = entity.getParentRegionName();
        if (parentRegionName != null) {
            stmt.bindString(3, parentRegionName);
        }
        String regionName = entity.getRegionName();
        if (regionName != null) {
            stmt.bindString(4, regionName);
        }
        String regionNameZh = entity.getRegionNameZh();
        if (regionNameZh != null) {
            stmt.bindString(5, regionNameZh);
        }
        String regionNameEn = entity.getRegionNameEn();
        if (regionNameEn != null) {
            stmt.bindString(6, regionNameEn);
        }
        String regionNameFr = entity.getRegionNameFr();
        if (regionNameFr != null) {
            stmt.bindString(7, regionNameFr);
        }
        stmt.bindLong(8, entity.getRegionLevel());
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(9, countryCode);
        }
        String countryLogo = entity.getCountryLogo();
        if (countryLogo != null) {
            stmt.bindString(10, countryLogo);
        }
        String phonePrefix = entity.getPhonePrefix();
        if (phonePrefix != null) {
            stmt.bindString(11, phonePrefix);
        }
        stmt.bindLong(12, entity.getIsAssociateCategory());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, and offset is where that
        // slice starts. With offset 3, for example, the id is read from column 3.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public RegionInfoEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from twelve consecutive columns starting at offset. String columns
        // are checked with isNull first so NULL becomes Java null. The primitive columns are read
        // directly, matching their NOT NULL declaration.
        RegionInfoEntity entity = new RegionInfoEntity( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentRegionName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // regionName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // regionNameZh
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // regionNameEn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // regionNameFr
            cursor.getInt(offset + 7), // regionLevel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // countryCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // countryLogo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phonePrefix
            cursor.getInt(offset + 11) // isAssociateCategory
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RegionInfoEntity entity, int offset) {
        // Refreshes an existing instance in place from the same column layout as the constructing
        // readEntity, so the two methods must stay in step.
        entity.setId(cursor.getLong(offset + 0));
        entity.setParentId(cursor.getLong(offset + 1));
        entity.setParentRegionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRegionName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRegionNameZh(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRegionNameEn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRegionNameFr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRegionLevel(cursor.getInt(offset + 7));
        entity.setCountryCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCountryLogo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhonePrefix(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsAssociateCategory(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RegionInfoEntity entity, long rowId) {
        // Writes the SQLite row id back into the entity. Because _id is declared INTEGER PRIMARY
        // KEY it is the row id, so the value equals the bound id: binding id 42 yields rowId 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RegionInfoEntity entity) {
        if(entity != null) {
            // Autoboxes the primitive id, so a non-null entity always yields a key and only a null
            // entity gives null.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RegionInfoEntity entity) {
        // Always throws UnsupportedOperationException, so asking this DAO whether a region entity
        // has a key fails here. getKey is the way to obtain the id.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
