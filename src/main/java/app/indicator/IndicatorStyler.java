/*
 * Reads the indicator view's XML attributes into an IndicatorOptions object. These are the slide
 * mode, style, orientation, checked and normal colours, and slider radius, and each has a default
 * when the attribute is absent. A null attribute set leaves the options unchanged.
 */
package app.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.R;

public class IndicatorStyler {
    public static void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs, IndicatorOptions options) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);

            int slideMode = ta.getInt(R.styleable.IndicatorView_vpi_slide_mode, 0);
            int style = ta.getInt(R.styleable.IndicatorView_vpi_style, 0);
            int checkedColor = ta.getColor(R.styleable.IndicatorView_vpi_slider_checked_color, Color.parseColor("#6C6D72"));
            int normalColor = ta.getColor(R.styleable.IndicatorView_vpi_slider_normal_color, Color.parseColor("#8C18171C"));
            int orientation = ta.getInt(R.styleable.IndicatorView_vpi_orientation, 0);

            // The radius defaults to 8dp converted to pixels. The slider is a square with sides of
            // twice the radius, so the default gives 16dp by 16dp.
            float sliderRadius = ta.getDimension(R.styleable.IndicatorView_vpi_slider_radius,
                    com.blankj.utilcode.util.SizeUtils.dp2px(8f));

            options.setCheckedColor(checkedColor);
            options.setNormalColor(normalColor);
            options.setOrientation(orientation);
            options.setStyle(style);
            options.setSlideMode(slideMode);
            options.setSliderSize(sliderRadius * 2, sliderRadius * 2);

            // Recycling releases the typed array, so it must come after the last read.
            ta.recycle();
        }
    }
}
