/*
 * Maps ContactCard objects to rows of the fourteen-column HOME_NEW_ARRIVALS_PO table through
 * greenDAO. Eleven String fields fill the TEXT columns one to one by position, age goes to CART_CD
 * and visitCount to MOUDLE_DBNAME, and the row id lives in userId. bindValues writes a ContactCard
 * into an insert or update statement, readEntity builds or refills one from a cursor, and
 * updateKeyAfterInsert hands the new row id back. All three rely on the same column order, so the
 * Properties ordinals, the bind indices (ordinal plus one) and the cursor offsets must change
 * together.
 */
package com.solrito.xcloud.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.home.ContactCard;

/**
* DAO for table "HOME_NEW_ARRIVALS_PO": the new-arrivals products MallStore.insertMallBanner keeps, in
* ContactCard's fields by position (productCode in name ... newEffectiveDate in avatarUrl, cartCd in
* age, the module 1 banner / 2 title in visitCount).
*/
public class HomeNewArrivalsPODao extends AbstractDao<ContactCard, Long> {

    public static final String TABLENAME = "HOME_NEW_ARRIVALS_PO";

    /**
     * Query-builder descriptors; the ordinal is the column's position in the table and in each
     * cursor read here, so a new column needs the same slot in createTable, in both bindValues
     * methods and in both readEntity methods.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProductCode = new Property(1, String.class, "productCode", false, "PRODUCT_CODE");
        public final static Property ProductName = new Property(2, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property Price = new Property(3, String.class, "price", false, "PRICE");
        public final static Property PicUrl = new Property(4, String.class, "picUrl", false, "PIC_URL");
        public final static Property Desc = new Property(5, String.class, "desc", false, "DESC");
        public final static Property BigCategory = new Property(6, String.class, "bigCategory", false, "BIG_CATEGORY");
        public final static Property MidCategory = new Property(7, String.class, "midCategory", false, "MID_CATEGORY");
        public final static Property SubCategory = new Property(8, String.class, "subCategory", false, "SUB_CATEGORY");
        public final static Property RelayUrl = new Property(9, String.class, "relayUrl", false, "RELAY_URL");
        public final static Property StatusCd = new Property(10, String.class, "statusCd", false, "STATUS_CD");
        public final static Property NewEffectiveDate = new Property(11, String.class, "newEffectiveDate", false, "NEW_EFFECTIVE_DATE");
        /**
         * CartCd and MoudleDBName are primitive int fields, so they have no null state and their
         * columns are declared NOT NULL.
         */
        public final static Property CartCd = new Property(12, int.class, "cartCd", false, "CART_CD");
        public final static Property MoudleDBName = new Property(13, int.class, "moudleDBName", false, "MOUDLE_DBNAME");
    }


    public HomeNewArrivalsPODao(DaoConfig config) {
        super(config);
    }
    
    public HomeNewArrivalsPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, letting the call run against a database that already has
        // the table without an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text columns accept NULL because null strings are left unbound; the two int columns are
        // NOT NULL because a primitive int always has a value to bind.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_NEW_ARRIVALS_PO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCT_CODE\" TEXT," + // 1: productCode
                "\"PRODUCT_NAME\" TEXT," + // 2: productName
                "\"PRICE\" TEXT," + // 3: price
                "\"PIC_URL\" TEXT," + // 4: picUrl
                "\"DESC\" TEXT," + // 5: desc
                "\"BIG_CATEGORY\" TEXT," + // 6: bigCategory
                "\"MID_CATEGORY\" TEXT," + // 7: midCategory
                "\"SUB_CATEGORY\" TEXT," + // 8: subCategory
                "\"RELAY_URL\" TEXT," + // 9: relayUrl
                "\"STATUS_CD\" TEXT," + // 10: statusCd
                "\"NEW_EFFECTIVE_DATE\" TEXT," + // 11: newEffectiveDate
                "\"CART_CD\" INTEGER NOT NULL ," + // 12: cartCd
                "\"MOUDLE_DBNAME\" INTEGER NOT NULL );"); // 13: moudleDBName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_NEW_ARRIVALS_PO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactCard entity) {
        // Clearing first matters because greenDAO reuses the statement for each row: a field that
        // is null now must not inherit the previous row's string.
        stmt.clearBindings();
 
        // A null id leaves _id NULL, so SQLite assigns the next AUTOINCREMENT value and
        // updateKeyAfterInsert copies it back.
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each String getter is read in column order and bound at its ordinal plus one; a null
        // value is skipped and so stored as NULL, e.g. a product with no price gets NULL in PRICE
        // rather than an empty string.
        String productCode = entity.getName();
        if (productCode != null) {
            stmt.bindString(2, productCode);
        }
 
        String productName = entity.getMobile();
        if (productName != null) {
            stmt.bindString(3, productName);
        }
 
        String price = entity.getEmail();
        if (price != null) {
            stmt.bindString(4, price);
        }
 
        String picUrl = entity.getAddress();
        if (picUrl != null) {
            stmt.bindString(5, picUrl);
        }
 
        String desc = entity.getCompany();
        if (desc != null) {
            stmt.bindString(6, desc);
        }
 
        String bigCategory = entity.getJobTitle();
        if (bigCategory != null) {
            stmt.bindString(7, bigCategory);
        }
 
        String midCategory = entity.getWebsite();
        if (midCategory != null) {
            stmt.bindString(8, midCategory);
        }
 
        String subCategory = entity.getWechat();
        if (subCategory != null) {
            stmt.bindString(9, subCategory);
        }
 
        String relayUrl = entity.getFax();
        if (relayUrl != null) {
            stmt.bindString(10, relayUrl);
        }
 
        String statusCd = entity.getRemark();
        if (statusCd != null) {
            stmt.bindString(11, statusCd);
        }
 
        String newEffectiveDate = entity.getAvatarUrl();
        if (newEffectiveDate != null) {
            stmt.bindString(12, newEffectiveDate);
        }
        // The two ints are always bound, so a ContactCard left at its default int values stores 0
        // in CART_CD and MOUDLE_DBNAME.
        stmt.bindLong(13, entity.getAge());
        stmt.bindLong(14, entity.getVisitCount());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactCard entity) {
        // Same binding through greenDAO's Database statement type; both overloads must bind the
        // same fields at the same indices.
        stmt.clearBindings();
 
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String productCode = entity.getName();
        if (productCode != null) {
            stmt.bindString(2, productCode);
        }
 
        String productName = entity.getMobile();
        if (productName != null) {
            stmt.bindString(3, productName);
        }
 
        String price = entity.getEmail();
        if (price != null) {
            stmt.bindString(4, price);
        }
 
        String picUrl = entity.getAddress();
        if (picUrl != null) {
            stmt.bindString(5, picUrl);
        }
 
        String desc = entity.getCompany();
        if (desc != null) {
            stmt.bindString(6, desc);
        }
 
        String bigCategory = entity.getJobTitle();
        if (bigCategory != null) {
            stmt.bindString(7, bigCategory);
        }
 
        String midCategory = entity.getWebsite();
        if (midCategory != null) {
            stmt.bindString(8, midCategory);
        }
 
        String subCategory = entity.getWechat();
        if (subCategory != null) {
            stmt.bindString(9, subCategory);
        }
 
        String relayUrl = entity.getFax();
        if (relayUrl != null) {
            stmt.bindString(10, relayUrl);
        }
 
        String statusCd = entity.getRemark();
        if (statusCd != null) {
            stmt.bindString(11, statusCd);
        }
 
        String newEffectiveDate = entity.getAvatarUrl();
        if (newEffectiveDate != null) {
            stmt.bindString(12, newEffectiveDate);
        }
        stmt.bindLong(13, entity.getAge());
        stmt.bindLong(14, entity.getVisitCount());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public ContactCard readEntity(Cursor cursor, int offset) {
        // Builds the ContactCard through its constructor in column order; each TEXT column is
        // null-checked so a NULL cell becomes a null field, while the int columns are read
        // directly since they are NOT NULL.
        ContactCard entity = new ContactCard( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // price
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // picUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // desc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bigCategory
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // midCategory
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subCategory
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // relayUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // statusCd
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // newEffectiveDate
            cursor.getInt(offset + 12), // cartCd
            cursor.getInt(offset + 13) // moudleDBName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ContactCard entity, int offset) {
        // Refills an existing ContactCard from the row at offset, setting every field including
        // the id, so none of its old values survive.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobile(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompany(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJobTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWebsite(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWechat(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFax(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvatarUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAge(cursor.getInt(offset + 12));
        entity.setVisitCount(cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ContactCard entity, long rowId) {
        // Writes SQLite's row id back into userId; without it the inserted object would still look
        // unsaved to hasKey, and a later update would not find its row.
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, returning null when the row has none.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(ContactCard entity) {
        // Null-safe, so greenDAO can ask for the key of a missing entity and get null.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ContactCard entity) {
        // greenDAO uses this to choose between insert and update when saving; unlike getKey it
        // needs a non-null entity.
        return entity.getUserId() != null;
    }

}
