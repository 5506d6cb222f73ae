package refresh.callback;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

public interface LayoutReadyListener {
    /**
     * Receives the non-null RefreshLayout to bind to.
     */
    void bindLayout(@NonNull RefreshLayout refreshLayout);
}
