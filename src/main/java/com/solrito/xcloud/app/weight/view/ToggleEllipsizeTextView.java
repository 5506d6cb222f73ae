package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text shown on one line, cut with an ellipsis when too long; a tap shows it whole, another tap
 * folds it again.
 */
public class ToggleEllipsizeTextView extends AppCompatTextView {
    private boolean expanded;

    public ToggleEllipsizeTextView(Context context) {
        this(context, null);
    }

    public ToggleEllipsizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ToggleEllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> {
            expanded = !expanded;
            applyFold();
        });
    }

    /** Shows the text folded to one line. */
    public void setEllipsizeText(CharSequence text) {
        expanded = false;
        setText(text);
        applyFold();
    }

    private void applyFold() {
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(1);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
