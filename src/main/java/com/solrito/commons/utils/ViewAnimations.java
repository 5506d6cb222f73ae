/*
 * Starts one-shot view animations and returns at once. pulse, bounce, slideIn and slideBack run
 * property animators on scale and translation, which move the drawing without changing the layout.
 * collapse and expand instead run a view Animation that rewrites the layout height on each frame
 * and requests layout, so the views around it move as well.
 */
package com.solrito.commons.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.solrito.commons.R;

public class ViewAnimations {

    public static void pulse(View v) {
        // Scale goes 1 to 1.3 and back to 1 on both axes over 600 ms, growing and returning around
        // the pivot.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, View.SCALE_X, 1f, 1.3f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 1f, 1.3f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(animatorX, animatorY);

        animatorSet.setDuration(600);
        animatorSet.start();
    }


    public static void bounce(View v) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, View.SCALE_X, 1.02f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 1.02f, 1f);
        // The view jumps to 102% scale and 10 px up at the start, then settles to normal over 200
        // ms.
        ObjectAnimator animatorYT = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, -10f, 0f);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(animatorX, animatorY, animatorYT);

        animatorSet.setDuration(200);
        animatorSet.start();
    }

    public static void slideIn(Context context, View v) {
        // Starts from the current translation, so a call made mid-slide carries on smoothly to the
        // dp38 offset.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, v.getTranslationX(), context.getResources().getDimensionPixelOffset(R.dimen.dp38));

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(animatorX);

        animatorSet.setDuration(300);
        animatorSet.start();
    }

    public static void slideBack(Context context, View v) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, View.TRANSLATION_X, v.getTranslationX(), 0);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(animatorX);

        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * 收起view
     */
    public static void collapse(final View view) {
        // Uses the last measured height, so the view must already have been measured. For example,
        // 200 px at interpolated time 0.25 gives 200 - 50 = 150.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view is hidden rather than set to height 0, and its height
                // parameter keeps the last frame's value until expand sets it again.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(300);
        a.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        view.startAnimation(a);
    }

    /**
     * 展开View
     */
    public static void expand(final View view) {
        // Measures at the parent's exact width with unbounded height to find the natural height,
        // so the parent must already have a width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // targetHeight also sets the duration: 300 px at density 3.0 gives 100 ms.
        final int targetHeight = view.getMeasuredHeight();

        // The height is shrunk before the view becomes visible, so it does not appear at full size
        // for a frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Ends at WRAP_CONTENT rather than a pixel value, so later content changes can
                // still resize the view. For example, 300 px at time 0.5 gives 150.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }
}
