package com.solrito.commons.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (now when already there, or on a later turn of its loop) or on a
 * background thread.
 */
public final class MainThreadHelper {
    private static volatile MainThreadHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newCachedThreadPool();

    private MainThreadHelper() {
    }

    public static MainThreadHelper getInstance() {
        if (instance == null) {
            synchronized (MainThreadHelper.class) {
                if (instance == null) {
                    instance = new MainThreadHelper();
                }
            }
        }
        return instance;
    }

    /** On the main thread: at once when called there, otherwise as soon as it is free. */
    public void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public void execute(Runnable task) {
        runOnMainThread(task);
    }

    /** On a later turn of the main thread's loop, never inside this call. */
    public void post(Runnable task) {
        mainHandler.post(task);
    }

    public void runOnMainThreadDelayed(Runnable task) {
        mainHandler.post(task);
    }

    /** On a background thread. */
    public void runOnBackground(Runnable task) {
        background.execute(task);
    }

    public void runInBackground(Runnable task) {
        runOnBackground(task);
    }

    public void runOnWorkThread(Runnable task) {
        runOnBackground(task);
    }
}
