/*
 * Keeps one process-wide greenDAO setup for the database named by dbName. The master is built from
 * a HomeDbOpenHelper on first demand, and a session is derived from it and cached. setContext must
 * run before the first getDaoMaster or getDaoSession call, because the context is read only when
 * the master is created. clearDaoSession drops the cached session, and the next getDaoSession
 * builds a fresh one from the same master.
 */
package com.solrito.xcloud.app.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.solrito.commons.api.ApiFeatureFlags;
import com.solrito.xcloud.app.homecache.HomeDbOpenHelper;
import com.solrito.xcloud.app.db.dao.DaoMaster;
import com.solrito.xcloud.app.db.dao.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class DatabaseManager {
    private Context context;
    /**
     * Created eagerly when the class loads, so the constructor's logging setup runs exactly once
     * per process.
     */
    private static volatile DatabaseManager instance = new DatabaseManager();
    private DatabaseManager() {
        configureGreenDao();
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    private static DaoSession daoSession;
    private static final String dbName = "xcloud_db";
    private static DaoMaster daoMaster;
    private static DaoMaster.DevOpenHelper devHelper;

    public void closeAll(){
        closeHelper();
        clearDaoSession();
    }

    /**
     * Empties the session's entity caches before dropping it, so entities loaded earlier are not
     * served from memory by a later session.
     */
    public void clearDaoSession(){
        if(daoSession != null){
            daoSession.clearAllCaches();
            daoSession = null;
        }
    }


    public void closeHelper(){
        if(devHelper != null){
            devHelper.close();
            devHelper = null;
        }
    }

    /**
     * Opens the writable database once. Later calls return the same master even if setContext has
     * since been given a different context.
     */
    public DaoMaster getDaoMaster(){
        if(daoMaster == null){
            SQLiteOpenHelper helper = new HomeDbOpenHelper(context, dbName, null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public DaoSession getDaoSession(){
        if(daoSession == null){
            if(daoMaster == null){
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Switches on global SQL and bind-value logging for every QueryBuilder only when
     * ApiFeatureFlags.isAvailable() returns false.
     */
    private void configureGreenDao() {
        // 打开 QueryBuilder 的查询日志开关
        if (!ApiFeatureFlags.isAvailable()) {
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        }
    }
}
