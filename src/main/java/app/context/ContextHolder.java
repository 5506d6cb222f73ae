/*
 * Keeps the latest Context in a volatile field and a set of listeners to notify. dispatchContext
 * stores the value and then calls each listener. clearContext drops only the Context, so
 * registered listeners stay and hear the next dispatch.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 存储 Context 上下文 线程安全
 */
public final class ContextHolder {
    private volatile Context context;
    /**
     * A copy-on-write set, so each dispatch loops over a snapshot, and adding the same listener
     * twice keeps one entry.
     */
    private final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public void clearContext() {
        this.context = null;
    }

    public void addOnContextAvailableListener(@NonNull OnContextAvailableListener listener) {
        // A listener added after a dispatch is called at once with the stored Context and still
        // stays registered for later dispatches.
        if (this.context != null) {
            listener.onContextAvailable(this.context);
        }
        this.listeners.add(listener);
    }

    public void dispatchContext(@NonNull Context context) {
        this.context = context;
        for (OnContextAvailableListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    public void removeOnContextAvailableListener(@NonNull OnContextAvailableListener listener) {
        this.listeners.remove(listener);
    }

}
