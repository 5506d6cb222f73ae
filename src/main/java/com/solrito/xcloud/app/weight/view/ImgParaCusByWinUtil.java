/*
 * Sets a view's layout width and height from the default display size and returns the same view.
 * The view must already have layout params.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ImgParaCusByWinUtil {

    /**
     * 按屏幕比例设置view的宽高。
     */
    public static View setViewSizeByWidthRatio(Context context, View view, int index, float baseWidthRatio, float sourceWidthRatio) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = screenWidth * 8 / index;
        layoutParams.height = (int)((float)layoutParams.width * (sourceWidthRatio / baseWidthRatio));
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * @Description: (按屏幕比例设置view的宽高)
     */
    public static View setViewSizeByScreenRatio(Context context, View view, float sourceRatio) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        int screenHeight = wm.getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int)((float)screenHeight * sourceRatio);
        view.setLayoutParams(layoutParams);
        return view;
    }

}
