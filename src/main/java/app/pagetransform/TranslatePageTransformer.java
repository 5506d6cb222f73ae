/*
 * Animates only the tv_right child of each ViewPager page: the child is scaled horizontally by its
 * page's nearness to the centre and shifted slightly toward it, and each in-range frame is logged.
 */
package app.pagetransform;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solrito.commons.R;

public class TranslatePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_ALPHA = 0.3f;
    private static final float MIN_SCALE = 0.0f;
    private static final float MAX_SCALE = 1.0f;
    private static final String TAG = "PageTransformer";

    @Override
    public void transformPage(View view, float position) {
        // Every page must contain a view with id tv_right; findViewById returns null otherwise,
        // and the calls below would then throw.
        View tv = view.findViewById(R.id.tv_right);
        if (position < -1) {
            tv.setScaleX(MIN_SCALE);
        } else if (position <= 1) {
            // Since MIN_SCALE is 0 and MAX_SCALE is 1, this is 1 minus the distance; for example,
            // position 0.25 gives 0.75.
            float alpha = MIN_SCALE + MAX_SCALE * (1 - Math.abs(position));

            if (position > 0f) {
                // Translation is in pixels, so the shift is less than one pixel; pages to the
                // right move left, pages to the left move right, and the centred page (position 0)
                // keeps its last translation.
                tv.setTranslationX(-alpha);
            } else if (position < 0f) {
                tv.setTranslationX(alpha);
            }
            tv.setScaleX(alpha);
            Log.i(TAG, "position = " + position + " scaleFactor = " + alpha);
        } else {
            tv.setScaleX(MIN_SCALE);
        }
    }
}
