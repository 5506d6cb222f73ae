/*
 * Runs a fixed-step simulation on the main looper. onStart posts a Runnable that calls advance
 * every 16 ms until onStop clears the flag and removes it. Each frame reads the tilt last stored
 * by onSensorChanged and updates a per-child velocity kept in a map. It moves each child only
 * through its translation, so the group's layout is never changed.
 */
package com.solrito.commons.view.mobike;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * A small physics loop for the children of a view group: each child falls the way the device
 * tilts (onSensorChanged) and bounces off the group's edges, losing some speed at each bounce.
 */
public class Mobike {
    private static final long FRAME_MS = 16;
    private static final float BOUNCE = 0.5f;
    private static final float FRICTION = 0.98f;

    private final ViewGroup group;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Velocities in pixels per second, x then y, keyed by child; a child seen for the first time
     * starts at rest.
     */
    private final Map<View, float[]> velocities = new HashMap<>();
    private float gravityX;
    private float gravityY = 9.8f;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The step is always 16 ms of simulated time, whatever time really passed, so slow
            // frames make the motion slower rather than jumpier.
            advance(FRAME_MS / 1000f);
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public Mobike(ViewGroup group) {
        this.group = group;
    }

    public void onStart() {
        // Without this guard, a second onStart would post a second chain, and advance would run
        // twice per frame.
        if (!running) {
            running = true;
            handler.post(step);
        }
    }

    public void onStop() {
        running = false;
        handler.removeCallbacks(step);
    }

    /** The tilt of the device: the pull along the group's x and y axes. */
    public void onSensorChanged(float x, float y) {
        gravityX = x;
        gravityY = y;
    }

    private void advance(float seconds) {
        // Treats 50 dp as one metre. On a density-2 screen a pull of 9.8 adds 9.8 × 100 × 0.016 =
        // 15.68 px/s, and friction leaves 15.37 px/s after the first frame.
        float pixelsPerMetre = 50 * group.getResources().getDisplayMetrics().density;
        int width = group.getWidth();
        int height = group.getHeight();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            float[] v = velocities.get(child);
            if (v == null) {
                v = new float[2];
                velocities.put(child, v);
            }
            v[0] = (v[0] + gravityX * pixelsPerMetre * seconds) * FRICTION;
            v[1] = (v[1] + gravityY * pixelsPerMetre * seconds) * FRICTION;
            float left = child.getLeft() + child.getTranslationX() + v[0] * seconds;
            float top = child.getTop() + child.getTranslationY() + v[1] * seconds;
            float maxLeft = width - child.getWidth();
            float maxTop = height - child.getHeight();
            if (left < 0) {
                left = 0;
                // Each bounce reverses and halves the speed, so 200 px/s into the left edge leaves
                // at 100 px/s.
                v[0] = -v[0] * BOUNCE;
            } else if (left > maxLeft) {
                // A child wider than the group is pinned at 0 instead of at a negative edge.
                left = Math.max(0, maxLeft);
                v[0] = -v[0] * BOUNCE;
            }
            if (top < 0) {
                top = 0;
                v[1] = -v[1] * BOUNCE;
            } else if (top > maxTop) {
                top = Math.max(0, maxTop);
                v[1] = -v[1] * BOUNCE;
            }
            // Only translation is written back, so a relayout of the group keeps each child's
            // offset from its laid-out place.
            child.setTranslationX(left - child.getLeft());
            child.setTranslationY(top - child.getTop());
        }
    }
}
