/*
 * Maps CountrySiteInfoEntity objects to rows of the country_site_infos SQLite table for greenDAO,
 * keyed by the country code string rather than by a row id. Four things describe the same 17
 * columns in the same order: the Properties ordinals, the column order in createTable, the 1-based
 * bind indices in bindValues and the cursor offsets in readEntity. A column added or moved must
 * therefore change in all four places together. greenDAO's AbstractDao calls bindValues when
 * writing and readEntity or readKey when loading rows, while DaoMaster calls createTable and
 * dropTable when it builds or clears the schema.
 */
package com.ralsavan.country.seller.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "country_site_infos".
*/
public class CountrySiteInfoEntityDao extends AbstractDao<CountrySiteInfoEntity, String> {

    /**
     * Table name for this DAO; the same literal is written again inside createTable and dropTable,
     * so renaming the table means changing all three.
     */
    public static final String TABLENAME = "country_site_infos";

    /**
     * Properties of entity CountrySiteInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the column ordinal, Java type, field name, primary-key flag and SQL
         * column name; CountryCode is the only one flagged as primary key, matching the TEXT
         * PRIMARY KEY column, and its ordinal 0 is the column readKey reads.
         */
        public final static Property CountryCode = new Property(0, String.class, "countryCode", true, "COUNTRY_CODE");
        /**
         * IsActive is the only non-String column: stored as SQLite INTEGER, bound with bindLong
         * and read back with getInt.
         */
        public final static Property IsActive = new Property(1, Integer.class, "isActive", false, "IS_ACTIVE");
        public final static Property CurrentLanguageName = new Property(2, String.class, "currentLanguageName", false, "CURRENT_LANGUAGE_NAME");
        public final static Property SiteUrl = new Property(3, String.class, "siteUrl", false, "SITE_URL");
        public final static Property CountryName = new Property(4, String.class, "countryName", false, "COUNTRY_NAME");
        public final static Property SiteLogo = new Property(5, String.class, "siteLogo", false, "SITE_LOGO");
        public final static Property CurrencyUnit = new Property(6, String.class, "currencyUnit", false, "CURRENCY_UNIT");
        public final static Property TouchUrl = new Property(7, String.class, "touchUrl", false, "TOUCH_URL");
        public final static Property PushDomain = new Property(8, String.class, "pushDomain", false, "PUSH_DOMAIN");
        public final static Property ApiUrl = new Property(9, String.class, "apiUrl", false, "API_URL");
        public final static Property CountryId = new Property(10, String.class, "countryId", false, "COUNTRY_ID");
        public final static Property AimPort = new Property(11, String.class, "aimPort", false, "AIM_PORT");
        public final static Property AimDomain = new Property(12, String.class, "aimDomain", false, "AIM_DOMAIN");
        public final static Property CountryLogo = new Property(13, String.class, "countryLogo", false, "COUNTRY_LOGO");
        public final static Property PhonePrefix = new Property(14, String.class, "phonePrefix", false, "PHONE_PREFIX");
        public final static Property LanguageName = new Property(15, String.class, "languageName", false, "LANGUAGE_NAME");
        /**
         * Ordinals run 0 to 16 without gaps, and readEntity reads them from cursor columns
         * offset+0 to offset+16 in the same order.
         */
        public final static Property PushPort = new Property(16, String.class, "pushPort", false, "PUSH_PORT");
    }


    public CountrySiteInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CountrySiteInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it raises an SQL error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COUNTRY_CODE is NOT NULL, so an entity whose countryCode is null leaves bind index 1
        // unset, NULL is stored and the insert is rejected by the constraint; every other column
        // accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"country_site_infos\" (" + //
                "\"COUNTRY_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: countryCode
                "\"IS_ACTIVE\" INTEGER," + // 1: isActive
                "\"CURRENT_LANGUAGE_NAME\" TEXT," + // 2: currentLanguageName
                "\"SITE_URL\" TEXT," + // 3: siteUrl
                "\"COUNTRY_NAME\" TEXT," + // 4: countryName
                "\"SITE_LOGO\" TEXT," + // 5: siteLogo
                "\"CURRENCY_UNIT\" TEXT," + // 6: currencyUnit
                "\"TOUCH_URL\" TEXT," + // 7: touchUrl
                "\"PUSH_DOMAIN\" TEXT," + // 8: pushDomain
                "\"API_URL\" TEXT," + // 9: apiUrl
                "\"COUNTRY_ID\" TEXT," + // 10: countryId
                "\"AIM_PORT\" TEXT," + // 11: aimPort
                "\"AIM_DOMAIN\" TEXT," + // 12: aimDomain
                "\"COUNTRY_LOGO\" TEXT," + // 13: countryLogo
                "\"PHONE_PREFIX\" TEXT," + // 14: phonePrefix
                "\"LANGUAGE_NAME\" TEXT," + // 15: languageName
                "\"PUSH_PORT\" TEXT);"); // 16: pushPort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"country_site_infos\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CountrySiteInfoEntity entity) {
        // Clearing first matters because null fields below are skipped rather than bound; after
        // clearBindings a skipped parameter is NULL instead of a value left over from the entity
        // previously bound to the same statement.
        stmt.clearBindings();
 
        // Bind indices are 1-based while Property ordinals are 0-based, so ordinal 0 countryCode
        // goes to index 1 and ordinal 16 pushPort goes to index 17.
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(1, countryCode);
        }
 
        Integer isActive = entity.getIsActive();
        if (isActive != null) {
            // The Integer is unboxed and widened to long for bindLong; a null isActive never
            // reaches this call because of the check above, so the column stays NULL.
            stmt.bindLong(2, isActive);
        }
 
        String currentLanguageName = entity.getCurrentLanguageName();
        if (currentLanguageName != null) {
            stmt.bindString(3, currentLanguageName);
        }
 
        String siteUrl = entity.getSiteUrl();
        if (siteUrl != null) {
            stmt.bindString(4, siteUrl);
        }
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(5, countryName);
        }
 
        String siteLogo = entity.getSiteLogo();
        if (siteLogo != null) {
            stmt.bindString(6, siteLogo);
        }
 
        String currencyUnit = entity.getCurrencyUnit();
        if (currencyUnit != null) {
            stmt.bindString(7, currencyUnit);
        }
 
        String touchUrl = entity.getTouchUrl();
        if (touchUrl != null) {
            stmt.bindString(8, touchUrl);
        }
 
        String pushDomain = entity.getPushDomain();
        if (pushDomain != null) {
            stmt.bindString(9, pushDomain);
        }
 
        String apiUrl = entity.getApiUrl();
        if (apiUrl != null) {
            stmt.bindString(10, apiUrl);
        }
 
        String countryId = entity.getCountryId();
        if (countryId != null) {
            stmt.bindString(11, countryId);
        }
 
        String aimPort = entity.getAimPort();
        if (aimPort != null) {
            stmt.bindString(12, aimPort);
        }
 
        String aimDomain = entity.getAimDomain();
        if (aimDomain != null) {
            stmt.bindString(13, aimDomain);
        }
 
        String countryLogo = entity.getCountryLogo();
        if (countryLogo != null) {
            stmt.bindString(14, countryLogo);
        }
 
        String phonePrefix = entity.getPhonePrefix();
        if (phonePrefix != null) {
            stmt.bindString(15, phonePrefix);
        }
 
        String languageName = entity.getLanguageName();
        if (languageName != null) {
            stmt.bindString(16, languageName);
        }
 
        String pushPort = entity.getPushPort();
        if (pushPort != null) {
            // Index 17 matches PUSH_PORT, the seventeenth and last column in createTable.
            stmt.bindString(17, pushPort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CountrySiteInfoEntity entity) {
        // Same binding as the DatabaseStatement overload above, for a raw Android SQLiteStatement;
        // the two bodies must stay identical so a row is written the same way whichever statement
        // type is used.
        stmt.clearBindings();
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(1, countryCode);
        }
 
        Integer isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(2, isActive);
        }
 
        String currentLanguageName = entity.getCurrentLanguageName();
        if (currentLanguageName != null) {
            stmt.bindString(3, currentLanguageName);
        }
 
        String siteUrl = entity.getSiteUrl();
        if (siteUrl != null) {
            stmt.bindString(4, siteUrl);
        }
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(5, countryName);
        }
 
        String siteLogo = entity.getSiteLogo();
        if (siteLogo != null) {
            stmt.bindString(6, siteLogo);
        }
 
        String currencyUnit = entity.getCurrencyUnit();
        if (currencyUnit != null) {
            stmt.bindString(7, currencyUnit);
        }
 
        String touchUrl = entity.getTouchUrl();
        if (touchUrl != null) {
            stmt.bindString(8, touchUrl);
        }
 
        String pushDomain = entity.getPushDomain();
        if (pushDomain != null) {
            stmt.bindString(9, pushDomain);
        }
 
        String apiUrl = entity.getApiUrl();
        if (apiUrl != null) {
            stmt.bindString(10, apiUrl);
        }
 
        String countryId = entity.getCountryId();
        if (countryId != null) {
            stmt.bindString(11, countryId);
        }
 
        String aimPort = entity.getAimPort();
        if (aimPort != null) {
            stmt.bindString(12, aimPort);
        }
 
        String aimDomain = entity.getAimDomain();
        if (aimDomain != null) {
            stmt.bindString(13, aimDomain);
        }
 
        String countryLogo = entity.getCountryLogo();
        if (countryLogo != null) {
            stmt.bindString(14, countryLogo);
        }
 
        String phonePrefix = entity.getPhonePrefix();
        if (phonePrefix != null) {
            stmt.bindString(15, phonePrefix);
        }
 
        String languageName = entity.getLanguageName();
        if (languageName != null) {
            stmt.bindString(16, languageName);
        }
 
        String pushPort = entity.getPushPort();
        if (pushPort != null) {
            stmt.bindString(17, pushPort);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(CountrySiteInfoEntity entity, long rowId) {
        // The key is the entity's own country code, not the SQLite row id, so rowId is ignored and
        // the entity keeps the code it was inserted with.
        return entity.getCountryCode();
    }
    
    @Override
    public String getKey(CountrySiteInfoEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getCountryCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountrySiteInfoEntity entity) {
        // An entity counts as keyed once countryCode is non-null; the other fields play no part.
        return entity.getCountryCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this table as updatable, so update calls are allowed in
        // addition to inserts and deletes.
        return true;
    }
    
    @Override
    public CountrySiteInfoEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns start, which is 0 for a plain
        // query but can be larger when rows come joined with other tables; for example, with
        // offset 5, countryCode is read from column 5 and pushPort from column 21. Each column is
        // tested with isNull first so SQL NULL becomes a Java null in every field, including the
        // Integer isActive.
        CountrySiteInfoEntity entity = new CountrySiteInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // countryCode
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // isActive
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // currentLanguageName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // siteUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // countryName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // siteLogo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // currencyUnit
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // touchUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pushDomain
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // apiUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // countryId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // aimPort
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // aimDomain
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // countryLogo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // phonePrefix
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // languageName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // pushPort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CountrySiteInfoEntity entity, int offset) {
        // Overwrites every field of an existing entity in place from the same column layout
        // instead of allocating a new one; a field whose column is NULL is set to null, not left
        // with its old value.
        entity.setCountryCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // getInt returns a primitive that is boxed into the Integer field; the isNull test keeps a
        // NULL column from turning into a number.
        entity.setIsActive(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCurrentLanguageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSiteUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountryName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSiteLogo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurrencyUnit(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTouchUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPushDomain(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setApiUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCountryId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAimPort(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAimDomain(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCountryLogo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPhonePrefix(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLanguageName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPushPort(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, so a row's key can be obtained without building
        // the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
}
