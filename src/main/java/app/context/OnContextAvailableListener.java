package app.context;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Told once a Context is available (ContextHolder.dispatchContext).
 */
public interface OnContextAvailableListener {
    void onContextAvailable(@NonNull Context context);
}
