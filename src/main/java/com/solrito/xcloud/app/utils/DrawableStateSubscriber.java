/*
 * Observer for the second step of a two-image load. The unchecked image arrives through onNext and
 * is added under the not-checked state. onComplete then starts a Glide load of the checked image,
 * whose target adds it to the same StateListDrawable and applies it to the view. The fields are
 * shared with that target, which reads them directly.
 */
package com.solrito.xcloud.app.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import io.reactivex.Observer;

class DrawableStateSubscriber implements Observer<Drawable> {
    final StateListDrawable stateDrawable;
    final FragmentActivity activity;
    final String url;
    final TextView view;

    DrawableStateSubscriber(StateListDrawable stateDrawable, FragmentActivity activity, String url, TextView view) {
        this.stateDrawable = stateDrawable;
        this.activity = activity;
        this.url = url;
        this.view = view;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Drawable  drawable) {
        stateDrawable.addState(new int[]
                {-android.R.attr.state_checked}, drawable);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        // Runs only after a completed first load. If the first load errors, onError fires instead
        // and the checked image is never loaded.
        Glide.with(activity).load(url)
                .into(new CheckedDrawableTarget(this));
    }
}
