/*
 * Reusable ObservableTransformers for compose(). Both subscribe and unsubscribe on the io
 * scheduler and differ only in the thread that observers run on.
 */
package com.solrito.commons.base.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RX scheduler
 */
public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> ioToIo() {
        return upstream -> applyIoToIo(upstream);
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return upstream -> applyIoToMain(upstream);
    }

    /**
     * Observers also run on io, so they must not touch views.
     */
    private static ObservableSource applyIoToIo(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(Schedulers.io());
    }

    /**
     * observeOn moves every emission to the Android main thread, where UI updates are allowed.
     */
    private static ObservableSource applyIoToMain(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
