/*
 * Callback that delivers a permission request's outcome together with its granted and denied
 * lists.
 */
package app.permission;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 请求权限回调
 */
public interface RequestResultCallback {
     void onRequestResult(boolean result,@NonNull List<String> granted,@NonNull List<String> denied);
}
