/*
 * Shows a spend entry with four text views: a tag, a payment-way label, that way's value and an
 * overall value. They are inflated from one layout when any constructor runs. Each setter writes
 * to one of these views and needs the views to exist first.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

public class SpendView extends LinearLayout {
    private TextView tagView;
    private TextView spendWayView;
    private TextView spendWayValueView;
    private TextView valueView;

    public SpendView(Context context) {
        super(context);
        initView(context);
    }

    public SpendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.spend_view, this, true);
        tagView = (TextView) v.findViewById(R.id.tv_tag);
        spendWayView = (TextView) v.findViewById(R.id.tv_spend_way);
        spendWayValueView = (TextView) v.findViewById(R.id.tv_spend_way_value);
        valueView = (TextView) v.findViewById(R.id.tv_value);
    }

    public void setTagBG(Drawable drawable) {
        // Replaces the tag's whole background drawable.
        tagView.setBackground(drawable);
    }

    public void setTvSpendValue(String value) {
        spendWayValueView.setText(value);
    }

    public void setTvSpendWay(String spendWay) {
        spendWayView.setText(spendWay);
    }

    /**
     * Takes a CharSequence, so styled text is kept; the other text setters take plain strings.
     */
    public void setTvValue(CharSequence value) {
        valueView.setText(value);
    }
}
