/*
 * Wraps a one-shot or repeating RxJava timer whose ticks reach a TimerListener on the Android main
 * thread. Both start methods store their subscription in one shared field, so cancel disposes only
 * the subscription from the latest start call.
 */
package com.solrito.commons.base.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Timer for rx
 */
public class RxTimer {
    /**
     * Replaced in onSubscribe by each start call; null until the first start.
     */
    private Disposable disposable;

    /**
     * cancel timer
     */
    public void cancel() {
        // Does nothing when no timer has been started or the latest one is already disposed.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Starts delayed and on completion
     */
    public void startDelayed(final long delayed, final TimerListener listener) {
        // timer emits a single 0 after the delay and then completes, so the listener gets exactly
        // one onTick(0) on the main thread.
        Observable.timer(delayed, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Captured so that cancel can stop the timer before it fires.
                    disposable = d;
                }

                @Override
                public void onNext(@NonNull Long aLong) {
                    if (null != listener) {
                        listener.onTick(aLong);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Starts repeating
     */
    public void startRepeating(final long delayed, final TimerListener listener) {
        // interval uses delayed both as the first wait and as the period. With 1000 the listener
        // gets 0 at one second, 1 at two seconds, and so on until cancel.
        Observable.interval(delayed, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(@NonNull Long aLong) {
                    if (null != listener) {
                        listener.onTick(aLong);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    cancel();
                }

                @Override
                public void onComplete() {
                    cancel();
                }
            });
    }

    public interface TimerListener {
        /**
         * Callback with Tick
         */
        void onTick(long number);
    }
}
