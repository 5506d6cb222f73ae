package app.permission;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * Callback receiving a request scope, a list of permissions and a flag.
 */
public interface ResultCallback {
    /**
     * allGranted accompanies deniedList, and the scope and the list are declared non-null.
     */
    void onPermissionResult(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean allGranted);
}
