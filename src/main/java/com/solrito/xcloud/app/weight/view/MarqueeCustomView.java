/*
 * A ViewFlipper that turns a list of notices into single-line TextViews showing each notice's
 * content and rolls them upward, the next line sliding in from below as the current one leaves
 * above in 300 ms. setItemList rebuilds all children from a private copy of the list and starts
 * flipping only for two or more lines; each line's click reports its index to whichever listener
 * is set at tap time.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solrito.commons.bean.homebean.ConsultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical text marquee: one line per notice (its content), rolling up to the next line every
 * few seconds when there are several; a tap reports the line's position.
 */
public class MarqueeCustomView extends ViewFlipper {
    /**
     * Milliseconds between flips.
     */
    private static final int FLIP_INTERVAL = 3000;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private final List<ConsultBean> items = new ArrayList<>();
    /**
     * Kept so lines built later get a colour set before them.
     */
    private int itemTextColor = Color.parseColor("#333333");
    private OnItemClickListener onItemClickListener;

    public MarqueeCustomView(Context context) {
        this(context, null);
    }

    public MarqueeCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // Enters from one own height below, Y going from 1 to 0.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        // Leaves upward by one own height, Y going from 0 to -1.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        // Recolours the lines already shown; the cast holds because setItemList adds only
        // TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setItemList(List<ConsultBean> list) {
        // Stopped first and restarted below only for two or more items, so an empty, null or
        // single-item list stays still.
        stopFlipping();
        removeAllViews();
        items.clear();
        if (list != null) {
            // The items are copied into the view's own list, so later adds or removes on the
            // caller's list do not change it.
            items.addAll(list);
        }
        for (int i = 0; i < items.size(); i++) {
            // Captured per line so the click reports that line's index in the list.
            final int position = i;
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(itemTextColor);
            line.setText(items.get(i).getContent());
            // The listener is read at tap time, so one set after setItemList still receives taps.
            line.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            });
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
