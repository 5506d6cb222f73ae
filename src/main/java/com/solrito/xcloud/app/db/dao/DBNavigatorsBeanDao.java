/*
 * Maps VisitStat objects to rows of a three-column SQLite table through greenDAO: the id goes in
 * _id, viewCount in MIN_AMT and likeCount in MAX_AMT. bindValues fills an insert or update
 * statement by column position, and readEntity builds or refills a VisitStat from the same
 * positions. The Properties ordinals, the bind indices (ordinal plus one) and the cursor offsets
 * must therefore stay in step. After an insert, updateKeyAfterInsert stores the new row id back in
 * userId, which getKey and hasKey later read.
 */
package com.solrito.xcloud.app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.home.VisitStat;

/**
* DAO for table "DBNAVIGATORS_BEAN": the activity amount bounds ActivityStore keeps
* (minAmt in viewCount, maxAmt in likeCount).
*/
public class DBNavigatorsBeanDao extends AbstractDao<VisitStat, Long> {

    public static final String TABLENAME = "DBNAVIGATORS_BEAN";

    /**
     * Column descriptors for query building; each ordinal is the column's place in the table and
     * in every cursor the DAO reads.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MinAmt = new Property(1, int.class, "minAmt", false, "MIN_AMT");
        public final static Property MaxAmt = new Property(2, int.class, "maxAmt", false, "MAX_AMT");
    }


    public DBNavigatorsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DBNavigatorsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBNAVIGATORS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MIN_AMT\" INTEGER NOT NULL ," + // 1: minAmt
                "\"MAX_AMT\" INTEGER NOT NULL );"); // 2: maxAmt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBNAVIGATORS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitStat entity) {
        // The statement is reused between rows, so old bindings are cleared first; an unbound
        // parameter then stays NULL.
        stmt.clearBindings();
 
        // A null userId leaves parameter 1 NULL, so SQLite's AUTOINCREMENT picks the id: an entity
        // with viewCount 5 and likeCount 20 is stored as (new id, 5, 20).
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getViewCount());
        stmt.bindLong(3, entity.getLikeCount());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitStat entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's Database statement wrapper;
        // the two overloads must change together.
        stmt.clearBindings();
 
        Long id = entity.getUserId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getViewCount());
        stmt.bindLong(3, entity.getLikeCount());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public VisitStat readEntity(Cursor cursor, int offset) {
        // Reads three columns starting at offset, so offset 0 reads columns 0 to 2, and a query
        // that puts three other columns first passes offset 3.
        VisitStat entity = new VisitStat( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // minAmt
            cursor.getInt(offset + 2) // maxAmt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VisitStat entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setViewCount(cursor.getInt(offset + 1));
        entity.setLikeCount(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VisitStat entity, long rowId) {
        // Gives the inserted entity its row id, so a later update or delete finds the same row.
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Long getKey(VisitStat entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(VisitStat entity) {
        // greenDAO uses this to choose between insert and update when saving; an entity that was
        // never inserted has no id.
        return entity.getUserId() != null;
    }

}
