/*
 * A VideoView whose measured size comes only from the parent's measure specs, never from the
 * video, so it takes the whole offered area instead of keeping the video's aspect ratio.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that fills its parent whatever the video's aspect ratio (the login background video).
 */
public class FullVideoView extends VideoView {

    public FullVideoView(Context context) {
        super(context);
    }

    public FullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a suggested size of 0, getDefaultSize gives the spec size under AT_MOST and EXACTLY
        // but 0 under UNSPECIFIED, so an unbounded parent measures this view as empty.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
