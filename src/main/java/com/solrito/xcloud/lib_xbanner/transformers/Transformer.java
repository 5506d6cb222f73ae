package com.solrito.xcloud.lib_xbanner.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Page animations of {@link com.solrito.xcloud.lib_xbanner.XBanner}.
 */
public enum Transformer {
    /** The page in the middle at full size, pages moving away shrink towards 85%. */
    ZoomCenter {
        @Override
        public ViewPager.PageTransformer create() {
            return new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    float offset = Math.min(1f, Math.abs(position));
                    float scale = 1f - 0.15f * offset;
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
            };
        }
    };

    public abstract ViewPager.PageTransformer create();
}
