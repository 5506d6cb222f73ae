/*
 * Callback that receives a RefreshLayout to bind to.
 */
package refresh.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface LayoutReadyListener {
    void bindLayout(@NonNull RefreshLayout refreshLayout);
}
