/*
 * Wraps an RxJava subscription with an optional loading dialog and turns its events into three
 * callbacks. onStart shows the dialog, and onNext, onComplete and onError each dismiss it if it is
 * still showing. onNext casts each item to ApiResponse and passes it to onSuccess, unless its code
 * is one of four session codes; those clear stored preferences and call onSessionExpired. onError
 * maps the throwable and current connectivity to a localized message for onFailure.
 */
package com.solrito.commons.api;

import android.app.Activity;
import android.app.Dialog;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solrito.commons.R;
import com.solrito.commons.base.BaseApp;
import com.solrito.commons.base.rx.RxException;
import com.solrito.commons.commonutils.NetworkUtils;
import com.solrito.commons.commonutils.SpUtils;
import com.solrito.commons.commonutils.StringUtils;
import com.solrito.commons.nice_dialog.NiceDialog;

import java.net.ConnectException;
import java.net.UnknownHostException;

import api.ApiResponse;

import org.json.JSONException;

public abstract class LoadingObserver<T> extends io.reactivex.observers.DisposableObserver<T> {

    /**
     * With this constructor showLoading stays true while activity stays null. Any exception from
     * building the dialog is caught in onStart(), and the request continues without a dialog.
     */
    public LoadingObserver() {
    }

    public LoadingObserver(Activity activity, boolean showLoading) {
        this(activity, BaseApp.getContext().getString(R.string.loading_cous_title), showLoading);
    }


    public LoadingObserver(Activity activity, String loadingTitle, boolean showLoading) {
        this.activity = activity;
        this.loadingTitle = loadingTitle;
        this.showLoading = showLoading;
    }

    public LoadingObserver(Activity activity, String loadingTitle, boolean showLoading, int errorType) {
        this.activity = activity;
        this.loadingTitle = loadingTitle;
        this.errorType = errorType;
        // errorType 1 always hides the dialog, whatever showLoading was passed.
        if (errorType == 1) {
            this.showLoading = false;
        } else {
            this.showLoading = showLoading;
        }
    }

    /**
     * The default of true holds only for the no-arg constructor; the other constructors assign it.
     */
    private boolean showLoading = true;
    private int errorType = 0;
    private Activity activity;
    private NiceDialog dialog;
    private String loadingTitle;

    // 订阅开始时显示加载框
    @Override
    protected void onStart() {
        super.onStart();
        if (showLoading) {
            try {
                NiceDialog.Builder b = new NiceDialog.Builder(activity);
                dialog = b.setTitle(BaseApp.getContext().getString(R.string.loading_cous_title))
                        .setCancelable(false)
                        .setOutsideCancelable(true)
                        .build();
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onComplete() {
        if (showLoading) {
            Dialog dialog = this.dialog;
            // Skips a dialog that was never built, failed to show or is already closed.
            if (null != dialog && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
    }

    @Override
    public void onError(@org.jetbrains.annotations.NotNull Throwable e) {
        e.printStackTrace();
        if (showLoading) {
            Dialog dialog = this.dialog;
            if (null != dialog && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
        // Connectivity is checked when the error arrives, so offline every error maps to no_net,
        // even an UnknownHostException. Online, the branches are tried in order and the first
        // matching type picks the message.
        if (NetworkUtils.isConnected(BaseApp.getContext())) {
            if (e instanceof RxException || e instanceof ConnectException) {
                onFailure(BaseApp.getContext().getString(R.string.server_host));
            } else if (e instanceof JsonParseException
                    || e instanceof ParseException
                    || e instanceof JSONException
                    || e instanceof JsonIOException
                    || e instanceof NullPointerException) {
                onFailure(BaseApp.getContext().getString(R.string.json_Exception));
            } else if (e instanceof UnknownHostException) {
                onFailure(BaseApp.getContext().getString(R.string.no_host));
            } else if (StringUtils.hasText(e.getMessage())) {
                // Reached only when StringUtils.hasText accepts the message; otherwise an
                // unmatched error calls no onFailure at all.
                onFailure(BaseApp.getContext().getString(R.string.other_errror));
            }
        } else {
            onFailure(BaseApp.getContext().getString(R.string.no_net));
        }
    }

    @Override
    public void onNext(@org.jetbrains.annotations.NotNull T t) {
        if (showLoading) {
            Dialog dialog = this.dialog;
            if (null != dialog && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
        // Items that are not ApiResponse instances fail here with ClassCastException.
        ApiResponse response = (ApiResponse) t;
        if (response != null && response.getCode() == 200) {
            onSuccess(t);
        } else if (response.getCode() == 102003
                || response.getCode() == 102002
                || response.getCode() == 101001
                || response.getCode() == 201000) {
            // Preferences are cleared before is_account_login is written, so that value survives
            // the clear. The message falls back to a fixed text when the server sends none.
            SpUtils.clear();
            SpUtils.put("is_account_login", (float) com.blankj.utilcode.util.AppUtils.getAppVersionCode());
            SensorsDataAPI.sharedInstance().profileSet("is_login", false);
            onSessionExpired(StringUtils.hasText(response.getMessage()) ? response.getMessage() : "登录已失效，请重新登录");
        } else {
            // Every other code, business errors included, also reaches onSuccess, so subclasses
            // must check getCode themselves.
            onSuccess(t);
        }
    }

    /**
     * Called for code 200 and for every code outside the four session codes.
     */
    protected abstract void onSuccess(T t);

    public abstract void onSessionExpired(String msg);

    /**
     * Called only from onError, with a localized message.
     */
    protected abstract void onFailure(String msg);
}
