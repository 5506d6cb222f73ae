/*
 * Shows a progress bar with a percentage label that slides along the bar to the current fill
 * position. Progress values are read on a scale of 0 to 100.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solrito.xcloud.app.R;

public class ProcessView extends LinearLayout {


    private TextView valueTextView;
    /**
     * Bar width in pixels, cached on the first nonzero update. It stays 0 while the bar has not
     * been laid out, and the next call then reads it again.
     */
    private int tempWidth;
    private ProgressBar progressBar;

    public ProcessView(Context context) {
        super(context);
        initView(context);
    }

    public ProcessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProcessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_process, this, true);
        valueTextView = (TextView) v.findViewById(R.id.tv_progress_value);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
    }

    public void updateProgress(int progress) {
        // A zero update is ignored, so the label keeps whatever visibility and text it already
        // had.
        if (progress == 0) {
            return;
        }
        valueTextView.setVisibility(VISIBLE);
        if (tempWidth == 0) {
            tempWidth = progressBar.getWidth();
        }
        // Label offset in pixels: on a 300 px bar, progress 40 gives 300 * 40 / 100 = 120 px, and
        // the label reads "40%".
        int width = (int) ((tempWidth * progress) / (100.0f));
        progressBar.setProgress(progress);
        valueTextView.setText(progress + "%");
        valueTextView.setTranslationX(width);
    }

}
