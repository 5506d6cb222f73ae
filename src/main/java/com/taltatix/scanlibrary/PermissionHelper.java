package com.taltatix.scanlibrary;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The scanner's camera permission: asks for it, and calls back once it is granted.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionGranted(int requestCode);
    }

    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    private PermissionHelper() {
    }

    /** Calls back at once when the camera may already be used, else asks the user. */
    public static void requestPermissions(Activity activity, int requestCode, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionGranted(requestCode);
            return;
        }
        ActivityCompat.requestPermissions(activity, CAMERA, requestCode);
    }

    /** The activity's permission result: calls back when every asked permission was granted. */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults, PermissionCallback callback) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        callback.onPermissionGranted(requestCode);
    }
}
