/*
 * Gives a ScrollView a rubber-band effect: at the top or bottom edge, the child moves by a quarter
 * of the finger's drag. On release, the child animates back to where it was laid out. The first
 * child is captured after inflation, and touch handling runs only once that child exists.
 * originalRect records the resting position and marks the moved state while it is non-empty.
 */
package com.solrito.xcloud.app.weight.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 滚动到边缘时内容上下回弹，类似ios效果
 */
public class ScrollViewVr extends ScrollView {

    private static final int DRAG_FACTOR = 4;

    private View contentView;
    private Rect originalRect = new Rect();
    private float lastY;

    public ScrollViewVr(Context context) {
        super(context);
    }

    public ScrollViewVr(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void restorePosition() {
        // The animation runs from the dragged top to the resting top over 200 ms, while the layout
        // is reset at once. Emptying the rectangle ends the moved state.
        TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
        anim.setDuration(200);
        contentView.startAnimation(anim);
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        originalRect.setEmpty();
    }

    public void handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = ev.getY();
                // The cast applies before the division, so the division is integer and rounds
                // toward zero. A 10 px drag down gives -10 / 4 = -2 and moves the child 2 px down;
                // drags under 4 px move nothing.
                int deltaY = (int) (lastY - nowY) / DRAG_FACTOR;
                lastY = nowY;
                if (isAtEdge()) {
                    // The first move at the edge only records the resting position; shifting
                    // starts from the next move.
                    if (originalRect.isEmpty()) {
                        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                    } else {
                        int top = contentView.getTop() - deltaY;
                        int bottom = contentView.getBottom() - deltaY;
                        contentView.layout(contentView.getLeft(), top, contentView.getRight(), bottom);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hasMoved()) {
                    restorePosition();
                }
                break;
        }
    }

    public boolean hasMoved() {
        return !originalRect.isEmpty();
    }

    /**
     * 是否已滚动到顶部或底部
     */
    public boolean isAtEdge() {
        // The offset is the largest scroll position: the content height minus the view height.
        int offset = contentView.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        return scrollY == 0 || scrollY == offset;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onFinishInflate() {
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.onTouchEvent(ev);
        }
        handleTouch(ev);
        // Normal scrolling still runs after the rubber-band step.
        return super.onTouchEvent(ev);
    }
}
