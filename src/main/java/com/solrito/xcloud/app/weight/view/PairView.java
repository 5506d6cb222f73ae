/*
 * Shows a key label and a value label side by side in one row, inflated from a single layout when
 * any constructor runs. Callers then set each label's text, color and size, whether it is bold,
 * and how the row's width is split between the two. Every setter writes straight to one of the two
 * TextViews, so initView must have run first.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;

public class PairView extends LinearLayout {
    private TextView keyView;
    private TextView valueView;

    public PairView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PairView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with attachToRoot set to true returns this view itself, so the lookups below
        // search the children just added.
        View v = LayoutInflater.from(context).inflate(R.layout.pair_view, this, true);
        keyView = (TextView) v.findViewById(R.id.tv_key);
        valueView = (TextView) v.findViewById(R.id.tv_value);
    }

    /**
     * Both labels start at the width of their content and share the row's leftover width by
     * weight. With weights 1 and 2, the value label gets two thirds of the spare space.
     */
    public void setWeights(int aWeight, int bWeight) {
        keyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, aWeight));
        valueView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, bWeight));
    }

    public void makeKeyBold() {
        keyView.getPaint().setFakeBoldText(true);
    }

    public void makeValueBold() {
        valueView.getPaint().setFakeBoldText(true);
    }

    public void setTvKeyText(String text) {
        this.keyView.setText(text);
    }

    public void setTvKeyTextColor(int color) {
        this.keyView.setTextColor(color);
    }

    public void setTvKeyTextSize(float saveDrawable) {
        this.keyView.setTextSize(saveDrawable);
    }

    public void setTvValueText(String text) {
        // Null or empty text is shown as an empty string, so the label is cleared.
        if (TextUtils.isEmpty(text)) {
            this.valueView.setText("");
        } else {
            this.valueView.setText(text);
        }
    }

    /**
     * The text is passed through unchanged, so any spans in styled text are kept.
     */
    public void setTvValueText(CharSequence text) {
        this.valueView.setText(text);

    }

    public void setTvValueTextColor(int color) {
        this.valueView.setTextColor(color);
    }

    public void setTvValueTextSize(float saveDrawable) {
        this.valueView.setTextSize(saveDrawable);
    }
}
