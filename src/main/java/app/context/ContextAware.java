/*
 * Declares how an object exposes a Context that may not exist yet and registers or unregisters
 * listeners told when it becomes available.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ContextAware {
    void addOnContextAvailableListener(@NonNull OnContextAvailableListener listener);

    @Nullable
    Context peekAvailableContext();

    void removeOnContextAvailableListener(@NonNull OnContextAvailableListener listener);
}
