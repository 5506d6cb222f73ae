package com.solrito.xcloud.app.service;

import io.reactivex.disposables.CompositeDisposable;

/**
 * App-level background work started for the main screen; released when the main screen goes.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private final CompositeDisposable running = new CompositeDisposable();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /** Stops whatever is still running. */
    public void release() {
        running.clear();
    }
}
