/*
 * Keeps an activity's content view sized to the visible window area while the soft keyboard is
 * open. assist builds an instance that registers a global layout listener on the first child of
 * the content frame. The first layout records that view's original height, and every layout then
 * calls adjustContentHeight. That method compares the visible frame with the root view height and
 * either shrinks the view's layout height or restores the original one.
 */
package com.solrito.xcloud.app.web;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ContentResizer {

    private FrameLayout.LayoutParams contentParams;
    private boolean firstLayout = true;
    private View contentView;
    private int statusBarHeight;
    private int originalHeight;
    private Activity activity;
    private int previousUsableHeight;

    private ContentResizer(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 if the dimension is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }

                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assist(Activity activity) {
        new ContentResizer(activity);
    }

    /**
     * 计算，contentHeight/screenHeight 的值，从而在软键盘弹出后，将内容自动伸缩至适合的高度。
     */
    private void adjustContentHeight() {
        int usableHeightNow = computeVisibleHeight();
        // Skipping unchanged heights also ends the cycle started by requestLayout below, since
        // that triggers another global layout with the same visible height.
        if (usableHeightNow != previousUsableHeight) {

            int rootViewHeight = contentView.getRootView().getHeight();

            int heightDifference = rootViewHeight - usableHeightNow;

            // check whether keyboard shown or not
            if (heightDifference > (rootViewHeight / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= 19) {
                    contentParams.height = rootViewHeight - heightDifference + statusBarHeight;
                } else {
                    contentParams.height = rootViewHeight - heightDifference;
                }
            } else {
                contentParams.height = originalHeight;
            }
            contentView.requestLayout();// 请求重新布局

            previousUsableHeight = usableHeightNow;
        }
    }

    /**
     * 计算窗口可见区域的高度
     */
    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

}
