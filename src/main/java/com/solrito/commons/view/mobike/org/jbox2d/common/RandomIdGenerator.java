package com.solrito.commons.view.mobike.org.jbox2d.common;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Request ids for signed calls: each call gives a new id, larger than the one before.
 */
public final class RandomIdGenerator {
    private static final AtomicLong LAST = new AtomicLong();

    private RandomIdGenerator() {
    }

    public static long nextId() {
        long now = System.currentTimeMillis() * 1000L;
        return LAST.updateAndGet(last -> Math.max(last + 1, now));
    }
}
