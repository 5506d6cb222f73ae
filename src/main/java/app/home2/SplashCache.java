/*
 * Keeps the splash advertisement in AdStore. Saving writes the bean together with its image url
 * and advertMode, either when no ad has been stored yet or while ads are enabled. Loading fetches
 * the record for an advertMode and maps it back.
 */
package app.home2;

import app.home.BannerItem;
import com.solrito.commons.bean.homebean.SplashBean;
import com.solrito.xcloud.app.db.create.AdStore;

import java.util.ArrayList;

public class SplashCache {
    public static void saveSplash(SplashBean bean, String url, int advertMode) {
        if (AdStore.getLastAdId() > 0) {
            if (AdStore.isAdEnabled()) {
                insertSplash(bean, url, advertMode);
            }
        } else {
            insertSplash(bean, url, advertMode);
        }
    }

    private static void insertSplash(SplashBean bean, String url, int advertMode) {
        AdStore.insertAd(bean.getName(), bean.getJumpPageValue(), bean.getRelayDisplayUrl(), bean.getReplayTypeCd(),
                bean.getGiftPackId(), bean.getRelayTargetUrl(), bean.getMenuValue(), url, advertMode, bean.getJointParams());
    }

    /**
     * advertMode is the key passed to getAdById. With a positive last ad id but no record, this
     * returns an empty SplashBean rather than null; null comes only when no ad id exists. Tag ids
     * are copied into a new list, which stays empty when the record has none.
     */
    public static SplashBean loadSplash(int advertMode) {
        if (AdStore.getLastAdId() > 0) {
            BannerItem advertisement = AdStore.getAdById(advertMode);
            SplashBean bean = new SplashBean();
            if (advertisement != null) {
                ArrayList<Integer> jointParams = new ArrayList<>();
                if (advertisement.getTagIds() != null) {
                    jointParams.addAll(advertisement.getTagIds());
                }
                bean.setName(advertisement.getTitle());
                bean.setGiftPackId(advertisement.getSubtitle());
                bean.setJumpPageValue(advertisement.getSortOrder());
                bean.setMenuValue(advertisement.getBadge());
                bean.setJointParams(jointParams);
                bean.setRelayDisplayUrl(advertisement.getLinkUrl());
                bean.setRelayTargetUrl(advertisement.getImageUrl());
                bean.setReplayTypeCd(advertisement.getStatus());
            }
            return bean;
        }
        return null;
    }

    /**
     * The url is taken from the record's label. An empty string is returned when there is no ad id
     * or no record, and a null label comes back as null.
     */
    public static String loadSplashUrl(int advertMode) {
        String url = "";
        if (AdStore.getLastAdId() > 0) {
            BannerItem advertisement = AdStore.getAdById(advertMode);
            if (advertisement != null) {
                url = advertisement.getLabel();
            }
        }
        return url;
    }
}
