/*
 * Stores and restores six home page advertising lists through MallStore and tags each stored item
 * with a type number: banners 1, activity infos 2, brands 3, left column 4, right column 5,
 * floating box 6. syncHomeAd decides whether to write at all. saveHomeAd splits the incoming bean
 * into its lists and writes them in that order. Each load method reads one MallStore list and
 * turns it back into beans with convertToBeans; every loader returns null when mall id A is not
 * positive.
 */
package app.home2;

import app.home.ItemDetail;
import com.solrito.commons.bean.homebean.HomeADInfoBean;
import com.solrito.commons.bean.homebean.HomeADInfoBeanInner;
import com.solrito.xcloud.app.db.create.MallStore;

import java.util.ArrayList;
import java.util.List;

public class HomeAdCache {
    /**
     * The same type number is written with every item of the list. A null list writes nothing, and
     * items go in list order.
     */
    private static void insertAdItems(List<HomeADInfoBeanInner> items, int type) {
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            HomeADInfoBeanInner item = items.get(i);
            MallStore.insertMallItem(item.getId(), item.getName(), item.getJumpTypeCd(), item.getJumpPageValue(),
                    item.getJumpLinkUrl(), item.getRelGiftPackId(), item.getImgUrl(), item.getDisplayNo(),
                    item.getMenuValue(), type, item.getJointParams());
        }
    }

    public static List<HomeADInfoBeanInner> loadBanners() {
        if (MallStore.getMallIdA() > 0) {
            return convertToBeans(MallStore.getMallSaleItems());
        }
        return null;
    }

    public static List<HomeADInfoBeanInner> loadActivityInfos() {
        if (MallStore.getMallIdA() > 0) {
            return convertToBeans(MallStore.getMallHotItems());
        }
        return null;
    }

    /**
     * Builds one new bean per stored ItemDetail in the field pairing below and keeps the store's
     * order.
     */
    private static List<HomeADInfoBeanInner> convertToBeans(List<ItemDetail> details) {
        List<HomeADInfoBeanInner> beans = new ArrayList<>();

        // A null or empty store result gives null rather than an empty list. That is the same
        // result the loaders give when no id is set, so callers cannot tell the two cases apart.
        if (details == null || details.isEmpty()) {
            return null;
        }

        for (ItemDetail item : details) {
            HomeADInfoBeanInner bean = new HomeADInfoBeanInner();
            bean.setId(item.getName());
            bean.setName(item.getCode());
            bean.setJumpTypeCd(item.getQuantity());
            bean.setJumpPageValue(item.getPriority());
            bean.setJumpLinkUrl(item.getSummary());
            bean.setRelGiftPackId(item.getRemark());
            bean.setImgUrl(item.getThumbUrl());
            bean.setDisplayNo(item.getRank());
            bean.setMenuValue(item.getUnit());
            bean.setJointParams(item.getTagIds());
            beans.add(bean);
        }

        return beans;
    }

    public static List<HomeADInfoBeanInner> loadTwocolumnLeft() {
        if (MallStore.getMallIdA() > 0) {
            return convertToBeans(MallStore.getMallItems());
        }
        return null;
    }

    public static List<HomeADInfoBeanInner> loadTwocolumnRight() {
        if (MallStore.getMallIdA() > 0) {
            return convertToBeans(MallStore.getMallPromos());
        }
        return null;
    }

    public static List<HomeADInfoBeanInner> loadFloatingBox() {
        if (MallStore.getMallIdA() > 0) {
            return convertToBeans(MallStore.getMallNewItems());
        }
        return null;
    }

    public static List<HomeADInfoBeanInner> loadBrands() {
        if (MallStore.getMallIdA() > 0) {
            return convertToBeans(MallStore.getMallFeatured());
        }
        return null;
    }

    private static void saveActivityInfos(List<HomeADInfoBeanInner> list) {
        insertAdItems(list, 2);
    }

    private static void saveTwocolumnLeft(List<HomeADInfoBeanInner> list) {
        insertAdItems(list, 4);
    }

    private static void saveTwocolumnRight(List<HomeADInfoBeanInner> list) {
        insertAdItems(list, 5);
    }

    private static void saveBanners(List<HomeADInfoBeanInner> list) {
        insertAdItems(list, 1);
    }

    private static void saveBrands(List<HomeADInfoBeanInner> list) {
        insertAdItems(list, 3);
    }

    /**
     * With no mall id yet, the bean is always written. Once an id exists, it is written only while
     * isMallEnabled is true; otherwise the whole bean is dropped silently.
     */
    public static void syncHomeAd(HomeADInfoBean homeADInfoBean) {
        if (MallStore.getMallIdA() > 0) {
            if (MallStore.isMallEnabled()) {
                saveHomeAd(homeADInfoBean);
            }
        } else {
            saveHomeAd(homeADInfoBean);
        }
    }

    /**
     * This method is public and has no gate, so a direct call skips the enabled check in
     * syncHomeAd. It expects a non-null bean, while null lists inside it are skipped one by one by
     * insertAdItems. Nothing here clears earlier rows before inserting.
     */
    public static void saveHomeAd(HomeADInfoBean homeADInfoBean) {
        List<HomeADInfoBeanInner> banners = homeADInfoBean.getBanners();
        List<HomeADInfoBeanInner> activityInfos = homeADInfoBean.getActivityInfos();
        List<HomeADInfoBeanInner> brands = homeADInfoBean.getBrands();
        List<HomeADInfoBeanInner> twocolumnLeft = homeADInfoBean.getTwocolumnLeft();
        List<HomeADInfoBeanInner> twocolumnRight = homeADInfoBean.getTwocolumnRight();
        List<HomeADInfoBeanInner> floatingBox = homeADInfoBean.getFloatingBox();

        saveBanners(banners);
        saveActivityInfos(activityInfos);
        saveBrands(brands);
        saveTwocolumnLeft(twocolumnLeft);
        saveTwocolumnRight(twocolumnRight);
        saveFloatingBox(floatingBox);
    }

    /**
     * This helper works like the other save helpers and uses type 6.
     */
    private static void saveFloatingBox(List<HomeADInfoBeanInner> list) {
        insertAdItems(list, 6);
    }
}
