package app.permission;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Represents to intercept the permission request,
 * and show rationale with forward to the Settings activity of this app.
 * <p>
 * 表示拦截权限请求，并显示转发到此应用的设置活动的理由。
 */
public interface ForwardCallback {
    /**
     * Show forward scope.
     *
     * @param scope the scope of this request.
     * @param deniedList the long list that we denied.
     *                    我们否认的长列表
     */
    void showForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList);
}
