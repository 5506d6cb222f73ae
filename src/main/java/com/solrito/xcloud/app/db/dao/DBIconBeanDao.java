/*
 * Maps OrderRecord objects to the fifteen-column DBICON_BEAN table for greenDAO's AbstractDao.
 * bindValues copies entity getters into 1-based statement parameters for inserts and updates. The
 * two readEntity methods pull the same columns back from a cursor at a given offset, through the
 * constructor or through setters. The Properties ordinals, the createTable column order, the bind
 * indices and the cursor offsets share one sequence, so any column change must be made in all of
 * them. The Long key lives in userId and is set from the inserted row id, and the tag id list is
 * stored as text through listConverter.
 */
package com.solrito.xcloud.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solrito.xcloud.app.db.converter.IntegerListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.home.OrderRecord;

/**
* DAO for table "DBICON_BEAN".
*/
public class DBIconBeanDao extends AbstractDao<OrderRecord, Long> {

    public static final String TABLENAME = "DBICON_BEAN";

    /**
     * Here Id is an int mapped to an INTEGER NOT NULL "ID" column, and Ids, backed by "_id", is
     * the only key. The last ordinal is 14 (MoudleDBName), read at offset + 14 and bound at index
     * 15.
     */
    public static class Properties {
        public final static Property Ids = new Property(0, Long.class, "ids", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property TextColorNormal = new Property(3, String.class, "textColorNormal", false, "TEXT_COLOR_NORMAL");
        public final static Property TextColorLight = new Property(4, String.class, "textColorLight", false, "TEXT_COLOR_LIGHT");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
        public final static Property IconLight = new Property(6, String.class, "iconLight", false, "ICON_LIGHT");
        public final static Property IconNormal = new Property(7, String.class, "iconNormal", false, "ICON_NORMAL");
        public final static Property IconType = new Property(8, int.class, "iconType", false, "ICON_TYPE");
        public final static Property MenuValue = new Property(9, String.class, "menuValue", false, "MENU_VALUE");
        public final static Property JumpTypeCd = new Property(10, int.class, "jumpTypeCd", false, "JUMP_TYPE_CD");
        public final static Property JumpPageValue = new Property(11, int.class, "jumpPageValue", false, "JUMP_PAGE_VALUE");
        public final static Property JumpLinkUrl = new Property(12, String.class, "jumpLinkUrl", false, "JUMP_LINK_URL");
        public final static Property JointParamsList = new Property(13, String.class, "jointParamsList", false, "JOINT_PARAMS_LIST");
        public final static Property MoudleDBName = new Property(14, int.class, "moudleDBName", false, "MOUDLE_DBNAME");
    }

    /**
     * Converts the List<Integer> from getTagIds to the TEXT stored in JOINT_PARAMS_LIST, and back
     * again in readEntity.
     */
    private final IntegerListConverter listConverter = new IntegerListConverter();

    public DBIconBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DBIconBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is added only when asked, so the call can run against a database that
        // already has the table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Six columns besides "_id" are INTEGER NOT NULL and match int fields that are always
        // bound and are read without isNull; the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DBICON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ids
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"TEXT_COLOR_NORMAL\" TEXT," + // 3: textColorNormal
                "\"TEXT_COLOR_LIGHT\" TEXT," + // 4: textColorLight
                "\"SORT\" INTEGER NOT NULL ," + // 5: sort
                "\"ICON_LIGHT\" TEXT," + // 6: iconLight
                "\"ICON_NORMAL\" TEXT," + // 7: iconNormal
                "\"ICON_TYPE\" INTEGER NOT NULL ," + // 8: iconType
                "\"MENU_VALUE\" TEXT," + // 9: menuValue
                "\"JUMP_TYPE_CD\" INTEGER NOT NULL ," + // 10: jumpTypeCd
                "\"JUMP_PAGE_VALUE\" INTEGER NOT NULL ," + // 11: jumpPageValue
                "\"JUMP_LINK_URL\" TEXT," + // 12: jumpLinkUrl
                "\"JOINT_PARAMS_LIST\" TEXT," + // 13: jointParamsList
                "\"MOUDLE_DBNAME\" INTEGER NOT NULL );"); // 14: moudleDBName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBICON_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binding goes by index, not by the local variable names: getLevel() fills ID, getAddress()
     * NAME, getPhone() TEXT_COLOR_NORMAL, getEmail() TEXT_COLOR_LIGHT, getScore() SORT, getBrand()
     * ICON_LIGHT, getModel() ICON_NORMAL, getStockCount() ICON_TYPE, getStatusText() MENU_VALUE,
     * getCount() JUMP_TYPE_CD, getRating() JUMP_PAGE_VALUE, getNote() JUMP_LINK_URL, getTagIds()
     * JOINT_PARAMS_LIST and getWeight() MOUDLE_DBNAME.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderRecord entity) {
        // Clearing first makes any skipped nullable field NULL, instead of a value left from the
        // previous entity bound on this statement.
        stmt.clearBindings();
 
        // An unbound null key lets SQLite's AUTOINCREMENT choose the row id on insert.
        Long ids = entity.getUserId();
        if (ids != null) {
            stmt.bindLong(1, ids);
        }
        stmt.bindLong(2, entity.getLevel());
 
        String id = entity.getAddress();
        if (id != null) {
            stmt.bindString(3, id);
        }
 
        String name = entity.getPhone();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String textColorNormal = entity.getEmail();
        if (textColorNormal != null) {
            stmt.bindString(5, textColorNormal);
        }
        stmt.bindLong(6, entity.getScore());
 
        String textColorLight = entity.getBrand();
        if (textColorLight != null) {
            stmt.bindString(7, textColorLight);
        }
 
        String iconLight = entity.getModel();
        if (iconLight != null) {
            stmt.bindString(8, iconLight);
        }
        stmt.bindLong(9, entity.getStockCount());
 
        String iconNormal = entity.getStatusText();
        if (iconNormal != null) {
            stmt.bindString(10, iconNormal);
        }
        stmt.bindLong(11, entity.getCount());
        stmt.bindLong(12, entity.getRating());
 
        String menuValue = entity.getNote();
        if (menuValue != null) {
            stmt.bindString(13, menuValue);
        }
 
        // A null tag list skips the converter and leaves the column NULL, and readEntity turns
        // that NULL back into null.
        List<Integer> jumpLinkUrl = entity.getTagIds();
        if (jumpLinkUrl != null) {
            stmt.bindString(14, listConverter.convertToDatabaseValue(jumpLinkUrl));
        }
        stmt.bindLong(15, entity.getWeight());
    }

    /**
     * Must bind exactly as the SQLiteStatement overload above; the two differ only in the
     * statement type they receive.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderRecord entity) {
        stmt.clearBindings();
 
        Long ids = entity.getUserId();
        if (ids != null) {
            stmt.bindLong(1, ids);
        }
        stmt.bindLong(2, entity.getLevel());
 
        String id = entity.getAddress();
        if (id != null) {
            stmt.bindString(3, id);
        }
 
        String name = entity.getPhone();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String textColorNormal = entity.getEmail();
        if (textColorNormal != null) {
            stmt.bindString(5, textColorNormal);
        }
        stmt.bindLong(6, entity.getScore());
 
        String textColorLight = entity.getBrand();
        if (textColorLight != null) {
            stmt.bindString(7, textColorLight);
        }
 
        String iconLight = entity.getModel();
        if (iconLight != null) {
            stmt.bindString(8, iconLight);
        }
        stmt.bindLong(9, entity.getStockCount());
 
        String iconNormal = entity.getStatusText();
        if (iconNormal != null) {
            stmt.bindString(10, iconNormal);
        }
        stmt.bindLong(11, entity.getCount());
        stmt.bindLong(12, entity.getRating());
 
        String menuValue = entity.getNote();
        if (menuValue != null) {
            stmt.bindString(13, menuValue);
        }
 
        List<Integer> jumpLinkUrl = entity.getTagIds();
        if (jumpLinkUrl != null) {
            stmt.bindString(14, listConverter.convertToDatabaseValue(jumpLinkUrl));
        }
        stmt.bindLong(15, entity.getWeight());
    }

    /**
     * Returning true allows AbstractDao to update rows of this table.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * offset is the cursor index of this table's first column, so with offset 0 the "_id" value is
     * at index 0 and JOINT_PARAMS_LIST at 13. The values are passed to the OrderRecord constructor
     * by position, in column order.
     */
    @Override
    public OrderRecord readEntity(Cursor cursor, int offset) {
        OrderRecord entity = new OrderRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ids
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // textColorNormal
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // textColorLight
            cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // iconLight
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // iconNormal
            cursor.getInt(offset + 8), // iconType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // menuValue
            cursor.getInt(offset + 10), // jumpTypeCd
            cursor.getInt(offset + 11), // jumpPageValue
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // jumpLinkUrl
            cursor.isNull(offset + 13) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 13)), // jointParamsList
            cursor.getInt(offset + 14) // moudleDBName
        );
        return entity;
    }
     
    /**
     * Refills an existing OrderRecord with the same column-to-field pairing as bindValues, so a
     * value written from getWeight() comes back through setWeight().
     */
    @Override
    public void readEntity(Cursor cursor, OrderRecord entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevel(cursor.getInt(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScore(cursor.getInt(offset + 5));
        entity.setBrand(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStockCount(cursor.getInt(offset + 8));
        entity.setStatusText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCount(cursor.getInt(offset + 10));
        entity.setRating(cursor.getInt(offset + 11));
        entity.setNote(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // A NULL JOINT_PARAMS_LIST gives a null list; otherwise listConverter decodes the stored
        // text.
        entity.setTagIds(cursor.isNull(offset + 13) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setWeight(cursor.getInt(offset + 14));
     }
    
    /**
     * After an insert, the assigned row id goes into userId. If the row is 12, getKey then returns
     * 12, so the object can be updated or deleted by that key.
     */
    @Override
    protected final Long updateKeyAfterInsert(OrderRecord entity, long rowId) {
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when "_id" is NULL, and otherwise the long key at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OrderRecord entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OrderRecord entity) {
        // Only a non-null userId counts as a key, so 0 counts as present.
        return entity.getUserId() != null;
    }

}
