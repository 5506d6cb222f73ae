/*
 * Sizes the badge through its current layout params: a fixed 8dp square for the dot, and
 * wrap-content around the text for a count.
 */
package com.solrito.xcloud.app.weight.tablayout.utils;

import android.view.View;
import android.view.ViewGroup;

import com.solrito.xcloud.app.weight.tablayout.widget.MsgView;

/**
 * Shows an unread badge: a count (over 99 as "99+"), or for 0 a plain dot without a number.
 */
public final class UnreadMsgUtils {
    private UnreadMsgUtils() {
    }

    public static void show(MsgView msgView, int num) {
        // A missing badge view is ignored.
        if (msgView == null) {
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        float density = msgView.getResources().getDisplayMetrics().density;
        // Negative counts are shown as the dot too.
        if (num <= 0) {
            msgView.setText("");
            // Without layout params the text is still set, but the size stays as it was.
            if (lp != null) {
                lp.width = Math.round(8 * density);
                lp.height = Math.round(8 * density);
                msgView.setLayoutParams(lp);
            }
            return;
        }
        // For example, 100 shows "99+" and 42 shows "42".
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgView.setLayoutParams(lp);
        }
    }
}
