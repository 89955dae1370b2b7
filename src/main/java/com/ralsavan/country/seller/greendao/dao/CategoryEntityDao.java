/*
 * Maps CategoryEntity objects to rows of the SQLite table "categories" for the greenDAO framework,
 * keyed by a Long taken from the entity's primitive id. Four things describe the same 35 columns
 * in the same order: the Properties ordinals, the column order in createTable, the cursor offsets
 * read in both readEntity methods, and the parameter indexes in both bindValues methods, where
 * each parameter index is the ordinal plus one. greenDAO drives the class by binding an entity
 * into a prepared statement on insert or update, then calling updateKeyAfterInsert with the new
 * row id, and by reading rows back through readKey and readEntity. createTable and dropTable are
 * static, so they run against a Database without needing a DAO instance.
 */
package com.ralsavan.country.seller.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.seller.data.entity.CategoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "categories".
*/
public class CategoryEntityDao extends AbstractDao<CategoryEntity, Long> {

    /**
     * Must equal the table name quoted in createTable and dropTable; both build their SQL from
     * literal strings rather than from this constant, so renaming the table means changing all
     * three places.
     */
    public static final String TABLENAME = "categories";

    /**
     * Properties of entity CategoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to column _id; the ordinal is also
         * the cursor offset used by readKey and readEntity, and bindValues binds this property at
         * parameter 1.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, long.class, "parentId", false, "PARENT_ID");
        /**
         * String properties map to nullable TEXT columns: when the entity field is null,
         * bindValues leaves the parameter unbound so the column is written as NULL, and readEntity
         * turns NULL back into null. For example, CategoryPath is ordinal 2, so it is read at
         * offset + 2 and bound at parameter 3.
         */
        public final static Property CategoryPath = new Property(2, String.class, "categoryPath", false, "CATEGORY_PATH");
        public final static Property CategoryName = new Property(3, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property CategoryNameZh = new Property(4, String.class, "categoryNameZh", false, "CATEGORY_NAME_ZH");
        public final static Property CategoryNameEn = new Property(5, String.class, "categoryNameEn", false, "CATEGORY_NAME_EN");
        public final static Property CategoryNameFr = new Property(6, String.class, "categoryNameFr", false, "CATEGORY_NAME_FR");
        public final static Property CategoryNameAr = new Property(7, String.class, "categoryNameAr", false, "CATEGORY_NAME_AR");
        public final static Property CategoryNameSw = new Property(8, String.class, "categoryNameSw", false, "CATEGORY_NAME_SW");
        public final static Property CategoryNamePt = new Property(9, String.class, "categoryNamePt", false, "CATEGORY_NAME_PT");
        public final static Property CategoryNameEs = new Property(10, String.class, "categoryNameEs", false, "CATEGORY_NAME_ES");
        public final static Property PictureUrl = new Property(11, String.class, "pictureUrl", false, "PICTURE_URL");
        /**
         * Primitive properties such as Level map to NOT NULL columns and are always bound, so a
         * field that was never set is stored as its Java default of 0 rather than as NULL.
         */
        public final static Property Level = new Property(12, int.class, "level", false, "LEVEL");
        public final static Property Remark = new Property(13, String.class, "remark", false, "REMARK");
        public final static Property MeasureUnit = new Property(14, String.class, "measureUnit", false, "MEASURE_UNIT");
        public final static Property IsShowInNav = new Property(15, int.class, "isShowInNav", false, "IS_SHOW_IN_NAV");
        public final static Property IsEnabled = new Property(16, int.class, "isEnabled", false, "IS_ENABLED");
        public final static Property PriceGradeNum = new Property(17, int.class, "priceGradeNum", false, "PRICE_GRADE_NUM");
        /**
         * The only floating-point column: it is stored as REAL NOT NULL, bound with bindDouble and
         * read with getDouble.
         */
        public final static Property UpperPrice = new Property(18, double.class, "upperPrice", false, "UPPER_PRICE");
        public final static Property SortOrder = new Property(19, int.class, "sortOrder", false, "SORT_ORDER");
        public final static Property Keywords = new Property(20, String.class, "keywords", false, "KEYWORDS");
        public final static Property SiteStatus = new Property(21, int.class, "siteStatus", false, "SITE_STATUS");
        public final static Property CreateTime = new Property(22, String.class, "createTime", false, "CREATE_TIME");
        public final static Property CreatorId = new Property(23, String.class, "creatorId", false, "CREATOR_ID");
        public final static Property CreatorName = new Property(24, String.class, "creatorName", false, "CREATOR_NAME");
        public final static Property UpdateTime = new Property(25, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdatorId = new Property(26, String.class, "updatorId", false, "UPDATOR_ID");
        public final static Property UpdatorName = new Property(27, String.class, "updatorName", false, "UPDATOR_NAME");
        public final static Property DeleteTime = new Property(28, String.class, "deleteTime", false, "DELETE_TIME");
        /**
         * Unlike CreatorId and UpdatorId, which are TEXT, DeletorId is a long held in a NOT NULL
         * INTEGER column, so it is bound with bindLong and is never stored as NULL.
         */
        public final static Property DeletorId = new Property(29, long.class, "deletorId", false, "DELETOR_ID");
        public final static Property DeletorName = new Property(30, String.class, "deletorName", false, "DELETOR_NAME");
        public final static Property ParentName = new Property(31, String.class, "parentName", false, "PARENT_NAME");
        public final static Property Parent = new Property(32, String.class, "parent", false, "PARENT");
        public final static Property Children = new Property(33, String.class, "children", false, "CHILDREN");
        public final static Property AttributeCount = new Property(34, int.class, "attributeCount", false, "ATTRIBUTE_COUNT");
    }


    /**
     * Builds a DAO from the table configuration alone, with no session attached.
     */
    public CategoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both the table configuration and the owning DaoSession up to AbstractDao.
     */
    public CategoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. Primitive fields get NOT NULL and
        // String fields stay nullable, which is what lets readEntity read primitives without a
        // null check. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite never reuses a row
        // id freed by a deletion.
        db.execSQL("CREATE TABLE " + constraint + "\"categories\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 1: parentId
                "\"CATEGORY_PATH\" TEXT," + // 2: categoryPath
                "\"CATEGORY_NAME\" TEXT," + // 3: categoryName
                "\"CATEGORY_NAME_ZH\" TEXT," + // 4: categoryNameZh
                "\"CATEGORY_NAME_EN\" TEXT," + // 5: categoryNameEn
                "\"CATEGORY_NAME_FR\" TEXT," + // 6: categoryNameFr
                "\"CATEGORY_NAME_AR\" TEXT," + // 7: categoryNameAr
                "\"CATEGORY_NAME_SW\" TEXT," + // 8: categoryNameSw
                "\"CATEGORY_NAME_PT\" TEXT," + // 9: categoryNamePt
                "\"CATEGORY_NAME_ES\" TEXT," + // 10: categoryNameEs
                "\"PICTURE_URL\" TEXT," + // 11: pictureUrl
                "\"LEVEL\" INTEGER NOT NULL ," + // 12: level
                "\"REMARK\" TEXT," + // 13: remark
                "\"MEASURE_UNIT\" TEXT," + // 14: measureUnit
                "\"IS_SHOW_IN_NAV\" INTEGER NOT NULL ," + // 15: isShowInNav
                "\"IS_ENABLED\" INTEGER NOT NULL ," + // 16: isEnabled
                "\"PRICE_GRADE_NUM\" INTEGER NOT NULL ," + // 17: priceGradeNum
                "\"UPPER_PRICE\" REAL NOT NULL ," + // 18: upperPrice
                "\"SORT_ORDER\" INTEGER NOT NULL ," + // 19: sortOrder
                "\"KEYWORDS\" TEXT," + // 20: keywords
                "\"SITE_STATUS\" INTEGER NOT NULL ," + // 21: siteStatus
                "\"CREATE_TIME\" TEXT," + // 22: createTime
                "\"CREATOR_ID\" TEXT," + // 23: creatorId
                "\"CREATOR_NAME\" TEXT," + // 24: creatorName
                "\"UPDATE_TIME\" TEXT," + // 25: updateTime
                "\"UPDATOR_ID\" TEXT," + // 26: updatorId
                "\"UPDATOR_NAME\" TEXT," + // 27: updatorName
                "\"DELETE_TIME\" TEXT," + // 28: deleteTime
                "\"DELETOR_ID\" INTEGER NOT NULL ," + // 29: deletorId
                "\"DELETOR_NAME\" TEXT," + // 30: deletorName
                "\"PARENT_NAME\" TEXT," + // 31: parentName
                "\"PARENT\" TEXT," + // 32: parent
                "\"CHILDREN\" TEXT," + // 33: children
                "\"ATTRIBUTE_COUNT\" INTEGER NOT NULL );"); // 34: attributeCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added, so dropping a table that is not present
        // becomes a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"categories\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryEntity entity) {
        // A prepared statement can be reused from one entity to the next, so all bindings are
        // reset to NULL first; any nullable column skipped below is then written as NULL rather
        // than keeping the previous entity's value.
        stmt.clearBindings();
 
        // The id comes from a primitive long, so parameter 1 always receives a value; there is no
        // null branch like the one used for the text columns.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());
 
        String categoryPath = entity.getCategoryPath();
        // This null check repeats for each String field: only non-null values are bound, and the
        // clearBindings call above leaves the rest as NULL.
        if (categoryPath != null) {
            stmt.bindString(3, categoryPath);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(4, categoryName);
        }
 
        String categoryNameZh = entity.getCategoryNameZh();
        if (categoryNameZh != null) {
            stmt.bindString(5, categoryNameZh);
        }
 
        String categoryNameEn = entity.getCategoryNameEn();
        if (categoryNameEn != null) {
            stmt.bindString(6, categoryNameEn);
        }
 
        String categoryNameFr = entity.getCategoryNameFr();
        if (categoryNameFr != null) {
            stmt.bindString(7, categoryNameFr);
        }
 
        String categoryNameAr = entity.getCategoryNameAr();
        if (categoryNameAr != null) {
            stmt.bindString(8, categoryNameAr);
        }
 
        String categoryNameSw = entity.getCategoryNameSw();
        if (categoryNameSw != null) {
            stmt.bindString(9, categoryNameSw);
        }
 
        String categoryNamePt = entity.getCategoryNamePt();
        if (categoryNamePt != null) {
            stmt.bindString(10, categoryNamePt);
        }
 
        String categoryNameEs = entity.getCategoryNameEs();
        if (categoryNameEs != null) {
            stmt.bindString(11, categoryNameEs);
        }
 
        String pictureUrl = entity.getPictureUrl();
        if (pictureUrl != null) {
            stmt.bindString(12, pictureUrl);
        }
        // Parameter numbers are the ordinal plus one: Level is ordinal 12 in Properties and is
        // bound at parameter 13.
        stmt.bindLong(13, entity.getLevel());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String measureUnit = entity.getMeasureUnit();
        if (measureUnit != null) {
            stmt.bindString(15, measureUnit);
        }
        stmt.bindLong(16, entity.getIsShowInNav());
        stmt.bindLong(17, entity.getIsEnabled());
        stmt.bindLong(18, entity.getPriceGradeNum());
        // upperPrice goes through bindDouble to match its REAL column; every other numeric field
        // uses bindLong, which widens int values to long.
        stmt.bindDouble(19, entity.getUpperPrice());
        stmt.bindLong(20, entity.getSortOrder());
 
        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(21, keywords);
        }
        stmt.bindLong(22, entity.getSiteStatus());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(23, createTime);
        }
 
        String creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindString(24, creatorId);
        }
 
        String creatorName = entity.getCreatorName();
        if (creatorName != null) {
            stmt.bindString(25, creatorName);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(26, updateTime);
        }
 
        String updatorId = entity.getUpdatorId();
        if (updatorId != null) {
            stmt.bindString(27, updatorId);
        }
 
        String updatorName = entity.getUpdatorName();
        if (updatorName != null) {
            stmt.bindString(28, updatorName);
        }
 
        String deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            stmt.bindString(29, deleteTime);
        }
        // deletorId is a primitive long, so it is bound unconditionally, even though the text
        // fields around it are null-checked.
        stmt.bindLong(30, entity.getDeletorId());
 
        String deletorName = entity.getDeletorName();
        if (deletorName != null) {
            stmt.bindString(31, deletorName);
        }
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(32, parentName);
        }
 
        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(33, parent);
        }
 
        String children = entity.getChildren();
        if (children != null) {
            stmt.bindString(34, children);
        }
        // Parameter 35 is the last one and matches the table's 35 columns. Adding a column means
        // adding a bind here, in the other bindValues overload, in both readEntity methods, in
        // createTable, and in Properties.
        stmt.bindLong(35, entity.getAttributeCount());
    }

    /**
     * Follows the same binding sequence as the DatabaseStatement overload but works directly on
     * Android's SQLiteStatement. The two overloads must keep identical parameter numbers, because
     * a value bound at a different index is written to a different column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryEntity entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());
 
        String categoryPath = entity.getCategoryPath();
        if (categoryPath != null) {
            stmt.bindString(3, categoryPath);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(4, categoryName);
        }
 
        String categoryNameZh = entity.getCategoryNameZh();
        if (categoryNameZh != null) {
            stmt.bindString(5, categoryNameZh);
        }
 
        String categoryNameEn = entity.getCategoryNameEn();
        if (categoryNameEn != null) {
            stmt.bindString(6, categoryNameEn);
        }
 
        String categoryNameFr = entity.getCategoryNameFr();
        if (categoryNameFr != null) {
            stmt.bindString(7, categoryNameFr);
        }
 
        String categoryNameAr = entity.getCategoryNameAr();
        if (categoryNameAr != null) {
            stmt.bindString(8, categoryNameAr);
        }
 
        String categoryNameSw = entity.getCategoryNameSw();
        if (categoryNameSw != null) {
            stmt.bindString(9, categoryNameSw);
        }
 
        String categoryNamePt = entity.getCategoryNamePt();
        if (categoryNamePt != null) {
            stmt.bindString(10, categoryNamePt);
        }
 
        String categoryNameEs = entity.getCategoryNameEs();
        if (categoryNameEs != null) {
            stmt.bindString(11, categoryNameEs);
        }
 
        String pictureUrl = entity.getPictureUrl();
        if (pictureUrl != null) {
            stmt.bindString(12, pictureUrl);
        }
        stmt.bindLong(13, entity.getLevel());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String measureUnit = entity.getMeasureUnit();
        if (measureUnit != null) {
            stmt.bindString(15, measureUnit);
        }
        stmt.bindLong(16, entity.getIsShowInNav());
        stmt.bindLong(17, entity.getIsEnabled());
        stmt.bindLong(18, entity.getPriceGradeNum());
        stmt.bindDouble(19, entity.getUpperPrice());
        stmt.bindLong(20, entity.getSortOrder());
 
        String keywords = entity.getKeywords();
        if (keywords != null) {
            stmt.bindString(21, keywords);
        }
        stmt.bindLong(22, entity.getSiteStatus());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(23, createTime);
        }
 
        String creatorId = entity.getCreatorId();
        if (creatorId != null) {
            stmt.bindString(24, creatorId);
        }
 
        String creatorName = entity.getCreatorName();
        if (creatorName != null) {
            stmt.bindString(25, creatorName);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(26, updateTime);
        }
 
        String updatorId = entity.getUpdatorId();
        if (updatorId != null) {
            stmt.bindString(27, updatorId);
        }
 
        String updatorName = entity.getUpdatorName();
        if (updatorName != null) {
            stmt.bindString(28, updatorName);
        }
 
        String deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            stmt.bindString(29, deleteTime);
        }
        stmt.bindLong(30, entity.getDeletorId());
 
        String deletorName = entity.getDeletorName();
        if (deletorName != null) {
            stmt.bindString(31, deletorName);
        }
 
        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(32, parentName);
        }
 
        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(33, parent);
        }
 
        String children = entity.getChildren();
        if (children != null) {
            stmt.bindString(34, children);
        }
        stmt.bindLong(35, entity.getAttributeCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block of columns; offset is where that
        // block starts in the cursor row, for example 0 when the cursor holds only this table's
        // columns.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategoryEntity readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position to CategoryEntity's 35-argument constructor, so their
        // order must match both that constructor and the column order. Text columns go through
        // isNull so that SQL NULL becomes Java null, while primitive columns are read directly
        // because the schema marks them NOT NULL.
        CategoryEntity entity = new CategoryEntity( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // categoryName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoryNameZh
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // categoryNameEn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categoryNameFr
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // categoryNameAr
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // categoryNameSw
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // categoryNamePt
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // categoryNameEs
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pictureUrl
            cursor.getInt(offset + 12), // level
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // measureUnit
            cursor.getInt(offset + 15), // isShowInNav
            cursor.getInt(offset + 16), // isEnabled
            cursor.getInt(offset + 17), // priceGradeNum
            cursor.getDouble(offset + 18), // upperPrice
            cursor.getInt(offset + 19), // sortOrder
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // keywords
            cursor.getInt(offset + 21), // siteStatus
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // createTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // creatorId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // creatorName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // updateTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // updatorId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // updatorName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // deleteTime
            cursor.getLong(offset + 29), // deletorId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // deletorName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // parentName
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // parent
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // children
            cursor.getInt(offset + 34) // attributeCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryEntity entity, int offset) {
        // Fills an existing entity in place using the same offsets as the constructor path above,
        // so an already loaded instance can be refreshed from a row without creating a new object.
        entity.setId(cursor.getLong(offset + 0));
        entity.setParentId(cursor.getLong(offset + 1));
        entity.setCategoryPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategoryNameZh(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategoryNameEn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategoryNameFr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCategoryNameAr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategoryNameSw(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCategoryNamePt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCategoryNameEs(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPictureUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // The same offset rule applies here: with offset 0, level is read from column 12, and with
        // offset 10 it would come from column 22.
        entity.setLevel(cursor.getInt(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMeasureUnit(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsShowInNav(cursor.getInt(offset + 15));
        entity.setIsEnabled(cursor.getInt(offset + 16));
        entity.setPriceGradeNum(cursor.getInt(offset + 17));
        entity.setUpperPrice(cursor.getDouble(offset + 18));
        entity.setSortOrder(cursor.getInt(offset + 19));
        entity.setKeywords(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSiteStatus(cursor.getInt(offset + 21));
        entity.setCreateTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCreatorId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCreatorName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUpdateTime(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUpdatorId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUpdatorName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDeleteTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDeletorId(cursor.getLong(offset + 29));
        entity.setDeletorName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setParentName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setParent(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setChildren(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setAttributeCount(cursor.getInt(offset + 34));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CategoryEntity entity, long rowId) {
        // Writes the row id that SQLite generated back into the entity, so the in-memory object
        // and the stored row carry the same id; the same value is returned as the key of the
        // inserted entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CategoryEntity entity) {
        // A null entity yields a null key instead of a NullPointerException; otherwise the
        // primitive id is boxed into a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CategoryEntity entity) {
        // Every call throws UnsupportedOperationException, so callers cannot use this method to
        // ask whether an entity already has an id.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated, which the
        // setter-based readEntity above also relies on when refreshing an existing instance.
        return true;
    }
    
}
