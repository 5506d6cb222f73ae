/*
 * Glide target for the checked-state image: it adds the image under state_checked to the
 * subscriber's shared StateListDrawable and sets that drawable as the TextView's top compound
 * drawable. It is created only in DrawableStateSubscriber.onComplete, after the unchecked image
 * was added.
 */
package com.solrito.xcloud.app.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class CheckedDrawableTarget extends SimpleTarget<Drawable> {

    final DrawableStateSubscriber subscriber;

    CheckedDrawableTarget(DrawableStateSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        subscriber.stateDrawable.addState(new int[]
                        {android.R.attr.state_checked}, resource);
        subscriber.view.setCompoundDrawables(null, subscriber.stateDrawable, null, null);
    }
}
