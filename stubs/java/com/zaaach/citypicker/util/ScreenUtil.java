// Stand-in for CityPicker's ScreenUtil (see adapter.CityListAdapter).
package com.zaaach.citypicker.util;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** The system navigation bar's height in pixels (0 when the system defines none). */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
