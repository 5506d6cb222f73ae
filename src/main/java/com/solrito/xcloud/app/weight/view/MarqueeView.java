/*
 * A ViewFlipper that shows one single-line TextView per string and, with two or more lines, rolls
 * them upward every three seconds with 500 ms slides. setTextList is where the lines are built;
 * setItemList maps notices to their content and passes through it. The text colour and listener
 * are fields read when lines are built or tapped, so either may be set before or after the list.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solrito.commons.bean.homebean.ConsultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text at a time, rolling up to the next every few seconds (search keywords, notices).
 * A tap tells the listener which line was showing.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    /**
     * Colour for lines built from now on; setItemTextColor also recolours lines already shown.
     */
    private int textColor = Color.parseColor("#999999");
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Slides in from one own height below.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        // Slides out upward by one own height.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextList(List<String> texts) {
        // The running flip and old lines are cleared before the null check, so a null list leaves
        // the view empty and still.
        stopFlipping();
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            addView(createLine(texts.get(i), i));
        }
        // A single line is shown without flipping.
        if (texts.size() > 1) {
            startFlipping();
        }
    }

    /** Notices: each line shows a notice's content. */
    public void setItemList(List<ConsultBean> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (ConsultBean item : items) {
                // A null notice becomes an empty line, so positions still match the list's
                // indices.
                texts.add(item == null ? "" : item.getContent());
            }
        }
        setTextList(texts);
    }

    public void setItemTextColor(int color) {
        this.textColor = color;
        // The cast holds because only createLine adds children.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private TextView createLine(String text, int position) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setSingleLine(true);
        line.setEllipsize(TextUtils.TruncateAt.END);
        line.setGravity(Gravity.CENTER_VERTICAL);
        // Fixed 14 sp text size.
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        line.setTextColor(textColor);
        // Reports the line's index and the TextView itself; the listener is looked up at tap time.
        line.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, line);
            }
        });
        return line;
    }
}
