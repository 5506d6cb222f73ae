package banner;

import androidx.annotation.s_2;

public class BannerResItem extends BannerBaseItem {

    @s_2
    private int resId;

    public BannerResItem(int resId) {
        this.resId = resId;
    }

    /**
     * The covariant Integer return boxes the stored resource id.
     */
    @Override
    public Integer getXBannerUrl() {
        return resId;
    }
}
