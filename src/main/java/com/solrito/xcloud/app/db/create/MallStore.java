/*
 * Singleton facade over a DatabaseRepository for four record kinds: ItemDetail saved with
 * saveHomeInfo, ArticleDetail with saveNewArrivalsA, ContactCard with saveNewArrivalsB and Badge
 * with saveNewArrivalsC. Each kind has an insert method that builds the entity with a null first
 * argument and hands it to the repository, plus count and clear methods and readers returning
 * either one entity or a list from a Type-numbered query. The repository lives in a static field
 * set by init, so init must run before any static method.
 */
package com.solrito.xcloud.app.db.create;

import android.content.Context;

import com.solrito.xcloud.app.db.manager.DatabaseRepository;

import app.home.ArticleDetail;
import app.home.Badge;
import app.home.ContactCard;
import app.home.ItemDetail;

import java.util.List;

public class MallStore {
    private Context context;

    /**
     * Null until init runs, and replaced for all callers by each later init call.
     */
    private static DatabaseRepository daoSession;

    public static MallStore getInstance() {
        if (instance == null) {
            synchronized (MallStore.class) {
                if (instance == null) {
                    instance = new MallStore();
                }
            }
        }
        return instance;
    }

    public static volatile MallStore instance;

    public void init(Context context) {
        this.context = context;
        daoSession = new DatabaseRepository(this.context);
    }

    public static void insertMallItem(String name, String code, int number, int markType, String price, String image,
                                      String thumbnail, int stockStatus, String extension, int toCartLimit, List<Integer> bulkPricing) {
        ItemDetail Lounge = new ItemDetail(
                null,
                name,
                code,
                number,
                markType,
                price,
                image,
                thumbnail,
                stockStatus,
                extension,
                toCartLimit,
                bulkPricing

        );

        daoSession.saveHomeInfo(Lounge);
    }

    /**
     * The clear wrappers map to tables by repository call, not by name: isMallEnabled calls
     * clearHomeInfos, isMallPromoted the B call, isMallNew the A call and isMallHot the C call.
     */
    public static boolean isMallEnabled() {
        return daoSession.clearHomeInfos();
    }
    public static boolean isMallPromoted() {
        return daoSession.clearNewArrivalsB();
    }
    public static boolean isMallNew() {
        return daoSession.clearNewArrivalsA();
    }
    public static boolean isMallHot() {
        return daoSession.clearNewArrivalsC();
    }
    /**
     * Letters here do not line up with the repository: getMallIdA counts home infos, getMallIdB
     * the A table, getMallIdC the C table and getMallIdD the B table.
     */
    public static Long getMallIdA() {

        return daoSession.countHomeInfos();
    }
    public static Long getMallIdB() {

        return daoSession.countNewArrivalsA();
    }
    public static Long getMallIdC() {

        return daoSession.countNewArrivalsC();
    }
    public static Long getMallIdD() {

        return daoSession.countNewArrivalsB();
    }
    /**
     * The thirteen strings go into ArticleDetail in parameter order after a null first argument.
     */
    public static void insertMallPage(String banner, String floor, String highlight, String featured, String news,
                                String category, String prices, String searchOptions,
                                      String promotion, String catalog,
                                      String promotionDesc, String promotionImage, String guessYourLike) {
        ArticleDetail Galaxy = new ArticleDetail(
                null,
                banner,
                floor,
                highlight,
                featured,
                news,
                category,
                prices,
                searchOptions,
                promotion,
                catalog,
                promotionDesc,
                promotionImage,
                guessYourLike

        );

        daoSession.saveNewArrivalsA(Galaxy);
    }

    /**
     * Eleven strings, then the two ints, go into ContactCard in parameter order; saveNewArrivalsB
     * stores it, and getMallBannerList and getMallBannerHistory read that kind back.
     */
    public static void insertMallBanner(String homeFloor, String clearance, String insurance, String city,
                                      String airport, String lounge, String theme, String screen,
                                      String runway, String fuselage,
                                      String terminal, int landing, int cruising) {
        ContactCard Promo = new ContactCard(
                null,
                homeFloor,
                clearance,
                insurance,
                city,
                airport,
                lounge,
                theme,
                screen,
                runway,
                fuselage,
                terminal,
                landing,
                cruising

        );

        daoSession.saveNewArrivalsB(Promo);
    }
    public static void insertMallLink(String navigators, String schedule, String aircraftType, String routeInfo) {
        Badge Wormhole = new Badge(
                null,
                navigators,
                schedule,
                aircraftType,
                routeInfo

        );

        daoSession.saveNewArrivalsC(Wormhole);
    }

    public static ArticleDetail getMallPage() {
        return daoSession.getNewArrivalsA();
    }
    public static Badge getMallLink() {
        return daoSession.getNewArrivalsC();
    }

    /**
     * getMallBannerList reads the Type2 query and getMallBannerHistory the Type1 query, the
     * reverse of their numbering.
     */
    public static List<ContactCard> getMallBannerList() {
        return daoSession.getNewArrivalsType2();
    }
    public static List<ContactCard> getMallBannerHistory() {
        return daoSession.getNewArrivalsType1();
    }
    /**
     * The six ItemDetail readers call getHomeInfosType1 through getHomeInfosType6 in order, each
     * returning whatever list that query yields.
     */
    public static List<ItemDetail> getMallSaleItems() {
        return daoSession.getHomeInfosType1();
    }
    public static List<ItemDetail> getMallHotItems() {
        return daoSession.getHomeInfosType2();
    }
    public static List<ItemDetail> getMallFeatured() {
        return daoSession.getHomeInfosType3();
    }
    public static List<ItemDetail> getMallItems() {
        return daoSession.getHomeInfosType4();
    }
    public static List<ItemDetail> getMallPromos() {
        return daoSession.getHomeInfosType5();
    }
    public static List<ItemDetail> getMallNewItems() {
        return daoSession.getHomeInfosType6();
    }
}
