package app.permission;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Represents to intercept the permission request, and show rationale with request function.
 * <p>
 * 表示拦截权限请求,并显示需要请求权限理由
 */
public interface ExplainCallback {
    /**
     * Both scope and deniedList are declared non-null, so pass an empty list rather than null.
     */
    void showRationale(@NonNull ExplainScope scope, @NonNull List<String> deniedList);
}
