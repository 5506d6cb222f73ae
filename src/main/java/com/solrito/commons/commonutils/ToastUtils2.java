/*
 * Shows toast messages from any thread by posting the work to the main looper, so each new message
 * cancels the one before it instead of waiting behind it. Every show method first resolves its
 * text, from a string or from a string resource through the application context that BaseApp
 * supplies. It drops the call when there is no context or the text is empty. It then posts a
 * runnable that cancels the toast kept in the static field before creating, storing and showing
 * the new one.
 */
package com.solrito.commons.commonutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.solrito.commons.base.BaseApp;

public class ToastUtils2 {
    /**
     * The most recently shown toast. The posted runnables write it, and hideToast cancels it so
     * the next message replaces it.
     */
    private static Toast toast = null;
    /**
     * Bound to the main looper, so toasts are created and shown on the UI thread whichever thread
     * calls a show method.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holder idiom: the instance is created when getInstance first touches this class. Every other
     * member is static, so the instance carries no state of its own.
     */
    private static class SingletonHolder {
        private static ToastUtils2 instance = new ToastUtils2();
    }
    static void hideToast() {
        cancelToast();
    }

    private static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            // Clearing the field makes a second cancel call do nothing.
            toast = null;
        }
    }
    private ToastUtils2() {
    }

    public static ToastUtils2 getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 长时间显示Toast消息
     */
    public static void showLongToast(final String msg) {
        // The context and text checks run on the caller's thread, so an empty or null message
        // never queues a runnable.
        final Context context = BaseApp.getContext();
        if (context == null) return;
        if (TextUtils.isEmpty(msg)) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Cancel first, so the long message replaces a toast still on screen instead of
                // following it.
                hideToast();
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }


    /**
     * 资源id
     */
    @SuppressLint("ResourceType")
    public static void showToastRes(final @StringRes int msgId) {
        Context context = BaseApp.getContext();
        if (context == null) return;
        // Resolved on the calling thread, so an unknown id makes getString throw here, before
        // anything is posted.
        String msg = context.getString(msgId);
        showToastInternal(msg);
    }


    /**
     * 显示Toast消息
     */
    @SuppressLint("ResourceType")
    public static void showToastResAt(final @StringRes int msgId, int Gravity) {
        Context context = BaseApp.getContext();
        if (context == null) return;
        String msg = context.getString(msgId);
        // The position is applied by showToastAt with x and y offsets of 0.
        showToastAt(msg, Gravity);
    }

    /**
     * 显示Toast消息
     */
    public static void showToast(final String msg) {
        showToastInternal(msg);
    }



    public static void showToastAt(final String msg, final int gravity) {
        final Context context = BaseApp.getContext();
        if (context == null) return;
        if (TextUtils.isEmpty(msg)) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideToast();
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                // With zero offsets the toast sits exactly where the gravity puts it, with no
                // extra margin.
                toast.setGravity(gravity,0,0);
                toast.show();
            }
        });
    }
    /**
     * 内部统一实现函数
     */
    private static void showToastInternal(final String msg) {
        // Shared by showToast and showToastRes: short duration and the default position.
        final Context context = BaseApp.getContext();
        if (context == null) return;
        if (TextUtils.isEmpty(msg)) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                hideToast();
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }


}
