/*
 * Colours the status bar on KitKat, where the window cannot paint that bar itself. The window is
 * made translucent, and one tagged view as tall as the bar is laid into the decor view and given
 * the colour. Later calls find that view by its tag and only recolour it.
 */
package com.solrito.commons.commonwidget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * StatusBarUtils on KitKat: the status bar is made translucent and a view of the wanted colour
 * is laid under it.
 */
class KitKatStatusBarHelper {
    /**
     * Tag that marks the coloured view; findViewWithTag relies on it to reuse the view rather than
     * stack a new one on each call.
     */
    private static final String TAG_STATUS_BAR_VIEW = "status_bar_view";

    static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View statusBarView = decorView.findViewWithTag(TAG_STATUS_BAR_VIEW);
        // Only the first call adds the view; its height is read once, so later calls keep that
        // height.
        if (statusBarView == null) {
            statusBarView = new View(activity);
            statusBarView.setTag(TAG_STATUS_BAR_VIEW);
            decorView.addView(statusBarView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity)));
        }
        statusBarView.setBackgroundColor(statusColor);
    }

    static void makeStatusBarTransparent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * appBar is not used on this path. The CollapsingToolbarLayout paints the status bar area with
     * its scrim colour, and the toolbar is kept from padding itself by the window insets.
     */
    static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, int statusColor) {
        makeStatusBarTransparent(activity);
        collapsingToolbarLayout.setStatusBarScrimColor(statusColor);
        toolbar.setFitsSystemWindows(false);
    }

    private static int statusBarHeight(Activity activity) {
        // Reads the platform's own status_bar_height dimen. If the id is not found, 0 is used, and
        // the coloured view then takes no height and stays invisible.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
