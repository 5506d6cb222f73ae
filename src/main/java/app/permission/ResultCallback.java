package app.permission;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.c_2;

import java.util.List;

/**
 * Callback receiving a request scope, a list of permissions and a flag.
 */
public interface ResultCallback {
    /**
     * allGranted accompanies deniedList, and the scope and the list are declared non-null.
     */
    void onPermissionResult(@NonNull c_2 scope, @NonNull List<String> deniedList, boolean allGranted);
}
