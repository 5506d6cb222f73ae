/*
 * Builds its value on the first get() and returns that same object afterwards, synchronizing on
 * the holder itself.
 */
package com.taltatix.scanlibrary;

public abstract class LazySingleton<T> {
    private T value;

    // creates the instance on first access
    protected abstract T create();

    final T get() {
        synchronized (this) {
            // A null from create() is not cached, so the next get() calls create again.
            if (this.value == null) {
                this.value = create();
            }
            return this.value;
        }
    }
}
