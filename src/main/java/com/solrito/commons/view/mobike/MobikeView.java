package com.solrito.commons.view.mobike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose children (the member card's star icons) tumble around inside it as the device
 * tilts; its {@link Mobike} runs the motion between onStart and onStop.
 */
public class MobikeView extends FrameLayout {
    private final Mobike mMobike;

    public MobikeView(Context context) {
        this(context, null);
    }

    public MobikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMobike = new Mobike(this);
    }

    public Mobike getmMobike() {
        return mMobike;
    }
}
