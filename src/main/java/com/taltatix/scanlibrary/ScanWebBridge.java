/*
 * Connects a WebView page to a QR scanner: init turns on JavaScript and exposes this object to the
 * page as android, the page calls openScan, and after a camera permission check the bridge starts
 * CaptureActivity for a result. sendScanResult and sendScanFailed report back by running the
 * page's scanCodeCallBack function with a JSON object. The Context and WebView come from the
 * latest init and are shared through getInstance.
 */
package com.taltatix.scanlibrary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.king.zxing.CaptureActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * DES: web js bridge helper
 */
public class ScanWebBridge {

    /**
     * Request code for the scanner launch, used to match its reply in the host's onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN = 0x87;
    public static final int REQUEST_CODE_PERMISSION = 0x04;
    public static final String SCAN_RESULT_KEY = "SCAN_RESULT";

    /**
     * Static and cast to Activity before use, so the Context passed to init has to wrap an
     * Activity.
     */
    private static WeakReference<Context> contextRef;
    /**
     * Held weakly so the shared instance does not keep the WebView, and with it the Activity, alive.
     */
    private WeakReference<WebView> webViewRef;
    private PermissionHelper.PermissionCallback permissionCallback = requestCode -> onPermissionResult(requestCode);

    public ScanWebBridge() { }

    private static final LazySingleton<ScanWebBridge> holder = new LazySingleton<ScanWebBridge>() {
        @Override
        protected ScanWebBridge create() {
            return new ScanWebBridge();
        }
    };

    public static ScanWebBridge getInstance() {
        return holder.get();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(@NonNull WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.addJavascriptInterface(this, "android");

    }

    /**
     * Has to run before the page calls openScan, since every later step reads the references
     * stored here.
     */
    public void init(WeakReference<Context> context,@NonNull WebView webView) {
        contextRef = context;
        webViewRef = new WeakReference<>(webView);
        configureWebView(webView);
    }

    private void requestCameraPermission(){
        // Before API 23, CAMERA is granted at install time, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 动态权限
            int hasCameraPermission = ContextCompat.checkSelfPermission(contextRef.get().getApplicationContext(),
                    Manifest.permission.CAMERA);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，申请权限
                PermissionHelper.requestPermissions((Activity) contextRef.get(), REQUEST_CODE_PERMISSION, permissionCallback);
            } else {
                // 有权限，打开扫码页面
                startCaptureActivity();
            }
        } else {
            startCaptureActivity();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The host Activity has to forward its permission results here, passing
        // permissionCallback, whose onPermissionResult opens the scanner only for
        // REQUEST_CODE_PERMISSION.
        PermissionHelper.onRequestPermissionsResult((Activity) contextRef.get(), requestCode, permissions, grantResults, permissionCallback);
    }


    private void onPermissionResult(int requestCode) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            startCaptureActivity();


        }
    }

    private void startCaptureActivity() {
        Intent intent = new Intent(contextRef.get(), CaptureActivity.class);
        ((Activity) contextRef.get()).startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    public void sendScanFailed() {
        // If the WebView has already been collected, the failure is dropped without notice.
        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        // post runs the injection on the WebView's UI thread, where WebView methods must be
        // called.
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("code", 1);
                    jsonObject.put("result", "扫描失败，请重试");
                    // Code 1 signals failure; the JSON text becomes the literal argument of
                    // scanCodeCallBack.
                    String url = "javascript:scanCodeCallBack(" + jsonObject.toString() + ")";
                      webView.loadUrl(url);
                    JSHookAop.loadUrl(webView, url);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    public void sendScanResult(final String result) {
        final WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Code 200 signals success; JSONObject escapes quotes in result, and a null
                    // result leaves the key out.
                    jsonObject.put("code", 200);
                    jsonObject.put("result", result);
                    String url = "javascript:scanCodeCallBack(" + jsonObject.toString() + ")";
                    webView.loadUrl(url);
                    JSHookAop.loadUrl(webView,url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void openScan() {
        requestCameraPermission();
    }

}
