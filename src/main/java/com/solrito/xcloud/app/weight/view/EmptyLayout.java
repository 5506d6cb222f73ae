package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.solrito.xcloud.app.R;

/**
 * A frame that shows either its own children (the content) or a status in their place: an icon
 * with a line of text (empty list, no network, error), optionally a retry button, or a spinner
 * while loading. Showing a status hides the content children; hiding it brings back those it hid.
 * An EmptyLayout with no content children of its own goes away entirely when its status is hidden.
 */
public class EmptyLayout extends FrameLayout {
    private LinearLayout statusView;
    private ImageView iconView;
    private TextView textView;
    private Button button;
    private ProgressBar progressBar;
    private OnClickListener buttonListener;
    private int buttonId = R.id.buttonEmpty;
    private final List<View> hiddenContent = new ArrayList<>();

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void ensureStatusView() {
        if (statusView != null) {
            return;
        }
        Context context = getContext();
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        // Taps on the status do not reach the content behind it.
        statusView.setClickable(true);

        iconView = new ImageView(context);
        statusView.addView(iconView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        statusView.addView(progressBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        statusView.addView(textView, textParams);

        button = new Button(context);
        button.setText(R.string.empty_layout_retry);
        button.setId(buttonId);
        button.setVisibility(GONE);
        button.setOnClickListener(buttonListener);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(16);
        statusView.addView(button, buttonParams);

        statusView.setVisibility(GONE);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Shows the icon and text in place of the content. */
    public void showEmpty(int iconRes, CharSequence text) {
        ensureStatusView();
        setVisibility(VISIBLE);
        hideContent();
        progressBar.setVisibility(GONE);
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
        textView.setText(text);
        textView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        button.setVisibility(buttonListener != null ? VISIBLE : GONE);
        statusView.setVisibility(VISIBLE);
    }

    public void show(int iconRes, CharSequence text) {
        showEmpty(iconRes, text);
    }

    public void showStatus(int iconRes, CharSequence text) {
        showEmpty(iconRes, text);
    }

    public void setEmpty(int iconRes, CharSequence text) {
        showEmpty(iconRes, text);
    }

    public void showEmptyView(int iconRes, CharSequence text) {
        showEmpty(iconRes, text);
    }

    public void showEmptyState(int iconRes, CharSequence text) {
        showEmpty(iconRes, text);
    }

    public void showError(int iconRes, CharSequence text) {
        showEmpty(iconRes, text);
    }

    /** Shows a spinner in place of the content. */
    public void showLoading() {
        ensureStatusView();
        setVisibility(VISIBLE);
        hideContent();
        iconView.setVisibility(GONE);
        textView.setVisibility(GONE);
        button.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        statusView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        if (progressBar != null && progressBar.getVisibility() == VISIBLE) {
            hideEmpty();
        }
    }

    /** Hides the status and brings back the content; with no content of its own, the layout goes. */
    public void hideEmpty() {
        reset();
        if (contentCount() == 0) {
            setVisibility(GONE);
        }
    }

    public void hide() {
        hideEmpty();
    }

    public void hideStatus() {
        hideEmpty();
    }

    public void hideEmptyView() {
        hideEmpty();
    }

    public void showContent() {
        hideEmpty();
    }

    /** Back to the content, leaving the layout's own visibility as it is. */
    public void reset() {
        if (statusView != null) {
            statusView.setVisibility(GONE);
            progressBar.setVisibility(GONE);
        }
        for (View child : hiddenContent) {
            child.setVisibility(VISIBLE);
        }
        hiddenContent.clear();
    }

    /** The id the retry button takes, so that it can be found by id. */
    public void setEmptyViewButtonId(int id) {
        buttonId = id;
        if (button != null) {
            button.setId(id);
        }
    }

    /** A retry button is shown with the status while a listener is set. */
    public void setEmptyButtonClickListener(OnClickListener listener) {
        buttonListener = listener;
        if (button != null) {
            button.setOnClickListener(listener);
            if (statusView.getVisibility() == VISIBLE && progressBar.getVisibility() != VISIBLE) {
                button.setVisibility(listener != null ? VISIBLE : GONE);
            }
        }
    }

    private void hideContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statusView && child.getVisibility() != GONE) {
                child.setVisibility(GONE);
                hiddenContent.add(child);
            }
        }
    }

    private int contentCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != statusView) {
                count++;
            }
        }
        return count;
    }
}
