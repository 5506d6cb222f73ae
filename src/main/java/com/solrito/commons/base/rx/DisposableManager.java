/*
 * Collects RxJava disposables in one CompositeDisposable so that a single disposeAll call can
 * cancel them together.
 */
package com.solrito.commons.base.rx;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Disposable manager
 */
public class DisposableManager {
    private Map<String, Observable<?>> observables;
    /**
     * Owns every disposable handed to addDisposable.
     */
    private CompositeDisposable compositeDisposable;

    public DisposableManager() {
        observables = new HashMap<>();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Adds a new disposable to be tracked
     */
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * Disposes all tracked disposables
     */
    public void disposeAll() {
        // The composite stays disposed afterwards, and RxJava disposes any disposable added to it
        // later at once.
        compositeDisposable.dispose();
    }
}
