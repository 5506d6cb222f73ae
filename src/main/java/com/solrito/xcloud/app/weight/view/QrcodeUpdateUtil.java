/*
 * Keeps one process-wide set of listeners and hands each new code bitmap, tagged with a type, to
 * all of them on the caller's thread. Adding the same listener twice keeps a single entry.
 */
package com.solrito.xcloud.app.weight.view;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

public class QrcodeUpdateUtil {

    private static Set<OnQrcodeChangeListener> listeners = new HashSet<>();

    public static synchronized void dispatchQrcodeChange(int type, Bitmap qrcode) {
        // The iteration order is unspecified. A listener must not add or remove listeners from
        // inside its callback while this loop runs.
        for (OnQrcodeChangeListener changeListener : listeners) {
            changeListener.onQrcodeChanged(type, qrcode);
        }
    }

    public static synchronized void addListener(OnQrcodeChangeListener changeListener) {
        listeners.add(changeListener);
    }

    public static synchronized void removeListener(OnQrcodeChangeListener changeListener) {
        listeners.remove(changeListener);
    }

    public interface OnQrcodeChangeListener {
        void onQrcodeChanged(int type, Bitmap qrcode);
    }
}
