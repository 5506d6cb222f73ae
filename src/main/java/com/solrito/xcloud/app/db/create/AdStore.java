/*
 * Singleton facade that writes, counts, clears and reads BannerItem rows through a
 * DatabaseRepository held in a static field; init must run before any static method, or daoSession
 * is null and the call throws NullPointerException.
 */
package com.solrito.xcloud.app.db.create;

import android.content.Context;

import com.solrito.xcloud.app.db.manager.DatabaseRepository;

import app.home.BannerItem;

import java.util.List;

public class AdStore {
    private Context context;

    private static DatabaseRepository daoSession;
    public static AdStore getInstance() {
        if (instance == null) {
            synchronized (AdStore.class) {
                if (instance == null) {
                    instance = new AdStore();
                }
            }
        }
        return instance;
    }

    public static volatile AdStore instance;

    public void init(Context context) {
        this.context = context;
        daoSession =  new DatabaseRepository(this.context);
    }

    public static void insertAd(String name, int jumpPageValue, String relayDisplayUrl, int replayTypeCd, String giftPackId, String relayTargetUrl, String menuValue, String city, int moudleDBName, List<Integer> jointParams) {
        // The first argument is BannerItem's key; ADBeanDao leaves a null key unbound, so the
        // AUTOINCREMENT _id column assigns it.
        BannerItem adBean = new BannerItem(
                null,
                name,
                jumpPageValue,
                relayDisplayUrl,
                replayTypeCd,
                giftPackId,
                relayTargetUrl,
                menuValue,
                city,
                moudleDBName,
                jointParams
        );

        // 保存到数据库
        daoSession.saveAdBean(adBean);
    }

    public static Long getLastAdId() {

        return daoSession.countAdBeans();
    }
    public static boolean isAdEnabled() {
        return daoSession.clearAdBeans();
    }

    /**
     * The id goes to getAdBean as given and its result is returned unchanged.
     */
    public static BannerItem getAdById(int id) {
        return daoSession.getAdBean(id);
    }


}
