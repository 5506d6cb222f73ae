/*
 * Singleton facade that stores and reads HomePage rows, each bundling version fields with several
 * nested beans and bean lists, through a DatabaseRepository held in a static field. init must run
 * before any static method, since until then daoSession is null. insertHome builds one HomePage
 * per call, getHomeList returns the stored pages and getHomeId returns the value of countCmsBeans.
 */
package com.solrito.xcloud.app.db.create;

import android.content.Context;

import com.solrito.commons.bean.homebean.CmptInfoBean;
import com.solrito.commons.bean.homebean.ConsultBean;
import com.solrito.commons.bean.homebean.GardenBean;
import com.solrito.commons.bean.homebean.HomeTopBean;
import com.solrito.commons.bean.homebean.MemberBean;
import com.solrito.commons.bean.homebean.ProductBean;
import com.solrito.commons.bean.homebean.TabListBean;
import com.solrito.commons.bean.member.BaseInfoVO;
import com.solrito.commons.bean.member.GoodCategory;
import com.solrito.xcloud.app.db.manager.DatabaseRepository;

import app.home.HomePage;

import java.util.List;

public class HomeStore {
    private Context context;

    private static DatabaseRepository daoSession;

    public static HomeStore getInstance() {
        if (instance == null) {
            synchronized (HomeStore.class) {
                if (instance == null) {
                    instance = new HomeStore();
                }
            }
        }
        return instance;
    }

    public static volatile HomeStore instance;

    public void init(Context context) {
        this.context = context;
        daoSession = new DatabaseRepository(this.context);
    }

    /**
     * Parameter order differs from the HomePage constructor order: mallList comes eighth here but
     * is passed after bannerList, while galleryItem, catalogItem, userItem and categoryItem move
     * ahead of it, so keep that mapping when adding fields.
     */
    public static void insertHome(String id, int code, String nema, String desc, String appleUrl, String androidUrl, String version,
                                  List<TabListBean> mallList, CmptInfoBean galleryItem, List<ProductBean> catalogItem,
                                  MemberBean userItem, List<ConsultBean> categoryItem, List<GardenBean> bannerList, HomeTopBean navigatorBean,
                                  BaseInfoVO tradingStatus, List<GoodCategory> historyBean) {

        // The lists and beans are handed over by reference, and this method checks none of them
        // for null.
        HomePage cover = new HomePage(
                null,
                id,
                code,
                nema,
                desc,
                appleUrl,
                androidUrl,
                version,
                galleryItem,
                catalogItem,
                userItem,
                categoryItem,
                bannerList,
                mallList,
                navigatorBean,
                tradingStatus,
                historyBean

        );

        daoSession.saveCmsBean(cover);
    }

    public static boolean isHomeReady() {
        return daoSession.clearCmsBeans();
    }

    public static Long getHomeId() {

        return daoSession.countCmsBeans();
    }

    public static List<HomePage> getHomeList() {
        return daoSession.getCmsBeans();
    }

}
