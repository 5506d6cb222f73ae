package refresh.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Description 定义一个底部
 */
public interface FooterCreator {
    /**
     * @param context 上下文
     * @param layout  刷新的布局
     * @return RefreshFooter
     */
    @NonNull
    RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
