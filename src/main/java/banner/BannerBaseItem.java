/*
 * Base for banner items without a title: getXBannerTitle returns null.
 */
package banner;

public abstract class BannerBaseItem implements BannerItem {

    @Override
    public String getXBannerTitle(){
        return null;
    }

}
