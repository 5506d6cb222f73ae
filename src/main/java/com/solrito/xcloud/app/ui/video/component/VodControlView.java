package com.solrito.xcloud.app.ui.video.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The on-demand control bar of the home banner videos: DKPlayer's bar, whose full-screen switch
 * the banner's own full-screen button calls, and which is put back on screen when a video pauses.
 */
public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {

    public VodControlView(Context context) {
        super(context);
    }

    public VodControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VodControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Enters or leaves full screen in the activity that holds the player.
     */
    public void toggleFullScreen() {
        if (mControlWrapper == null) return;
        mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
    }

    /**
     * Shows the controls and keeps them on screen, so a paused video can be resumed.
     */
    public void resetControls() {
        if (mControlWrapper == null) return;
        mControlWrapper.stopFadeOut();
        mControlWrapper.show();
    }
}
