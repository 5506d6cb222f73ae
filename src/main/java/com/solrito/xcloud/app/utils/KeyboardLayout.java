/*
 * FrameLayout that works out the soft keyboard's visibility and height from global layout passes.
 * On each pass, the watcher compares the window's visible frame with the display height, stores
 * the result in this layout's fields and reports it to the optional listener. The watcher is
 * registered in the constructor, re-registered on attach and removed on detach. The view's Context
 * must be an Activity, because the window is reached through a cast.
 */
package com.solrito.xcloud.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 键盘布局类，可获得键盘的显示和隐藏的事件，以及键盘的高度
 */
public class KeyboardLayout extends FrameLayout {

    // 键盘是否已经显示
    private boolean keyboardShown = false;
    // 键盘的高度
    private int keyboardHeight = 0;

    /**
     * Optional; when it is null the watcher still updates the fields but reports nothing.
     */
    private KeyboardListener keyboardListener;

    public boolean isKeyboardShown() {
        return keyboardShown;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public KeyboardListener getKeyboardListener() {
        return keyboardListener;
    }

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public interface KeyboardListener {
        void onKeyboardChanged(boolean keyboardShown, int keyboardHeight);
    }

    /**
     * Caches the display height in its own field after the first read, so later layout passes skip
     * the WindowManager lookup.
     */
    private class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
        // 屏幕高度，首次获取后缓存
        int screenHeight = 0;

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            // 获取当前窗口的可视区域大小
            ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The keyboard height is taken as the gap between the display height and the bottom of
            // the visible frame.
            int screenHeight = getScreenHeight();
            // 计算出键盘的高度
            int keyboardHeight = screenHeight - r.bottom;
            // The keyboard counts as shown only when the gap exceeds a fifth of the display
            // height; on a 2000-pixel display the threshold is 400, and smaller gaps count as
            // hidden.
            boolean isKeyboardShown = Math.abs(keyboardHeight) > screenHeight / 5;
            // The stored height is updated only while the keyboard is shown, so getKeyboardHeight
            // keeps the last shown height after it hides.
            if (isKeyboardShown) {
                KeyboardLayout.this.keyboardHeight = keyboardHeight;
            }
            // 当前可视区域高度小于Window时，表示键盘显示
            KeyboardLayout.this.keyboardShown = isKeyboardShown;
            if (keyboardListener != null) {
                // Unlike the stored field, the listener gets the freshly computed gap, even when
                // the keyboard is hidden.
                keyboardListener.onKeyboardChanged(isKeyboardShown, keyboardHeight);
            }
        }

        private int getScreenHeight() {
            if (screenHeight > 0) {
                return screenHeight;
            }
            WindowManager m = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Display d = m.getDefaultDisplay();
            return screenHeight = d.getHeight();
        }
    }


    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers run after super() but before the rest of the constructor body, so the
     * watcher already exists when the constructor registers it.
     */
    private final GlobalLayoutWatcher globalLayoutWatcher = new GlobalLayoutWatcher();

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 监听Window的可视区域大小变化
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutWatcher);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        // Removing before adding keeps a single registration across repeated attach cycles, since
        // the constructor already added the watcher and detach removes it.
        observer.removeOnGlobalLayoutListener(globalLayoutWatcher);
        observer.addOnGlobalLayoutListener(globalLayoutWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutWatcher);
        super.onDetachedFromWindow();
    }
}
