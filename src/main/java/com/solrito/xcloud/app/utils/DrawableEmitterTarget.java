/*
 * Glide target that turns one image load into an RxJava stream: when the drawable is ready, it is
 * emitted once and the stream completes.
 */
package com.solrito.xcloud.app.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.ObservableEmitter;

class DrawableEmitterTarget extends SimpleTarget<Drawable> {

    final ObservableEmitter<Drawable> emitter;

    DrawableEmitterTarget(ObservableEmitter<Drawable> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable>
            transition) {
        // onComplete must follow onNext, because the subscriber starts the checked-image load from
        // onComplete.
        emitter.onNext(resource);
        emitter.onComplete();
    }
}
