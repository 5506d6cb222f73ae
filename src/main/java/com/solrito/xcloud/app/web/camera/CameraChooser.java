/*
 * Keeps a page's chooser parameters and result callback, set through chained setters. On show it
 * opens a system chooser built from those parameters or, without them, one for any openable file.
 * The outcome comes back through a launcher registered just for that call and goes to the callback
 * through deliver, which clears the field after calling it.
 */
package com.solrito.xcloud.app.web.camera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Answers an H5 page's file input: opens the system picker the page's accept types ask for and
 * hands the picked files (or none) back to the page's callback.
 */
public class CameraChooser {
    private final ComponentActivity activity;
    private WebView webView;
    private WebChromeClient.FileChooserParams fileChooserParams;
    private ValueCallback<Uri[]> filePathCallback;

    private CameraChooser(ComponentActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public static CameraChooser with(ComponentActivity activity, WebView webView) {
        return new CameraChooser(activity, webView);
    }

    public CameraChooser setFileChooserParams(WebChromeClient.FileChooserParams params) {
        this.fileChooserParams = params;
        return this;
    }

    public CameraChooser setFilePathCallback(ValueCallback<Uri[]> callback) {
        this.filePathCallback = callback;
        return this;
    }

    public CameraChooser setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public CameraChooser build() {
        return this;
    }

    /** Starts the picker; the result (or cancel) goes to the page's callback exactly once. */
    public void show() {
        Intent intent = fileChooserParams != null ? fileChooserParams.createIntent()
                : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        // A one-slot array lets the result lambda reach its own launcher and unregister it after
        // use.
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "camera_chooser_" + System.identityHashCode(this),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // parseResult yields null on cancel, which the page takes as no file chosen.
                    deliver(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                    launcher[0].unregister();
                });
        try {
            launcher[0].launch(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            // With no app to open the chooser, the launcher is released and the page gets null
            // instead of waiting.
            launcher[0].unregister();
            deliver(null);
        }
    }

    private void deliver(Uri[] uris) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
    }
}
