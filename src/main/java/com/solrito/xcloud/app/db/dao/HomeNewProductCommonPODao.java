/*
 * Maps Badge objects to rows of the five-column HOME_NEW_PRODUCT_COMMON_PO table through greenDAO,
 * with the id in userId and four String fields in the TEXT columns by position. bindValues writes
 * a Badge into a statement, readEntity builds or refills one from a cursor at a given offset, and
 * updateKeyAfterInsert copies the assigned row id back after an insert. The Properties ordinals,
 * the bind indices and the cursor offsets share one column order, so all of them must change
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

import app.home.Badge;

/**
* DAO for table "HOME_NEW_PRODUCT_COMMON_PO": the new-arrivals "more" link (MallStore.insertMallLink:
* moreType in name, moreColor in code, moreUrl in note, moreName in color).
*/
public class HomeNewProductCommonPODao extends AbstractDao<Badge, Long> {

    public static final String TABLENAME = "HOME_NEW_PRODUCT_COMMON_PO";

    /**
     * Descriptors for greenDAO queries; ordinal n is table column n and cursor column offset + n.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MoreType = new Property(1, String.class, "moreType", false, "MORE_TYPE");
        public final static Property MoreColor = new Property(2, String.class, "moreColor", false, "MORE_COLOR");
        public final static Property MoreUrl = new Property(3, String.class, "moreUrl", false, "MORE_URL");
        public final static Property MoreName = new Property(4, String.class, "moreName", false, "MORE_NAME");
    }


    public HomeNewProductCommonPODao(DaoConfig config) {
        super(config);
    }
    
    public HomeNewProductCommonPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so creating the table again on an existing database is a
        // no-op rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is nullable TEXT, so a Badge with all four strings null still
        // stores as a row holding only its id.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_NEW_PRODUCT_COMMON_PO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MORE_TYPE\" TEXT," + // 1: moreType
                "\"MORE_COLOR\" TEXT," + // 2: moreColor
                "\"MORE_URL\" TEXT," + // 3: moreUrl
                "\"MORE_NAME\" TEXT);"); // 4: moreName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_NEW_PRODUCT_COMMON_PO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Badge entity) {
        // Cleared first because the statement is reused: without it a null field would keep the
        // previous Badge's bound string.
        stmt.clearBindings();
 
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Strings bind at their ordinal plus one, in the order name, code, note, color; a null is
        // left unbound and stored as NULL.
        String moreType = entity.getName();
        if (moreType != null) {
            stmt.bindString(2, moreType);
        }
 
        String moreColor = entity.getCode();
        if (moreColor != null) {
            stmt.bindString(3, moreColor);
        }
 
        String moreUrl = entity.getNote();
        if (moreUrl != null) {
            stmt.bindString(4, moreUrl);
        }
 
        String moreName = entity.getColor();
        if (moreName != null) {
            stmt.bindString(5, moreName);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Badge entity) {
        // The same binding for greenDAO's Database statements; it must match the SQLiteStatement
        // overload field for field.
        stmt.clearBindings();
 
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String moreType = entity.getName();
        if (moreType != null) {
            stmt.bindString(2, moreType);
        }
 
        String moreColor = entity.getCode();
        if (moreColor != null) {
            stmt.bindString(3, moreColor);
        }
 
        String moreUrl = entity.getNote();
        if (moreUrl != null) {
            stmt.bindString(4, moreUrl);
        }
 
        String moreName = entity.getColor();
        if (moreName != null) {
            stmt.bindString(5, moreName);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Badge readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 4 into the constructor in table order, turning each
        // NULL into a null field.
        Badge entity = new Badge( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // moreType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // moreColor
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // moreUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // moreName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Badge entity, int offset) {
        // Overwrites every field of an existing Badge, id included, from the row at offset.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNote(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Badge entity, long rowId) {
        // Stores the AUTOINCREMENT row id in userId so getKey and hasKey see the Badge as saved.
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(Badge entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Badge entity) {
        // greenDAO checks this to pick insert or update; a Badge with a null id counts as new.
        return entity.getUserId() != null;
    }

}
