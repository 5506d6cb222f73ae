package refresh.callback;

import androidx.annotation.NonNull;

import refresh.RefreshLayout;

public interface FooterAttacher {
    /**
     * Receives the non-null RefreshLayout to bind to.
     */
    void bindRefreshLayout(@NonNull RefreshLayout refreshLayout);
}
