/*
 * Maps AddressEntity objects to rows of the SQLite table "addresses" for greenDAO. createTable and
 * dropTable manage the table, bindValues writes an entity's fields into insert and update
 * statements, and readEntity and readKey rebuild values from cursor rows. All of them share one
 * column order: Properties ordinal n is cursor column offset + n when reading and statement
 * parameter n + 1 when writing. AbstractDao calls these methods, and the Long id is the key type
 * it works with.
 */
package com.ralsavan.country.seller.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralsavan.country.seller.data.entity.AddressEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "addresses".
*/
public class AddressEntityDao extends AbstractDao<AddressEntity, Long> {

    /**
     * The same name appears quoted in the SQL below.
     */
    public static final String TABLENAME = "addresses";

    /**
     * Properties of entity AddressEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; only Id is the key, stored in the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Consignee = new Property(1, String.class, "consignee", false, "CONSIGNEE");
        public final static Property CountryName = new Property(2, String.class, "countryName", false, "COUNTRY_NAME");
        public final static Property ProvinceName = new Property(3, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property CityName = new Property(4, String.class, "cityName", false, "CITY_NAME");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Address2 = new Property(6, String.class, "address2", false, "ADDRESS2");
        public final static Property MobilePrefix = new Property(7, String.class, "mobilePrefix", false, "MOBILE_PREFIX");
        public final static Property Mobile = new Property(8, String.class, "mobile", false, "MOBILE");
        public final static Property PhonePrefix = new Property(9, String.class, "phonePrefix", false, "PHONE_PREFIX");
        public final static Property PhoneArea = new Property(10, String.class, "phoneArea", false, "PHONE_AREA");
        public final static Property PhoneNo = new Property(11, String.class, "phoneNo", false, "PHONE_NO");
        public final static Property IsDefault = new Property(12, Integer.class, "isDefault", false, "IS_DEFAULT");
    }


    public AddressEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AddressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the id SQLite's rowid, so a row inserted without an id
        // gets the next free one; the other columns have no constraints and accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"addresses\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // // 0: id
                "\"CONSIGNEE\" TEXT ," + // // 1: consignee
                "\"COUNTRY_NAME\" TEXT ," + // // 2: countryName
                "\"PROVINCE_NAME\" TEXT ," + // // 3: provinceName
                "\"CITY_NAME\" TEXT ," + // // 4: cityName
                "\"ADDRESS\" TEXT ," + // // 5: address
                "\"ADDRESS2\" TEXT ," + // // 6: address2
                "\"MOBILE_PREFIX\" TEXT ," + // // 7: mobilePrefix
                "\"MOBILE\" TEXT ," + // // 8: mobile
                "\"PHONE_PREFIX\" TEXT ," + // // 9: phonePrefix
                "\"PHONE_AREA\" TEXT ," + // // 10: phoneArea
                "\"PHONE_NO\" TEXT ," + // // 11: phoneNo
                "\"IS_DEFAULT\" INTEGER );"); // 12: isDefault
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"addresses\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressEntity entity) {
        // Statements are reused from one entity to the next, so bindings are cleared first; a null
        // field is then left unbound and written as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Parameter numbers are ordinal + 1 because SQLite numbers parameters from 1: id is 1
            // and isDefault is 13.
            stmt.bindLong(1, id);
        }
        String consignee = entity.getConsignee();
        if (consignee != null) {
            stmt.bindString(2, consignee);
        }
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(3, countryName);
        }
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(4, provinceName);
        }
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(5, cityName);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(7, address2);
        }
        String mobilePrefix = entity.getMobilePrefix();
        if (mobilePrefix != null) {
            stmt.bindString(8, mobilePrefix);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }
        String phonePrefix = entity.getPhonePrefix();
        if (phonePrefix != null) {
            stmt.bindString(10, phonePrefix);
        }
        String phoneArea = entity.getPhoneArea();
        if (phoneArea != null) {
            stmt.bindString(11, phoneArea);
        }
        String phoneNo = entity.getPhoneNo();
        if (phoneNo != null) {
            stmt.bindString(12, phoneNo);
        }
        Integer isDefault = entity.getIsDefault();
        if (isDefault != null) {
            // The Integer is widened to long for bindLong and stored in the INTEGER column.
            stmt.bindLong(13, isDefault);
        }
    }

    /**
     * Same bindings for a plain Android SQLiteStatement; the two overloads must change together,
     * or the two kinds of statement would write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String consignee = entity.getConsignee();
        if (consignee != null) {
            stmt.bindString(2, consignee);
        }
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(3, countryName);
        }
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(4, provinceName);
        }
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(5, cityName);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
        String address2 = entity.getAddress2();
        if (address2 != null) {
            stmt.bindString(7, address2);
        }
        String mobilePrefix = entity.getMobilePrefix();
        if (mobilePrefix != null) {
            stmt.bindString(8, mobilePrefix);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(9, mobile);
        }
        String phonePrefix = entity.getPhonePrefix();
        if (phonePrefix != null) {
            stmt.bindString(10, phonePrefix);
        }
        String phoneArea = entity.getPhoneArea();
        if (phoneArea != null) {
            stmt.bindString(11, phoneArea);
        }
        String phoneNo = entity.getPhoneNo();
        if (phoneNo != null) {
            stmt.bindString(12, phoneNo);
        }
        Integer isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindLong(13, isDefault);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the same code can read a row
        // that holds other columns first; the id is column offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AddressEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow the AddressEntity constructor's order, which must match the column
        // order; a NULL column becomes null, not 0 or an empty string.
        AddressEntity entity = new AddressEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // consignee
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // countryName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // provinceName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cityName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // address2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mobilePrefix
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mobile
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // phonePrefix
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // phoneArea
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // phoneNo
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // isDefault
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AddressEntity entity, int offset) {
        // Fills an existing entity in place, for example to refresh it from the database; each
        // NULL column overwrites the field with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConsignee(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountryName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProvinceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCityName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMobilePrefix(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMobile(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhonePrefix(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhoneArea(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhoneNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsDefault(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AddressEntity entity, long rowId) {
        // After an insert, the rowid that SQLite assigned is the "_id" value, so it is written
        // back into the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AddressEntity entity) {
        // A null entity has no key; hasKey, by contrast, calls getId on its argument directly and
        // needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddressEntity entity) {
        // An entity with a null id has no key yet; SQLite assigns one when it is inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update existing rows of this table, not only insert new ones.
        return true;
    }
    
}
