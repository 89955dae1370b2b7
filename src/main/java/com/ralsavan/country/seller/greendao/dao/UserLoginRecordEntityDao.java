/*
 * Maps UserLoginRecordEntity objects to rows of the SQLite table user_login_records through
 * greenDAO's AbstractDao hooks, keyed by a nullable Long user id. createTable and dropTable manage
 * the schema, and bindValues fills a statement from an entity. readKey and readEntity rebuild the
 * key or the entity from a cursor row at a given offset. No column is declared NOT NULL, so every
 * field, including the Boolean login flag, may be null and round-trips as SQL NULL. The user and
 * company data are kept as TEXT in USER_INFO_JSON and COMPANY_INFO_JSON, and this DAO never parses
 * them.
 */
package com.ralsavan.country.seller.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "user_login_records".
*/
public class UserLoginRecordEntityDao extends AbstractDao<UserLoginRecordEntity, Long> {

    public static final String TABLENAME = "user_login_records";

    /**
     * Properties of entity UserLoginRecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * UserId is the primary-key property. The boxed Boolean for IsLogin allows three stored
         * states: true, false and null.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "USER_ID");
        public final static Property CountryCode = new Property(1, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property IsLogin = new Property(2, Boolean.class, "isLogin", false, "IS_LOGIN");
        public final static Property UserInfoJson = new Property(3, String.class, "userInfoJson", false, "USER_INFO_JSON");
        public final static Property CompanyInfoJson = new Property(4, String.class, "companyInfoJson", false, "COMPANY_INFO_JSON");
    }


    public UserLoginRecordEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UserLoginRecordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_ID is INTEGER PRIMARY KEY, so it aliases the SQLite row id. Binding a user id that
        // already has a row makes a plain insert fail on the key, while a null user id lets SQLite
        // assign a new row id.
        db.execSQL("CREATE TABLE " + constraint + "\"user_login_records\" (" + //
                "\"USER_ID\" INTEGER PRIMARY KEY ," + // // 0: userId
                "\"COUNTRY_CODE\" TEXT ," + // // 1: countryCode
                "\"IS_LOGIN\" INTEGER ," + // // 2: isLogin
                "\"USER_INFO_JSON\" TEXT ," + // // 3: userInfoJson
                "\"COMPANY_INFO_JSON\" TEXT );"); // 4: companyInfoJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_login_records\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserLoginRecordEntity entity) {
        // Resets all parameters of the reused statement to NULL first. Each field below is bound
        // only when non-null and would otherwise keep the previous entity's value.
        stmt.clearBindings();

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(2, countryCode);
        }
        Boolean isLogin = entity.getIsLogin();
        // A null isLogin stays unbound and is stored as NULL; true is written as 1 and false as 0.
        if (isLogin != null) {
            stmt.bindLong(3, isLogin ? 1L: 0L);
        }
        String userInfoJson = entity.getUserInfoJson();
        if (userInfoJson != null) {
            stmt.bindString(4, userInfoJson);
        }
        String companyInfoJson = entity.getCompanyInfoJson();
        if (companyInfoJson != null) {
            stmt.bindString(5, companyInfoJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserLoginRecordEntity entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must change
        // together.
        stmt.clearBindings();

        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(2, countryCode);
        }
        Boolean isLogin = entity.getIsLogin();
        if (isLogin != null) {
            stmt.bindLong(3, isLogin ? 1L: 0L);
        }
        String userInfoJson = entity.getUserInfoJson();
        if (userInfoJson != null) {
            stmt.bindString(4, userInfoJson);
        }
        String companyInfoJson = entity.getCompanyInfoJson();
        if (companyInfoJson != null) {
            stmt.bindString(5, companyInfoJson);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserLoginRecordEntity readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull before reading. For isLogin at offset + 2, NULL
        // gives null and any non-zero value gives true, so all three states written by bindValues
        // survive a round trip.
        UserLoginRecordEntity entity = new UserLoginRecordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // countryCode
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // isLogin
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userInfoJson
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // companyInfoJson
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserLoginRecordEntity entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCountryCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Uses the same three-state decoding as the constructing readEntity, applied to an
        // existing instance.
        entity.setIsLogin(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setUserInfoJson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompanyInfoJson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserLoginRecordEntity entity, long rowId) {
        // A record inserted with a null user id receives SQLite's generated row id as its user id.
        // When a user id was given, the row id equals it, so user id 1001 comes back as 1001.
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserLoginRecordEntity entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserLoginRecordEntity entity) {
        // True once userId is non-null. A null entity throws NullPointerException here, unlike in
        // getKey.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
