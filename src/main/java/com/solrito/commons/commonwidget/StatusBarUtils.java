/*
 * Static helpers for status bar color and icon tint that branch on API level. From Lollipop they
 * delegate to LollipopStatusBarHelper, on KitKat to KitKatStatusBarHelper, and on older versions
 * they do nothing. The light and dark icon methods act only from Marshmallow. They set or clear
 * bits in the decor view's system UI visibility while keeping its other flags.
 * setStatusBarColorAlpha darkens its color with blendColorAlpha before applying it.
 */
package com.solrito.commons.commonwidget;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 状态栏工具类
 * @hide
 */
public class StatusBarUtils {
    /**
     * 清除浅色状态栏标志，状态栏图标显示为浅色
     * @hide
     */
    public static void setDarkStatusBar(@NonNull final Activity activity) {
        // Before Marshmallow the method returns with nothing changed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        View decorView = window.getDecorView();
        if (decorView == null) return;
        // Clears only the light status bar bit. The light navigation bar bit, which
        // setLightStatusBar sets, is left as it is.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置浅色状态栏和导航栏，图标显示为深色
     * @hide
     */
    public static void setLightStatusBar(@NonNull final Activity  activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        if (activity == null) return;
        Window window = activity.getWindow();
        if (window == null) return;
        View decorView = window.getDecorView();
        if (decorView == null) return;
        // Adds both light bits to the current flags, keeping every other flag.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }


    /**
     * 设置状态栏颜色
     *
     * @param activity    需要设置的activity
     * @param color statusColor Color
     * @hide
     */
    public static void setStatusBarColor(@NonNull final Activity activity, @ColorInt final int color) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBarHelper.setStatusBarColor(activity, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitKatStatusBarHelper.setStatusBarColor(activity, color);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity    需要设置的activity
     * @param color statusColor Color
     * @param alpha 透明阀值
     * @hide
     */
    public static void setStatusBarColorAlpha(@NonNull final Activity activity, @ColorInt final int color, final int alpha) {
        // Alpha 0 leaves the color unchanged, and alpha 255 turns it into opaque black.
        setStatusBarColor(activity, blendColorAlpha(color, alpha));
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity    需要设置的activity
     * @param appBar      AppBarLayout
     * @param collapsingToolbarLayout CollapsingToolbarLayout
     * @param toolbar     ToolBar
     * @param statusColor Color
     * @hide
     */
    public static void setStatusBarColorWithToolbar(@NonNull final Activity activity,
                                                    final AppBarLayout appBar,
                                                    final CollapsingToolbarLayout collapsingToolbarLayout,
                                                    final Toolbar toolbar,
                                                    @ColorInt final int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBarHelper.setStatusBarColorForCollapsingToolbar(activity, appBar, collapsingToolbarLayout, toolbar, statusColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitKatStatusBarHelper.setStatusBarColorForCollapsingToolbar(activity, appBar, collapsingToolbarLayout, toolbar, statusColor);
        }
    }

    /**
     * 设置状态栏全透明
     *
     * @param activity 需要设置的activity
     * @hide
     */
    public static void setStatusBarTransparent(@NonNull final Activity activity) {
        // Same as passing isFullScreen as false.
        setStatusBarTransparent(activity, false);
    }

    /**
     * 设置状态栏全透明
     *
     * @param activity    需要设置的activity
     * @param isFullScreen boolean
     * @hide
     */
    public static void setStatusBarTransparent(@NonNull final Activity activity, final boolean isFullScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBarHelper.makeStatusBarTransparent(activity, isFullScreen);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The KitKat path takes no fullscreen flag, so isFullScreen has no effect there.
            KitKatStatusBarHelper.makeStatusBarTransparent(activity);
        }
    }




    /**
     * 混合颜色和背景色
     *
     * @param color Color
     * @param alpha 透明度
     * @return 混合后的颜色
     */
    static int blendColorAlpha(final int color, final int alpha) {
        // a is the share of each channel kept. With 0xFF3366CC and alpha 128, a is about 0.498.
        // Red 51 becomes (int)(25.4 + 0.5) = 25, green 102 becomes 51, and blue 204 becomes 102,
        // which gives 0xFF193366.
        final float a = 1f - (float) alpha / 255f;
        // The input color's own alpha byte is ignored.
        final int red = color >> 16 & 0xFF;
        final int green = color >> 8 & 0xFF;
        final int blue = color & 0xFF;
        // Adding 0.5 before truncating rounds each channel to the nearest integer. The result is
        // always fully opaque.
        return 0xFF000000
                | ((int) (red * a + 0.5) << 16)
                | ((int) (green * a + 0.5) << 8)
                | (int) (blue * a + 0.5);
    }
}
