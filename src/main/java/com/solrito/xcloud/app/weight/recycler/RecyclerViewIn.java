package com.solrito.xcloud.app.weight.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView placed inside another scrolling view (a list row, a scroll view, the home pager).
 * While a drag goes in a direction this list can still scroll, the parents are kept from taking
 * the gesture; once it cannot, the parents get it. Inside the home pager (setTsHomeVP(true)),
 * sideways drags always go to the pager so that its pages can be swiped.
 */
public class RecyclerViewIn extends RecyclerView {
    private boolean homeVP;
    private float downX;
    private float downY;

    public RecyclerViewIn(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewIn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewIn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTsHomeVP(boolean homeVP) {
        this.homeVP = homeVP;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    boolean sideways = Math.abs(dx) > Math.abs(dy);
                    boolean canScroll;
                    if (sideways) {
                        canScroll = !homeVP && canScrollHorizontally(dx < 0 ? 1 : -1);
                    } else {
                        canScroll = canScrollVertically(dy < 0 ? 1 : -1);
                    }
                    parent.requestDisallowInterceptTouchEvent(canScroll);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
