// Stand-in for ZXingLite's CaptureActivity (com.king.zxing; the registry's build needs a camera
// stack, androidx.camera): no camera here, so the scan screen closes at once, cancelled, unless a
// test set the code the camera would read with setNextScan; that one is returned as SCAN_RESULT.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static final String SCAN_RESULT = "SCAN_RESULT";
    private static String nextScan;

    /** For tests: the code the next scan reads (null: nothing is read). */
    public static void setNextScan(String code) {
        nextScan = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = nextScan;
        nextScan = null;
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, code));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
