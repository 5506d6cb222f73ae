/*
 * Contract for banner entries: a source of any type plus a title.
 */
package banner;

public interface BannerItem {

    Object getXBannerUrl();

    String getXBannerTitle();
}
