/*
 * Opens the app's greenDAO database at schema version 10 and ties together its ten table DAOs. The
 * static createAllTables and dropAllTables run each DAO's own CREATE or DROP statement. The
 * constructor registers each DAO class so the base class builds a configuration map, and
 * newSession hands that map to a DaoSession. OpenHelper creates every table when the database is
 * first made, while DevOpenHelper answers a version upgrade by dropping and recreating all tables,
 * so stored rows are lost. newDevSession chains these steps: open a writable database through
 * DevOpenHelper, wrap it in a DaoMaster, then open a session.
 */
package com.solrito.xcloud.app.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 10): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The helpers pass this to the Android open helper; a higher value than the version stored in
     * an existing database file triggers onUpgrade, which for DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 10;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each statement gets IF NOT EXISTS, so running this on a database
        // that already has the tables does nothing; with false, an existing table makes the SQL
        // fail.
        ADBeanDao.createTable(db, ifNotExists);
        AddressPODao.createTable(db, ifNotExists);
        DBHomeCmsBeanDao.createTable(db, ifNotExists);
        DBHomeInfoBeanDao.createTable(db, ifNotExists);
        DBHomeJsonStringBeanDao.createTable(db, ifNotExists);
        DBIconBeanDao.createTable(db, ifNotExists);
        DBNavigatorsBeanDao.createTable(db, ifNotExists);
        HomeNewArrivalsPODao.createTable(db, ifNotExists);
        HomeNewProductCommonPODao.createTable(db, ifNotExists);
        HomeNewProductStylePODao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes the SQL fail.
        ADBeanDao.dropTable(db, ifExists);
        AddressPODao.dropTable(db, ifExists);
        DBHomeCmsBeanDao.dropTable(db, ifExists);
        DBHomeInfoBeanDao.dropTable(db, ifExists);
        DBHomeJsonStringBeanDao.dropTable(db, ifExists);
        DBIconBeanDao.dropTable(db, ifExists);
        DBNavigatorsBeanDao.dropTable(db, ifExists);
        HomeNewArrivalsPODao.dropTable(db, ifExists);
        HomeNewProductCommonPODao.dropTable(db, ifExists);
        HomeNewProductStylePODao.dropTable(db, ifExists);
    }
    
    /**
     * Each call builds a new helper and a new DaoMaster; getWritableDb opens the file and runs
     * onCreate or onUpgrade before the session exists, and the session uses Session identity
     * scope.
     */
    public static DaoSession newDevSession(Context context,String name) {
        Database db = new DaoMaster.DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(Database db) {
        // Each registerDaoClass call adds a DaoConfig for that DAO to daoConfigMap, which every
        // session later clones; a DAO left out here makes DaoSession's daoConfigMap.get return
        // null and its constructor fail.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ADBeanDao.class);
        registerDaoClass(AddressPODao.class);
        registerDaoClass(DBHomeCmsBeanDao.class);
        registerDaoClass(DBHomeInfoBeanDao.class);
        registerDaoClass(DBHomeJsonStringBeanDao.class);
        registerDaoClass(DBIconBeanDao.class);
        registerDaoClass(DBNavigatorsBeanDao.class);
        registerDaoClass(HomeNewArrivalsPODao.class);
        registerDaoClass(HomeNewProductCommonPODao.class);
        registerDaoClass(HomeNewProductStylePODao.class);
    }
    
    public DaoMaster(SQLiteDatabase db) {
          // Wraps the Android SQLiteDatabase in greenDAO's StandardDatabase so both constructors
          // end in the Database-based one.
          this(new StandardDatabase(db));
    }
    
    
    
    
    @Override
    public DaoSession newSession() {
        // Session scope gives this session an identity cache, so loading the same key twice in it
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example None to skip the per-session
        // cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link DaoMaster#createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
              super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs when the database is first created, so the tables cannot exist yet and
            // ifNotExists is false.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every row in every table is discarded; ifExists true keeps the drop from failing for
            // a table the old version never had, then onCreate rebuilds the current schema.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
