/*
 * Maps AddressPO objects to rows of the ADDRESS_PO SQLite table for the greenDAO base class, which
 * calls these hooks when it inserts, updates, loads and deletes. The Properties ordinals fix the
 * column order that every method shares: createTable lists the columns in ordinal order,
 * bindValues writes field n to statement parameter n + 1, and readEntity reads field n from cursor
 * column offset + n. The long _id column is the key. A null id on insert lets SQLite assign one,
 * which updateKeyAfterInsert copies back into the entity. All other columns are nullable TEXT, so
 * Java null is stored as SQL NULL and read back as null.
 */
package com.solrito.xcloud.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.home.AddressPO;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
* DAO for table "ADDRESS_PO".
*/
 public class AddressPODao extends org.greenrobot.greendao.AbstractDao<AddressPO, Long> {

    /**
     * The same literal is repeated in createTable and dropTable, so a rename has to change all
     * three places.
     */
    public static final String TABLENAME = "ADDRESS_PO";

    /**
     * Properties of entity AddressPO.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name. Only Id is flagged as the key, and it uses the column name _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StoreCode = new Property(1, String.class, "storeCode", false, "STORE_CODE");
        public final static Property StoreName = new Property(2, String.class, "storeName", false, "STORE_NAME");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property CityCode = new Property(4, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(5, String.class, "cityName", false, "CITY_NAME");
        /**
         * Distance is stored as text, not a number, so any SQL sorting or comparison on this
         * column is by string order; for example, "10" sorts before "9".
         */
        public final static Property Distance = new Property(6, String.class, "distance", false, "DISTANCE");
        public final static Property AreaName = new Property(7, String.class, "areaName", false, "AREA_NAME");
        public final static Property AreaCode = new Property(8, String.class, "areaCode", false, "AREA_CODE");
        public final static Property CouponActivityUrl = new Property(9, String.class, "couponActivityUrl", false, "COUPON_ACTIVITY_URL");
        /**
         * Area (ordinal 10) is the last column. A new property would take ordinal 11 and must be
         * added at the same position in createTable, in both bindValues methods and in both
         * readEntity methods.
         */
        public final static Property Area = new Property(10, String.class, "area", false, "AREA");
    }


    /**
     * Constructor for use without a DaoSession.
     */
    public AddressPODao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used when the DAO is created through a DaoSession, which is handed to the base
     * class.
     */
    public AddressPODao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ADDRESS_PO"
        // (...). A call on an existing table then does nothing instead of failing, even if that
        // table's columns differ from this list.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_PO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STORE_CODE\" TEXT," + // 1: storeCode
                "\"STORE_NAME\" TEXT," + // 2: storeName
                "\"ADDRESS\" TEXT," + // 3: address
                "\"CITY_CODE\" TEXT," + // 4: cityCode
                "\"CITY_NAME\" TEXT," + // 5: cityName
                "\"DISTANCE\" TEXT," + // 6: distance
                "\"AREA_NAME\" TEXT," + // 7: areaName
                "\"AREA_CODE\" TEXT," + // 8: areaCode
                "\"COUPON_ACTIVITY_URL\" TEXT," + // 9: couponActivityUrl
                "\"AREA\" TEXT);"); // 10: area
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error; with true it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_PO\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity's fields for an insert or update through Android's SQLiteStatement. The
     * DatabaseStatement overload below does the same through greenDAO's wrapper, and the two must
     * bind identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressPO entity) {
        // The statement may be reused for several entities, so earlier values are cleared first. A
        // field left unbound below then goes in as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so the _id column receives NULL and AUTOINCREMENT
        // picks the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String storeCode = entity.getStoreCode();
        if (storeCode != null) {
            stmt.bindString(2, storeCode);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(3, storeName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(6, cityName);
        }
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(7, distance);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(8, areaName);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(9, areaCode);
        }
 
        String couponActivityUrl = entity.getCouponActivityUrl();
        if (couponActivityUrl != null) {
            stmt.bindString(10, couponActivityUrl);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(11, area);
        }
    }

    /**
     * Uses the same mapping as the SQLiteStatement overload; for example, storeName (ordinal 2)
     * goes to parameter 3 and area (ordinal 10) goes to parameter 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressPO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String storeCode = entity.getStoreCode();
        if (storeCode != null) {
            stmt.bindString(2, storeCode);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(3, storeName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(6, cityName);
        }
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(7, distance);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(8, areaName);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(9, areaCode);
        }
 
        String couponActivityUrl = entity.getCouponActivityUrl();
        if (couponActivityUrl != null) {
            stmt.bindString(10, couponActivityUrl);
        }
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(11, area);
        }
    }

    /**
     * After an insert, stores the row id SQLite assigned into the entity so that later updates and
     * deletes of that object find its row. The same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(AddressPO entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity, and also for an entity that has not yet been given an id.
     */
    @Override
    public Long getKey(AddressPO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only once the entity has an id, either set by the caller or copied back by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(AddressPO entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write into entities, as updateKeyAfterInsert and the
     * in-place readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the row at the cursor's current position. The offset is the index
     * of this entity's first column, so with offset 3 the storeName is read from column 5. Each
     * column is checked with isNull because getLong and getString alone do not report SQL NULL as
     * Java null.
     */
    @Override
    public AddressPO readEntity(Cursor cursor, int offset) {
        AddressPO entity = new AddressPO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // storeCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // storeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cityCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cityName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // distance
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // areaName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // areaCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // couponActivityUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // area
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from the row, using the same column offsets and null
     * handling as the constructor path. It overwrites all eleven fields, including the id.
     */
    @Override
    public void readEntity(Cursor cursor, AddressPO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStoreCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStoreName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCityCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCityName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDistance(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAreaName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAreaCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCouponActivityUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setArea(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * Reads only the key column at offset + 0, returning null when _id is NULL, without building
     * an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
}
