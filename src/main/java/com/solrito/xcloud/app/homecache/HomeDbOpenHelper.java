/*
 * Opens the greenDAO database for the home cache and handles schema upgrades through
 * MigrationHelper. The migration covers the DBHomeCmsBeanDao table, and the listener lets
 * MigrationHelper drop and recreate all DaoMaster tables during it.
 */
package com.solrito.xcloud.app.homecache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.solrito.xcloud.app.db.dao.DBHomeCmsBeanDao;
import com.solrito.xcloud.app.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class HomeDbOpenHelper extends DaoMaster.OpenHelper {

    public HomeDbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, DBHomeCmsBeanDao.class);
    }
}
