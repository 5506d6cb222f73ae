/*
 * Singleton facade for address rows: insertLaunch stores one AddressPO built from ten string
 * fields, getLaunch reads a single record back, and the count and clear calls go straight to the
 * DatabaseRepository. That repository sits in a static field set by init, which must run before
 * any static method.
 */
package com.solrito.xcloud.app.db.create;

import android.content.Context;

import com.solrito.xcloud.app.db.manager.DatabaseRepository;

import app.home.AddressPO;

public class LaunchStore {
    private Context context;

    private static DatabaseRepository daoSession;
    public static LaunchStore getInstance() {
        if (instance == null) {
            synchronized (LaunchStore.class) {
                if (instance == null) {
                    instance = new LaunchStore();
                }
            }
        }
        return instance;
    }

    public static volatile LaunchStore instance;

    public void init(Context context) {
        this.context = context;
        daoSession =  new DatabaseRepository(this.context);
    }

    public static void insertLaunch(
               String provinceId, 
               String cityId, 
               String areaId, 
               String streetId,
               String addressDetail, 
               String userName, 
               String mobile,
            String zipCode,
            String tag,
            String remark
    ) {
        // Arguments keep the parameter order after a null first argument; none are checked for
        // null or empty here.
        AddressPO launchBean = new AddressPO(
                null,
                provinceId,
                cityId,
                areaId,
                streetId,
                addressDetail,
                userName,
                mobile,
                zipCode,
                tag,
                remark
        );

        // 保存到数据库
        daoSession.saveAddress(launchBean);
    }


    public static Long getLaunchId() {

        return daoSession.countAddresses();
    }
    public static boolean isLaunchEnabled() {
        return daoSession.clearAddresses();
    }

    /**
     * Returns a single AddressPO from getAddress, not a list; which row it is gets decided inside
     * the repository.
     */
    public static AddressPO getLaunch() {
        return daoSession.getAddress();
    }

    }
