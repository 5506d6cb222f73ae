/*
 * A SmartRefreshLayout that can be switched into a mode where it takes every touch from its
 * children and turns pull-to-refresh off.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshLayoutRE extends SmartRefreshLayout {

    private boolean intercepted = false;

    public SmartRefreshLayoutRE(Context context) {
        super(context);
    }

    public SmartRefreshLayoutRE(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercepted) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Every event is reported as handled without calling the parent class's onTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 直接消费触摸事件，不交给父类处理
        return true;
    }

    public void setIntercept(boolean intercepted) {
        this.intercepted = intercepted;
        // Refresh is enabled exactly when interception is off.
        setEnableRefresh(!intercepted);
    }
}
