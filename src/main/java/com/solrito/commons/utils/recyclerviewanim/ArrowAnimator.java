package com.solrito.commons.utils.recyclerviewanim;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Turns the fold/unfold arrows of the lists: a short rotation from one angle to another.
 */
public final class ArrowAnimator {
    private static final long DURATION = 200;
    private static final ArrowAnimator INSTANCE = new ArrowAnimator();

    private ArrowAnimator() {
    }

    public static ArrowAnimator getInstance() {
        return INSTANCE;
    }

    /** Rotates the view from one angle to the other (degrees); a null view is left alone. */
    public void rotate(View view, float from, float to) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, from, to);
        animator.setDuration(DURATION);
        animator.start();
    }
}
