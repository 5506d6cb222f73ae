/*
 * Runs a ThrowingCallable on a thread pool and waits for its result, for at most 500 ms by
 * default. compute wraps this object in a FutureTask and submits it, and the pool thread then
 * calls call, which runs the current task and wraps any Throwable in an Exception. call reads the
 * task field only when it runs, so a setTask between submission and execution changes what runs.
 */
package com.telriren.android.probe.device.provider;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TimedExecutor implements ThrowingCallable, Callable {
    private static final String TAG = decodeString("", 101);
    private final ThreadPoolExecutor executor;
    private ThrowingCallable task;
    private boolean timed = true;
    private long timeoutMillis = 500;
    String threadPrefix = decodeString("", 66);

    // Decodes an obfuscated string constant.
    private static String decodeString(String string, int offset) {
        try {
            byte[] bytes = new byte[string.length() / 2];
            char[] chars = string.toCharArray();
            int k = 0;
            for (int l = 0; l < bytes.length; l++) {
                bytes[l] = (byte) (("".indexOf((int) chars[k]) << 4) | (("".indexOf((int) chars[k + 1])) & 0xff));
                k += 2;
            }
            byte key = (byte) (offset ^ 0x34);
            bytes[0] = (byte) (bytes[0] ^ 0x1b);
            for (int l = 1; l < bytes.length; l++) {
                bytes[l] = (byte) (bytes[l - 1] ^ bytes[l] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public TimedExecutor() {
        this(null);
    }

    public TimedExecutor(ThrowingCallable task) {
        this(task, null);
    }

    public TimedExecutor(ThrowingCallable task, ThreadPoolExecutor executor) {
        this.task = task;
        if (executor == null) {
            // The default pool has one core thread and a queue that holds one waiting task. It
            // then starts a new thread for each further concurrent task, and idle extra threads
            // end after 10 seconds.
            this.executor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new ArrayBlockingQueue(1), new NamedThreadFactory(this));
        } else {
            this.executor = executor;
        }
    }

    @Override
    public Object call() throws Exception {
        try {
            return task.compute();
        } catch (Throwable th) {
            // A task failure surfaces from compute as an ExecutionException whose cause is this
            // wrapper.
            throw new Exception(th);
        }
    }

    public void shutdown() {
        if (executor != null) {
            // On the default pool, compute calls made after this fail with a
            // RejectedExecutionException.
            executor.shutdown();
        }
    }

    public ThrowingCallable setTask(ThrowingCallable task) {
        this.task = task;
        return this;
    }

    // Runs the task on the pool, waiting at most timeoutMillis when timed.
    @Override
    public Object compute() throws Throwable {
        if (task == null || executor == null) {
            return null;
        }
        FutureTask<Object> f = new FutureTask<Object>(this);
        executor.execute(f);
        if (timed) {
            // A TimeoutException here leaves the task running on its pool thread, because the
            // future is not cancelled.
            return f.get(timeoutMillis, TimeUnit.MILLISECONDS);
        }
        return f.get();
    }

    public void setThreadPrefix(String prefix) {
        threadPrefix = prefix;
    }
}
