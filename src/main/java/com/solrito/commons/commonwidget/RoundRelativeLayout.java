/*
 * RelativeLayout that clips its drawing to a rounded rectangle the size of the view, through a
 * ViewOutlineProvider with clipping to the outline turned on. The radius starts at 0, which gives
 * square corners. setRound installs a new provider with the given radius.
 */
package com.solrito.commons.commonwidget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {


    private static class RoundOutlineProvider extends ViewOutlineProvider {
        private final int radius;

        public RoundOutlineProvider(int radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // Built from the view's current width and height each time an outline is requested, so
            // a resize keeps the rounding. The radius is in pixels.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }

    private int radius = 0;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }


    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyOutline();
    }

    private void applyOutline() {
        this.setOutlineProvider(new RoundOutlineProvider(radius));
        this.setClipToOutline(true);
    }


    public void setRound(int radius) {

        // A new provider is made because RoundOutlineProvider keeps its radius in a final field.
        this.radius = radius;
        applyOutline();
    }


}
