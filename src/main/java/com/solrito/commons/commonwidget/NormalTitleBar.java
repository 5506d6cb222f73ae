/*
 * A reusable title bar that inflates bar_normal into itself and keeps the title, the right-hand
 * text and two back images. Screens drive each part through the setters: its text, its visibility
 * and its click listener. Hiding uses GONE, so a hidden part frees its space in the
 * RelativeLayout.
 */
package com.solrito.commons.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.solrito.commons.R;

/**
 * The common title bar (layout bar_normal): a title, two back images (iv_back and the left one,
 * iv_back2) and a text on the right, each shown, hidden and listened to by the screen.
 */
public class NormalTitleBar extends RelativeLayout {
    private TextView titleView;
    private TextView rightTitleView;
    private ImageView backView;
    private ImageView backLeftView;

    public NormalTitleBar(Context context) {
        this(context, null);
    }

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root adds the layout's views as children of this bar, so the
        // lookups below must come after it.
        inflate(context, R.layout.bar_normal, this);
        // Each id must exist in bar_normal; otherwise the field is null and the matching setters
        // throw NullPointerException.
        titleView = findViewById(R.id.tv_title);
        rightTitleView = findViewById(R.id.tv_right);
        backView = findViewById(R.id.iv_back);
        backLeftView = findViewById(R.id.iv_back2);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleVisibility(boolean visible) {
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageBackVisibility(boolean visible) {
        backView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageBackleftVisibility(boolean visible) {
        backLeftView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnBackImageListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setOnBackLeftImageListener(OnClickListener listener) {
        backLeftView.setOnClickListener(listener);
    }

    public void setRightTitleVisibility(boolean visible) {
        rightTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightTitle(String text) {
        rightTitleView.setText(text);
    }

    /**
     * Takes a string resource id; passing a colour or any plain number that is not a string
     * resource throws Resources.NotFoundException.
     */
    public void setRightTitle(@StringRes int resId) {
        rightTitleView.setText(resId);
    }

    /**
     * Takes a colour value (ARGB int), not a colour resource id.
     */
    public void setRightTitleColor(int color) {
        rightTitleView.setTextColor(color);
    }

    public void setOnRightTextListener(OnClickListener listener) {
        rightTitleView.setOnClickListener(listener);
    }
}
