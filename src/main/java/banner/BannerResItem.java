/*
 * Banner entry backed by a drawable resource id, returned boxed as its URL; the title stays null.
 */
package banner;

import androidx.annotation.DrawableRes;

public class BannerResItem extends BannerBaseItem {

    @DrawableRes
    private int resId;

    public BannerResItem(int resId) {
        this.resId = resId;
    }

    @Override
    public Integer getXBannerUrl() {
        return resId;
    }
}
