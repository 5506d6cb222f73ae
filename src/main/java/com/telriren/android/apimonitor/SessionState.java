/*
 * Process-wide singleton holding a byte buffer and an integer state code, each guarded by its own
 * lock. Callers move the state with setState or compareAndSetState, test it with isIdle and
 * isReady, and reset both buffer and state with clear.
 */
package com.telriren.android.apimonitor;

public class SessionState {
    private static volatile SessionState instance;
    private final Object dataLock = new Object();
    private final Object stateLock = new Object();
    private byte[] data;
    /*
   State codes: 0 is idle, 2 is ready.
    */
    private volatile int state;

    private SessionState() {
    }

    public static SessionState getInstance() {
        // Double-checked locking: the volatile field lets the second check, made under the class
        // lock, see a fully built instance.
        if (instance == null) {
            synchronized (SessionState.class) {
                if (instance == null) {
                    instance = new SessionState();
                }
            }
        }
        return instance;
    }

    public boolean isIdle() {
        synchronized (stateLock) {
            return state == 0;
        }
    }

    public boolean isReady() {
        synchronized (stateLock) {
            return state == 2;
        }
    }

    public void setState(int s) {
        synchronized (stateLock) {
            state = s;
        }
    }

    /**
     * The check and the write happen under one lock, so when the state is 0 and two threads call
     * (0, 2), the first returns true and the second returns false.
     */
    public boolean compareAndSetState(int expectState, int to) {
        synchronized (stateLock) {
            boolean result = state == expectState;
            if (result) {
                state = to;
            }
            return result;
        }
    }

    /**
     * The two locks are taken one after the other rather than nested, so another thread may
     * briefly see null data while the old state is still set.
     */
    public void clear() {
        synchronized (dataLock) {
            data = null;
        }
        synchronized (stateLock) {
            state = 0;
        }
    }

    public byte[] getData() {
        synchronized (dataLock) {
            return data;
        }
    }
}
