/*
 * Saves and restores the new-product section of the home page through MallStore: the product
 * entries, one style record and one "more" link record. saveNewProducts writes the banner list
 * with label 1 and the title list with label 2 through insertNewProducts. That method also writes
 * style and common when they are passed in. Each load method reads one store result and maps it
 * back field by field. It returns null when the mall id it checks (B, C or D) is not positive or
 * when the record is missing.
 */
package app.home2;

import app.home.Badge;
import app.home.ArticleDetail;
import app.home.ContactCard;
import com.solrito.commons.bean.homebean.HomeNewProductCommonBean;
import com.solrito.commons.bean.homebean.HomeNewProductStyleBean;
import com.solrito.commons.bean.homebean.NewarrivalsBean;
import com.solrito.xcloud.app.db.create.MallStore;

import java.util.ArrayList;
import java.util.List;

public class NewProductCache {

    /**
     * label records which list the items came from, 1 for banner and 2 for title. Items are
     * inserted in list order. A null list returns before style and common are written.
     */
    private static void insertNewProducts(HomeNewProductStyleBean style, HomeNewProductCommonBean common, List<NewarrivalsBean> items, int label) {
        if (items == null) {
            return;
        }

        for (NewarrivalsBean item : items) {
            MallStore.insertMallBanner(
                item.getProductCode(),
                item.getProductName(),
                item.getPrice(),
                item.getPicUrl(),
                item.getDesc(),
                item.getBigCategory(),
                item.getMidCategory(),
                item.getSubCategory(),
                item.getRelayUrl(),
                item.getStatusCd(),
                item.getNewEffectiveDate(),
                item.getCartCd(),
                label
            );
        }

        // Runs once per call. When saveNewProducts passes both lists, style and common come only
        // with the banner list.
        if (style != null) {
            MallStore.insertMallPage(
                style.getTopAdImg(),
                style.getBgColor(),
                style.getTitleImg(),
                style.getFirstKnImg(),
                style.getSaleLabelImg(),
                style.getUnsaleLabelImg(),
                style.getLabelTxColor(),
                style.getGoodBorderColor(),
                style.getTitleBgColor(),
                style.getTitleTxColor(),
                style.getActivityPriceTxColor(),
                style.getPriceTxColor(),
                style.getPlusImg()
            );
        }

        if (common != null) {
            MallStore.insertMallLink(
                common.getMoreType(),
                common.getMoreColor(),
                common.getMoreUrl(),
                common.getMoreName()
            );
        }
    }

    /**
     * Expects a non-null list and maps each stored card back to a NewarrivalsBean in the field
     * pairing below; an empty list gives an empty list.
     */
    private static List<NewarrivalsBean> convertNewarrivals(List<ContactCard> cards) {
        List<NewarrivalsBean> beans = new ArrayList<>();
        for (ContactCard card : cards) {
            NewarrivalsBean bean = new NewarrivalsBean();
            bean.setProductCode(card.getName());
            bean.setProductName(card.getMobile());
            bean.setPicUrl(card.getAddress());
            bean.setPrice(card.getEmail());
            bean.setDesc(card.getCompany());
            bean.setBigCategory(card.getJobTitle());
            bean.setMidCategory(card.getWebsite());
            bean.setSubCategory(card.getWechat());
            bean.setRelayUrl(card.getFax());
            bean.setStatusCd(card.getRemark());
            bean.setNewEffectiveDate(card.getAvatarUrl());
            bean.setCartCd(card.getAge());
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Both product loaders check mall id D and differ only in which store list they read.
     */
    public static List<NewarrivalsBean> loadNewProducts() {
        if (MallStore.getMallIdD() > 0) {
            return convertNewarrivals(MallStore.getMallBannerList());
        } else {
            return null;
        }
    }

    public static List<NewarrivalsBean> loadNewArrivals() {
        if (MallStore.getMallIdD() > 0) {
            return convertNewarrivals(MallStore.getMallBannerHistory());
        } else {
            return null;
        }
    }

    public static HomeNewProductCommonBean loadNewProductCommon() {
        Badge mallLink = MallStore.getMallLink();
        HomeNewProductCommonBean bean = new HomeNewProductCommonBean();
        // A missing link record gives null even when id C is positive, and the bean built above is
        // then discarded.
        if (MallStore.getMallIdC() > 0 && mallLink != null) {
            bean.setMoreName(mallLink.getColor());
            bean.setMoreColor(mallLink.getCode());
            bean.setMoreType(mallLink.getName());
            bean.setMoreUrl(mallLink.getNote());
            return bean;
        } else {
            return null;
        }
    }

    public static HomeNewProductStyleBean loadNewProductStyle() {
        ArticleDetail mallPage = MallStore.getMallPage();
        HomeNewProductStyleBean bean = new HomeNewProductStyleBean();
        // Same pattern as the link loader, using id B and the page record; all thirteen style
        // fields come from one ArticleDetail.
        if (MallStore.getMallIdB() > 0 && mallPage != null) {
            bean.setTopAdImg(mallPage.getTitle());
            bean.setBgColor(mallPage.getAuthor());
            bean.setTitleImg(mallPage.getSource());
            bean.setFirstKnImg(mallPage.getPublishedAt());
            bean.setSaleLabelImg(mallPage.getCategory());
            bean.setUnsaleLabelImg(mallPage.getKeywords());
            bean.setLabelTxColor(mallPage.getSummary());
            bean.setGoodBorderColor(mallPage.getContent());
            bean.setTitleBgColor(mallPage.getDigest());
            bean.setTitleTxColor(mallPage.getThumbnail());
            bean.setActivityPriceTxColor(mallPage.getSubtitle());
            bean.setPriceTxColor(mallPage.getEditor());
            bean.setPlusImg(mallPage.getReference());
            return bean;
        } else {
            return null;
        }
    }

    public static void saveNewProducts(HomeNewProductStyleBean style, HomeNewProductCommonBean common, List<NewarrivalsBean> banner, List<NewarrivalsBean> title) {
        if (MallStore.getMallIdD() > 0) {
            // Once mall id D exists, the save is skipped unless at least one of the promoted, new
            // or hot flags is set. With no id yet, it always goes ahead.
            if (!MallStore.isMallPromoted() && !MallStore.isMallNew() && !MallStore.isMallHot()) {
                return;
            }
        }
        // The banner list is written before the title list, so with both present the style
        // and common insert comes from the banner pass only.
        if (banner != null) {
            insertNewProducts(style, common, banner, 1);
        }
        if (title != null) {
            // When banner is null, style and common go with the title list instead, so they are
            // still written once. When both lists are null, nothing is written at all, not even
            // the style or common records.
            insertNewProducts(banner != null ? null : style, banner != null ? null : common, title, 2);
        }
    }
}
