/*
 * Maps LinkItem objects to the four-column DBHOME_JSON_STRING_BEAN table for greenDAO's
 * AbstractDao. bindValues writes getters into 1-based statement parameters, and readEntity reads
 * the columns back from a cursor offset. The row key is kept in the entity's userId. The
 * Properties ordinals, the createTable column order, the bind indices and the cursor offsets
 * follow one sequence and must change together.
 */
package com.solrito.xcloud.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.home.LinkItem;

/**
* DAO for table "DBHOME_JSON_STRING_BEAN".
*/
public class DBHomeJsonStringBeanDao extends AbstractDao<LinkItem, Long> {

    public static final String TABLENAME = "DBHOME_JSON_STRING_BEAN";

    /**
     * Ordinal 0 is the "_id" key, ordinals 1 and 2 are TEXT columns, and 3 is the only NOT NULL
     * integer. Bind index is ordinal + 1, so MoudleDBName at ordinal 3 binds at index 4.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DBNewArrivalsPeriodBean = new Property(1, String.class, "DBNewArrivalsPeriodBean", false, "DBNEW_ARRIVALS_PERIOD_BEAN");
        public final static Property DBHomeToDayBean = new Property(2, String.class, "DBHomeToDayBean", false, "DBHOME_TO_DAY_BEAN");
        public final static Property MoudleDBName = new Property(3, int.class, "moudleDBName", false, "MOUDLE_DBNAME");
    }


    public DBHomeJsonStringBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DBHomeJsonStringBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional "IF NOT EXISTS " makes the call do nothing when the table is already
        // present, instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBHOME_JSON_STRING_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DBNEW_ARRIVALS_PERIOD_BEAN\" TEXT," + // 1: DBNewArrivalsPeriodBean
                "\"DBHOME_TO_DAY_BEAN\" TEXT," + // 2: DBHomeToDayBean
                "\"MOUDLE_DBNAME\" INTEGER NOT NULL );"); // 3: moudleDBName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBHOME_JSON_STRING_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * The getTitle() value is stored in DBNEW_ARRIVALS_PERIOD_BEAN and getUrl() in
     * DBHOME_TO_DAY_BEAN, both nullable, while getSortOrder() always fills MOUDLE_DBNAME. This
     * overload and the DatabaseStatement one below must bind the same way.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LinkItem entity) {
        // Reset so that skipped null fields are written as NULL, not left over from an earlier
        // bind.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite assigns the row id on insert.
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DBNewArrivalsPeriodBean = entity.getTitle();
        if (DBNewArrivalsPeriodBean != null) {
            stmt.bindString(2, DBNewArrivalsPeriodBean);
        }
 
        String DBHomeToDayBean = entity.getUrl();
        if (DBHomeToDayBean != null) {
            stmt.bindString(3, DBHomeToDayBean);
        }
        stmt.bindLong(4, entity.getSortOrder());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinkItem entity) {
        stmt.clearBindings();
 
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String DBNewArrivalsPeriodBean = entity.getTitle();
        if (DBNewArrivalsPeriodBean != null) {
            stmt.bindString(2, DBNewArrivalsPeriodBean);
        }
 
        String DBHomeToDayBean = entity.getUrl();
        if (DBHomeToDayBean != null) {
            stmt.bindString(3, DBHomeToDayBean);
        }
        stmt.bindLong(4, entity.getSortOrder());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * offset is where this table's first column sits in the cursor. Only the int column is read
     * without an isNull check, since its column is NOT NULL.
     */
    @Override
    public LinkItem readEntity(Cursor cursor, int offset) {
        LinkItem entity = new LinkItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // DBNewArrivalsPeriodBean
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DBHomeToDayBean
            cursor.getInt(offset + 3) // moudleDBName
        );
        return entity;
    }
     
    /**
     * Sets all four fields from the row, replacing any previous values, including with null.
     */
    @Override
    public void readEntity(Cursor cursor, LinkItem entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSortOrder(cursor.getInt(offset + 3));
     }
    
    /**
     * Copies the row id SQLite assigned back into userId, so the object can be updated or deleted
     * by key afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(LinkItem entity, long rowId) {
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LinkItem entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LinkItem entity) {
        // A key is present only when userId is non-null.
        return entity.getUserId() != null;
    }

}
