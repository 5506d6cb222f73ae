/*
 * Callback that receives a Context and a RefreshLayout so that the layout can be configured.
 */
package refresh.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description  初始化布局
 */
public interface LayoutInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
