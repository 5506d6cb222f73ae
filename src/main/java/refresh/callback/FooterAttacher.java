/*
 * Callback that receives a RefreshLayout to bind a footer to.
 */
package refresh.callback;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface FooterAttacher {
    void bindRefreshLayout(@NonNull RefreshLayout refreshLayout);
}
