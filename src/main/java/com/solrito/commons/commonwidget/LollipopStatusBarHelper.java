/*
 * Sets the status bar colour on Lollipop and later by letting the window paint the bar itself.
 * Each method first clears the translucent flag and sets the flag for drawing system bar
 * backgrounds, because setStatusBarColor only takes effect with that pair.
 */
package com.solrito.commons.commonwidget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * StatusBarUtils on Lollipop and later: the window draws the status bar background itself.
 */
class LollipopStatusBarHelper {

    static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        // A translucent status flag left from the KitKat path or a theme would override the colour
        // set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }

    static void makeStatusBarTransparent(Activity activity, boolean isFullScreen) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // ORs onto the flags already set, so earlier system UI choices are kept. LAYOUT_FULLSCREEN
        // lets the content lay out under the bar, and LAYOUT_STABLE keeps the insets the same when
        // the bar shows or hides.
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isFullScreen) {
            // With this flag the status bar is also hidden, not just see-through.
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, int statusColor) {
        makeStatusBarTransparent(activity, false);
        // Both layouts take the status bar inset so they reach under the now transparent bar, and
        // the scrim colour then fills that strip.
        appBar.setFitsSystemWindows(true);
        collapsingToolbarLayout.setFitsSystemWindows(true);
        collapsingToolbarLayout.setStatusBarScrimColor(statusColor);
        toolbar.setFitsSystemWindows(false);
        // Asks for the insets again so the changed fitsSystemWindows settings apply at once rather
        // than at the next layout pass.
        ViewCompat.requestApplyInsets(appBar);
    }
}
