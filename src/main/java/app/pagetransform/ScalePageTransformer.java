/*
 * Scales ViewPager2 pages by how far they sit from the centre: the centred page is drawn at full
 * size and a neighbour shrinks linearly down to minScale. The horizontal pivot moves toward the
 * side nearest the centre page, so a shrunken neighbour stays close to it. With reverse set, the
 * position is negated first, which mirrors the effect for layouts that run the other way.
 */
package app.pagetransform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformer implements ViewPager2.PageTransformer {
    private static final float HALF_PIVOT = 0.5F;
    /**
     * Public so callers can pass it as minScale; the class itself never reads it.
     */
    public static final float DEFAULT_SCALE = 0.85F;
    private final float minScale;
    private final boolean reverse;

    /**
     * @param minScale 最小缩放值
     * @param reverse  为true时，position取反
     */
    public ScalePageTransformer(float minScale, boolean reverse) {
        this.minScale = minScale;
        this.reverse = reverse;
    }

    @Override
    public void transformPage(View view, float position) {
        if (reverse) {
            // Negating before the branches means every range test below sees the mirrored
            // position.
            position = -position;
        }
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() / 2F);
        view.setPivotX(pageWidth / 2F);
        // Beyond one page to the left the page stays at minScale, and with the pivot on its right
        // edge it shrinks toward the centre page.
        if (position < -1) {
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) {
            //在[-1,1]之间，缩放值最大为1，最小为minScale
            if (position < 0) {
                //[(-1) - 0]
                float scaleFactor = minScale + (1 + position) * (1 - minScale);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (HALF_PIVOT - (HALF_PIVOT * position)));
            } else {
                //[0 - 1]
                float scaleFactor = minScale + (1 - position) * (1 - minScale);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * ((1 - position) * HALF_PIVOT));
            }
        } else {
            // Beyond one page to the right the pivot is the left edge, so the page shrinks toward
            // the centre page.
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }
    }
}
