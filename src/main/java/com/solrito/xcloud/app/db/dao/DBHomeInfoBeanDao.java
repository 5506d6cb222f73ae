/*
 * Maps ItemDetail objects to rows of the twelve-column DBHOME_INFO_BEAN SQLite table for
 * greenDAO's AbstractDao. AbstractDao runs the queries, inserts and updates and calls back into
 * the methods here. Writing goes through bindValues, which copies entity getters into 1-based
 * statement parameters. Reading goes through readEntity, which pulls the same columns back from a
 * cursor at a given offset, through the constructor or through setters. The Properties ordinals,
 * the createTable column order, the bind indices and the cursor offsets follow one sequence, so a
 * column that is added or moved must change in all of them together; the Long row key lives in the
 * entity's userId field.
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

import app.home.ItemDetail;

/**
* DAO for table "DBHOME_INFO_BEAN".
*/
public class DBHomeInfoBeanDao extends AbstractDao<ItemDetail, Long> {

    public static final String TABLENAME = "DBHOME_INFO_BEAN";

    /**
     * Each Property holds its ordinal, Java type, property name, whether it is the primary key and
     * its SQL column name. The ordinal equals the column's position in createTable and its cursor
     * offset, so JointParamsList is ordinal 11, offset + 11 and bind index 12. Only Ids is marked
     * as key, backed by the "_id" column.
     */
    public static class Properties {
        public final static Property Ids = new Property(0, Long.class, "ids", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property JumpTypeCd = new Property(3, int.class, "jumpTypeCd", false, "JUMP_TYPE_CD");
        public final static Property JumpPageValue = new Property(4, int.class, "jumpPageValue", false, "JUMP_PAGE_VALUE");
        public final static Property JumpLinkUrl = new Property(5, String.class, "jumpLinkUrl", false, "JUMP_LINK_URL");
        public final static Property RelGiftPackId = new Property(6, String.class, "relGiftPackId", false, "REL_GIFT_PACK_ID");
        public final static Property ImgUrl = new Property(7, String.class, "imgUrl", false, "IMG_URL");
        public final static Property DisplayNo = new Property(8, int.class, "displayNo", false, "DISPLAY_NO");
        public final static Property MenuValue = new Property(9, String.class, "menuValue", false, "MENU_VALUE");
        public final static Property MoudleDBName = new Property(10, int.class, "moudleDBName", false, "MOUDLE_DBNAME");
        public final static Property JointParamsList = new Property(11, String.class, "jointParamsList", false, "JOINT_PARAMS_LIST");
    }

    /**
     * Turns the List<Integer> of tag ids into the single TEXT value stored in JOINT_PARAMS_LIST
     * and back again; this one instance serves both bindValues and readEntity.
     */
    private final IntegerListConverter listConverter = new IntegerListConverter();

    public DBHomeInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DBHomeInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains "IF NOT EXISTS ", so calling it on a database
        // that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Object-typed fields map to nullable TEXT or INTEGER columns, while the four int fields
        // map to INTEGER NOT NULL, which is why readEntity reads those four with getInt and no
        // isNull check.
        db.execSQL("CREATE TABLE " + constraint + "\"DBHOME_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ids
                "\"ID\" TEXT," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"JUMP_TYPE_CD\" INTEGER NOT NULL ," + // 3: jumpTypeCd
                "\"JUMP_PAGE_VALUE\" INTEGER NOT NULL ," + // 4: jumpPageValue
                "\"JUMP_LINK_URL\" TEXT," + // 5: jumpLinkUrl
                "\"REL_GIFT_PACK_ID\" TEXT," + // 6: relGiftPackId
                "\"IMG_URL\" TEXT," + // 7: imgUrl
                "\"DISPLAY_NO\" INTEGER NOT NULL ," + // 8: displayNo
                "\"MENU_VALUE\" TEXT," + // 9: menuValue
                "\"MOUDLE_DBNAME\" INTEGER NOT NULL ," + // 10: moudleDBName
                "\"JOINT_PARAMS_LIST\" TEXT);"); // 11: jointParamsList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBHOME_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, where bind index n carries the column
     * of ordinal n - 1. This overload takes an Android SQLiteStatement and the next one takes
     * greenDAO's DatabaseStatement, so the two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ItemDetail entity) {
        // Clearing first resets every parameter to NULL, so a nullable field skipped below is
        // written as NULL rather than keeping a value bound for the previous entity.
        stmt.clearBindings();
 
        // When the key is null nothing is bound to "_id", so on insert SQLite's AUTOINCREMENT
        // picks the next row id, which updateKeyAfterInsert then stores back on the entity.
        Long ids = entity.getUserId();
        if (ids != null) {
            stmt.bindLong(1, ids);
        }
 
        // The value from getName() goes into the ID column and getCode() into NAME. The pairing is
        // by bind index, not by name, and readEntity restores them through setName and setCode at
        // the matching offsets.
        String id = entity.getName();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getCode();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // Primitive ints are bound every time, matching their NOT NULL columns; a zero is stored
        // as 0, not NULL.
        stmt.bindLong(4, entity.getQuantity());
        stmt.bindLong(5, entity.getPriority());
 
        String jumpLinkUrl = entity.getSummary();
        if (jumpLinkUrl != null) {
            stmt.bindString(6, jumpLinkUrl);
        }
 
        String relGiftPackId = entity.getRemark();
        if (relGiftPackId != null) {
            stmt.bindString(7, relGiftPackId);
        }
 
        String imgUrl = entity.getThumbUrl();
        if (imgUrl != null) {
            stmt.bindString(8, imgUrl);
        }
        stmt.bindLong(9, entity.getRank());
 
        String menuValue = entity.getUnit();
        if (menuValue != null) {
            stmt.bindString(10, menuValue);
        }
        stmt.bindLong(11, entity.getStock());
 
        // A null list leaves JOINT_PARAMS_LIST NULL and reads back as null without calling the
        // converter; any non-null list, empty or not, is converted and stored as text.
        List<Integer> jointParamsList = entity.getTagIds();
        if (jointParamsList != null) {
            stmt.bindString(12, listConverter.convertToDatabaseValue(jointParamsList));
        }
    }

    /**
     * Same mapping as the SQLiteStatement overload above, written against greenDAO's database
     * abstraction.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ItemDetail entity) {
        stmt.clearBindings();
 
        Long ids = entity.getUserId();
        if (ids != null) {
            stmt.bindLong(1, ids);
        }
 
        String id = entity.getName();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getCode();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getQuantity());
        stmt.bindLong(5, entity.getPriority());
 
        String jumpLinkUrl = entity.getSummary();
        if (jumpLinkUrl != null) {
            stmt.bindString(6, jumpLinkUrl);
        }
 
        String relGiftPackId = entity.getRemark();
        if (relGiftPackId != null) {
            stmt.bindString(7, relGiftPackId);
        }
 
        String imgUrl = entity.getThumbUrl();
        if (imgUrl != null) {
            stmt.bindString(8, imgUrl);
        }
        stmt.bindLong(9, entity.getRank());
 
        String menuValue = entity.getUnit();
        if (menuValue != null) {
            stmt.bindString(10, menuValue);
        }
        stmt.bindLong(11, entity.getStock());
 
        List<Integer> jointParamsList = entity.getTagIds();
        if (jointParamsList != null) {
            stmt.bindString(12, listConverter.convertToDatabaseValue(jointParamsList));
        }
    }

    /**
     * Returning true lets AbstractDao run update operations on these entities, locating rows by
     * the key from getKey.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity from the row, where offset is the cursor index of this table's first
     * column: 0 for a plain query, larger when these columns follow another table's. Nullable
     * columns become null via isNull, and NOT NULL ones are read directly.
     */
    @Override
    public ItemDetail readEntity(Cursor cursor, int offset) {
        ItemDetail entity = new ItemDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ids
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // jumpTypeCd
            cursor.getInt(offset + 4), // jumpPageValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // jumpLinkUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // relGiftPackId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imgUrl
            cursor.getInt(offset + 8), // displayNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // menuValue
            cursor.getInt(offset + 10), // moudleDBName
            cursor.isNull(offset + 11) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 11)) // jointParamsList
        );
        return entity;
    }
     
    /**
     * Overwrites each of the twelve fields of an existing entity from the row, in the same column
     * order as the constructor-based readEntity, replacing earlier values even with null.
     */
    @Override
    public void readEntity(Cursor cursor, ItemDetail entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuantity(cursor.getInt(offset + 3));
        entity.setPriority(cursor.getInt(offset + 4));
        entity.setSummary(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setThumbUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRank(cursor.getInt(offset + 8));
        entity.setUnit(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStock(cursor.getInt(offset + 10));
        entity.setTagIds(cursor.isNull(offset + 11) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }
    
    /**
     * Called after an insert with the row id SQLite assigned. An entity with a null key that lands
     * as row 7 gets userId 7, so later updates and deletes of the same object find that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ItemDetail entity, long rowId) {
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the "_id" column at offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ItemDetail entity) {
        // A null entity yields a null key instead of a call on null.
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ItemDetail entity) {
        // The key counts as present only when userId is non-null, so 0 is a present key.
        return entity.getUserId() != null;
    }

}
